/*
 * Lets the user change the name, phone and street address of one saved address and hands the new
 * values back to the caller. The view model is built from the "id" extra and starts loading the
 * zone list as soon as it exists. A successful load shows the form and selects the zone that
 * matches "zone_id". A failed load shows a retry text instead. The ensure button validates the
 * fields and sends the edit. A true edit result returns the fields with the original "position"
 * and finishes; anything else shows a toast.
 */
package com.xy.four_u.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.databinding.ActivityEditAddressBinding;
import com.xy.four_u.utils.ToastUtils;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;

/**
 * Edits one address picked from a list; the caller passes "position", "id" and "zone_id" extras and
 * gets the edited fields back with RESULT_OK.
 */
public class EditAddressActivity extends BaseActivity<EditAddressViewModel> {

    /**
     * Inflated in onCreate before initView, because every click listener and observer reads the
     * fields through it.
     */
    private ActivityEditAddressBinding binding;

    /**
     * List index taken from the "position" extra, 0 when absent. It is only echoed back in the
     * result so the caller knows which row to update.
     */
    private int position;

    private SingleChoiceDialog zoneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        position = getIntent().getIntExtra("position", 0);

        initView();
        // Runs after initView so the views exist before any observer touches them.
        initViewModel();
    }

    @Override
    protected void initView() {
        super.initView();

        binding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty text doubles as a retry button. Reloading the zones sets initSuccess
                // again, and a success swaps the form back in.
                viewModel.getZoneList();
            }
        });

        binding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first empty field checkAddress shows a toast through the view model and
                // returns false, so no request is sent.
                if(checkAddress()) {
                    // Katakana, postcode and city are always sent as empty strings; the zone comes
                    // from the view model's selected index, the address's own zone when it is listed.
                    viewModel.editAddress(
                            binding.etUserName.getText().toString().trim(),
                            "",
                            binding.etMobile.getText().toString().trim(),
                            "",
                            "",
                            binding.etAddress.getText().toString().trim()
                    );
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        //初始化完成
        viewModel.initSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // False comes from an ERROR response. INVISIBLE hides the form but keeps its
                // layout space.
                if(!aBoolean) {
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                    binding.nsMain.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvEmpty.setVisibility(View.GONE);
                    binding.nsMain.setVisibility(View.VISIBLE);
                    // The address keeps the zone that the caller passes as "zone_id".
                    String zoneId = getIntent().getStringExtra("zone_id");
                    // There is no break, so the last matching zone wins. A missing extra (null)
                    // matches nothing, leaving selectZoneIndex at its previous value, 0 on a fresh
                    // view model. Example: zones with ids "5", "7", "9" and zone_id "7" give index
                    // 1.
                    for (int i = 0; i < viewModel.zoneList.size(); i++) {
                        if (viewModel.zoneList.get(i).getZone_id().equals(zoneId)) {
                            viewModel.selectZoneIndex = i;
                        }
                    }
                }
            }
        });

        //编辑结果
        viewModel.editResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The extras mirror what editAddress sent. Katakana, postcode and city are empty
                // here too, so the caller sees exactly the stored values.
                if(aBoolean) {
                    Intent intent = new Intent();
                    intent.putExtra("user_name", binding.etUserName.getText().toString().trim());
                    intent.putExtra("katakana", "");
                    intent.putExtra("phone", binding.etMobile.getText().toString().trim());
                    intent.putExtra("postcode", "");
                    intent.putExtra("city", "");
                    intent.putExtra("address", binding.etAddress.getText().toString().trim());
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Covers both a server answer of false and any non-INIT failure status.
                    ToastUtils.showCenterToast(EditAddressActivity.this, getString(R.string.abc_eaa_7));
                }
            }
        });
    }

    @Override
    protected EditAddressViewModel createViewModel() {
        // A custom factory is needed because the view model's constructor takes the address id.
        // ViewModelProvider returns an already stored instance when there is one, so create runs
        // only when none exists yet.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Defaults to 0 when the caller passes no "id".
                int o_id = getIntent().getIntExtra("id", 0);
                return (T) new EditAddressViewModel(o_id);
            }
        }).get(EditAddressViewModel.class);
    }

    //输入验证
    private boolean checkAddress() {
        // Fields are checked in the order address, phone, user name, and only the first empty one
        // is reported. The check uses the untrimmed text, so a value of only spaces passes here
        // but is sent trimmed.
        if(TextUtils.isEmpty(binding.etAddress.getText().toString())) {
            viewModel.showToast(getString(R.string.address_is_empty));
            return false;
        }

        if(TextUtils.isEmpty(binding.etMobile.getText().toString())) {
            viewModel.showToast(getString(R.string.phone_number_empty));
            return false;
        }

        if(TextUtils.isEmpty(binding.etUserName.getText().toString())) {
            viewModel.showToast(getString(R.string.user_name_is_empty));
            return false;
        }
        return true;
    }
}
