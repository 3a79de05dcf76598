/*
 * Fetches one news item by id and publishes it on the news field as a RepositoryRespond.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.NewsDetails;

public class NewsDetailRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<NewsDetails.DataBean>> news = new MutableLiveData<>();

    public void newsDetail(String id) {
        LiveData originLiveData = commonApi.newsDetails(id);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<NewsDetails, NewsDetails.DataBean>(originLiveData, news) {
            @Override
            public void handle(NewsDetails t) {
                String code = t.getCode();
                // Every code but "00000" becomes an error with the server message and returns
                // early. Only the success case falls through to publish the data, which is passed
                // on without a null check.
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }

}
