/*
 * Login screen: it reads optional extras, mirrors each input into LoginViewModel fields, pre-fills
 * the form, and reacts when a login succeeds. onCreate must call obtainIntentData before
 * initViewModel, because the pre-fill reads the email and pwd taken from the extras. initView must
 * run before initViewModel, so the text watchers and checkbox listener are already attached when
 * the pre-fill sets the text and copies it into the view model. On success, a new login opens
 * MainActivity as the root of a cleared task, then a broadcast goes out, RESULT_OK is set and the
 * screen closes.
 */
package com.xy.four_u.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.databinding.ActivityLoginBinding;
import com.xy.four_u.ui.main.MainActivity;
import com.xy.four_u.ui.password.forget.ResetPasswordActivity;
import com.xy.four_u.ui.register.RegisterActivity;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginViewModel> {
    private ActivityLoginBinding viewBinding;
    /**
     * Defaults to true; a caller passing login_new=false gets only a result back instead of a
     * fresh main screen.
     */
    private Boolean newLogin = true;
    //邮箱
    private String email;
    //密码
    private String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        obtainIntentData();
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        // With no intent, newLogin stays true and the email and pwd fields stay null, so the
        // pre-fill falls back to stored login info.
        if (getIntent() == null) {
            return;
        }

        newLogin = getIntent().getBooleanExtra("login_new", true);
        email = getIntent().getStringExtra("email");
        pwd = getIntent().getStringExtra("password");
    }

    @Override
    protected void initView() {
        super.initView();

        viewBinding.cbSaveUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the flag is kept here; the view model passes it to the repository when
                // login runs.
                viewModel.isSave = isChecked;
            }
        });

        viewBinding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String email = s.toString();
                // Every edit is copied into the view model. Clearing the email also clears the
                // password box, whose own watcher then empties viewModel.pwd.
                viewModel.id = email;
                // 账号为空时清空密码框的内容
                if (TextUtils.isEmpty(email)) {
                    viewBinding.etPwd.setText(null);
                }
            }
        });

        viewBinding.etPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                viewModel.pwd = s.toString();
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.loginSuccess.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (newLogin) {
                    // 新登录时在新任务栈中打开主页
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                // 发送广播通知其他页面刷新
                LocalBroadcastManager.getInstance(LoginActivity.this).sendBroadcast(new Intent("com.xy.action.user.update"));
                // Set before finish, so a caller that started this screen for a result receives
                // RESULT_OK in both branches.
                setResult(RESULT_OK);
                finish();
            }
        });

        // 传入了账号和密码，则用其填充
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(pwd)){
            // Setting the text fires the watchers, and checking the box fires the checkbox
            // listener, so the view model gets the id, pwd and isSave without any typing.
            viewBinding.etEmail.setText(email);
            viewBinding.etPwd.setText(pwd);
            viewBinding.cbSaveUser.setChecked(true);
        }else{
            // 本地存有登录信息，则直接填充
            SpHelper.LoginInfo loginInfo = SpHelper.getInstance().queryLoginInfo();
            // A null result means nothing is stored, and the form stays blank.
            if (loginInfo != null) {
                viewBinding.etEmail.setText(loginInfo.getAccount());
                viewBinding.etPwd.setText(loginInfo.getPwd());
                viewBinding.cbSaveUser.setChecked(true);
            }
        }
    }

    @Override
    protected LoginViewModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    public void onLogin(View view) {
        viewModel.login();
    }

    public void onForgetPassword(View view) {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        startActivity(intent);
    }

    public void onRegister(View view) {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }
}
