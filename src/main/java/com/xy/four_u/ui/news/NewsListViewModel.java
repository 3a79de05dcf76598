/*
 * Holds the paged news list for the news screen and clears the saved has-message flag when
 * created. getNews records the requested page in rpage and calls the repository. The news observer
 * signals finishRequest, replaces or extends newsList, and then commits rpage to page on success
 * or rolls it back otherwise. Creating the view model itself requests page 1.
 */
package com.xy.four_u.ui.news;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.NewsList;
import com.xy.four_u.data.net.repository.NewsListRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class NewsListViewModel extends BaseViewModel<NewsListRepository> {

    public MutableLiveData<Void> finishRequest = new MutableLiveData<>();
    /**
     * Starts as an empty list so load-more can append to getValue() without a null check.
     */
    public MutableLiveData<List<NewsList.DataBean>> newsList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public int page = 1;
    public int rpage = 1;

    @Override
    protected NewsListRepository createRepository() {
        return new NewsListRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.news, new BaseVMObserver<List<NewsList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<NewsList.DataBean>> respond) {
                super.onChanged(respond);
                if (respond.status == RepositoryRespond.Status.INIT) return;
                // Signalled before the list changes and for every non-INIT status, so the
                // indicators stop on errors and empty pages too.
                finishRequest.setValue(null);
                if (rpage == 1) handleRefresh(respond);
                else handleLoadMore(respond);
                // Example: page 1 is shown and load-more asks for 2. ERROR sets rpage back to 1,
                // so the next request for 2 is sent instead of being treated as pending.
                if (respond.status == RepositoryRespond.Status.SUCCESS) page = rpage;
                else rpage = page;
            }
        });
    }

    private void handleLoadMore(RepositoryRespond<List<NewsList.DataBean>> respond) {
        switch (respond.status) {
            case SUCCESS:
                // Appends into the current list instance and sets it again so observers are
                // notified; an EMPTY later page changes nothing.
                newsList.getValue().addAll(respond.data);
                newsList.setValue(newsList.getValue());
                break;
            case ERROR:
                toast.setValue(respond.exp);
                break;
        }
    }

    private void handleRefresh(RepositoryRespond<List<NewsList.DataBean>> respond) {
        switch (respond.status) {
            case SUCCESS:
                isEmpty.setValue(false);
                // SUCCESS on page 1 swaps in the response list itself; ERROR keeps the old rows
                // and leaves isEmpty as it was.
                newsList.setValue(respond.data);
                break;
            case ERROR:
                toast.setValue(respond.exp);
                break;
            case EMPTY:
                // An empty refresh empties newsList and raises isEmpty.
                newsList.setValue(new ArrayList<>());
                isEmpty.setValue(true);
                break;
        }
    }

    public void getNews(Integer page) {
        // Page 1 is never skipped, so a refresh always reaches the repository; a repeat of a
        // pending later page only ends the indicators.
        if (page > 1 && page == rpage) {
            finishRequest.setValue(null);
            return;
        }
        this.rpage = page;
        repository.getNews(page.toString(), "");
    }

    public NewsListViewModel() {
        // rpage is already 1 here, and the page > 1 test lets this first request through.
        getNews(1);
        SpHelper.getInstance().saveHasMessage(false);
    }
}
