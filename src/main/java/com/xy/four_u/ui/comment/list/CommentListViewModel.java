/*
 * Loads one product's reviews ten at a time through CommentListRepository and keeps the merged
 * result in commentList. getCommentList stores the requested page in rpage before it calls the
 * repository. The observer on repository.commentList then reads rpage to decide whether to replace
 * or append. After that it either commits the page (page = rpage) or rolls rpage back to page.
 * finishRequest fires on every answer except INIT, and also when a duplicate request is skipped,
 * so the screen can stop its loading indicator either way.
 */
package com.xy.four_u.ui.comment.list;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.repository.CommentListRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

/**
 * All reviews of one product, paged; page is the last page that loaded, rpage the page last asked
 * for.
 */
public class CommentListViewModel extends BaseViewModel<CommentListRepository> {

    /**
     * Kept as a String because the repository call takes every argument as text.
     */
    private static final String PAGE_SIZE = "10";

    /**
     * Carries no value; each setValue(null) is the signal.
     */
    public MutableLiveData<Void> finishRequest = new MutableLiveData<>();
    /**
     * Starts as an empty list, so the append branch has a list to add to.
     */
    public MutableLiveData<List<CommentList.DataBean.ListBean>> commentList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public int page = 1;
    public int rpage = 1;

    private final String product_id;

    public CommentListViewModel(String product_id) {
        this.product_id = product_id;
        // The first page is requested as soon as the view model exists, so the screen does not
        // have to ask.
        getCommentList(1);
    }

    @Override
    protected CommentListRepository createRepository() {
        return new CommentListRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.commentList, new BaseVMObserver<List<CommentList.DataBean.ListBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<CommentList.DataBean.ListBean>> respond) {
                super.onChanged(respond);
                // INIT is the source's starting state, not a finished request, so it must not fire
                // finishRequest.
                if (respond.status == RepositoryRespond.Status.INIT) return;
                finishRequest.setValue(null);
                switch (respond.status) {
                    case SUCCESS:
                        // rpage 1 is a fresh load or a refresh, so the whole list is replaced.
                        if (rpage == 1) {
                            commentList.setValue(respond.data);
                            isEmpty.setValue(false);
                        } else {
                            // The list is changed in place and then set again as the same object,
                            // so observers are still notified of the new items.
                            commentList.getValue().addAll(respond.data);
                            commentList.setValue(commentList.getValue());
                        }
                        // Example: page 1 is shown and page 2 succeeds, so page becomes 2 and the
                        // next load-more asks for 3.
                        page = rpage;
                        break;
                    case EMPTY:
                        // An empty first page empties the list (its last review may just have
                        // been deleted); an empty later page means there is no more.
                        if (rpage == 1) {
                            commentList.setValue(new ArrayList<CommentList.DataBean.ListBean>());
                            isEmpty.setValue(true);
                            page = 1;
                        } else {
                            // Example: page 3 is shown and page 4 comes back empty, so rpage goes
                            // back to 3. A later call for page 4 then passes the guard in
                            // getCommentList.
                            rpage = page;
                        }
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        // Rolling rpage back keeps a retry of the same page from being blocked by
                        // the guard in getCommentList.
                        rpage = page;
                        break;
                }
            }
        });
    }

    public void getCommentList(int page) {
        // A later page already being asked for is not sent again.
        if (page > 1 && page == rpage) {
            finishRequest.setValue(null);
            return;
        }
        // Set before the request so the observer knows which page the answer belongs to.
        rpage = page;
        repository.getCommentList(PAGE_SIZE, String.valueOf(page), product_id);
    }
}
