/*
 * Holds the state of a paged product search: query, filter ids, sort and sale-status choices, the
 * accumulated product list, and page counters. search sends a request through
 * SearchListRepository. The observer registered in registerObserver applies each response as a
 * refresh or an append, depending on the requested page. It then fires finishRequest and commits
 * or rolls back the page counter. The sort and sale-status choices come from locally stored
 * collation data, and collation must fill them before the first search.
 */
package com.xy.four_u.ui.search.list;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.SearchListRepository;

import java.util.ArrayList;
import java.util.List;

public class SearchListViewModel extends BaseViewModel<SearchListRepository> {

    /**
     * Both are never null after construction; missing intent extras become empty strings.
     */
    public String search;
    public String filter;

    /**
     * page is the last page that loaded successfully; rpage is the page most recently requested.
     * They differ only while a request is pending or after a response before it is committed.
     */
    public int page = 1, rpage = 1;
    public String limit = "20";

    /**
     * Parallel arrays: the name at an index is shown in the dialog, and the value at the same
     * index is the key sent to the repository.
     */
    public String[] orderList;
    public String[] orderListValue;
    public String[] saleStatusList;
    public String[] saleStatusListValue;

    public MutableLiveData<Integer> orderIndex = new MutableLiveData<>(0);
    public MutableLiveData<Integer> saleStatusIndex =  new MutableLiveData<>(0);

    public MutableLiveData<Void> finishRequest = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();

    /**
     * The activity receives this same list object on each finishRequest. A refresh clears and
     * refills it, and a load-more appends to it.
     */
    public ArrayList<ProductList.DataBean> productList = new ArrayList<>();

    public SearchListViewModel(String search, String filter) {
        this.search = search == null ? "" : search;
        this.filter = filter == null ? "" : filter;
        // Must run before search(1), because search indexes orderListValue and
        // saleStatusListValue, which stay null until collation fills them.
        collation();
        search(1);
    }

    @Override
    protected SearchListRepository createRepository() {
        return new SearchListRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.products, new BaseVMObserver<List<ProductList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ProductList.DataBean>> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);
                // INIT responses carry no result, so they neither end the loading indicators nor
                // touch the page counters.
                if (listRepositoryRespond.status == RepositoryRespond.Status.INIT)
                    return;
                // Page 1 requests come from refresh or a changed choice and replace the list. Any
                // higher page is an append.
                if (rpage == 1) {
                    handleRefresh(listRepositoryRespond);
                } else {
                    handleLoadMore(listRepositoryRespond);
                }
                finishRequest.setValue(null);
                // commit the requested page on success, otherwise roll back to the last loaded one
                if (listRepositoryRespond.status == RepositoryRespond.Status.SUCCESS) {
                    // For example, page is 2 and a load-more requests 3. Success makes page 3; an
                    // error or empty result puts rpage back to 2, so the next load-more asks for 3
                    // again.
                    page = rpage;
                } else {
                    rpage = page;
                }
            }
        });
    }

    /**
     * An EMPTY load-more adds nothing and leaves isEmpty as it was, so the products already loaded
     * stay visible.
     */
    private void handleLoadMore(RepositoryRespond<List<ProductList.DataBean>> listRepositoryRespond) {
        switch (listRepositoryRespond.status) {
            case SUCCESS:
                productList.addAll(listRepositoryRespond.data);
                break;
            case ERROR:
                toast.setValue(listRepositoryRespond.exp);
                break;
            case EMPTY:
            case INIT:
            default:
                break;
        }
    }

    /**
     * On ERROR the old list and isEmpty stay as they were; only a toast is posted.
     */
    private void handleRefresh(RepositoryRespond<List<ProductList.DataBean>> listRepositoryRespond) {
        switch (listRepositoryRespond.status) {
            case SUCCESS:
                isEmpty.setValue(false);
                productList.clear();
                productList.addAll(listRepositoryRespond.data);
                break;
            case ERROR:
                toast.setValue(listRepositoryRespond.exp);
                break;
            case EMPTY:
                isEmpty.setValue(true);
                break;
            case INIT:
            default:
                break;
        }
    }

    public void search(int page) {
        // a load-more for the page already being requested is skipped
        if (page > 1 && page == rpage) {
            // For example, page 1 is loaded and a load-more sets rpage to 2. A second load-more
            // before the reply asks for 2 again and is dropped here. finishRequest still fires so
            // the load-more indicator stops.
            finishRequest.setValue(null);
            return;
        }
        rpage = page;
        // The current indices pick the matching keys, so the index LiveData must already be set.
        String order = orderListValue[orderIndex.getValue()];
        String saleStatus = saleStatusListValue[saleStatusIndex.getValue()];
        // The page number is sent as a string, and limit fixes 20 items per page.
        repository.search("", search, saleStatus, order, rpage + "", limit, filter);
    }

    /**
     * Builds the display and key arrays from the stored collation: its order entries feed the
     * sort-order dialog, and its sort entries feed the sale-status dialog.
     */
    private void collation() {
        Collation.DataBean dataBean = SpHelper.getInstance().getCollation();
        java.util.List<Collation.DataBean.OrderBean> order = dataBean.getOrder();
        String[] orderDatas = new String[order.size()];
        String[] orderDatasValue = new String[order.size()];

        for (int i = 0; i < order.size(); i++) {
            orderDatas[i] = order.get(i).getName();
            orderDatasValue[i] = order.get(i).getKey();
        }

        java.util.List<Collation.DataBean.SortBean> sort = dataBean.getSort();
        String[] sortDatas = new String[sort.size()];
        String[] sortDatasValue = new String[sort.size()];

        for (int j = 0; j < sort.size(); j++) {
            sortDatas[j] = sort.get(j).getName();
            sortDatasValue[j] = sort.get(j).getKey();
        }

        orderList = orderDatas;
        orderListValue = orderDatasValue;
        saleStatusList = sortDatas;
        saleStatusListValue = sortDatasValue;

        // Both selections start at the first entry, and the activity's observers show those names.
        orderIndex.setValue(0);
        saleStatusIndex.setValue(0);
    }
}
