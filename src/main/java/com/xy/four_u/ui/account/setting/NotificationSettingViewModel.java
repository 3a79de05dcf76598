package com.xy.four_u.ui.account.setting;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.repository.NotificationSettingRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

/**
 * 通知设置: sends all six flags on every change and keeps them in SpHelper once the server took
 * them.
 */
public class NotificationSettingViewModel extends BaseViewModel<NotificationSettingRepository> {

    // The flags last sent, in the repository's order; null while nothing is pending.
    private boolean[] pending;

    // 保存失败: the screen shows the saved flags again
    MutableLiveData<Void> resetFailed = new MutableLiveData<>();

    public NotificationSettingViewModel() {
        super();
        // 获取推送设置: only tells whether the server answers; the boxes show the flags saved at login
        repository.pushSetting();
    }

    @Override
    protected NotificationSettingRepository createRepository() {
        return new NotificationSettingRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.resetResult, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        // pending is null for an answer with no send from here; nothing is saved
                        // then.
                        if (pending != null) {
                            SpHelper sp = SpHelper.getInstance();
                            sp.saveDiscountNotification(pending[0]);
                            sp.saveDiscountEmailNotification(pending[1]);
                            sp.saveCouponNotification(pending[2]);
                            sp.saveCouponEmailNotification(pending[3]);
                            sp.saveOneBuyNotification(pending[4]);
                            sp.saveAddCardNotification(pending[5]);
                        }
                        // Cleared so a later answer can't save these flags again.
                        pending = null;
                        break;
                    case ERROR:
                        pending = null;
                        toast.setValue(respond.exp);
                        // The screen shows the saved flags again.
                        resetFailed.setValue(null);
                        break;
                }
            }
        });
    }

    public void pushReset(boolean priceDown, boolean mailPriceDown, boolean couponMsg, boolean mailCouponMsg,
                          boolean oneSale, boolean cartAdd) {
        // Each change replaces the pending flags, so a success saves those of the latest send.
        pending = new boolean[]{priceDown, mailPriceDown, couponMsg, mailCouponMsg, oneSale, cartAdd};
        repository.pushReset(flag(priceDown), flag(mailPriceDown), flag(couponMsg), flag(mailCouponMsg),
                flag(oneSale), flag(cartAdd));
    }

    private static String flag(boolean on) {
        // Each flag goes to the server as "1" or "0".
        return on ? "1" : "0";
    }
}
