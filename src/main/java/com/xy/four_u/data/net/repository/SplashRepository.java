/*
 * Runs three independent start-up requests, a collation query, a token check and a version query,
 * and each writes a RepositoryRespond to its own public LiveData. Each method registers the
 * commonApi LiveData on apiSupervisor with a RepositoryObserver that maps code "00000" to SUCCESS
 * and any other code to ERROR with the server message. Nothing here orders the calls or combines
 * their results.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.CheckToken;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.VersionInfo;

public class SplashRepository extends BaseRepository {

    /**
     * SUCCESS holds the token's validity as a Boolean; ERROR means the server answered with a
     * non-"00000" code.
     */
    public MutableLiveData<RepositoryRespond<Boolean>> checkTokenResult = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<VersionInfo.DataBean>> queryVersion = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<Collation.DataBean>> collation = new MutableLiveData<>();



    public void collation() {

        LiveData listLiveData = commonApi.collation();
        apiSupervisor.addSource(listLiveData, new RepositoryObserver<Collation, Collation.DataBean>(listLiveData,collation) {
           @Override
            public void handle(Collation collation) {
                switch (collation.getCode()) {
                    case "00000":
                        // The Collation DataBean is passed on without any null test.
                        setValue(RepositoryRespond.createSuccess(collation.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(collation.getMsg()));
                        break;
                }
            }
        });

    }

    public void checkToken() {
        LiveData data = commonApi.checkToken();
        apiSupervisor.addSource(data, new RepositoryObserver<CheckToken, Boolean>(data,checkTokenResult) {
            @Override
            public void handle(CheckToken tokenResult) {
                switch (tokenResult.getCode()) {
                    case "00000":
                        // The reply is reduced to one Boolean, so SUCCESS(false) means the server
                        // answered but reported the token as not valid.
                        setValue(RepositoryRespond.createSuccess(tokenResult.getData().isValid()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(tokenResult.getMsg()));
                        break;
                }
            }
        });
    }

    public void queryVersion() {

        LiveData listLiveData = commonApi.queryVersion();
        apiSupervisor.addSource(listLiveData, new RepositoryObserver<VersionInfo, VersionInfo.DataBean>(listLiveData,queryVersion) {
            @Override
            public void handle(VersionInfo versionInfo) {
                switch (versionInfo.getCode()) {
                    case "00000":
                        // The whole VersionInfo DataBean is passed on; no version comparison
                        // happens here.
                        setValue(RepositoryRespond.createSuccess(versionInfo.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(versionInfo.getMsg()));
                        break;
                }
            }
        });
    }
}
