/*
 * Asks the repository to send a reset mail for the typed address and turns its answer into two
 * signals for the screen: sendSuccess fires on success, and emailNotice carries either the local
 * empty-address notice or the server's error text.
 */
package com.xy.four_u.ui.password.forget;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.ResetPasswordRepository;

/**
 * 忘记密码: asks the server to mail a password reset to the given address.
 */
public class ResetPasswordViewModel extends BaseViewModel<ResetPasswordRepository> {

    /**
     * Set from outside before sendEmail is called; a null or empty value stops the request before
     * it reaches the repository.
     */
    public String email;

    // 邮箱下的提示
    MutableLiveData<String> emailNotice = new MutableLiveData<>();
    // 邮件已发送
    MutableLiveData<Void> sendSuccess = new MutableLiveData<>();

    @Override
    protected ResetPasswordRepository createRepository() {
        return new ResetPasswordRepository();
    }

    @Override
    protected void registerObserver() {
        // Only SUCCESS and ERROR are handled; any other status leaves both signals untouched.
        repositorySupervisor.addSource(repository.sendEmail, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        // Void carries no data, so null is the value; observers react to the
                        // change itself.
                        sendSuccess.setValue(null);
                        break;
                    case ERROR:
                        emailNotice.setValue(respond.exp);
                        break;
                }
            }
        });
    }

    public void sendEmail() {
        if (TextUtils.isEmpty(email)) {
            emailNotice.setValue(getString(R.string.abc_l_vm_1));
            return;
        }
        // In the API's order: email, action, register_name.
        repository.sendEmail(email, "reset", "");
    }
}
