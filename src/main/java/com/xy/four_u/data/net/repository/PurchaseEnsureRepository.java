/*
 * Backs the order-confirmation step. It checks whether Google Pay can be used, loads the basket,
 * submits the order and confirms a card payment by token, and each result goes to its own public
 * LiveData. The server calls share one pattern: a commonApi LiveData is registered on
 * apiSupervisor with a RepositoryObserver, whose handle maps code "00000" to SUCCESS or EMPTY and
 * other codes to ERROR. submitOrder also writes the stock field when the server answers "30001".
 * orderConfirm sends a local broadcast for orders whose data is not a cart. The Google Pay check
 * uses a PaymentsClient built once in the constructor and reports through a Task callback with
 * postValue.
 */
package com.xy.four_u.data.net.repository;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.xy.four_u.App;
import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.bean.OrderConfirm;
import com.xy.four_u.data.net.bean.SubmitOrderResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseEnsureRepository extends BaseRepository {



    /**
     * Set to SUCCESS(true) or SUCCESS(false) by isReadyToPay. It becomes ERROR only when the
     * request JSON cannot be built.
     */
    public MutableLiveData<RepositoryRespond<Boolean>> canGooglePay = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<BasketDetail.DataBean>> basketDetail= new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<SubmitOrderResult.DataBean>> submitResult = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<OrderConfirm.DataBean>> payConfirmResult = new MutableLiveData<>();
    /**
     * A plain String with no RepositoryRespond wrapper; submitOrder writes the server message here
     * only for code "30001".
     */
    public MutableLiveData<String> stock = new MutableLiveData<>();
    private PaymentsClient paymentsClient;
    public PurchaseEnsureRepository() {
        // Built once per repository, with App.application as context and the Wallet test
        // environment; every isReadyToPay call reuses this client.
        paymentsClient =
                Wallet.getPaymentsClient(
                        App.application,
                        new Wallet.WalletOptions.Builder()
                                .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                                .build());
    }

    /**
     * Sends the payment token to cardConfirm; the reply is a BaseBean wrapping an OrderConfirm
     * DataBean.
     */
    public void orderConfirm(String token) {
        LiveData data = commonApi.cardConfirm(token);
        apiSupervisor.addSource(data, new RepositoryObserver<BaseBean<OrderConfirm.DataBean>, OrderConfirm.DataBean>(data,payConfirmResult) {
            @Override
            public void handle(BaseBean<OrderConfirm.DataBean> tokenResult) {
                switch (tokenResult.getCode()) {
                    case "00000":
                        setValue(RepositoryRespond.createSuccess(tokenResult.getData()));
                        // payConfirmResult is set before the broadcast. Only when the returned
                        // data's isCart() is false does LocalBroadcastManager send an Intent with
                        // action "com.xy.action.basket.clean", which reaches only receivers
                        // registered inside this app.
                        if(!tokenResult.getData().isCart()){
                            LocalBroadcastManager.getInstance(App.application).sendBroadcast(new Intent("com.xy.action.basket.clean"));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(tokenResult.getMsg()));
                        break;
                }
            }
        });
    }

    public void getBasketDetail(String xcxAppid, String xcxSecret, String user_code) {
        LiveData listItemLiveData = commonApi.basketDetails(xcxAppid, xcxSecret, user_code);
        apiSupervisor.addSource(listItemLiveData, new RepositoryObserver<BasketDetail, BasketDetail.DataBean>(listItemLiveData,basketDetail) {
            @Override
            public void handle(BasketDetail basketDetail) {

                switch (basketDetail.getCode()) {
                    case "00000":
                        // On "00000", a missing DataBean gives EMPTY and any present one gives
                        // SUCCESS, whatever it contains.
                        if (basketDetail == null||basketDetail.getData()==null) {
                            setValue(RepositoryRespond.createEmpty());
                        }else {
                            setValue(RepositoryRespond.createSuccess(basketDetail.getData()));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(basketDetail.getMsg()));
                        break;
                }
            }
        });
    }

    /**
     * Every argument goes to commonApi.submitOrder unchanged and in the same order; add_wish is
     * the only int among them.
     */
    public void submitOrder(String xcxAppid,String xcxSecret,
                            String device_code,String comm_id, String order_type, String device_price,
                            String pay_type, String xfs_price, String xfs_receiving, String xfs_amount,
                            String address_code, String address_country, String address_city,
                            String address_province, String address_town, String address_info,
                            String coupon_code, String user_mark, String coupon_used,String use_wallet,
                            int add_wish) {
        LiveData data = commonApi.submitOrder(xcxAppid, xcxSecret, device_code, comm_id, order_type, device_price, pay_type, xfs_price, xfs_receiving, xfs_amount, address_code, address_country, address_city, address_province, address_town, address_info, coupon_code, user_mark, coupon_used,use_wallet, add_wish);
        apiSupervisor.addSource(data, new RepositoryObserver<SubmitOrderResult, SubmitOrderResult.DataBean>(data,submitResult) {
            @Override
            public void handle(SubmitOrderResult submitOrderResult) {
                switch (submitOrderResult.getCode()) {
                    case "00000":
                        setValue(RepositoryRespond.createSuccess(submitOrderResult.getData()));
                        break;
                    case "30001": // 商品库存不足
                        // submitResult gets EMPTY first, and the server message goes to stock
                        // after that. The message travels only through stock, because
                        // createEmpty() always carries the fixed text "empty".
                        setValue(RepositoryRespond.createEmpty());
                        stock.setValue(submitOrderResult.getMsg());
                        break;
                    default:
                        // Every other non-"00000" code is ERROR with the server message, and stock
                        // is left unchanged.
                        setValue(RepositoryRespond.createError(submitOrderResult.getMsg()));
                        break;
                }
            }
        });
    }

    /**
     * A failed task is posted as SUCCESS(false), not as ERROR, so callers see ERROR only when
     * createIsReadyToPayRequest throws JSONException. postValue is used in both paths; it queues
     * the value for the main thread and can be called from any thread.
     */
    public void isReadyToPay() {
        try {
            IsReadyToPayRequest isReadyToPayRequest = createIsReadyToPayRequest();
            paymentsClient
                    .isReadyToPay(isReadyToPayRequest)
                    .addOnCompleteListener(
                            new OnCompleteListener<Boolean>() {
                                @Override
                                public void onComplete(Task<Boolean> task) {
                                    if (task.isSuccessful())
                                        canGooglePay.postValue(RepositoryRespond.createSuccess(true));
                                    else
                                        canGooglePay.postValue(RepositoryRespond.createSuccess(false));

                                }
                            });
        } catch (JSONException e) {
            e.printStackTrace();
            // The JSONException message becomes the ERROR text.
            canGooglePay.postValue(RepositoryRespond.createError(e.getMessage()));
        }
    }

    /**
     * Builds the request JSON with two allowed auth methods and five card networks, serialises it
     * and parses it back with IsReadyToPayRequest.fromJson. JSONObject.put declares JSONException,
     * which is passed up to isReadyToPay.
     */
    private IsReadyToPayRequest createIsReadyToPayRequest() throws JSONException {
        JSONArray allowedAuthMethods = new JSONArray();
        allowedAuthMethods.put("PAN_ONLY");
        allowedAuthMethods.put("CRYPTOGRAM_3DS");

        JSONArray allowedNetworks = new JSONArray();
        allowedNetworks.put("AMEX");
        allowedNetworks.put("DISCOVER");
        allowedNetworks.put("JCB");
        allowedNetworks.put("MASTERCARD");
        allowedNetworks.put("VISA");
        JSONObject json = new JSONObject();
        json.put("allowedAuthMethods", allowedAuthMethods);
        json.put("allowedCardNetworks", allowedNetworks);
        return IsReadyToPayRequest.fromJson(json.toString());
    }

}
