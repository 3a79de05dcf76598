/*
 * Holds the confirmation screen's state as LiveData and passes its requests to
 * PurchaseEnsureRepository. The constructor stores the order parameters and starts loading the
 * basket. registerObserver turns each repository response status into screen-facing values: the
 * lists, the empty flag, the submit result, and the confirmation outcome or failure, plus stock
 * notices. submitOrder chooses an argument layout by pay type and by whether the address already
 * has an id. orderConfirm needs a prior successful submit, because it reads the order id from
 * submitResult.
 */
package com.xy.four_u.ui.purchase.ensure;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.bean.OrderConfirm;
import com.xy.four_u.data.net.bean.SubmitOrderResult;
import com.xy.four_u.data.net.repository.PurchaseEnsureRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.ui.purchase.info_collect.PurchaseExtraInfo;

import java.util.List;

public class PurchaseEnsureViewModel extends BaseViewModel<PurchaseEnsureRepository> {

    public MutableLiveData<Boolean> basketIsEmpty = new MutableLiveData<>();

    public MutableLiveData<List<BasketDetail.DataBean.ProductsBean>> product_list = new MutableLiveData<>();
    public MutableLiveData<List<BasketDetail.DataBean.TotalsBean>> totals_list = new MutableLiveData<>();

    public MutableLiveData<SubmitOrderResult.DataBean> submitResult = new MutableLiveData<>();
    /**
     * Carries no data; setting null is only a signal that a submit request has ended.
     */
    public MutableLiveData<Void> finishPurchase = new MutableLiveData<>();

    /**
     * Holds the server's pay_status: true leads the activity to the completion screen, false to
     * the error screen.
     */
    public MutableLiveData<Boolean> orderConfirmResult = new MutableLiveData<>();
    public MutableLiveData<Void> orderConfirmFail = new MutableLiveData<>();

    public MutableLiveData<String> stockNotice = new MutableLiveData<>();

    /**
     * Copies of the Intent values the activity passed in; goToBasket reads coupon and
     * delivery_type back from here.
     */
    public PurchaseExtraInfo purchaseExtraInfo;
    public String coupon;
    public String delivery_type;
    public String cart_id;
    public int direct_buy;

    /**
     * Requests the basket as soon as the model is built, so the screen needs no separate first
     * load.
     */
    public PurchaseEnsureViewModel(PurchaseExtraInfo purchaseExtraInfo, String coupon, String delivery_type, String cart_id,int direct_buy) {
        this.purchaseExtraInfo = purchaseExtraInfo;
        this.coupon = coupon;
        this.delivery_type = delivery_type;
        this.cart_id = cart_id;
        this.direct_buy = direct_buy;
        getBasketDetail();
    }

    @Override
    protected PurchaseEnsureRepository createRepository() {
        return new PurchaseEnsureRepository();
    }

