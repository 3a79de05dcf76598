/*
 * Loads one page of news entries of type "discount" and publishes them on couponList. The request
 * LiveData is registered with apiSupervisor, and a RepositoryObserver turns code "00000" into
 * empty or success and any other code into an error with the server message.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.NewsList;

import java.util.List;

public class CouponListRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<List<NewsList.DataBean>>> couponList = new MutableLiveData<>();

    public void getCouponList(String page,String page_size){
        // The page and page_size parameters are accepted in that order and forwarded in the same
        // order, followed by the fixed type string.
        LiveData liveData = commonApi.news(page, page_size, "discount");
        apiSupervisor.addSource(liveData, new RepositoryObserver<NewsList, List<NewsList.DataBean>>(liveData,couponList) {
            @Override
            public void handle(NewsList response) {
                switch (response.getCode()) {
                    case "00000":
                        // A null list and a zero-length list are both reported as empty, so
                        // success always carries items.
                        if(response.getData() == null || response.getData().size() ==0){
                            setValue(RepositoryRespond.createEmpty());
                        }else{
                            setValue(RepositoryRespond.createSuccess(response.getData()));

                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }
}
