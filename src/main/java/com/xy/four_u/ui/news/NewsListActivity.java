/*
 * Screen that lists news items with pull-to-refresh and load-more. The activity wires the refresh
 * layout and adapter, observes the view model's list and its request-finished signal, and opens a
 * notice detail screen when an article row is tapped. Refresh asks for page 1 and load-more for
 * the page after the last one loaded. The view model fetches page 1 by itself when it is created.
 */
package com.xy.four_u.ui.news;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.net.bean.NewsList;
import com.xy.four_u.databinding.ActivityNewsListBinding;
import com.xy.four_u.ui.news.detail.NewsDetailActivity;

import java.util.List;

public class NewsListActivity extends BaseActivity<NewsListViewModel> implements OnRefreshLoadMoreListener {

    private ActivityNewsListBinding viewBinding;
    private NewsListAdapter adapter = new NewsListAdapter();

    @Override
    protected NewsListViewModel createViewModel() {
        return new ViewModelProvider(this).get(NewsListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityNewsListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
        // Sends a local broadcast with this action each time the screen is created; the view model
        // constructor also clears the saved has-message flag.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.xy.action.message.clean"));
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlNews.setOnRefreshLoadMoreListener(this);
        // Only article rows reach this listener; the other row types start their own screens
        // inside the adapter.
        adapter.setOnNewsClickItemListener(new NewsListAdapter.OnNewsClickItemListener() {
            @Override
            public void onNewsClick(String noticeId) {
                Intent intent = new Intent(NewsListActivity.this, NewsDetailActivity.class);
                intent.putExtra("notice_id", noticeId);
                startActivity(intent);
            }
        });
        viewBinding.rvNews.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Both indicators are ended on every finish signal because one signal serves refresh and
        // load-more alike.
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewBinding.srlNews.finishRefresh();
                viewBinding.srlNews.finishLoadMore();
            }
        });
        viewModel.newsList.observe(this, new Observer<List<NewsList.DataBean>>() {
            @Override
            public void onChanged(List<NewsList.DataBean> newsList) {
                adapterNewsList(newsList);
            }
        });
    }

    private void adapterNewsList(List<NewsList.DataBean> newsList) {
        // The whole list is handed over and redrawn; load-more passes the same list instance grown
        // in place, so a full adapter refresh is needed.
        adapter.setDatas(newsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // viewModel.page is the last page loaded, so 2 gives a request for 3; a repeated request
        // for a page that is already pending is ended at once by the view model.
        viewModel.getNews(viewModel.page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getNews(1);
    }
}
