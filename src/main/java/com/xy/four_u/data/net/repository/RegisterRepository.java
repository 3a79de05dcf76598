/*
 * Drives sign-up: it registers an account, sends an e-mail request, and checks whether a login
 * name or a user name is available. Each result goes to its own public LiveData of
 * RepositoryRespond. Every method sends one commonApi request and registers the returned LiveData
 * on apiSupervisor with a RepositoryObserver that maps code "00000" to SUCCESS and any other code
 * to ERROR with the server message. None of the methods produce EMPTY. The calls share no state,
 * so they can run in any order.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.CheckLoginName;
import com.xy.four_u.data.net.bean.CheckUserName;
import com.xy.four_u.data.net.bean.RegisterResult;

public class RegisterRepository extends BaseRepository {
    /**
     * On SUCCESS, holds RegisterResult's DataBean as the server returned it.
     */
    public MutableLiveData<RepositoryRespond<RegisterResult.DataBean>> register = new MutableLiveData<>();
    /**
     * On SUCCESS the value is always true, since the reply body is not read.
     */
    public MutableLiveData<RepositoryRespond<Boolean>> sendEmail = new MutableLiveData<>();
    /**
     * The server's notice for a login name (e-mail) or user name: SUCCESS when it is free, ERROR
     * when it is taken or invalid.
     */
    public MutableLiveData<RepositoryRespond<String>> checkLoginName = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<String>> checkUserName = new MutableLiveData<>();

    /**
     * The e-mail, password and device code are passed to commonApi.register unchanged; nothing is
     * checked here.
     */
    public void register(String xcxAppid, String xcxSecret, String email, String password,String deviceCode) {
        LiveData data = commonApi.register(xcxAppid, xcxSecret, email, password,deviceCode);
        apiSupervisor.addSource(data, new RepositoryObserver<RegisterResult, RegisterResult.DataBean>(data,register) {
            @Override
            public void handle(RegisterResult registerResult) {
                switch (registerResult.getCode()) {
                    case "00000":
                        // getData() is passed through without a null test, so SUCCESS can carry
                        // null data.
                        setValue(RepositoryRespond.createSuccess(registerResult.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(registerResult.getMsg()));
                        break;
                }
            }
        });
    }

    public void sendEmail(String xcxAppid, String xcxSecret, String  email) {
        LiveData data = commonApi.sendEmail(xcxAppid, xcxSecret, email);
        // Typed BaseBean<Object> because only the code and the message are used.
        apiSupervisor.addSource(data, new RepositoryObserver<BaseBean<Object>, Boolean>(data,sendEmail) {
            @Override
            public void handle(BaseBean<Object> emailResult) {
                switch (emailResult.getCode()) {
                    case "00000":
                        // The reply's data is ignored; true only signals that the code was
                        // "00000".
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(emailResult.getMsg()));
                        break;
                }
            }
        });
    }

    public void checkLoginName(String loginName) {
        LiveData data = commonApi.checkLoginName(loginName);
        apiSupervisor.addSource(data, new RepositoryObserver<CheckLoginName, String>(data, checkLoginName) {
            @Override
            public void handle(CheckLoginName result) {
                // The constant-first equals sends a null code to the error branch instead of
                // throwing, unlike a switch on a null String, which throws NullPointerException.
                if ("00000".equals(result.getCode())) {
                    // SUCCESS carries the server's data string, not a Boolean.
                    setValue(RepositoryRespond.createSuccess(result.getData()));
                } else {
                    setValue(RepositoryRespond.createError(result.getMsg()));
                }
            }
        });
    }

    public void checkUserName(String userName) {
        LiveData data = commonApi.checkUserName(userName);
        apiSupervisor.addSource(data, new RepositoryObserver<CheckUserName, String>(data, checkUserName) {
            @Override
            public void handle(CheckUserName result) {
                // Uses the same mapping as checkLoginName, written to checkUserName.
                if ("00000".equals(result.getCode())) {
                    setValue(RepositoryRespond.createSuccess(result.getData()));
                } else {
                    setValue(RepositoryRespond.createError(result.getMsg()));
                }
            }
        });
    }
}
