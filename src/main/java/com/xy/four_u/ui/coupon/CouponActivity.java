/*
 * Shows a two-column grid of coupon products with pull-to-refresh, load-more and a bottom sort
 * picker. The screen only asks CouponViewModel for pages: page 1 on refresh or after a new sort,
 * and the next page on load-more. It redraws from the model's shared products list each time the
 * isRequest flag returns to false. Tapping an item opens product details with its product_id.
 */
package com.xy.four_u.ui.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.contrarywind.view.WheelView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.R;
import com.xy.four_u.base.ArrayWheelAdapter;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.databinding.ActivityCouponBinding;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponViewModel> implements OnRefreshLoadMoreListener {

    private ActivityCouponBinding viewBinding;

    private AlertDialog orderDialog;
    private WheelView fp_text_order;

    private CouponListAdapter adapter = new CouponListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCouponBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        initView();
        initViewModel();
    }

    @Override
    protected CouponViewModel createViewModel() {
        // The factory ignores modelClass and always builds a CouponViewModel. ViewModelProvider
        // keeps that instance for this activity across configuration changes, so the model's
        // constructor, which requests the first page, runs once rather than on every rotation.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new CouponViewModel();
            }
        };
        return new ViewModelProvider(this, factory).get(CouponViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlCoupon.setOnRefreshLoadMoreListener(this);
        viewBinding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderDialog();
            }
        });

        viewBinding.rvCoupon.addItemDecoration(new MainProductItemDecoration(this));
        viewBinding.rvCoupon.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<ProductList.DataBean>() {
            @Override
            public void onItemClick(int position, ProductList.DataBean data) {
                Intent intent = new Intent(CouponActivity.this, ProductDetailsActivity.class);
                intent.putExtra("product_id", data.getProduct_id());
                startActivity(intent);
            }
        });
        viewBinding.rvCoupon.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // One flag serves both refresh and load-more, so when any request ends both indicators are
        // finished and the list is redrawn. A true value, meaning a request has started, is
        // ignored here.
        viewModel.isRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    viewBinding.srlCoupon.finishRefresh();
                    viewBinding.srlCoupon.finishLoadMore();
                    adapterProductList(viewModel.products);
                }
            }
        });
        // The model starts with isEmpty true, so load-more stays off until a page-1 request
        // succeeds, and it goes off again after a failed or empty refresh.
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewBinding.srlCoupon.setEnableLoadMore(false);
                } else {
                    viewBinding.srlCoupon.setEnableLoadMore(true);
                }
            }
        });
        viewModel.orderIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewBinding.tvOrder.setText(viewModel.orderList[integer]);
            }
        });
    }

    /**
     * Uses the item count from before setDatas to choose between a full redraw and an insert.
     * Example: 20 shown and 40 now, so items 20 to 39 are inserted. With 0 shown, or 20 shown and
     * 20 or fewer now, as after a refresh, the whole list is redrawn.
     */
    private void adapterProductList(List<ProductList.DataBean> datas) {
        int oldCount = adapter.getItemCount();
        adapter.setDatas(datas);
        if (oldCount == 0 || oldCount >= datas.size()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(oldCount, datas.size() - oldCount);
        }
    }

    private void showOrderDialog() {
        // The dialog and its wheel are built on first use and reused afterwards. fp_text_order is
        // assigned only in this branch, so the selection sync below depends on it having run once.
        if (null == orderDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_text_select_dia_main, null);
            fp_text_order = view.findViewById(R.id.fp_text);
            view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored before disCount because disCount reads orderIndex to
                    // pick the sort key. The list then reloads from page 1.
                    viewModel.orderIndex.setValue(fp_text_order.getCurrentItem());
                    viewModel.disCount(1);
                    orderDialog.dismiss();
                }
            });
            fp_text_order.setDividerColor(Color.BLACK);
            fp_text_order.setCyclic(false);
            fp_text_order.setAdapter(new ArrayWheelAdapter(viewModel.orderList));

            builder.setView(view);
            orderDialog = builder.create();
        }

        // Each opening moves the wheel back to the applied sort, discarding a scroll that was
        // never submitted.
        fp_text_order.setCurrentItem(viewModel.orderIndex.getValue());

        orderDialog.show();
        Window window = orderDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = SystemUtils.getInstance().getPhoneWidth(this);
        window.setAttributes(params);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is the last page that loaded successfully, so this asks for the one after it. The
        // model drops a repeat while that page is still pending.
        viewModel.disCount(viewModel.page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 with the current sort.
        viewModel.disCount(1);
    }
}