    @Override
    protected void registerObserver() {
        // SUCCESS clears the empty flag before publishing the lists, and EMPTY sets both lists to
        // null. ERROR marks the basket empty, which disables ordering, and sends the exception
        // text to the toast while leaving any earlier lists in place.
        repositorySupervisor.addSource(repository.basketDetail, new BaseVMObserver<BasketDetail.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<BasketDetail.DataBean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        basketIsEmpty.setValue(false);
                        product_list.setValue(respond.data.getProducts());
                        totals_list.setValue(respond.data.getTotals());
                        break;
                    case EMPTY:
                        basketIsEmpty.setValue(true);
                        product_list.setValue(null);
                        totals_list.setValue(null);
                        break;
                    case ERROR:
                        basketIsEmpty.setValue(true);
                        toast.setValue(respond.exp);
                        break;
                }

            }
        });

        // On SUCCESS, submitResult is set before finishPurchase. The activity therefore hands the
        // sign to the executor first and then hides the loading dialog.
        repositorySupervisor.addSource(repository.submitResult, new BaseVMObserver<SubmitOrderResult.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<SubmitOrderResult.DataBean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        submitResult.setValue(respond.data);
                        break;
                    case ERROR:
                        showToast(respond.exp);
                        break;
                }
                if (respond.status != RepositoryRespond.Status.INIT) {
                    //finish load
                    finishPurchase.setValue(null);
                }
            }
        });

        // Both ERROR and EMPTY become the retry signal, so any confirmation that is not a usable
        // answer offers the user another try.
        repositorySupervisor.addSource(repository.payConfirmResult, new BaseVMObserver<OrderConfirm.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<OrderConfirm.DataBean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        orderConfirmResult.setValue(respond.data.isPay_status());
                        break;
                    case ERROR:
                    case EMPTY:
                        orderConfirmFail.setValue(null);
                        break;
                }
            }
        });

        // Observed without a lifecycle owner, so stock notices are forwarded for as long as the
        // repository keeps publishing them.
        repository.stock.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String notice) {
                stockNotice.setValue(notice);
            }
        });
    }

    /**
     * String concatenation turns the int order id into text, for example 123 becomes "123".
     */
    public void orderConfirm() {
        int order_id = submitResult.getValue().getOrder_id();
        repository.orderConfirm("" + order_id);
    }

    public void getBasketDetail() {
        repository.getBasketDetail(coupon, delivery_type, cart_id);
    }

    /**
     * "alipay" or "wechat" is chosen by pay type. With no address_id, the typed recipient fields
     * are sent along with isSave as "1" or "0". With an id, only the id is sent and the address
     * slots are blank. cart_id and direct_buy pass through unchanged in every case.
     */
    public void submitOrder() {
        //支付宝支付
        if (purchaseExtraInfo.getPayType() == 0) {

            //没有添加地址
            if (TextUtils.isEmpty(purchaseExtraInfo.getAddress().getAddress_id())) {
                //新增地址
                PurchaseExtraInfo.Address shippingInfo = purchaseExtraInfo.getAddress();
                repository.submitOrder(coupon, delivery_type, generateDeliveryDate(),
                        "alipay", "", "",
                        "0",
                        shippingInfo.isSave() ? "1" : "0",
                        "", "", "", "",
                        shippingInfo.getUser_name(), shippingInfo.getTelephone(), shippingInfo.getKatakana(),
                        shippingInfo.getPostCode(), shippingInfo.getZone_id(), shippingInfo.getCity(),
                        shippingInfo.getAddress(),
                        cart_id,
                        direct_buy
                );
            } else {
                //使用已有地址
                PurchaseExtraInfo.Address shippingInfo = purchaseExtraInfo.getAddress();
                repository.submitOrder(coupon, delivery_type, generateDeliveryDate(),
                        "alipay",
                        "",
                        shippingInfo.getAddress_id(),
                        "0",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        cart_id,direct_buy
                );
            }


        } else {
            //微信支付
            //没有添加地址
            if (TextUtils.isEmpty(purchaseExtraInfo.getAddress().getAddress_id())) {
                //新增地址
                PurchaseExtraInfo.Address shippingInfo = purchaseExtraInfo.getAddress();
                repository.submitOrder(
                        coupon, delivery_type, generateDeliveryDate(), "wechat",
                        "",
                        "", "",
                        shippingInfo.isSave() ? "1" : "0",
                        "", "", "", "",
                        shippingInfo.getUser_name(), shippingInfo.getTelephone(), shippingInfo.getKatakana(),
                        shippingInfo.getPostCode(), shippingInfo.getZone_id(), shippingInfo.getCity(),
                        shippingInfo.getAddress(),
                        cart_id,direct_buy
                );
            } else {
                //使用已有地址
                PurchaseExtraInfo.Address shippingInfo = purchaseExtraInfo.getAddress();
                repository.submitOrder(coupon, delivery_type, generateDeliveryDate(),
                        "wechat",
                        "",
                        shippingInfo.getAddress_id(),
                        "",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        cart_id,direct_buy
                );
            }
        }
    }

    //generate delivery date
    public String generateDeliveryDate() {
        /**
         * {
         *     "2423": "2018-07-06 11:00:00 - 2018-07-06 13:00:00",
         *     "2556": "2018-07-06"
         * }
         * 2423, cart id
         * "2018-07-06 11:00:00 - 2018-07-06 13:00:00", date and time
         *
         */
        JsonObject jsonObject = new JsonObject();
        // For "default", the result is a single "all" key holding the first entry's time.
        // Otherwise each product's cart id maps to its own time, a repeated cart id keeps the
        // later time, and an empty list gives "{}".
        if ("default".equals(delivery_type)) {
            jsonObject.addProperty("all", purchaseExtraInfo.getDelivery_date().get(0).getDelivery_time());
        } else {
            for (BasketDetail.DataBean.ProductsBean bean : purchaseExtraInfo.getDelivery_date()) {
                String cart_id = bean.getCart_id();
                String delivery_time = bean.getDelivery_time();
                jsonObject.addProperty(cart_id, delivery_time);
            }
        }
        // Returned as compact JSON text, e.g. {"all":"<time>"}.
        return jsonObject.toString();
    }
}
