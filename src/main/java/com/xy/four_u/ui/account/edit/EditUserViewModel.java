/*
 * Turns the account screen's requests into repository calls, and the repository's four results
 * into screen events: a toast, a user-update broadcast, or logoffSuccess. Each public method
 * starts one request, and registerObserver hooks one observer onto each repository result to
 * decide what the screen hears. A saved name and an uploaded avatar both broadcast on success so
 * other screens reload the user. A logoff first clears the stored login, then broadcasts, then
 * fires logoffSuccess. Every ERROR result shows respond.exp as the toast.
 */
package com.xy.four_u.ui.account.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.repository.EditAccountRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.utils.SystemUtils;

/**
 * 编辑账户: the name, the avatar, a password-reset mail, and closing the account.
 */
public class EditUserViewModel extends BaseViewModel<EditAccountRepository> {

    // 账户已注销
    MutableLiveData<Void> logoffSuccess = new MutableLiveData<>();

    @Override
    protected EditAccountRepository createRepository() {
        return new EditAccountRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.editAccount, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> respond) {
                super.onChanged(respond);
                // Statuses other than SUCCESS and ERROR fall through with nothing done here.
                switch (respond.status) {
                    case SUCCESS:
                        toast.setValue("保存しました");
                        SystemUtils.getInstance().sendUpdateUserBroadcastReceiver();
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        break;
                }
            }
        });
        repositorySupervisor.addSource(repository.uploadImg, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        // A new stamp makes every screen load the new avatar instead of a cached one.
                        SpHelper.getInstance().saveUserAvatarTimeStamp();
                        SystemUtils.getInstance().sendUpdateUserBroadcastReceiver();
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        break;
                }
            }
        });
        repositorySupervisor.addSource(repository.sendEmail, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        toast.setValue("メールを送信しました");
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        break;
                }
            }
        });
        repositorySupervisor.addSource(repository.logoff, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        // clearLoginInfo runs before the broadcast, so anything that reacts to the
                        // broadcast reads the cleared state, not the old account.
                        SystemUtils.getInstance().clearLoginInfo();
                        SystemUtils.getInstance().sendUpdateUserBroadcastReceiver();
                        // A Void event: the value is always null, and only the setValue call
                        // itself reaches observers.
                        logoffSuccess.setValue(null);
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        break;
                }
            }
        });
    }

    public void editUserName(String userName) {
        // TextUtils.isEmpty catches both null and an empty string. A name of only spaces passes
        // this check and is sent.
        if (TextUtils.isEmpty(userName)) {
            toast.setValue(getString(R.string.user_name_is_empty));
            return;
        }
        // In the API's order: user_name, password, repassword, code, email; only the name changes.
        repository.editAccount(userName, "", "", "", "");
    }

    /**
     * @param image the cropped avatar, Base64-encoded JPEG
     */
    public void uploadAvatar(String image) {
        // No check here: the string goes to the repository as given.
        repository.uploadImg(image);
    }

    /**
     * Mails a password reset to the user's address; in the API's order: email, action,
     * register_name.
     */
    public void sendResetEmail(String email, String userName) {
        repository.sendEmail(email, "reset", userName);
    }

    public void logoff() {
        // Only starts the request. The login stays until the logoff observer sees SUCCESS.
        repository.logoff();
    }
}
