/*
 * Loads a news list for a category and ordering, always sending "default" as the third request
 * argument, and publishes the outcome on the news field.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.NewsList;

import java.util.List;

public class NewsListRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<List<NewsList.DataBean>>> news = new MutableLiveData<>();

    public void getNews(String category_no, String order_by) {

        LiveData originLiveData = commonApi.news(category_no, order_by, "default");
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<NewsList, List<NewsList.DataBean>>(originLiveData, news) {
            @Override
            public void handle(NewsList t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        // A success reply with a null or zero-size list becomes an empty result
                        // rather than success, so an empty list is kept apart from an error.
                        if (t.getData() == null || t.getData().size() == 0) {
                            // This handler writes to the news field directly rather than through
                            // setValue.
                            news.setValue(RepositoryRespond.createEmpty());
                            return;
                        }
                        break;
                    default:
                        news.setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                news.setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }

}
