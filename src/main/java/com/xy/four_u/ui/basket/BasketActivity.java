/*
 * Shows the shopping basket as two RecyclerViews, products and totals, fed by BasketViewModel
 * LiveData. The view model is built from the "coupon" and "deliver" extras and fetches the basket
 * on construction. Removing an item, applying a coupon or picking a delivery type all lead to a
 * new basket fetch, and the observers redraw both lists. Going to purchase opens
 * PurchaseInfoCollectActivity with request code 903, and a RESULT_OK from it closes the basket.
 * When the basket turns empty, the list is hidden and a local broadcast tells other screens that
 * the basket was cleared.
 */
package com.xy.four_u.ui.basket;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.databinding.ActivityBasketBinding;
import com.xy.four_u.ui.purchase.info_collect.PurchaseInfoCollectActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.itemDecoration.BasketProductListItemDecoration;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

import java.util.List;

public class BasketActivity extends BaseActivity<BasketViewModel> {

    /**
     * Set in onCreate before initView, which wires both RecyclerViews through it.
     */
    private ActivityBasketBinding viewBinding;

    private ProductListAdapter productListAdapter;
    private TotalsListAdapter totalsListAdapter;

    @Override
    protected BasketViewModel createViewModel() {
        // The factory passes the launch extras into the view model's constructor.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {

                // Either extra may be null. The view model replaces a null delivery type with
                // "default".
                String coupon = getIntent().getStringExtra("coupon");
                String deliver = getIntent().getStringExtra("deliver");

                return (T) new BasketViewModel(coupon, deliver);
            }
        }).get(BasketViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityBasketBinding.inflate(getLayoutInflater());

        setContentView(viewBinding.getRoot());

        initView();
        initViewModel();

    }

    @Override
    protected void initView() {
        super.initView();

        productListAdapter = new ProductListAdapter();
        // Removal sends only the cart id. On success the view model refetches the whole basket
        // with the applied coupon.
        productListAdapter.setOnCancelListener(new ProductListAdapter.OnCancelListener() {
            @Override
            public void onCancel(String cart_id) {
                viewModel.removeBasket(cart_id);
            }
        });

        viewBinding.rvProductList.addItemDecoration(new BasketProductListItemDecoration());
        // Both lists change length with every reload, so the RecyclerView may not assume a fixed
        // size.
        viewBinding.rvProductList.setHasFixedSize(false);
        viewBinding.rvProductList.setAdapter(productListAdapter);

        // Every keystroke in the coupon field only updates inputCoupon. No request is made until
        // the coupon is applied or the purchase dialog asks.
        totalsListAdapter = new TotalsListAdapter(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                viewModel.inputCoupon = s.toString();
            }
        });

        totalsListAdapter.setOnDeliverListener(new TotalsListAdapter.OnDeliverListener() {
            @Override
            public void onDeliverSelect() {
                showSelectDeliver();
            }
        });

        totalsListAdapter.setOnUseCouponListener(new TotalsListAdapter.OnUseCouponListener() {
            @Override
            public void onUseCoupon(String coupon) {
                // The view model promotes this code to its coupon field only if the fetch
                // succeeds, so a rejected code leaves the previous coupon in place.
                viewModel.getBasketDetail(coupon);
            }
        });

        viewBinding.rvTotals.setHasFixedSize(false);
        viewBinding.rvTotals.setAdapter(totalsListAdapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        //产品列表
        viewModel.product_list.observe(this, new Observer<List<BasketDetail.DataBean.ProductsBean>>() {
            @Override
            public void onChanged(List<BasketDetail.DataBean.ProductsBean> products) {
                productListAdapter.setDatas(products);
                productListAdapter.notifyDataSetChanged();
            }
        });

        //合计列表
        viewModel.totals_list.observe(this, new Observer<List<BasketDetail.DataBean.TotalsBean>>() {
            @Override
            public void onChanged(List<BasketDetail.DataBean.TotalsBean> totalsBeans) {
                totalsListAdapter.setDatas(totalsBeans);
                totalsListAdapter.notifyDataSetChanged();
            }
        });

        //是否为空
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On an empty basket the list and purchase button are hidden and only the empty
                // text remains.
                if(aBoolean) {
                    viewBinding.groupList.setVisibility(View.GONE);
                    viewBinding.tvEmpty.setVisibility(View.VISIBLE);
                    viewBinding.tvToPurchase.setVisibility(View.GONE);

                    //发送广播通知更新购物车数据
                    LocalBroadcastManager.getInstance(BasketActivity.this).sendBroadcast(new Intent("com.xy.action.basket.clean"));
                } else {
                    viewBinding.groupList.setVisibility(View.VISIBLE);
                    viewBinding.tvEmpty.setVisibility(View.GONE);
                    viewBinding.tvToPurchase.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Leaves the basket without buying and returns to the previous screen.
     */
    public void onContinueBuy(View view) {
        finish();
    }

    public void onToPurchase(View view) {
        // A dialog appears only when a typed code is non-empty and differs from the applied
        // coupon. Example: applied "A", typed "B" shows the dialog; typed "" or "A" goes straight
        // on. The positive button fetches with the typed code and stays here. The negative button
        // proceeds with the applied coupon.
        if (!TextUtils.isEmpty(viewModel.inputCoupon) && !viewModel.inputCoupon.equals(viewModel.coupon)) {
            EjectNotifyDialog ejectNotifyDialog = new EjectNotifyDialog(this);
            ejectNotifyDialog.setMessage(getString(R.string.abc_ba_1));
            ejectNotifyDialog.setPositiveListener(getString(R.string.abc_ba_2), new EjectNotifyDialog.OnItemClickListener() {
                @Override
                public void onClick(Dialog dg, View view) {
                    viewModel.getBasketDetail(viewModel.inputCoupon);
                    dg.dismiss();
                }
            });
            ejectNotifyDialog.setNegativeListener(getString(R.string.abc_ba_3), new EjectNotifyDialog.OnItemClickListener() {
                @Override
                public void onClick(Dialog dg, View view) {
                    dg.dismiss();
                    gotoPurchase();
                }
            });
            ejectNotifyDialog.show();
        } else {
            gotoPurchase();
        }
    }

    private void gotoPurchase() {
        Intent intent = new Intent(this, PurchaseInfoCollectActivity.class);
        // Passes the applied coupon, not the text in the coupon field.
        intent.putExtra("coupon", viewModel.coupon);
        intent.putExtra("deliver", viewModel.delivery_type);
        // product_list holds an ArrayList so it can be sent as a parcelable list extra.
        intent.putParcelableArrayListExtra("product_list", viewModel.product_list.getValue());
        startActivityForResult(intent, 903);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as a cancelled purchase, keeps the basket open.
        if(requestCode == 903 && resultCode == RESULT_OK) {
            finish();
        }
    }

    //派送方式选择
    private void showSelectDeliver() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_sort_deliver, null);
        RadioButton rb_default = contentView.findViewById(R.id.rb_default);
        RadioButton rb_split = contentView.findViewById(R.id.rb_split);

        // Any value other than "default" pre-checks the split option.
        if(viewModel.delivery_type.equals("default")) {
            rb_default.setChecked(true);
        } else {
            rb_split.setChecked(true);
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(BasketActivity.this);
        builder.setView(contentView);
        // The window width is set after showing: 380 dp converted to pixels, with the default
        // background removed.
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = SystemUtils.getInstance().dip2px(this, 380.0F);
        dialog.getWindow().setAttributes(params);

        // The listeners are attached after the pre-check, so opening the dialog does not start a
        // fetch. Re-checking the already checked button changes nothing, so only choosing the
        // other option reloads and closes the dialog.
        rb_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {

                    //默认快递
                    viewModel.delivery_type = "default";
                    // The reload uses the applied coupon, so any typed but unapplied code is
                    // ignored.
                    viewModel.getBasketDetail(viewModel.coupon);
                    dialog.dismiss();
                }
            }
        });

        rb_split.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    viewModel.delivery_type = "split";
                    viewModel.getBasketDetail(viewModel.coupon);
                    dialog.dismiss();
                }
            }
        });
    }
}
