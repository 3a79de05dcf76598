/*
 * Sends notification preference changes and a settings request, each publishing a Boolean
 * RepositoryRespond on the shared resetResult field. Both handlers map code "00000" to success
 * true and any other code to an error carrying the server message. Because both write the same
 * field, an observer of resetResult cannot tell which call produced a value.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;

public class NotificationSettingRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<Boolean>> resetResult = new MutableLiveData<>();

    public void pushReset(String price_down, String mail_price_down, String coupon_msg, String mail_coupon_msg, String one_sale, String cart_add) {
        LiveData originLiveData = commonApi.pushReset(coupon_msg, price_down, one_sale, mail_coupon_msg, mail_price_down, cart_add);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<BaseBean<Object>, Boolean>(originLiveData, resetResult) {
            @Override
            public void handle(BaseBean<Object> t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }

                // Success carries true, and no other part of the reply body is read.
                setValue(RepositoryRespond.createSuccess(true));
            }
        });
    }

    /**
     * Takes no arguments and reports only whether the server accepted the request. No reply data
     * is passed on.
     */
    public void pushSetting() {
        LiveData originLiveData = commonApi.pushSetting();
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<BaseBean<Object>, Boolean>(originLiveData, resetResult) {
            @Override
            public void handle(BaseBean<Object> t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }

                setValue(RepositoryRespond.createSuccess(true));
            }
        });
    }

}
