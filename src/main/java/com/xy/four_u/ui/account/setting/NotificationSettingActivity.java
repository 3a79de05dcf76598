/*
 * Shows six notification check boxes filled from the flags saved in SpHelper, and sends all six
 * states to the server whenever any one of them changes. applySaved sets the boxes while the
 * applying flag is up, so those programmatic changes are not sent back. When the view model
 * reports a failed save, the boxes are filled from SpHelper again. That undoes the user's change,
 * because SpHelper still holds the last values the server accepted.
 */
package com.xy.four_u.ui.account.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.databinding.ActivityNotificationSettingBinding;

/**
 * 通知设置: six boxes, each change is sent to the server at once.
 */
public class NotificationSettingActivity extends BaseActivity<NotificationSettingViewModel> {

    private ActivityNotificationSettingBinding viewBinding;
    // true while the boxes are set from SpHelper, so that sends nothing
    private boolean applying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNotificationSettingBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected NotificationSettingViewModel createViewModel() {
        return ViewModelProviders.of(this).get(NotificationSettingViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // The boxes are filled before the listener is attached, so this first fill would send
        // nothing even without the flag.
        applySaved();
        // One shared listener: whichever box changed, the full set of six states is read and sent.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked in applySaved fires this listener once for each box whose state
                // changes. Returning here keeps a refill from being sent as a new change.
                if (applying) {
                    return;
                }
                viewModel.pushReset(viewBinding.cbDiscount.isChecked(), viewBinding.cbDiscountEmail.isChecked(),
                        viewBinding.cbCoupon.isChecked(), viewBinding.cbCouponEmail.isChecked(),
                        viewBinding.cbOneBuy.isChecked(), viewBinding.cbCardAdd.isChecked());
            }
        };
        viewBinding.cbDiscount.setOnCheckedChangeListener(listener);
        viewBinding.cbDiscountEmail.setOnCheckedChangeListener(listener);
        viewBinding.cbCoupon.setOnCheckedChangeListener(listener);
        viewBinding.cbCouponEmail.setOnCheckedChangeListener(listener);
        viewBinding.cbOneBuy.setOnCheckedChangeListener(listener);
        viewBinding.cbCardAdd.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.resetFailed.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // A failed save leaves SpHelper untouched, so refilling from it puts back the
                // boxes the server last accepted.
                applySaved();
            }
        });
    }

    private void applySaved() {
        SpHelper sp = SpHelper.getInstance();
        // Raised around all six calls. Without it a refill after a failure could send up to six
        // new requests.
        applying = true;
        viewBinding.cbDiscount.setChecked(sp.getDiscountNotification());
        viewBinding.cbDiscountEmail.setChecked(sp.getDiscountEmailNotification());
        viewBinding.cbCoupon.setChecked(sp.getCouponNotification());
        viewBinding.cbCouponEmail.setChecked(sp.getCouponEmailNotification());
        viewBinding.cbOneBuy.setChecked(sp.getOneBuyNotification());
        viewBinding.cbCardAdd.setChecked(sp.getAddCardNotification());
        applying = false;
    }
}
