/*
 * Turns the stored sort options into names and keys, then loads the first page of one-buy products
 * as soon as it is built. Every call to oneBuy records the page it asks for in rpage. The observer
 * sets isRequest true on INIT and false after any other answer. A SUCCESS on page 1 replaces
 * products, and a SUCCESS on a later page appends to it. After a SUCCESS, page moves up to rpage.
 * After any other answer, rpage falls back to page.
 */
package com.xy.four_u.ui.onebuy;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.data.net.repository.OneBuyRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

/**
 * 1円購入: the campaign's products in the chosen order, paged; page is the last page that loaded,
 * rpage the page being asked for.
 */
public class OneBuyViewModel extends BaseViewModel<OneBuyRepository> {

    /**
     * Parallel arrays: the name shown in the picker and the key sent to the server share one
     * index.
     */
    public String[] orderList;
    public String[] orderListValue;
    /**
     * Index into both order arrays, starting at the first sort option.
     */
    public MutableLiveData<Integer> orderIndex = new MutableLiveData<>(0);

    Integer page = 1;
    Integer rpage = 1;
    // 是否在请求中
    public MutableLiveData<Boolean> isRequest = new MutableLiveData<>();
    // 数据是否为空
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(true);

    /**
     * One list shared with the activity, which hands it to its adapter after each answer.
     */
    public ArrayList<ProductList.DataBean> products = new ArrayList<>();

    public OneBuyViewModel() {
        // collation must run first, because oneBuy reads orderListValue at orderIndex.
        collation();
        oneBuy(page);
    }

    @Override
    protected OneBuyRepository createRepository() {
        return new OneBuyRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.products, new BaseVMObserver<List<ProductList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ProductList.DataBean>> respond) {
                super.onChanged(respond);
                // INIT only marks a request as running; returning here keeps page, rpage and the
                // list as they are.
                if (respond.status == RepositoryRespond.Status.INIT) {
                    isRequest.setValue(true);
                    return;
                }
                switch (respond.status) {
                    case SUCCESS:
                        if (rpage == 1) {
                            products.clear();
                        }
                        products.addAll(respond.data);
                        isEmpty.setValue(false);
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        if (rpage == 1) {
                            isEmpty.setValue(true);
                        }
                        break;
                    case EMPTY:
                        if (rpage == 1) {
                            products.clear();
                            isEmpty.setValue(true);
                        }
                        break;
                }
                isRequest.setValue(false);
                // Example: page 2 has loaded and load-more asks for 3, so rpage is 3. An ERROR
                // then sets rpage back to 2, and the next load-more may ask for page 3 again.
                if (respond.status == RepositoryRespond.Status.SUCCESS) {
                    page = rpage;
                } else {
                    rpage = page;
                }
            }
        });
    }

    public void oneBuy(Integer page) {
        // 同一页正在请求中
        if (page > 1 && this.rpage.equals(page)) {
            isRequest.setValue(false);
            return;
        }
        this.rpage = page;
        // Sends the key of the chosen order and the page number as text.
        repository.oneBuy(orderListValue[orderIndex.getValue()], page.toString());
    }

    private void collation() {
        // The options come from the stored collation; their names and keys are copied into two
        // arrays of the same length.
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
