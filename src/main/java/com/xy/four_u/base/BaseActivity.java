package com.xy.four_u.base;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.utils.ToastUtils;
import com.xy.four_u.widget.dialog.LoadingDialog;

/**
 * Each screen's onCreate sets its content, then calls initView() and initViewModel(). The view
 * model is created in initViewModel(), so a screen can read its intent first.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {

    protected VM viewModel;

    /**
     * The screen's content view, as given to setContentView.
     */
    protected View rootLayout;

    private LoadingDialog loadingDialog;

    /**
     * May return null for a screen without a view model.
     */
    protected abstract VM createViewModel();

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // rootLayout is set only through this overload, so a screen that calls setContentView(int)
        // leaves it null.
        rootLayout = view;
    }

    protected void initView() {
    }

    protected void initViewModel() {
        viewModel = createViewModel();
        // A screen without a view model gets no toast or user observers.
        if (viewModel == null) {
            return;
        }
        // These observers are bound to this activity, so they are removed when it is destroyed.
        viewModel.toast.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showToast(msg);
            }
        });
        viewModel._user.observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                handleUser(user);
            }
        });
        // keeps the repository's requests going while the screen lives
        viewModel.repositorySupervisor.observe(this, new Observer<Object>() {
            // Empty on purpose: only the active observation matters, and the values are never
            // read.
            @Override
            public void onChanged(Object o) {
            }
        });
    }

    /**
     * The logged-in user, or null once nobody is logged in.
     */
    protected void handleUser(User user) {
    }

    /**
     * The header's back arrow.
     */
    public void onFinishActivity(View v) {
        finish();
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showCenterToast(String msg) {
        ToastUtils.showCenterToast(this, msg);
    }

    protected void showLoadingView() {
        // Created on first use and then reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    protected void hideLoadingView() {
        // Does nothing if the dialog was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
