/*
 * Holds the two recommendation lists for the order-complete screen. The constructor stores the
 * product id and right away asks the repository for the bought-together and browse lists with
 * arguments "1" and "10", plus a basket detail request. registerObserver maps each repository
 * response onto a list LiveData and an emptiness flag, which the activity observes.
 */
package com.xy.four_u.ui.purchase.complete;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.data.net.repository.PurchaseCompleteRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.List;

public class PurchaseCompleteViewModel extends BaseViewModel<PurchaseCompleteRepository> {
    public MutableLiveData<List<SameBuyListItem.DataBean>> sameBuyList;
    public MutableLiveData<Boolean> sameBuyListIsEmpty;
    public MutableLiveData<List<BrowseListItem.DataBean>> browseList;
    public MutableLiveData<Boolean> browseListIsEmpty;
    public String product_id;

    public PurchaseCompleteViewModel(String product_id) {
        this.sameBuyList = new MutableLiveData<>();
        // Both flags start true, so each section reads as empty until a SUCCESS response arrives.
        this.sameBuyListIsEmpty = new MutableLiveData<>(true);
        this.browseList = new MutableLiveData<>();
        this.browseListIsEmpty = new MutableLiveData<>(true);
        this.product_id = product_id;

        // Requests are sent at construction, so a reused instance does not reload them.
        this.repository.sameBuy(product_id, "1", "10");
        this.repository.browselist(product_id, "1", "10");

        this.repository.getBasketDetail("","default","");
    }

    @Override
    protected PurchaseCompleteRepository createRepository() {
        return new PurchaseCompleteRepository();
    }

    @Override
    protected void registerObserver() {

        repositorySupervisor.addSource(repository.sameBuy, new BaseVMObserver<List<SameBuyListItem.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<SameBuyListItem.DataBean>> respond) {
                super.onChanged(respond);
                // SUCCESS clears the flag before publishing the data; EMPTY and ERROR only raise
                // the flag and leave the last list value in place; any other status changes
                // nothing here.
                switch (respond.status) {
                    case SUCCESS:
                        sameBuyListIsEmpty.setValue(false);
                        sameBuyList.setValue(respond.data);
                        break;
                    case EMPTY:
                    case ERROR:
                        sameBuyListIsEmpty.setValue(true);
                        break;
                }
            }
        });

        // Same mapping as above, applied to the browse list.
        repositorySupervisor.addSource(repository.browseList, new BaseVMObserver<List<BrowseListItem.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<BrowseListItem.DataBean>> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        browseListIsEmpty.setValue(false);
                        browseList.setValue(respond.data);
                        break;
                    case EMPTY:
                    case ERROR:
                        browseListIsEmpty.setValue(true);
                        break;
                }
            }
        });

    }
}
