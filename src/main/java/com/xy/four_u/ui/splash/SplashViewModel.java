/*
 * Starts three requests as soon as it is created: the sort options, a token check only when a
 * token is stored, and the latest app version. Each repository answer arrives through
 * repositorySupervisor and becomes state: saved sort options plus collationReady, cleared login
 * data, or newVersion. SplashActivity observes the two LiveData fields and calls collation again
 * to retry.
 */
package com.xy.four_u.ui.splash;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.BuildConfig;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.VersionInfo;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.SplashRepository;
import com.xy.four_u.utils.SystemUtils;

/**
 * 启动页VM: loads and saves the sort options every product list needs, drops a token the server no
 * longer accepts, and reports a newer app version.
 */
public class SplashViewModel extends BaseViewModel<SplashRepository> {

    /**
     * true once sort options are saved (a copy saved earlier also serves when the request
     * fails); false when there are none.
     */
    MutableLiveData<Boolean> collationReady = new MutableLiveData<>();

    // 有新版本: its version code
    MutableLiveData<Integer> newVersion = new MutableLiveData<>();

    public SplashViewModel() {
        super();
        collation();
        // With no stored token there is no login to check, so the request is skipped.
        if (!TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            repository.checkToken();
        }
        repository.queryVersion();
    }

    @Override
    protected SplashRepository createRepository() {
        return new SplashRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.collation, new BaseVMObserver<Collation.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<Collation.DataBean> respond) {
                super.onChanged(respond);
                // Any status other than the three listed leaves collationReady unchanged.
                switch (respond.status) {
                    case SUCCESS:
                        // A fresh answer replaces any saved copy before readiness is reported, so
                        // it is already in SpHelper when the home screen opens.
                        SpHelper.getInstance().saveCollation(respond.data);
                        collationReady.setValue(true);
                        break;
                    case ERROR:
                    case EMPTY:
                        // A failed or empty answer still counts as ready if a copy from an earlier
                        // launch exists. Only when there is no copy is the error shown and false
                        // posted, which sets up the retry tap.
                        if (SpHelper.getInstance().getCollation() != null) {
                            collationReady.setValue(true);
                        } else {
                            toast.setValue(respond.exp);
                            collationReady.setValue(false);
                        }
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.checkTokenResult, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> respond) {
                super.onChanged(respond);
                // 登录已失效
                if (respond.status == RepositoryRespond.Status.SUCCESS && !respond.data) {
                    SystemUtils.getInstance().clearLoginInfo();
                }
            }
        });

        repositorySupervisor.addSource(repository.queryVersion, new BaseVMObserver<VersionInfo.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<VersionInfo.DataBean> respond) {
                super.onChanged(respond);
                if (respond.status == RepositoryRespond.Status.SUCCESS && respond.data != null
                        && respond.data.getVersion_code() > BuildConfig.VERSION_CODE) {
                    newVersion.setValue(respond.data.getVersion_code());
                }
            }
        });
    }

    /**
     * 获取排序规则; also the retry after a failure.
     */
    public void collation() {
        repository.collation();
    }
}
