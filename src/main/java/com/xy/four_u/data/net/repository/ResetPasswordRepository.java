/*
 * Sends an e-mail request for an address and reports the outcome in sendEmail. Code "00000" gives
 * SUCCESS(true), and any other code gives ERROR with the server message. The request goes through
 * commonApi, and its LiveData is registered on apiSupervisor with a RepositoryObserver that is
 * given sendEmail.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;

public class ResetPasswordRepository extends BaseRepository {
    public MutableLiveData<RepositoryRespond<Boolean>> sendEmail = new MutableLiveData<>();

    public void sendEmail(String xcxAppid, String xcxSecret, String email) {
        LiveData data = commonApi.sendEmail(xcxAppid, xcxSecret, email);
        apiSupervisor.addSource(data, new RepositoryObserver<BaseBean<Object>, Boolean>(data,sendEmail) {
            @Override
            public void handle(BaseBean<Object> emailResult) {
                switch (emailResult.getCode()) {
                    case "00000":
                        // The reply's data is not read; true only marks the "00000" code.
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(emailResult.getMsg()));
                        break;
                }
            }
        });
    }
}
