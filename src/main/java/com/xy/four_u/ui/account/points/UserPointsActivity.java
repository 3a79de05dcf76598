/*
 * Shows the user's point balance and a paged history list inside a pull-to-refresh layout, and
 * forwards the refresh and load-more gestures to the view model. The view model asks for the first
 * page on its own when it is created, so this screen mostly observes. points fills the balance
 * text, history replaces the adapter's rows, finishRequest stops whichever spinner is running, and
 * noMore switches load-more off or on. A pull reloads page 1, and a load-more asks for the page
 * after the last one that loaded.
 */
package com.xy.four_u.ui.account.points;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.UserPoints;
import com.xy.four_u.databinding.ActivityUserPointsBinding;

import java.util.List;

/**
 * 积分: the balance over the paged history.
 */
public class UserPointsActivity extends BaseActivity<UserPointsViewModel> implements OnRefreshLoadMoreListener {

    private ActivityUserPointsBinding viewBinding;
    private final UserPointsListAdapter adapter = new UserPointsListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityUserPointsBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected UserPointsViewModel createViewModel() {
        return ViewModelProviders.of(this).get(UserPointsViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlUserPoints.setOnRefreshLoadMoreListener(this);
        viewBinding.rvUserPoints.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvUserPoints.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.points.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer points) {
                // Shown as the number followed by "pt", e.g. 120 becomes "120pt".
                viewBinding.tvUserPoints.setText(points + "pt");
            }
        });
        viewModel.history.observe(this, new Observer<List<UserPoints.DataBean>>() {
            @Override
            public void onChanged(List<UserPoints.DataBean> rows) {
                // The list holds the whole history loaded so far, not just the new page, so the
                // rows are replaced and fully redrawn.
                adapter.setDatas(rows);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Both are ended because the signal does not say which gesture started the
                // request.
                viewBinding.srlUserPoints.finishRefresh();
                viewBinding.srlUserPoints.finishLoadMore();
            }
        });
        viewModel.noMore.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMore) {
                // A later successful page sets this back to false, so a refresh turns load-more on
                // again.
                viewBinding.srlUserPoints.setNoMoreData(noMore);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.queryUserPoints(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses page, the last page that loaded, not rpage. After a failed page 3, page is still 2,
        // so the next pull asks for page 3 again.
        viewModel.queryUserPoints(viewModel.page + 1);
    }
}
