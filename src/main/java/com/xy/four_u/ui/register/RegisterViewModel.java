/*
 * Holds the registration form as public fields set by the screen and runs two request chains
 * through the repository. register validates every field at once, setting or clearing each notice,
 * and checks agreement only after that, before calling the repository. A successful register
 * result triggers sendEmail with the e-mail and name, and the mail result, success or error, ends
 * in registerFinish. checkLoginName and checkUserName are separate on-blur checks that clear or
 * fill their notice from the server's answer.
 */
package com.xy.four_u.ui.register;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.RegisterResult;
import com.xy.four_u.data.net.repository.RegisterRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

/**
 * 注册: checks the form, registers, then has the registration mail sent. Each notice holds the
 * text to show under its field, null to hide it.
 */
public class RegisterViewModel extends BaseViewModel<RegisterRepository> {

    // 邮箱 (also the login name)
    public String email;
    public String userName;
    public String pwd;
    public String rpwd;
    // "male" / "female", null until chosen
    public String gender;
    public boolean agree;

    /**
     * A notice of null is hidden; a SUCCESS from a server check and a passing local check both set
     * null.
     */
    MutableLiveData<String> emailNotice = new MutableLiveData<>();
    MutableLiveData<String> nameNotice = new MutableLiveData<>();
    MutableLiveData<String> pwdNotice = new MutableLiveData<>();
    MutableLiveData<String> rpwdNotice = new MutableLiveData<>();
    MutableLiveData<String> sexNotice = new MutableLiveData<>();

    // 注册完成 (the mail was asked for)
    MutableLiveData<Void> registerFinish = new MutableLiveData<>();

    @Override
    protected RegisterRepository createRepository() {
        return new RegisterRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.checkLoginName, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> respond) {
                super.onChanged(respond);
                // Statuses other than SUCCESS and ERROR leave the notice as it was.
                if (respond.status == RepositoryRespond.Status.SUCCESS) {
                    emailNotice.setValue(null);
                } else if (respond.status == RepositoryRespond.Status.ERROR) {
                    // respond.exp becomes the notice text, so the server's message appears under
                    // the field.
                    emailNotice.setValue(respond.exp);
                }
            }
        });
        repositorySupervisor.addSource(repository.checkUserName, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> respond) {
                super.onChanged(respond);
                if (respond.status == RepositoryRespond.Status.SUCCESS) {
                    nameNotice.setValue(null);
                } else if (respond.status == RepositoryRespond.Status.ERROR) {
                    nameNotice.setValue(respond.exp);
                }
            }
        });
        repositorySupervisor.addSource(repository.register, new BaseVMObserver<RegisterResult.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<RegisterResult.DataBean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    // The call below reads the current field values when the result arrives, not
                    // the ones that were sent with register.
                    case SUCCESS:
                        // 发送注册邮件 (email, action, register_name)
                        repository.sendEmail(email, "register", userName);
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
                        registerFinish.setValue(null);
                        break;
                    case ERROR:
                        // The account exists already; only the mail failed.
                        toast.setValue(respond.exp);
                        registerFinish.setValue(null);
                        break;
                }
            }
        });
    }

    public void checkLoginName() {
        // Empty input sends nothing and leaves the notice as it was; register reports the empty
        // field instead.
        if (!TextUtils.isEmpty(email)) {
            repository.checkLoginName(email);
        }
    }

    public void checkUserName() {
        if (!TextUtils.isEmpty(userName)) {
            repository.checkUserName(userName);
        }
    }

    public void register() {
        // Every check runs even after one fails, so all notices update in a single tap, and ok
        // gathers the outcome.
        boolean ok = true;
        if (TextUtils.isEmpty(userName)) {
            nameNotice.setValue(getString(R.string.user_name_is_empty));
            ok = false;
        } else {
            nameNotice.setValue(null);
        }
        // gender stays null until a gender button is checked; the screen never sets it back to
        // null.
        if (gender == null) {
            sexNotice.setValue("性別を選んでください");
            ok = false;
        } else {
            sexNotice.setValue(null);
        }
        if (TextUtils.isEmpty(email)) {
            emailNotice.setValue(getString(R.string.abc_l_vm_1));
            ok = false;
        } else {
            emailNotice.setValue(null);
        }
        if (TextUtils.isEmpty(pwd)) {
            pwdNotice.setValue(getString(R.string.abc_l_vm_2));
            ok = false;
        } else {
            pwdNotice.setValue(null);
        }
        // The repeat is compared only when a password exists; with pwd empty, the pwd notice
        // covers it and the repeat notice is cleared. E.g. "abc" against "abd" fails, and "abc"
        // against null also fails.
        if (!TextUtils.isEmpty(pwd) && !pwd.equals(rpwd)) {
            rpwdNotice.setValue("パスワードが一致しません");
            ok = false;
        } else {
            rpwdNotice.setValue(null);
        }
        if (!ok) {
            return;
        }
        // Agreement is checked only after all fields pass, and a failure shows a toast rather than
        // a field notice.
        if (!agree) {
            toast.setValue("利用規約に同意してください");
            return;
        }
        // The repository's parameters are named after other fields; in the API's order they are
        // telephone (the login name), password, repassword, user_name, gender.
        repository.register(email, pwd, rpwd, userName, gender);
    }
}
