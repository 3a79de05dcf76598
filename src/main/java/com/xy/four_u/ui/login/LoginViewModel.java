/*
 * Holds the login form state: the activity writes id, pwd and isSave, and login() checks the
 * fields before calling the repository. The repository observer turns SUCCESS into a loginSuccess
 * event and ERROR into a toast.
 */
package com.xy.four_u.ui.login;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.repository.LoginRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

/**
 * 这里可以给EditText设置双向绑定数据 用ObservableField
 * 或者给EditText设置addTextChangedListener记录用户输入，都可以
 */
public class LoginViewModel extends BaseViewModel<LoginRepository> {

    //id
    public String id;
    //pw
    public String pwd;

    public boolean isSave;

    /**
     * Carries no data: it is set to null as a signal. It is package-private, so LoginActivity in
     * the same package can observe it.
     */
    MutableLiveData<Void> loginSuccess = new MutableLiveData<>();

    @Override
    protected LoginRepository createRepository() {
        return new LoginRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.login, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> repositoryRespond) {
                super.onChanged(repositoryRespond);

                switch (repositoryRespond.status){
                    case SUCCESS:
                        loginSuccess.setValue(null);
                        break;
                    case ERROR:
                        toast.setValue(repositoryRespond.exp);
                        break;
                }
            }
        });
    }

    public void login() {
        // 登录信息验证
        if (!isLogin()) {
            return;
        }
        // Sends the push id stored in SpHelper along with the credentials and the save flag.
        repository.login(id, pwd, isSave, SpHelper.getInstance().getJPushId());
    }

    /**
     * The id is checked first, so when both fields are empty only the first message is shown.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(id)) {
            toast.setValue(getString(R.string.abc_l_vm_1));
            return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            toast.setValue(getString(R.string.abc_l_vm_2));
            return false;
        }

        return true;
    }
}
