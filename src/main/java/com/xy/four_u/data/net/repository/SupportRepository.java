/*
 * Fetches the list of suggestion types and submits a suggestion through commonApi, publishing each
 * outcome into a public MutableLiveData that callers observe. Each method takes a LiveData from
 * commonApi and registers it with apiSupervisor, together with a RepositoryObserver built around
 * that source and the target field. The observer's handle turns the response code into a
 * RepositoryRespond: "00000" is success, and any other code becomes an error carrying the server's
 * message.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.SuggestionTypeList;

import java.util.List;

public class SupportRepository extends BaseRepository {
    /**
     * Receives the result of getSuggestionList: success with the response's data list, or error
     * with its message.
     */
    public MutableLiveData<RepositoryRespond<List<SuggestionTypeList.DataBean>>> list = new MutableLiveData<>();

    /**
     * Receives the outcome of addSuggestion; success always carries true, so observers only need
     * the status.
     */
    public MutableLiveData<RepositoryRespond<Boolean>> addResult = new MutableLiveData<>();

    public void getSuggestionList() {
        // Raw LiveData; its element type is fixed only by the observer's generic parameters on the
        // next line.
        LiveData suggestionType = commonApi.getSuggestionType();
        apiSupervisor.addSource(suggestionType, new RepositoryObserver<BaseBean<List<SuggestionTypeList.DataBean>>, List<SuggestionTypeList.DataBean>>(suggestionType, list) {
            @Override
            public void handle(BaseBean<List<SuggestionTypeList.DataBean>> listBaseBean) {
                // For example, code "00000" with data [A, B] publishes success([A, B]); any other
                // code publishes an error with getMsg and no data.
                switch (listBaseBean.getCode()) {
                    case "00000":
                        setValue(RepositoryRespond.createSuccess(listBaseBean.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(listBaseBean.getMsg()));
                        break;
                }
            }
        });
    }

    public void addSuggestion(String title, String content, String images, String type, String phone) {
        // All five fields go to commonApi as given; nothing here checks or trims them.
        LiveData result = commonApi.addSuggestion(title, content, images, type, phone);
        apiSupervisor.addSource(result, new RepositoryObserver<BaseBean<Object>, Boolean>(result, addResult) {
            @Override
            public void handle(BaseBean<Object> objectBaseBean) {
                switch (objectBaseBean.getCode()) {
                    case "00000":
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(objectBaseBean.getMsg()));
                        break;
                }
            }
        });
    }
}
