/*
 * Collects the address, payment choice and delivery times before a purchase is confirmed.
 * obtainIntentData reads coupon, deliver, cart_id, direct_buy and the product list from the
 * launching intent. initView feeds the product list to the delivery adapter and places
 * AddressFragment in fl_address, while initViewModel listens for a failed base-data load and
 * offers a retry dialog. onNext validates the view model's address, packs it with the pay type and
 * products into a PurchaseExtraInfo, and starts PurchaseEnsureActivity with request code 903; a
 * RESULT_OK from that screen is passed back up and closes this one.
 */
package com.xy.four_u.ui.purchase.info_collect;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.AddressList;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.databinding.ActivityPurchaseInfoCollectBinding;
import com.xy.four_u.ui.purchase.ensure.PurchaseEnsureActivity;
import com.xy.four_u.ui.purchase.info_collect.address.AddressFragment;
import com.xy.four_u.utils.StringUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.itemDecoration.ProductDeliveryItemDecoration;

import java.util.ArrayList;

public class PurchaseInfoCollectActivity extends BaseActivity<PurchaseInfoCollectViewModel> {
    private ActivityPurchaseInfoCollectBinding viewBinding;
    private ProductDeliveryListAdapter productDeliveryListAdapter;
    private EjectNotifyDialog pullBaseInfoDialog;
    private String coupon, deliver, cart_id;
    private int direct_buy;
    ArrayList<BasketDetail.DataBean.ProductsBean> productList;


    @Override
    protected PurchaseInfoCollectViewModel createViewModel() {
        // The factory reads coupon, deliver and productList at the moment create runs. The view
        // model therefore gets the intent values only if that happens after obtainIntentData;
        // otherwise it receives nulls.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new PurchaseInfoCollectViewModel(StringUtils.getMonthArray(), StringUtils.getYearArray(), coupon, deliver, productList);
            }
        }).get(PurchaseInfoCollectViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPurchaseInfoCollectBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Intent data must be read before initView, because the adapter's mode and rows come from
        // deliver and productList.
        obtainIntentData();
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        coupon = getIntent().getStringExtra("coupon");
        deliver = getIntent().getStringExtra("deliver");
        cart_id = getIntent().getStringExtra("cart_id");
        direct_buy = getIntent().getIntExtra("direct_buy", 0);
        productList = getIntent().getParcelableArrayListExtra("product_list");
    }

    @Override
    protected void initView() {
        super.initView();
        // Only the exact string "default" selects DEFAULT mode; any other value, including null,
        // gives SPLIT.
        productDeliveryListAdapter = new ProductDeliveryListAdapter("default".equals(deliver) ? ProductDeliveryListAdapter.DeliveryType.DEFAULT : ProductDeliveryListAdapter.DeliveryType.SPLIT, productList);
        viewBinding.rvProductDelivery.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvProductDelivery.addItemDecoration(new ProductDeliveryItemDecoration());
        viewBinding.rvProductDelivery.setAdapter(productDeliveryListAdapter);
        //添加地址
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_address, new AddressFragment()).commit();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.pullBaseDataFail.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                obtainBaseInfoDialog();
            }
        });
    }

    private void obtainBaseInfoDialog() {
        // The dialog is built once and reused, so repeated failures reshow the same instance.
        // Touching outside it cannot dismiss it, so the user has to confirm, which requests the
        // data again and closes the dialog.
        if (pullBaseInfoDialog == null) {
            pullBaseInfoDialog = new EjectNotifyDialog(this);
            pullBaseInfoDialog.setMessage("没有信息，重新获取");
            pullBaseInfoDialog.setCanceledOnTouchOutside(false);
            pullBaseInfoDialog.setPositiveListener("确认", new EjectNotifyDialog.OnItemClickListener() {
                @Override
                public void onClick(Dialog dialog, View v) {
                    viewModel.pullBaseInfo();
                    dialog.dismiss();
                }
            });
        }
        pullBaseInfoDialog.show();
    }

    /**
     * Checks the fields in a fixed order: address, then telephone, then user name. Only the first
     * empty field is reported by toast, and the method then returns false.
     */
    private boolean checkAddress(AddressList.DataBean dataBean) {
        if (TextUtils.isEmpty(dataBean.getAddress())) {
            viewModel.showToast(getString(R.string.address_is_empty));
            return false;
        } else if (TextUtils.isEmpty(dataBean.getTelephone())) {
            viewModel.showToast(getString(R.string.phone_number_empty));
            return false;
        } else if (TextUtils.isEmpty(dataBean.getUser_name())) {
            viewModel.showToast(getString(R.string.user_name_is_empty));
            return false;
        }
        return true;
    }


    public void onNext(View view) {
        PurchaseExtraInfo purchaseExtraInfo = new PurchaseExtraInfo();


        AddressList.DataBean dataBean = viewModel.getAddressInfo();
        // With no address set in the view model, the tap does nothing and shows no message.
        if (dataBean == null) {
            return;
        }
        boolean checkAddress = checkAddress(dataBean);
        if (!checkAddress) return;
        PurchaseExtraInfo.Address address = new PurchaseExtraInfo.Address();
        address.setAddress(dataBean.getAddress());
        address.setAddress_id(dataBean.getAddress_id());
        address.setCity(dataBean.getCity());
        address.setKatakana(dataBean.getKatakana());
        address.setPostCode(dataBean.getPostcode());
        address.setTelephone(dataBean.getTelephone());
        address.setZone(dataBean.getZone());
        address.setZone_id(dataBean.getZone_id());
        address.setUser_name(dataBean.getUser_name());
        // The save flag comes from the view model, not from the address bean.
        address.setSave(viewModel.isSaveAddress());
        purchaseExtraInfo.setAddress(address);

        // Pay type is 0 when rbAlipay is checked and 1 for any other choice.
        if (viewBinding.rbAlipay.isChecked()) {
            purchaseExtraInfo.setPayType(0);
        } else {
            purchaseExtraInfo.setPayType(1);
        }

        // The product list is passed as the delivery-date data, together with whatever delivery
        // times are set on its beans.
        purchaseExtraInfo.setDelivery_date(productList);

        Intent intent = new Intent(this, PurchaseEnsureActivity.class);
        intent.putExtra("extra", purchaseExtraInfo);
        intent.putExtra("coupon", coupon);
        intent.putExtra("deliver", deliver);
        intent.putExtra("deliver", deliver);
        intent.putExtra("cart_id", cart_id);
        intent.putExtra("direct_buy", direct_buy);

        // 903 must match the request code checked in onActivityResult.
        startActivityForResult(intent, 903);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the confirm screen is passed on: this screen then also returns
        // RESULT_OK and finishes, so success unwinds to whoever started it. A cancel or any other
        // result leaves the user on this screen.
        if (requestCode == 903) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onFinishActivity(View view) {
        super.onFinishActivity(view);
    }
}
