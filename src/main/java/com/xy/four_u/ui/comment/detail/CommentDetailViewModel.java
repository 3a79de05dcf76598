/*
 * Loads one review and a customer's review history for the detail screen, and deletes the review
 * on request. Calls go to CommentDetailRepository, whose LiveData results are watched in
 * registerObserver and turned into the plain values the screen observes, with errors sent to the
 * toast. History is paged: requestPage is the page last asked for, currentPage the last one that
 * arrived, and page 1 replaces the list while later pages are appended.
 */
package com.xy.four_u.ui.comment.detail;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.CommentDetails;
import com.xy.four_u.data.net.bean.CommentHistoryList;
import com.xy.four_u.data.net.repository.CommentDetailRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailViewModel extends BaseViewModel<CommentDetailRepository> {
  public MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
  public MutableLiveData<List<CommentHistoryList.DataBean>> commentHistoryList = new MutableLiveData<>(new ArrayList<>());
  public MutableLiveData<CommentDetails.DataBean> commentDetail = new MutableLiveData<>();
  public MutableLiveData<Void> requestHistoryFinish = new MutableLiveData<>();
  public MutableLiveData<Boolean> historyInitState = new MutableLiveData<>();
  public String reply_comment;
  /**
   * Example: with currentPage 2, a load-more sets requestPage to 3; success moves currentPage to
   * 3, while an error puts requestPage back to 2 so the next load-more asks for 3 again.
   */
  public int currentPage = 1, requestPage = 1;
  private String review_id, customer_id;

  public CommentDetailViewModel(String review_id, String customer_id) {
    this.review_id = review_id;
    this.customer_id = customer_id;
    // Both requests start as soon as the model is built, so the screen receives their results
    // without asking.
    queryCommentHistory(1);
    getReviewDetails();
  }

  @Override
  protected CommentDetailRepository createRepository() {
    return new CommentDetailRepository();
  }

  @Override
  protected void registerObserver() {
    repositorySupervisor.addSource(repository.deleteComment, new BaseVMObserver<Boolean>() {
      @Override
      public void onChanged(RepositoryRespond<Boolean> booleanRepositoryRespond) {
        super.onChanged(booleanRepositoryRespond);
        switch (booleanRepositoryRespond.status) {
          case SUCCESS:
            deleteResult.setValue(booleanRepositoryRespond.data);
            break;
          case ERROR:
            toast.setValue(booleanRepositoryRespond.exp);
            break;
          default:
            break;
        }
      }
    });
    repositorySupervisor.addSource(repository.commentHistoryList, new BaseVMObserver<List<CommentHistoryList.DataBean>>() {
      @Override
      public void onChanged(RepositoryRespond<List<CommentHistoryList.DataBean>> listRepositoryRespond) {
        super.onChanged(listRepositoryRespond);
        // The repository's starting INIT value is skipped so it neither stops the spinner nor
        // touches the page counters.
        if (listRepositoryRespond.status == RepositoryRespond.Status.INIT)
          return;
        requestHistoryFinish.setValue(null);
        // Whether a response replaces or appends is decided by the page that was asked for.
        if (requestPage == 1)
          handleHistoryRefresh(listRepositoryRespond);
        else
          handleHistoryLoadMore(listRepositoryRespond);
        if (listRepositoryRespond.status == RepositoryRespond.Status.SUCCESS)
          currentPage = requestPage;
        else requestPage = currentPage;
      }
    });
    repositorySupervisor.addSource(repository.commentDetails, new BaseVMObserver<CommentDetails.DataBean>() {
      @Override
      public void onChanged(RepositoryRespond<CommentDetails.DataBean> dataBeanRepositoryRespond) {
        super.onChanged(dataBeanRepositoryRespond);
        switch (dataBeanRepositoryRespond.status) {

          case SUCCESS:
            commentDetail.setValue(dataBeanRepositoryRespond.data);
            break;
          case ERROR:
            toast.setValue(dataBeanRepositoryRespond.exp);
            break;
        }

      }
    });
  }

  private void handleHistoryLoadMore(RepositoryRespond<List<CommentHistoryList.DataBean>> listRepositoryRespond) {
    switch (listRepositoryRespond.status) {
      case SUCCESS:
        // The held list is grown in place and then set again so observers are told of the change.
        commentHistoryList.getValue().addAll(listRepositoryRespond.data);
        commentHistoryList.setValue(commentHistoryList.getValue());
        break;
      case ERROR:
        toast.setValue(listRepositoryRespond.exp);
        break;
    }


  }

  private void handleHistoryRefresh(RepositoryRespond<List<CommentHistoryList.DataBean>> listRepositoryRespond) {
    switch (listRepositoryRespond.status) {
      case SUCCESS:
        historyInitState.setValue(true);
        commentHistoryList.setValue(listRepositoryRespond.data);
        break;
      case ERROR:
        historyInitState.setValue(false);
        toast.setValue(listRepositoryRespond.exp);
        break;
    }
  }

  public void deleteReply() {
    repository.deleteComment(review_id);
  }

  public void getReviewDetails() {
    repository.getReviewDetails(review_id);
  }

  public void queryCommentHistory(int pageIndex) {
    // A repeat request for a page above 1 that is already the requested page only stops the
    // spinner; page 1 always goes through, so a retry reloads.
    if (pageIndex > 1 && requestPage == pageIndex) {
      requestHistoryFinish.setValue(null);
      return;
    }
    requestPage = pageIndex;
    repository.commentHistoryList(customer_id, review_id, "", pageIndex + "");
  }
}
