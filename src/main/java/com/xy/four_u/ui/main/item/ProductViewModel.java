/*
 * Loads a category's products page by page, using the sort order and sale-status filter chosen
 * from option lists read through SpHelper. It also relays wish-list add and delete results and a
 * repeating banner tick to the screen. The constructor fills the label and key arrays before any
 * request, because product() reads the key at the current index of each. product() records the
 * requested page in rPage and calls the repository. The product observer then replaces or extends
 * productList, fires loadProductFinish, and commits rPage to page on success or rolls it back
 * otherwise.
 */
package com.xy.four_u.ui.main.item;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.data.net.repository.ProductFragmentRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductViewModel extends BaseViewModel<ProductFragmentRepository> {

    public MutableLiveData<Integer> orderIndex = new MutableLiveData<>(0);
    public MutableLiveData<Integer> saleStatusIndex = new MutableLiveData<>(0);
    public String[] orderList;
    public String[] orderListValue;
    public String[] saleStatusList;
    public String[] saleStatusListValue;
    /**
     * page is the last page that loaded successfully and rPage is the page most recently
     * requested; they differ only between a request for a new page and its non-INIT response.
     */
    public Integer page = 1;
    public Integer rPage = 1;
    public Integer requestWishPos = -1;
    /**
     * This is a plain list, not LiveData, so the screen reads it when loadProductFinish fires; it
     * must be updated before that signal.
     */
    public ArrayList<ProductList.DataBean> productList = new ArrayList<>();
    public MutableLiveData<Void> loadProductFinish = new MutableLiveData<>();
    public MutableLiveData<Void> bannerChange = new MutableLiveData<>();
    private Timer timer;

    public MutableLiveData<Boolean> addWishOk = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteWish = new MutableLiveData<>();
    private String category_id;
    public int[] requestWishLocation;

    @Override
    protected ProductFragmentRepository createRepository() {
        return new ProductFragmentRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.product, new BaseVMObserver<List<ProductList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ProductList.DataBean>> respond) {
                super.onChanged(respond);
                // INIT carries no result, so it neither touches the list nor settles the page
                // counters.
                if (respond.status == RepositoryRespond.Status.INIT) return;
                // rPage == 1 means the response answers a refresh, so the list is replaced rather
                // than appended.
                if (rPage == 1) handleRefresh(respond);
                else handleLoadMore(respond);
                // Fired after the list changes and for every non-INIT status, so the loading
                // indicator also ends on errors and empty pages.
                loadProductFinish.setValue(null);
                // Example: page 2 has loaded and a request for 3 sets rPage to 3. Success makes
                // page 3; any other status puts rPage back to 2, so asking for 3 again is not
                // skipped as a duplicate.
                if (respond.status == RepositoryRespond.Status.SUCCESS) page = rPage;
                else rPage = page;
            }

        });
        repositorySupervisor.addSource(repository.addWish, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> respond) {
                super.onChanged(respond);
                // Only SUCCESS and ERROR reach addWishOk; other statuses leave it unchanged, and
                // the delete observer below follows the same rule.
                switch (respond.status) {
                    case SUCCESS:
                        addWishOk.setValue(true);
                        break;
                    case ERROR:
                        addWishOk.setValue(false);
                        break;
                }
            }
        });
        repositorySupervisor.addSource(repository.deleteWish, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        deleteWish.setValue(true);
                        break;
                    case ERROR:
                        deleteWish.setValue(false);
                        break;
                }
            }
        });
    }

    /**
     * A later page only appends, and an EMPTY later page leaves the list as it was.
     */
    private void handleLoadMore(RepositoryRespond<List<ProductList.DataBean>> respond) {
        switch (respond.status) {
            case SUCCESS:
                productList.addAll(respond.data);
                break;
            case ERROR:
                toast.setValue(respond.exp);
                break;
        }
    }

    /**
     * Page 1 rebuilds the list: SUCCESS replaces it, EMPTY clears it, and ERROR keeps the old rows
     * and shows the message.
     */
    private void handleRefresh(RepositoryRespond<List<ProductList.DataBean>> respond) {
        switch (respond.status) {
            case SUCCESS:
                productList.clear();
                productList.addAll(respond.data);
                break;
            case ERROR:
                toast.setValue(respond.exp);
                break;
            case EMPTY:
                productList.clear();
                break;
        }
    }

    public void addWish(String productId) {
        repository.addWish(productId);
    }

    public void deleteWish(String productId) {
        repository.deleteWish(productId);
    }

    public void product(Integer pageNum) {
        // 同一页已在请求中，直接结束加载
        if (pageNum > 1 && pageNum == this.rPage) {
            // Finishing here stops the loading indicator from waiting on a duplicate load-more;
            // page 1 never takes this path, so a refresh is always sent.
            loadProductFinish.setValue(null);
            return;
        }
        // Both indexes must point inside the arrays built by collation(); every refresh or page
        // request uses the current selections.
        String order = orderListValue[orderIndex.getValue()];
        String saleStatus = saleStatusListValue[saleStatusIndex.getValue()];
        // Set before the call so the observer can tell a refresh answer from a later-page answer.
        this.rPage = pageNum;
        // Requests 30 items per page.
        repository.product(category_id, "", saleStatus, order, pageNum.toString(), "30", "");
    }

    /**
     * Starts a repeating tick that fires first after 5000 ms and then every 5000 ms. Cancelling
     * first keeps at most one timer running, and the tick runs on the Timer's own thread, hence
     * postValue instead of setValue.
     */
    public void timing() {
        cancelTiming();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                bannerChange.postValue(null);
            }
        }, 5000, 5000);
    }

    /**
     * Cancels pending ticks, purges the queue and drops the Timer so timing() can start a fresh
     * one; with no timer it does nothing.
     */
    public void cancelTiming() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * collation() runs here so the arrays exist before any product() call.
     */
    public ProductViewModel(String category_id) {
        this.category_id = category_id;
        collation();
    }

    /**
     * Splits each saved option list into display names and request keys at matching positions:
     * order entry 1 gives the label orderList[1] and the key orderListValue[1]. It then resets
     * both selections to the first entry.
     */
    private void collation() {
        Collation.DataBean collation = SpHelper.getInstance().getCollation();

        List<Collation.DataBean.OrderBean> orderTemp = collation.getOrder();
        String[] order = new String[orderTemp.size()];
        String[] orderValue = new String[orderTemp.size()];
        for (int i = 0; i < orderTemp.size(); i++) {
            order[i] = orderTemp.get(i).getName();
            orderValue[i] = orderTemp.get(i).getKey();
        }
        List<Collation.DataBean.SortBean> saleStatusTemp = collation.getSort();
        String[] saleStatus = new String[saleStatusTemp.size()];
        String[] saleStatusValue = new String[saleStatusTemp.size()];
        for (int i = 0; i < saleStatusTemp.size(); i++) {
            saleStatus[i] = saleStatusTemp.get(i).getName();
            saleStatusValue[i] = saleStatusTemp.get(i).getKey();
        }
        orderList = order;
        orderListValue = orderValue;
        saleStatusList = saleStatus;
        saleStatusListValue = saleStatusValue;
        orderIndex.setValue(0);
        saleStatusIndex.setValue(0);
    }
}
