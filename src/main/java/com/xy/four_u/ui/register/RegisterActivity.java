/*
 * Registration screen that mirrors every form field into RegisterViewModel's public fields as it
 * changes and asks the view model to validate and submit. Each notice LiveData in the view model
 * drives one TextView below its field, shown with text or hidden on null. When registerFinish
 * fires, the whole content view is swapped for the finish layout. The finish layout's button opens
 * login with the e-mail and password carried over.
 */
package com.xy.four_u.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.xy.four_u.BuildConfig;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.databinding.ActivityRegisterBinding;
import com.xy.four_u.databinding.ActivityRegisterFinishBinding;
import com.xy.four_u.ui.login.LoginActivity;
import com.xy.four_u.ui.weburl.WebViewActivity;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

/**
 * 注册: the form with inline notices (the e-mail and the name are checked with the server when
 * their field is left), then the finish step, which leads to login with the new account.
 */
public class RegisterActivity extends BaseActivity<RegisterViewModel> {

    private ActivityRegisterBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected RegisterViewModel createViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it outlives a
        // configuration change.
        return ViewModelProviders.of(this).get(RegisterViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                viewModel.email = s.toString().trim();
            }
        });
        viewBinding.etUserName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                viewModel.userName = s.toString().trim();
            }
        });
        viewBinding.etPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Passwords are not trimmed; surrounding spaces are part of the password and of
                // the match against rpwd.
                viewModel.pwd = s.toString();
            }
        });
        viewBinding.etRpwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                viewModel.rpwd = s.toString();
            }
        });

        // 离开输入框时向服务器确认是否可用
        viewBinding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only losing focus triggers a check, and the view model skips it when the field
                // is empty.
                if (!hasFocus) {
                    viewModel.checkLoginName();
                }
            }
        });
        viewBinding.etUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    viewModel.checkUserName();
                }
            }
        });

        // The two gender buttons are not in a group, so each clears the other.
        viewBinding.rbMen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked side acts: unchecking rbWomen here fires its listener with
                // false, which does nothing, so the two listeners do not loop.
                if (isChecked) {
                    viewBinding.rbWomen.setChecked(false);
                    viewModel.gender = "male";
                }
            }
        });
        viewBinding.rbWomen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewBinding.rbMen.setChecked(false);
                    viewModel.gender = "female";
                }
            }
        });

        // 同意时打开利用规约
        viewBinding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking only clears the flag; the terms page opens on every check, not on
                // uncheck.
                viewModel.agree = isChecked;
                if (isChecked) {
                    Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                    // The URL is the build's BASE_URL with a query selecting information entry 1.
                    intent.putExtra("url", BuildConfig.BASE_URL + "?route=information&information_id=1");
                    // The checkbox label doubles as the web page's title.
                    intent.putExtra("title", viewBinding.cbAgree.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // All five notices go through observeNotice, so they follow the same show and hide rule.
        observeNotice(viewModel.emailNotice, viewBinding.tvEmailNotice);
        observeNotice(viewModel.nameNotice, viewBinding.tvNameNotice);
        observeNotice(viewModel.pwdNotice, viewBinding.tvPwdNotice);
        observeNotice(viewModel.rpwdNotice, viewBinding.tvRpwdNotice);
        observeNotice(viewModel.sexNotice, viewBinding.tvSexNotice);

        viewModel.registerFinish.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Fires after registration, including when only the mail failed, because the view
                // model sets registerFinish in both cases.
                showFinish();
            }
        });
    }

    private void observeNotice(LiveData<String> notice, final TextView view) {
        notice.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // null hides the notice with GONE, so the layout closes the gap; any text, even an
                // empty one, makes it visible.
                if (text == null) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setText(text);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 注册完成: tells where the mail went.
     */
    private void showFinish() {
        ActivityRegisterFinishBinding finishBinding = ActivityRegisterFinishBinding.inflate(getLayoutInflater());
        // viewModel.email is the trimmed address the account was registered with.
        finishBinding.tvEmail.setText(viewModel.email);
        // After this the form's views are off screen, so a later notice change only updates views
        // that are no longer shown.
        setContentView(finishBinding.getRoot());
    }

    /**
     * The form's register button (android:onClick).
     */
    public void onRegister(View view) {
        // Validation and the agreement check happen in the view model; this only forwards the
        // click.
        viewModel.register();
    }

    /**
     * The finish step's button (android:onClick): login with the new account filled in.
     */
    public void onToLogin(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("email", viewModel.email);
        // The password goes exactly as typed, since it was never trimmed.
        intent.putExtra("password", viewModel.pwd);
        // A login screen below this one is replaced, so it reads the new extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish removes the registration screen, so going back from login does not return to the
        // finish step.
        finish();
    }
}
