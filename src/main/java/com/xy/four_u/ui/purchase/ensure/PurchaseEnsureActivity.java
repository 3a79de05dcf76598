/*
 * Shows the order confirmation screen and drives payment for it. Order details come from the
 * launching Intent; a view model is built from them through a custom factory, and the address,
 * payment and delivery text are filled once. The product and totals lists are then rendered from
 * the view model's LiveData. Pressing pay submits the order. For pay type 0 the returned sign
 * string goes to the Alipay SDK on a single background thread, and the server is then asked to
 * confirm payment. That confirmation leads to the completion screen, the error screen or a retry
 * dialog, while a stock shortage or the basket button sends the user back to the basket screen.
 */
package com.xy.four_u.ui.purchase.ensure;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.PayTask;
import com.xy.four_u.R;
import com.xy.four_u.alipay.PayResult;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.bean.SubmitOrderResult;
import com.xy.four_u.databinding.ActivityPurchaseEnsureBinding;
import com.xy.four_u.ui.basket.BasketActivity;
import com.xy.four_u.ui.purchase.complete.PurchaseCompleteActivity;
import com.xy.four_u.ui.purchase.error.PayErrorActivity;
import com.xy.four_u.ui.purchase.info_collect.PurchaseExtraInfo;
import com.xy.four_u.utils.LogUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.dialog.PayLoadingDialog;
import com.xy.four_u.widget.itemDecoration.BasketProductListItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PurchaseEnsureActivity extends BaseActivity<PurchaseEnsureViewModel> {

    /**
     * Intent key for the PurchaseExtraInfo parcelable; without it the screen shows a toast and
     * finishes at once.
     */
    public static final String KEY_EXTRA = "extra";
    private static int LOAD_PAYMENT_DATA_REQUEST_CODE = 800;

    private ActivityPurchaseEnsureBinding viewBinding;

    private ProductListAdapter productListAdapter;
    private TotalsListAdapter totalsListAdapter;

    private PurchaseExtraInfo purchaseExtraInfo;
    private String coupon;
    private String deliver;
    //单个下单/购物车下单
    private String cart_id;
    //是否需要直接购买
    private int direct_buy;

    /**
     * Single-thread executor created at the end of initViewModel; it keeps the blocking payV2 call
     * off the main thread.
     */
    private ExecutorService executorService;
    /**
     * Created on first use by showLoadingDialog and reused afterwards, so only one loading dialog
     * is ever on screen.
     */
    private PayLoadingDialog loadingDialog;

    @Override
    protected PurchaseEnsureViewModel createViewModel() {
        // The factory reads the activity's fields when the provider first creates the model, so
        // obtainIntentData must have filled them by then. After a recreation the existing model is
        // returned and keeps its original values.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PurchaseEnsureViewModel(purchaseExtraInfo, coupon, deliver, cart_id,direct_buy);
            }
        }).get(PurchaseEnsureViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPurchaseEnsureBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // Must run before initView, because the fill methods dereference purchaseExtraInfo. When
        // it is missing, finish() has already been called and the early return skips all view
        // setup.
        obtainIntentData();
        //缺少订单信息时已结束页面
        if (purchaseExtraInfo == null) return;
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        purchaseExtraInfo = getIntent().getParcelableExtra(KEY_EXTRA);
        coupon = getIntent().getStringExtra("coupon");
        deliver = getIntent().getStringExtra("deliver");
        cart_id = getIntent().getStringExtra("cart_id");
        direct_buy = getIntent().getIntExtra("direct_buy",0);

        // finish() only schedules the close, so onCreate goes on and checks the field again
        // itself.
        if (purchaseExtraInfo == null) {
            showToast("系统错误");
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Tapping the empty-list text reloads the basket; the basketIsEmpty observer then swaps
        // the list and the empty text back.
        viewBinding.tvEmptyOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取购物车数据，重置
                viewModel.getBasketDetail();
            }
        });

        productListAdapter = new ProductListAdapter();
        viewBinding.rvProductList.addItemDecoration(new BasketProductListItemDecoration());
        viewBinding.rvProductList.setAdapter(productListAdapter);

        totalsListAdapter = new TotalsListAdapter();
        viewBinding.rvTotals.setAdapter(totalsListAdapter);

        // The pay button stays disabled until basketIsEmpty reports false or a submission
        // finishes.
        viewBinding.tvCardPay.setClickable(false);


        //收货信息
        fillAddress();
        //支付方式
        fillPaymentMethod();
        //派送方式
        fillDelivery();
    }

    /**
     * With one entry, or with deliver set to "default", shows the first entry's all_delivery and
     * delivery_time on one line. Otherwise it writes a block per product: the name, then delivery
     * and time, then a blank line, so two products A and B give "A\n<delivery>
     * <time>\n\nB\n<delivery> <time>\n\n".
     */
    private void fillDelivery() {
        ArrayList<BasketDetail.DataBean.ProductsBean> delivery_date = purchaseExtraInfo.getDelivery_date();
        // With no delivery entries the text view keeps whatever the layout set.
        if (delivery_date == null || delivery_date.size() == 0) return;
        //default
        if (delivery_date.size() == 1 || "default".equals(deliver)) {
            viewBinding.tvDeliverTime.setText(delivery_date.get(0).getAll_delivery() + " " + ("未指定".equals(delivery_date.get(0).getDelivery_time()) ? "未指定" : delivery_date.get(0).getDelivery_time()));
        } else {
            StringBuilder builder = new StringBuilder();
            for (BasketDetail.DataBean.ProductsBean bean : delivery_date) {
                builder.append(bean.getName() + "\n")
                        .append(bean.getDelivery() + " " + ("未指定".equals(bean.getDelivery_time()) ? "未指定" : bean.getDelivery_time()) + "\n")
                        .append("\n")
                ;
            }
            viewBinding.tvDeliverTime.setText(builder);
        }
    }

    private void fillAddress() {
        viewBinding.tvUserName.setText("收货人：" + purchaseExtraInfo.getAddress().getUser_name());
        viewBinding.tvAddress.setText("收货地址：" + purchaseExtraInfo.getAddress().getAddress());
        viewBinding.tvMobile.setText("电话号码：" + purchaseExtraInfo.getAddress().getTelephone());
    }

    private void fillPaymentMethod() {
        // Pay type 0 is labelled Alipay and any other value WeChat; submitOrder uses the same
        // split.
        viewBinding.tvCardInfo.setText(purchaseExtraInfo.getPayType() == 0 ? "支付宝支付" : "微信支付");
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        viewModel.product_list.observe(this, new Observer<List<BasketDetail.DataBean.ProductsBean>>() {
            @Override
            public void onChanged(List<BasketDetail.DataBean.ProductsBean> list) {
                productListAdapter.setDatas(list);
                productListAdapter.notifyDataSetChanged();
            }
        });

        viewModel.totals_list.observe(this, new Observer<List<BasketDetail.DataBean.TotalsBean>>() {
            @Override
            public void onChanged(List<BasketDetail.DataBean.TotalsBean> list) {
                totalsListAdapter.setDatas(list);
                totalsListAdapter.notifyDataSetChanged();
            }
        });

        // Only pay type 0 acts here. The sign string is handed to aliPay on the executor, because
        // payV2 waits for the SDK to return.
        viewModel.submitResult.observe(this, new Observer<SubmitOrderResult.DataBean>() {
            @Override
            public void onChanged(SubmitOrderResult.DataBean dataBean) {
                //支付宝
                if (purchaseExtraInfo.getPayType() == 0) {
                    executorService.submit(new Runnable() {
                        @Override
                        public void run() {
                            aliPay(dataBean.getAlipay_sign());
                        }
                    });

                }

            }
        });

        // Fires after any submit response other than INIT. It re-enables the pay button that
        // onEnsure disabled and drops the loading dialog.
        viewModel.finishPurchase.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewBinding.tvCardPay.setClickable(true);
                hideLoadingDialog();
            }
        });

        //支付结果确认
        viewModel.orderConfirmResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                hideLoadingDialog();
                if (success) {
                    // The order number comes from the same submit result whose order id
                    // orderConfirm sent to the server.
                    SubmitOrderResult.DataBean value = viewModel.submitResult.getValue();
                    if (value != null) {
                        payCompleted(value.getOrder_no());
                    }
                } else {
                    payError();
                }
            }
        });

        // Raised when confirmation returns ERROR or EMPTY; the dialog lets the user run
        // orderConfirm again.
        viewModel.orderConfirmFail.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                hideLoadingDialog();
                //提示需要在次确认
                showConfirmFailDialog();
            }
        });

        //库存不足
        viewModel.stockNotice.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showStockNotice(s);
            }
        });

        // An empty basket hides the list and blocks ordering, and a non-empty one does the
        // reverse. onEnsure reads this value again before submitting.
        viewModel.basketIsEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    viewBinding.tvEmptyOrderList.setVisibility(View.VISIBLE);
                    viewBinding.llBasket.setVisibility(View.GONE);
                    //禁用下单按钮
                    viewBinding.tvCardPay.setClickable(false);
                } else {
                    viewBinding.llBasket.setVisibility(View.VISIBLE);
                    viewBinding.tvEmptyOrderList.setVisibility(View.GONE);
                    viewBinding.tvCardPay.setClickable(true);
                }
            }
        });

        // Created after the observers are set and before any order can be submitted, so the
        // submitResult observer always finds it.
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Touching outside cannot dismiss the dialog. Its only button closes this screen and opens the
     * basket.
     */
    private void showStockNotice(String notice) {
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage(notice);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveListener("确定", new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
                //回到购物车
                goToBasket();
            }
        });
        dialog.show();
    }

    /**
     * Touching outside cannot dismiss the dialog either, so the user can only retry. The retry
     * reuses the last submit result's order id.
     */
    private void showConfirmFailDialog() {
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage("支付确认失败了,需要再次确认。");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveListener("再确认", new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
                //再次确认
                showLoadingDialog(getString(R.string.pay_confirm));
                viewModel.orderConfirm();
            }
        });
        dialog.show();
    }

    private void payError() {
        startActivity(new Intent(this, PayErrorActivity.class));
        finish();
    }

    /**
     * Passes the order number and the first delivery entry's product_id to the completion screen.
     * setResult(RESULT_OK) comes before finish, so the caller receives OK.
     */
    private void payCompleted(String order_number) {
        Intent intent = new Intent(this, PurchaseCompleteActivity.class);
        intent.putExtra(PurchaseCompleteActivity.KEY_ORDER_NUMBER, order_number);
        //引用第一件即可获得product_id
        String product_id = purchaseExtraInfo.getDelivery_date().get(0).getProduct_id();
        LogUtils.d("product_id=" + product_id);
        intent.putExtra("product_id", product_id);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Refuses while the basket is reported empty. Otherwise it disables the tapped view so
     * repeated taps cannot submit twice; finishPurchase re-enables it.
     */
    public void onEnsure(View view) {
        if (viewModel.basketIsEmpty.getValue()) {
            showCenterToast(getString(R.string.empty_order_list_purchase_ensure_ac));
            return;
        }

        view.setClickable(false);
        showLoadingDialog(getString(R.string.paying));
        viewModel.submitOrder();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onBasket(View view) {
        goToBasket();
    }

    /**
     * Hands the view model's coupon and delivery type to the basket screen, then reports RESULT_OK
     * and closes this one.
     */
    private void goToBasket() {
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra("coupon", viewModel.coupon);
        intent.putExtra("deliver", viewModel.delivery_type);
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Updates the message on the shared dialog, so calling it again just switches the text shown.
     */
    private void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new PayLoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    /**
     * Does nothing if no dialog has been shown yet.
     */
    private void hideLoadingDialog() {
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
    }

    /**
     * Runs on the executor thread: payV2 returns the SDK result map only after the payment flow
     * ends. Both branches post back with runOnUiThread, because dialogs and LiveData setValue must
     * be used on the main thread.
     */
    private void aliPay(final String sign) {
        PayTask alipay = new PayTask(PurchaseEnsureActivity.this);
        Map<String, String> result = alipay.payV2(sign, true);

        PayResult payResult = new PayResult(result);

        /**
         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
         */
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // Swaps the loading text to the confirmation message and asks the server whether the
            // order is really paid; orderConfirmResult then decides the next screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //再次确认
                    hideLoadingDialog();
                    showLoadingDialog(getString(R.string.pay_confirm));
                    viewModel.orderConfirm();
                }
            });

        } else {
            // 判断resultStatus 为非9000则代表可能支付失败
            runOnUiThread(new Runnable() {
                // Only hides the dialog and shows a toast. The user stays on this screen and can
                // press pay again, since finishPurchase already re-enabled the button.
                @Override
                public void run() {
                    showCenterToast("支付失败");
                    hideLoadingDialog();
                }
            });
        }
    }

}
