/*
 * Loads one page of the user's points records and publishes it to userPoints. Page size 10 and the
 * "all" filter are fixed. Success needs code "00000" and a non-empty data list; everything else
 * becomes an EMPTY result, including a failing code.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.UserPoints;

public class UserPointsRepository extends BaseRepository{
    public MutableLiveData<RepositoryRespond<UserPoints>> userPoints = new MutableLiveData<>();

    public void queryUserPoints(int page){
        // page is passed through unchanged; only the page number varies between calls.
        LiveData data = commonApi.queryUserPoints(page, 10, "all");

        apiSupervisor.addSource(data, new RepositoryObserver<UserPoints, UserPoints>(data, userPoints) {
            @Override
            public void handle(UserPoints userPoints) {
                switch (userPoints.getCode()){
                    case "00000":
                        // Null data and a zero-size list both map to EMPTY, so observers never
                        // receive success with an empty list.
                        if (userPoints.getData()!=null && userPoints.getData().size()!=0){
                            setValue(RepositoryRespond.createSuccess(userPoints));
                        }else {
                            setValue(RepositoryRespond.createEmpty());
                        }
                        break;
                    default:
                        // A failing code is reported as EMPTY without the server message, so
                        // observers cannot tell a failure apart from no data.
                        setValue(RepositoryRespond.createEmpty());
                        break;
                }
            }
        });
    }
}
