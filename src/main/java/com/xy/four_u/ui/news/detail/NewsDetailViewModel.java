/*
 * Asks the repository for one notice and turns each answer into two live values for the screen:
 * the notice itself and a failure flag. A SUCCESS that carries data clears loadError and publishes
 * the notice. A SUCCESS without data, an ERROR and an EMPTY all set loadError to true, and an
 * ERROR also posts its message to toast.
 */
package com.xy.four_u.ui.news.detail;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.NewsDetails;
import com.xy.four_u.data.net.repository.NewsDetailRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

/**
 * 新闻详情: one notice by its id.
 */
public class NewsDetailViewModel extends BaseViewModel<NewsDetailRepository> {

    /**
     * Written only on a SUCCESS with data, so after a later failure it still holds the notice that
     * loaded last.
     */
    MutableLiveData<NewsDetails.DataBean> news = new MutableLiveData<>();
    // 加载失败
    MutableLiveData<Boolean> loadError = new MutableLiveData<>();

    @Override
    protected NewsDetailRepository createRepository() {
        return new NewsDetailRepository();
    }

    @Override
    protected void registerObserver() {
        // Any status not handled in the switch, such as INIT, changes neither value.
        repositorySupervisor.addSource(repository.news, new BaseVMObserver<NewsDetails.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<NewsDetails.DataBean> respond) {
                super.onChanged(respond);
                switch (respond.status) {
                    case SUCCESS:
                        // A successful call that brings back no notice is treated as a failure,
                        // not as an empty screen.
                        if (respond.data == null) {
                            loadError.setValue(true);
                        } else {
                            loadError.setValue(false);
                            news.setValue(respond.data);
                        }
                        break;
                    case ERROR:
                        toast.setValue(respond.exp);
                        loadError.setValue(true);
                        break;
                    case EMPTY:
                        loadError.setValue(true);
                        break;
                }
            }
        });
    }

    public void newsDetail(String noticeId) {
        // Only starts the request; the notice arrives later through the observer registered above.
        repository.newsDetail(noticeId);
    }
}
