/*
 * Loads the coupon news list page by page from CouponListRepository and exposes it as LiveData.
 * getNews stores the requested page in rpage before asking the repository. The observer from
 * registerObserver routes each answer to refresh or load-more handling by rpage, and only a
 * successful answer moves page up to rpage.
 */
package com.xy.four_u.ui.coupon.list;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.NewsList;
import com.xy.four_u.data.net.repository.CouponListRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class CouponViewModel extends BaseViewModel<CouponListRepository> {

    /**
     * page is the last page that loaded; rpage is the page most recently requested.
     */
    public int page = 1;
    public int rpage = 1;
    public MutableLiveData<Void> finishRequest = new MutableLiveData<>();
    /**
     * Starts as an empty list, never null.
     */
    public MutableLiveData<List<NewsList.DataBean>> couponList = new MutableLiveData<>(new ArrayList<>());

    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();

    public CouponViewModel() {
        getNews(1);
    }

    @Override
    protected CouponListRepository createRepository() {
        return new CouponListRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.couponList, new BaseVMObserver<List<NewsList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<NewsList.DataBean>> repositoryRespond) {
                super.onChanged(repositoryRespond);
                if (repositoryRespond.status != RepositoryRespond.Status.INIT) {
                    finishRequest.setValue(null);
                }
                // rpage still holds the page of the request that just answered, so 1 means a
                // refresh.
                if (rpage == 1) {
                    handleRefresh(repositoryRespond);
                } else {
                    handleLoadMore(repositoryRespond);
                }
            }
        });
    }

    private void handleLoadMore(RepositoryRespond<List<NewsList.DataBean>> repositoryRespond) {
        switch (repositoryRespond.status) {
            case SUCCESS:
                // Items are appended into the list already held, then the same list is set again
                // so observers see the change.
                couponList.getValue().addAll(repositoryRespond.data);
                couponList.setValue(couponList.getValue());
                page = rpage;
                break;
            case ERROR:
                toast.setValue(repositoryRespond.exp);
                // Rolls back so that the failed page is asked for again. For example, with page 2
                // a request for 3 fails, rpage returns to 2, and the next load-more requests 3
                // again.
                rpage = page;
                break;
            // rpage stays at the requested page, so later load-more calls for it stop at the guard
            // in getNews until a refresh.
            case EMPTY:
                break;
        }
    }

    private void handleRefresh(RepositoryRespond<List<NewsList.DataBean>> repositoryRespond) {
        switch (repositoryRespond.status) {
            case SUCCESS:
                isEmpty.setValue(false);
                couponList.setValue(repositoryRespond.data);
                page = rpage;
                break;
            case ERROR:
                toast.setValue(repositoryRespond.exp);
                break;
            case EMPTY:
                couponList.setValue(new ArrayList<>());
                isEmpty.setValue(true);
                break;
        }
    }


    public void getNews(Integer page) {
        // A page above 1 that equals rpage has already been requested, so only the animation ends.
        // For example, with page 2 and rpage 3, a load-more for 3 sends nothing.
        if (page > 1 && page == rpage) {
            finishRequest.setValue(null);
        } else {
            rpage = page;
            repository.getCouponList(page.toString(), "");
        }
    }


}
