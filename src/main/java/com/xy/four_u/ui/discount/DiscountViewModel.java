/*
 * Keeps the state of the discount product list: the sort option names and keys built from the
 * stored collation, the loaded products, and the loading and empty flags the screen observes. The
 * constructor builds the sort options and then requests page 1. disCount starts a request, and the
 * repository observer folds each response into products. Paging uses two counters: rpage is the
 * page requested and page is the last page that loaded. Responses for page 1 replace the list and
 * set isEmpty, and responses for later pages append to it.
 */
package com.xy.four_u.ui.discount;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.data.net.repository.DiscountRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class DiscountViewModel extends BaseViewModel<DiscountRepository> {
    /**
     * orderList holds display names and orderListValue holds the keys sent to the repository,
     * paired by index; orderIndex selects one.
     */
    public String[] orderList;
    public String[] orderListValue;

    public MutableLiveData<Integer> orderIndex = new MutableLiveData<>(0);


    //无限加载
    Integer page = 1;
    /**
     * The page most recently requested; it runs ahead of page while a request is in flight.
     */
    Integer rpage = 1;
    //是否在请求中
    public MutableLiveData<Boolean> isRequest = new MutableLiveData<>();
    //请求的数据是否为空
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(true);

    //api数据
    public ArrayList<ProductList.DataBean> products = new ArrayList<>();

    /**
     * collation must run before disCount, because disCount indexes orderListValue.
     */
    public DiscountViewModel() {
        collation();
        disCount(page);
    }


    @Override
    protected DiscountRepository createRepository() {
        return new DiscountRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.products, new BaseVMObserver<List<ProductList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ProductList.DataBean>> repositoryRespond) {
                super.onChanged(repositoryRespond);

                // INIT marks a request start: it only raises isRequest and returns before the page
                // counters are touched.
                if (repositoryRespond.status == RepositoryRespond.Status.INIT) {
                    isRequest.setValue(true);
                    return;
                }

                // The branch follows rpage, the page that was asked for, not the last page that
                // loaded.
                if (rpage == 1) {
                    handleRefresh(repositoryRespond);
                } else {
                    handleLoadMore(repositoryRespond);
                }

                isRequest.setValue(false);

                // A SUCCESS commits the requested page. Any other status rolls rpage back: for
                // example, with page 2 loaded, a failed request for 3 resets rpage to 2, so asking
                // for 3 again is not treated as a duplicate.
                if (repositoryRespond.status == RepositoryRespond.Status.SUCCESS) {
                    page = rpage;
                } else {
                    rpage = page;
                }
            }
        });

    }

    /**
     * 处理加载更多
     */
    private void handleLoadMore(RepositoryRespond<List<ProductList.DataBean>> respond) {
        switch (respond.status) {
            case SUCCESS:
                // An EMPTY response for a later page matches no case here, so the list is left as
                // it is.
                products.addAll(respond.data);
                break;
            case ERROR:
                toast.setValue(respond.exp);
                break;
        }
    }

    /**
     * 处理刷新
     */
    private void handleRefresh(RepositoryRespond<List<ProductList.DataBean>> respond) {
        switch (respond.status) {
            case SUCCESS:
                products.clear();
                products.addAll(respond.data);
                isEmpty.setValue(false);
                break;

            case ERROR:
                toast.setValue(respond.exp);
                // 错误提示时将无数据状态设置为空状态
                isEmpty.setValue(true);
                break;

            case EMPTY:
                isEmpty.setValue(true);
                break;
        }
    }

    /**
     * Page 1 always goes through, so a refresh is never blocked. A later page equal to rpage is
     * dropped as a duplicate: for example, with rpage 3 pending, disCount(3) only clears
     * isRequest.
     */
    public void disCount(Integer page) {
        //当不是第一次加载，并判断当前是否已经请求过
        if (page > 1 && this.rpage == page) {
            isRequest.setValue(false);
            return;
        }

        this.rpage = page;
        // orderIndex starts at 0, so at least one collation entry is required; index 0 into an
        // empty array throws.
        String order = orderListValue[orderIndex.getValue()];
        repository.discount(page.toString(), order);
    }

    private void collation() {
        // Reads the collation from SpHelper, so it must already be stored when this view model is
        // created.
        List<Collation.DataBean.OrderBean> orders = SpHelper.getInstance().getCollation().getOrder();
        String[] order = new String[orders.size()];
        String[] orderValue = new String[orders.size()];
        for (int i = 0; i < orders.size(); i++) {
            order[i] = orders.get(i).getName();
            orderValue[i] = orders.get(i).getKey();
        }
        orderList = order;
        orderListValue = orderValue;
        orderIndex.setValue(0);
    }
}
