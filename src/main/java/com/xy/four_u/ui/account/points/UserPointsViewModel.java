/*
 * Loads the point history one page at a time and keeps the balance, the merged rows and the paging
 * state that the screen observes. queryUserPoints records the requested page in rpage and starts
 * the request. On SUCCESS the observer appends the rows and moves page up to rpage. On any other
 * non-INIT result it sets rpage back to page and marks the end of the data. Creating the model
 * already asks for page 1.
 */
package com.xy.four_u.ui.account.points;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.UserPoints;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.UserPointsRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录: the balance and the history, ten rows a page; page is the last page that loaded, rpage
 * the page last asked for.
 */
public class UserPointsViewModel extends BaseViewModel<UserPointsRepository> {

    public int page = 1;
    public int rpage = 1;

    MutableLiveData<Integer> points = new MutableLiveData<>();
    MutableLiveData<List<UserPoints.DataBean>> history = new MutableLiveData<>(new ArrayList<UserPoints.DataBean>());
    // 请求结束
    MutableLiveData<Void> finishRequest = new MutableLiveData<>();
    // 没有更多数据
    MutableLiveData<Boolean> noMore = new MutableLiveData<>();

    public UserPointsViewModel() {
        super();
        // Starts the first load on creation, so the screen shows data without a pull.
        queryUserPoints(1);
    }

    @Override
    protected UserPointsRepository createRepository() {
        return new UserPointsRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.userPoints, new BaseVMObserver<UserPoints>() {
            @Override
            public void onChanged(RepositoryRespond<UserPoints> respond) {
                super.onChanged(respond);
                // INIT carries no result yet. Returning here leaves the spinners and paging state
                // untouched.
                if (respond.status == RepositoryRespond.Status.INIT) {
                    return;
                }
                finishRequest.setValue(null);
                if (respond.status == RepositoryRespond.Status.SUCCESS) {
                    points.setValue(respond.data.getPoints());
                    // Page 1 starts a fresh list, so a refresh drops the old rows. Later pages add
                    // onto the list already shown: with 10 rows held, a page 2 of 10 rows leaves
                    // history holding 20.
                    List<UserPoints.DataBean> rows = rpage == 1 ? new ArrayList<UserPoints.DataBean>() : history.getValue();
                    rows.addAll(respond.data.getData());
                    history.setValue(rows);
                    noMore.setValue(false);
                    // page advances only once its rows are in.
                    page = rpage;
                } else {
                    // The repository reports an empty page (and a failed one) as EMPTY.
                    if (rpage == 1) {
                        // A first page with no rows zeroes the balance and clears the list rather
                        // than keeping stale values.
                        points.setValue(0);
                        history.setValue(new ArrayList<UserPoints.DataBean>());
                    }
                    noMore.setValue(true);
                    // Asking for page 3 while page 2 is loaded and getting nothing leaves both
                    // page and rpage at 2.
                    rpage = page;
                }
            }
        });
    }

    public void queryUserPoints(int page) {
        rpage = page;
        repository.queryUserPoints(page);
    }
}
