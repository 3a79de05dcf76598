/*
 * Collects a support request (name, email, phone, type and message) and passes it to a
 * confirmation screen. As the user types, each text field's watcher copies its text into the
 * shared SupportViewModel. The type picker writes the chosen index to viewModel.typeIndex, and an
 * observer on that index updates the label and type_id. The ensure button validates the fields and
 * starts SupportEnsureActivity with request code 904. When that chain reports RESULT_OK, this
 * screen closes too.
 */
package com.xy.four_u.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xy.four_u.BuildConfig;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.databinding.ActivitySupportBinding;
import com.xy.four_u.ui.weburl.WebViewActivity;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

public class SupportActivity extends BaseActivity<SupportViewModel> {
    private ActivitySupportBinding viewBinding;
    private SingleChoiceDialog typeDialog;

    @Override
    protected SupportViewModel createViewModel() {
        // The default provider uses the no-argument SupportViewModel constructor, which starts
        // loading the type list.
        return new ViewModelProvider(this).get(SupportViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The binding has to exist first, because initView and the typeIndex observer set up in
        // initViewModel both use viewBinding.
        initView();
        initViewModel();
    }

    @Override
    public void onFinishActivity(View v) {
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        // Each watcher stores the trimmed text, so a field holding only spaces reaches checkParam
        // as an empty string.
        viewBinding.etUserName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                viewModel.name = editable.toString().trim();
            }
        });
        viewBinding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                viewModel.email = editable.toString().trim();
            }
        });
        viewBinding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                viewModel.telephone = editable.toString().trim();
            }
        });
        viewBinding.etSuggestion.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                viewModel.content = editable.toString().trim();
            }
        });

        viewBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectTypeDialog();
            }
        });
        viewBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkParam()) {
                    // The label text is passed for display and type_id for submission. Request
                    // code 904 is matched in onActivityResult below.
                    Intent intent = new Intent(SupportActivity.this, SupportEnsureActivity.class);
                    intent.putExtra("name", viewModel.name);
                    intent.putExtra("email", viewModel.email);
                    intent.putExtra("phone", viewModel.telephone);
                    intent.putExtra("type", viewBinding.tvType.getText().toString());
                    intent.putExtra("type_id", viewModel.type_id);
                    intent.putExtra("content", viewModel.content);
                    startActivityForResult(intent, 904);
                }
            }
        });
        viewBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SupportActivity.this, WebViewActivity.class);
                intent.putExtra("url", BuildConfig.BASE_URL + "?route=information&information_id=4");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the dialog on first open from the names loaded at that moment and reuses it on later
     * opens. Each open pre-selects the current typeIndex. Submitting writes the picked index back
     * to typeIndex, and the observer in initViewModel turns it into label text and type_id.
     */
    private void showSelectTypeDialog() {
        // The type list has not been loaded yet (or is empty)
        if (viewModel.typeShowList == null || viewModel.typeIndex.getValue() == null) return;
        if (typeDialog == null) {
            typeDialog = new SingleChoiceDialog(this, viewModel.typeShowList);
            typeDialog.setOnSubmitListener(new SingleChoiceDialog.OnSubmitListener() {
                @Override
                public void onSubmit(int index, String item) {
                    viewModel.typeIndex.setValue(index);
                }
            });
        }
        typeDialog.setCurrentItem(viewModel.typeIndex.getValue());
        typeDialog.show();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Fires after a successful load selects index 0 and after each dialog submit. typeShowList
        // and typeList share the same order, so index 2 shows the third name and takes the third
        // entry's id as type_id.
        viewModel.typeIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                viewBinding.tvType.setText(viewModel.typeShowList.get(index));
                viewModel.type_id = viewModel.typeList.get(index).getType_id();
            }
        });
    }

    @Override
    protected void handleUser(User user) {
        super.handleUser(user);
        if (user == null) return;
        // setText fires the email watcher, so the prefilled address also lands in viewModel.email
        // without any typing.
        viewBinding.etEmail.setText(user.email);
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure. For example, with the
     * name filled and the email empty, it shows the email prompt and stops. TextUtils.isEmpty
     * treats null as empty, which covers fields the user never touched. The agreement checkbox is
     * checked last.
     */
    public boolean checkParam() {
        if (TextUtils.isEmpty(viewModel.name)) {
            viewModel.showToast("请输入用户名");
            return false;
        }

        if (TextUtils.isEmpty(viewModel.email)) {
            viewModel.showToast("请输入邮件地址");
            return false;
        }

        if (TextUtils.isEmpty(viewModel.telephone)) {
            viewModel.showToast("请输入电话号码");
            return false;
        }

        if (TextUtils.isEmpty(viewModel.content)) {
            viewModel.showToast("请输入咨询内容");
            return false;
        }

        if (!viewBinding.cbAgree.isChecked()) {
            viewModel.showToast("同意处理个人信息");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes back only after the confirm and finish screens both close with success,
        // so the whole flow ends here. Any other result leaves the form open for edits.
        if (requestCode == 904 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
