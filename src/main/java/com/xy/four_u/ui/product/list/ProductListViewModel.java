/*
 * Pages through same-buy or browse products for one product id, twenty per page, and keeps the
 * loaded items in plain ArrayLists that the activity reads after each finishRequest signal. page
 * holds the last page that loaded successfully and rpage the page asked for. Each response commits
 * rpage into page on success or rolls rpage back to page otherwise. A response while rpage is 1
 * replaces the list; any other response appends to it.
 */
package com.xy.four_u.ui.product.list;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.data.net.repository.ProductListRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class ProductListViewModel extends BaseViewModel<ProductListRepository> {
    int page = 1;

    int rpage = 1;

    private String product_id;

    public int flag;

    public ArrayList<SameBuyListItem.DataBean> sameBuyList = new ArrayList<>();

    public MutableLiveData<Boolean> sameBuyListIsEmpty = new MutableLiveData<>();

    public ArrayList<BrowseListItem.DataBean> browseList = new ArrayList<>();

    public MutableLiveData<Boolean> browseListIsEmpty = new MutableLiveData<>();

    public MutableLiveData<Void> finishRequest = new MutableLiveData<>();

    public ProductListViewModel(String product_id, int flag) {
        this.product_id = product_id;
        this.flag = flag;
        getList(1);
    }

    @Override
    protected ProductListRepository createRepository() {
        return new ProductListRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.sameBuy, new BaseVMObserver<List<SameBuyListItem.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<SameBuyListItem.DataBean>> rr) {
                super.onChanged(rr);
                // INIT responses are skipped, so they neither end the spinners nor change page or
                // rpage.
                if (rr.status == RepositoryRespond.Status.INIT) {
                    return;
                }
                if (rpage == 1) {
                    handleSameBuyRefresh(rr);
                } else {
                    handleSameBuyLoadMore(rr);
                }
                // The list is already updated at this point, so the activity's observer, which
                // setValue calls right away while it is active, reads the new items.
                finishRequest.setValue(null);
                // Example: with page 2 loaded, load-more sets rpage to 3; success makes page 3,
                // while EMPTY or ERROR puts rpage back to 2, so the next load-more asks for page 3
                // again.
                if (rr.status == RepositoryRespond.Status.SUCCESS) {
                    page = rpage;
                } else {
                    rpage = page;
                }
            }
        });
        repositorySupervisor.addSource(repository.browseList, new BaseVMObserver<List<BrowseListItem.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<BrowseListItem.DataBean>> rr) {
                super.onChanged(rr);
                if (rr.status == RepositoryRespond.Status.INIT) {
                    return;
                }
                if (rpage == 1) {
                    handleBrowseRefresh(rr);
                } else {
                    handleBrowseLoadMore(rr);
                }
                finishRequest.setValue(null);
                if (rr.status == RepositoryRespond.Status.SUCCESS) {
                    page = rpage;
                } else {
                    rpage = page;
                }
            }
        });
    }

    private void handleBrowseLoadMore(RepositoryRespond<List<BrowseListItem.DataBean>> rr) {
        switch (rr.status) {
            case SUCCESS:
                browseList.addAll(rr.data);
                break;
            // An empty later page adds nothing and shows no message.
            case EMPTY:
                break;
            case ERROR:
                toast.setValue(rr.exp);
                break;
        }
    }

    private void handleBrowseRefresh(RepositoryRespond<List<BrowseListItem.DataBean>> rr) {
        switch (rr.status) {
            case SUCCESS:
                browseListIsEmpty.setValue(false);
                browseList.clear();
                browseList.addAll(rr.data);
                break;
            // An empty first page here changes neither browseListIsEmpty nor browseList.
            case EMPTY:
                break;
            case ERROR:
                browseListIsEmpty.setValue(true);
                break;
        }
    }

    private void handleSameBuyLoadMore(RepositoryRespond<List<SameBuyListItem.DataBean>> rr) {
        switch (rr.status) {
            case SUCCESS:
                sameBuyList.addAll(rr.data);
                break;
            case EMPTY:
                break;
            case ERROR:
                toast.setValue(rr.exp);
                break;
        }
    }

    private void handleSameBuyRefresh(RepositoryRespond<List<SameBuyListItem.DataBean>> rr) {
        switch (rr.status) {
            case SUCCESS:
                sameBuyListIsEmpty.setValue(false);
                sameBuyList.clear();
                sameBuyList.addAll(rr.data);
                break;
            case EMPTY:
            case ERROR:
                sameBuyListIsEmpty.setValue(true);
                break;
        }
    }

    public void getList(int rpage) {
        // A later page equal to rpage is still pending: with page 2 loaded and page 3 in flight, a
        // second load-more asks for 3 again and only ends the spinner. Page 1 is never held back,
        // so a refresh goes through even during a load-more.
        if (rpage > 1 && rpage == this.rpage) {
            finishRequest.setValue(null);
            return;
        }
        this.rpage = rpage;
        if (flag == 0) {
            sameBuyList(rpage);
        } else if (flag == 1) {
            browseList(rpage);
        }
    }

    private void sameBuyList(int rpage) {
        // The page number is sent as a string, with page size "20".
        repository.sameBuy(product_id, rpage + "", "20");
    }

    private void browseList(int rpage) {
        repository.browselist(product_id, rpage + "", "20");
    }
}
