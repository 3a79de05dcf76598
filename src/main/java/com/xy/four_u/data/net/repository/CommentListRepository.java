/*
 * Fetches one page of comments for a product and publishes the page's list through the commentList
 * field. The commonApi LiveData is registered with apiSupervisor, and a RepositoryObserver turns
 * the reply into empty, success or error.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.CommentList;

import java.util.List;

public class CommentListRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<List<CommentList.DataBean.ListBean>>> commentList = new MutableLiveData<>();

    public void getCommentList(String page_size,String page,String product_id) {
        // The arguments reach commonApi in a different order from this method's parameters
        // (product_id, page, page_size), so callers must pass page_size first here.
        LiveData liveData = commonApi.getCommentList(product_id,page,page_size);
        apiSupervisor.addSource(liveData, new RepositoryObserver<CommentList, List<CommentList.DataBean.ListBean>>(liveData,commentList) {
            @Override
            public void handle(CommentList response) {
                switch (response.getCode()) {
                    case "00000":
                        // Returning early is required, because the next step dereferences
                        // getData() to read its list.
                        if(response.getData() == null){
                            setValue(RepositoryRespond.createEmpty());
                            return;
                        }
                        // This local variable shadows the field of the same name within handle.
                        List<CommentList.DataBean.ListBean> commentList = response.getData().getList();
                        // A missing list and a zero-length list both become empty, so success
                        // always carries at least one item.
                        if(commentList == null || commentList.size() == 0){
                            setValue(RepositoryRespond.createEmpty());
                        }else{
                            setValue(RepositoryRespond.createSuccess(commentList));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }
}
