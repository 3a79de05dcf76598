/*
 * Fetches the basket detail for a coupon and a delivery type, splits it into product and totals
 * LiveData, and flags an empty basket. rCoupon records the coupon of the latest request; only a
 * SUCCESS copies it into coupon, so coupon always holds the last code the server accepted.
 * delivery_type is read by every fetch and by the totals labelling, and the activity changes it
 * directly before refetching.
 */
package com.xy.four_u.ui.basket;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.repository.BasketRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class BasketViewModel extends BaseViewModel<BasketRepository> {

    /**
     * Declared as an ArrayList so the activity can pass it on as a parcelable list extra.
     */
    public MutableLiveData<ArrayList<BasketDetail.DataBean.ProductsBean>> product_list = new MutableLiveData<>();
    public MutableLiveData<List<BasketDetail.DataBean.TotalsBean>> totals_list = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    //优惠卷
    public String coupon;
    //输入的优惠卷编号
    public String inputCoupon;
    //请求的优惠卷编号
    public String rCoupon;
    //派送方式
    public String delivery_type;

    public BasketViewModel(String coupon, String deliverType) {
        this.coupon = coupon;
        // A null delivery type from the launch intent falls back to "default".
        if(deliverType == null) {
            delivery_type = "default";//默认派送
        } else {
            delivery_type = deliverType;
        }

        // The initial fetch uses the coupon the screen was opened with.
        getBasketDetail(coupon);
    }

    @Override
    protected BasketRepository createRepository() {
        return new BasketRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.basketDetail, new BaseVMObserver<BasketDetail.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<BasketDetail.DataBean> rpRdata) {
                super.onChanged(rpRdata);

                switch (rpRdata.status) {
                    case SUCCESS:
                        // Promotes the requested code. Example: coupon "A" and a request for "B".
                        // An error leaves coupon as "A"; a success makes it "B".
                        coupon = rCoupon;
                        processProductList(rpRdata.data);
                        processTotals(rpRdata.data);
                        isEmpty.setValue(false);
                        break;
                    case ERROR:
                        // On error the message goes to the toast and both lists keep their
                        // previous contents.
                        toast.setValue(rpRdata.exp);
                        break;
                    case EMPTY:

                        isEmpty.setValue(true);

                        // Both lists are cleared so the adapters drop stale rows.
                        product_list.setValue(null);

                        totals_list.setValue(null);

                        break;
                }
            }
        });

        //移除购物车商品
        repositorySupervisor.addSource(repository.removeBasket, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> rpResult) {
                super.onChanged(rpResult);

                switch (rpResult.status) {
                    case SUCCESS:
                        //请求最新数据
                        getBasketDetail(coupon);
                        break;
                    case ERROR:
                        toast.setValue(rpResult.exp);
                        break;
                }
            }
        });
    }

    //product_list处理
    private void processProductList(BasketDetail.DataBean data) {
        ArrayList<BasketDetail.DataBean.ProductsBean> productsBeans = data.getProducts();
        // The beans are changed in place. Every product gets the basket-wide delivery value and
        // the same delivery-time text.
        for(BasketDetail.DataBean.ProductsBean productsBean : productsBeans) {
            //设置全局派送
            productsBean.setAll_delivery(data.getAll_delivery());
            //交货时间
            productsBean.setDelivery_time(getString(R.string.abc_bk_vm_1));
        }
        product_list.setValue(productsBeans);
    }

    //totals_list处理
    private void processTotals(BasketDetail.DataBean data) {
        List<BasketDetail.DataBean.TotalsBean> totalsBeans = data.getTotals();
        // The two branches differ only in the delivery label. Each totals row gets the same
        // product count, for example 3 for three products, and the same price_left.
        if(delivery_type.equals("default")) {
            for(BasketDetail.DataBean.TotalsBean totalsBean : totalsBeans) {
                //派送方式描述
                totalsBean.setDeliver(getString(R.string.abc_bk_vm_2));
                totalsBean.setProduct_count(data.getProducts().size());
                totalsBean.setPrice_left(data.getPrice_left());
            }
        } else {
            for(BasketDetail.DataBean.TotalsBean totalsBean : totalsBeans) {
                totalsBean.setDeliver(getString(R.string.abc_bk_vm_3));
                totalsBean.setProduct_count(data.getProducts().size());
                totalsBean.setPrice_left(data.getPrice_left());
            }
        }
        totals_list.setValue(totalsBeans);
    }

    //获取购物车详情
    public void getBasketDetail(String coupon) {
        // rCoupon is set before the request so the SUCCESS handler knows which code to promote.
        this.rCoupon = coupon;
        repository.getBasketDetail(rCoupon, delivery_type, "");
    }

    //移除购物车商品
    public void removeBasket(String cart_id) {
        repository.removeBasket(cart_id);
    }
}
