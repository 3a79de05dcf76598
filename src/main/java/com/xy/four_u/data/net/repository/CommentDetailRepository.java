/*
 * Backs a comment detail screen with five requests: review details, deleting a comment, replying,
 * the reply list, and the user's comment history. Each result has its own public LiveData field.
 * Every method follows the same path: commonApi returns a LiveData, apiSupervisor.addSource
 * registers it, and a RepositoryObserver bound to that source and the target field turns the reply
 * into a RepositoryRespond. Code "00000" is the only code that yields success or empty. Every
 * other code yields an error that carries the server message.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.CommentDetails;
import com.xy.four_u.data.net.bean.CommentHistoryList;
import com.xy.four_u.data.net.bean.ReplyList;

import java.util.List;

public class CommentDetailRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<Boolean>> replyComment = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<Boolean>> deleteComment = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<CommentDetails.DataBean>> commentDetails = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<List<ReplyList.DataBean>>> replyList = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<List<CommentHistoryList.DataBean>>> commentHistoryList = new MutableLiveData<>();

    public void getReviewDetails(String id) {
        LiveData liveData = commonApi.getReviewDetails(id);
        apiSupervisor.addSource(liveData, new BaseRepository.RepositoryObserver<CommentDetails, CommentDetails.DataBean>(liveData,commentDetails){
            @Override
            public void handle(CommentDetails response) {
                switch (response.getCode()){
                    case "00000":
                        // Data is passed through without a null check, so a success code can still
                        // deliver a null CommentDetails.DataBean.
                        setValue(RepositoryRespond.createSuccess(response.getData()));
                        break;
                        default:
                            setValue(RepositoryRespond.createError(response.getMsg()));
                            break;
                }
            }
        });
    }

    public void deleteComment(String comment_id) {
        // The request goes through commonApi.replyDelete, but its outcome is published on the
        // deleteComment field.
        LiveData liveData = commonApi.replyDelete(comment_id);
        apiSupervisor.addSource(liveData, new BaseRepository.RepositoryObserver<BaseBean<Object>, Boolean>(liveData,deleteComment) {
            @Override
            public void handle(BaseBean<Object> response) {
                switch (response.getCode()){
                    case "00000":
                        // Only the reply code matters; the Object payload is discarded and success
                        // is reported as true.
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }

    public void replyComment(String comment_id, String content, String user_id, String token) {
        LiveData liveData = commonApi.replyComment(comment_id, content, user_id, token);
        apiSupervisor.addSource(liveData, new BaseRepository.RepositoryObserver<BaseBean<Object>, Boolean>(liveData,replyComment) {
            @Override
            public void handle(BaseBean<Object> response) {
                switch (response.getCode()){
                    case "00000":
                        // A successful reply is reported as true; the reply payload is not used,
                        // so subscribers that need the new reply must call replyList again.
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }

    public void replyList(String comment_id) {
        LiveData liveData = commonApi.replyList(comment_id);
        apiSupervisor.addSource(liveData,new BaseRepository.RepositoryObserver<ReplyList, List<ReplyList.DataBean>>(liveData,replyList){
            @Override
            public void handle(ReplyList response) {
                switch (response.getCode()){
                    case "00000":
                        // Unlike commentHistoryList, there is no empty check: an empty or null
                        // list still comes through as success.
                        setValue(RepositoryRespond.createSuccess(response.getData()));
                        break;
                        default:
                            setValue(RepositoryRespond.createError(response.getMsg()));
                            break;
                }
            }
        });
    }

    /**
     * page is forwarded as a string without checks, so the caller owns the paging arithmetic.
     */
    public void commentHistoryList(String user_id, String token, String type, String page) {
        LiveData liveData = commonApi.commentHistoryList(user_id, token, type, page);
        apiSupervisor.addSource(liveData, new RepositoryObserver<CommentHistoryList, List<CommentHistoryList.DataBean>>(liveData,commentHistoryList) {
            @Override
            public void handle(CommentHistoryList response) {
                switch (response.getCode()){
                    case "00000":
                        // Null and zero-length lists are both mapped to empty. For example, data
                        // [] yields createEmpty instead of a success with no rows.
                        if(response.getData() == null || response.getData().size() == 0){
                            setValue(RepositoryRespond.createEmpty());
                        }else {
                            setValue(RepositoryRespond.createSuccess(response.getData()));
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
