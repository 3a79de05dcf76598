/*
 * Shows a pull-to-refresh, load-more list of coupon news items backed by CouponViewModel. Pull
 * gestures call the view model's getNews with page 1 or the next page. The view model answers
 * through one LiveData that stops the animations and one that carries the whole list to show.
 */
package com.xy.four_u.ui.coupon.list;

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
import com.xy.four_u.databinding.ActivityCouponListBinding;

import java.util.List;

public class CouponListActivity extends BaseActivity<CouponViewModel> implements OnRefreshLoadMoreListener {

    private ActivityCouponListBinding viewBinding;
    /**
     * Given to the RecyclerView in initView; each list update replaces its data wholesale.
     */
    private CouponListAdapter adapter = new CouponListAdapter();

    @Override
    protected CouponViewModel createViewModel() {
        return new ViewModelProvider(this).get(CouponViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCouponListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();

        // Sent through LocalBroadcastManager, so only receivers registered in this process for
        // this action string get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.xy.action.message.coupon.clean"));
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlCoupon.setOnRefreshLoadMoreListener(this);
        viewBinding.rvCoupon.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The observer can't tell which gesture started the request, so both the refresh and the
        // load-more animation are stopped.
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewBinding.srlCoupon.finishRefresh();
                viewBinding.srlCoupon.finishLoadMore();
            }
        });
        viewModel.couponList.observe(this, new Observer<List<NewsList.DataBean>>() {
            @Override
            public void onChanged(List<NewsList.DataBean> dataBeans) {
                adapterCouponList(dataBeans);
            }
        });
    }

    /**
     * A load-more answer delivers the grown list rather than only the new items, so the whole list
     * is redrawn.
     */
    private void adapterCouponList(List<NewsList.DataBean> dataBeans) {
        adapter.setDatas(dataBeans);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The view model skips the request if that page is already being fetched.
        viewModel.getNews(viewModel.page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getNews(1);
    }
}
