/*
 * Loads the first page of ten same-buy and browse products for one product id, and exposes each as
 * a list plus an empty flag. The constructor sends both requests, and the repository results come
 * back through the observers in registerObserver. A success clears the flag and sets the list,
 * while an empty or failed result only sets the flag, leaving any earlier list in place.
 */
package com.xy.four_u.ui.product.details.recommend;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.data.net.repository.RecommendRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.List;

class RecommendViewModel extends BaseViewModel<RecommendRepository> {
    public MutableLiveData<List<SameBuyListItem.DataBean>> sameBuyList = new MutableLiveData<>();

    /**
     * Starts as true so views show the empty state before any response arrives.
     */
    public MutableLiveData<Boolean> sameBuyListIsEmpty = new MutableLiveData<>(true);

    public MutableLiveData<List<BrowseListItem.DataBean>> browseList = new MutableLiveData<>();

    public MutableLiveData<Boolean> browseListIsEmpty = new MutableLiveData<>(true);

    private String product_id;

    public RecommendViewModel(String product_id) {
        this.product_id = product_id;
        getSameBuy();
        getBrowse();
    }

    @Override
    protected RecommendRepository createRepository() {
        return new RecommendRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.sameBuy, new BaseVMObserver<List<SameBuyListItem.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<SameBuyListItem.DataBean>> rr) {
                switch (rr.status) {
                    case SUCCESS:
                        sameBuyListIsEmpty.setValue(false);
                        sameBuyList.setValue(rr.data);
                        break;
                    case EMPTY:
                    // Both statuses show the empty placeholder; the list keeps whatever it held
                    // before.
                    case ERROR:
                        sameBuyListIsEmpty.setValue(true);
                        break;
                }
            }
        });
        repositorySupervisor.addSource(repository.browseList, new BaseVMObserver<List<BrowseListItem.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<BrowseListItem.DataBean>> rr) {
                switch (rr.status) {
                    case SUCCESS:
                        browseListIsEmpty.setValue(false);
                        browseList.setValue(rr.data);
                        break;
                    case EMPTY:
                    case ERROR:
                        browseListIsEmpty.setValue(true);
                        break;
                }
            }
        });
    }

    public void getBrowse() {
        // Always page "1" with size "10"; the fragment's retry tap calls this same method.
        repository.browseList(product_id, "1", "10");
    }

    public void getSameBuy() {
        repository.sameBuy(product_id, "1", "10");
    }
}
