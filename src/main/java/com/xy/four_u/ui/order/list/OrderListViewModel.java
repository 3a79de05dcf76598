/*
 * Loads the user's orders ten at a time, starting with page 1 when it is built. INIT answers are
 * ignored. Every other answer first fires finishRequest, so the screen can stop its loading
 * indicator whatever the outcome. A SUCCESS on page 1 replaces orderList, and a SUCCESS on a later
 * page appends to it in place. An EMPTY or ERROR on a later page only rolls rpage back to page.
 */
package com.xy.four_u.ui.order.list;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.OrderList;
import com.xy.four_u.data.net.repository.OrderListRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders, paged (account/order); page is the last page that loaded, rpage the page
 * last asked for.
 */
public class OrderListViewModel extends BaseViewModel<OrderListRepository> {

    /**
     * Kept as text because the repository takes its paging arguments as strings.
     */
    private static final String PAGE_SIZE = "10";

    /**
     * An event with no value: observers are fired with null and only react to the call itself.
     */
    public MutableLiveData<Void> finishRequest = new MutableLiveData<>();
    /**
     * Starts as an empty list, so a later page can append to getValue() before any first page has
     * loaded.
     */
    public MutableLiveData<List<OrderList.DataBean>> orderList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public int page = 1;
    public int rpage = 1;

    public OrderListViewModel() {
        orderList(1);
    }

    @Override
    protected OrderListRepository createRepository() {
        return new OrderListRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.orderList, new BaseVMObserver<List<OrderList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<OrderList.DataBean>> respond) {
                super.onChanged(respond);
                if (respond.status == RepositoryRespond.Status.INIT) return;
                finishRequest.setValue(null);
                switch (respond.status) {
                    case SUCCESS:
                        if (rpage == 1) {
                            orderList.setValue(respond.data);
                            isEmpty.setValue(false);
                        } else {
                            orderList.getValue().addAll(respond.data);
                            // The list was changed in place, so it is set again to notify
                            // observers.
                            orderList.setValue(orderList.getValue());
                        }
                        page = rpage;
                        break;
                    case EMPTY:
                        // An empty later page only means there are no more orders.
                        if (rpage == 1) {
                            orderList.setValue(new ArrayList<OrderList.DataBean>());
                            isEmpty.setValue(true);
                            // An empty first page resets page, so load-more starts again from page
                            // 2.
                            page = 1;
                        } else {
                            // Example: page 3 has loaded and page 4 comes back empty, so rpage
                            // returns to 3 and the next load-more asks for page 4 again. isEmpty
                            // is left unchanged.
                            rpage = page;
                        }
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        // Example: after page 2 has loaded, an ERROR on page 3 sets rpage back to
                        // 2, so asking for page 3 again is not blocked by the check in orderList.
                        rpage = page;
                        break;
                }
            }
        });
    }

    public void orderList(int page) {
        // A later page already being asked for is not sent again.
        if (page > 1 && page == rpage) {
            // finishRequest still fires, so the screen stops its loading indicator.
            finishRequest.setValue(null);
            return;
        }
        rpage = page;
        repository.orderList(String.valueOf(page), PAGE_SIZE);
    }
}
