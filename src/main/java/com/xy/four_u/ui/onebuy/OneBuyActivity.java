/*
 * Shows the one-buy products in a two-column grid, with pull-to-refresh, load-more and a bottom
 * wheel dialog for the sort order. Paging and the product list live in the view model; the
 * activity only asks for pages and redraws. Each time isRequest turns false, both refresh
 * animations are ended and the whole grid is refilled from viewModel.products. Load-more stays off
 * while isEmpty is true. Submitting a sort order stores its index in orderIndex and reloads from
 * page 1.
 */
package com.xy.four_u.ui.onebuy;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.contrarywind.view.WheelView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.R;
import com.xy.four_u.base.ArrayWheelAdapter;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.databinding.ActivityOneBuyBinding;
import com.xy.four_u.ui.main.item.ProductListAdapter;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

/**
 * 1円購入: a two-column grid of the campaign's products (the one-buy rows of the home grid) with
 * a sort-order picker.
 */
public class OneBuyActivity extends BaseActivity<OneBuyViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Inflated in onCreate before initView and initViewModel, which both reach views through it.
     */
    private ActivityOneBuyBinding viewBinding;
    // No wish listener: the rows' hearts do nothing here.
    private final ProductListAdapter adapter = new ProductListAdapter(null);

    /**
     * Built on the first tap of the order row and reused after that; fp_text_order is the wheel
     * inside it and exists only once the dialog has been built.
     */
    private AlertDialog orderDialog;
    private WheelView fp_text_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOneBuyBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected OneBuyViewModel createViewModel() {
        return ViewModelProviders.of(this).get(OneBuyViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlOneBuy.setOnRefreshLoadMoreListener(this);
        viewBinding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderDialog();
            }
        });
        viewBinding.rvOneBuy.setHasFixedSize(true);
        viewBinding.rvOneBuy.addItemDecoration(new MainProductItemDecoration(this));
        // Two columns; the item decoration spaces the cells.
        viewBinding.rvOneBuy.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<ProductList.DataBean>() {
            @Override
            public void onItemClick(int position, ProductList.DataBean data) {
                Intent intent = new Intent(OneBuyActivity.this, ProductDetailsActivity.class);
                // The details screen gets the product's id under the key "product_id".
                intent.putExtra("product_id", data.getProduct_id());
                startActivity(intent);
            }
        });
        viewBinding.rvOneBuy.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.isRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean requesting) {
                // Both animations are ended because one flag covers refresh and load-more alike.
                // The adapter is refilled with the whole shared list, since page 1 replaces it and
                // later pages append to it. The flag also turns false when the view model skips a
                // repeated page request, so the spinner still stops then.
                if (!requesting) {
                    viewBinding.srlOneBuy.finishRefresh();
                    viewBinding.srlOneBuy.finishLoadMore();
                    adapter.setDatas(viewModel.products);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                // While the list is empty there is nothing to page on from, so load-more is turned
                // off; a refresh still works.
                viewBinding.srlOneBuy.setEnableLoadMore(!empty);
            }
        });
        viewModel.orderIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // The index points into orderList, the names the view model built from the stored
                // sort options.
                viewBinding.tvOrder.setText(viewModel.orderList[index]);
            }
        });
    }

    private void showOrderDialog() {
        // The layout, the submit listener and the wheel adapter are set up only once; later opens
        // reuse them.
        if (orderDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View layout = LayoutInflater.from(this).inflate(R.layout.layout_text_select_dia_main, null);
            fp_text_order = layout.findViewById(R.id.fp_text);
            layout.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen index is stored first, because oneBuy reads the sort key at
                    // orderIndex. Asking for page 1 restarts the list in the new order, and page 1
                    // is never skipped by the view model's repeat check.
                    viewModel.orderIndex.setValue(fp_text_order.getCurrentItem());
                    viewModel.oneBuy(1);
                    orderDialog.dismiss();
                }
            });
            fp_text_order.setDividerColor(Color.BLACK);
            fp_text_order.setCyclic(false);
            fp_text_order.setAdapter(new ArrayWheelAdapter(viewModel.orderList));
            builder.setView(layout);
            orderDialog = builder.create();
        }
        // Each open puts the wheel back on the applied order, so a scroll that was not submitted
        // is dropped.
        fp_text_order.setCurrentItem(viewModel.orderIndex.getValue());
        orderDialog.show();
        // The window is adjusted after show(): its default background is removed, and it is pinned
        // to the bottom at the phone's full width.
        Window window = orderDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = SystemUtils.getInstance().getPhoneWidth(this);
        window.setAttributes(params);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always starts again from the first page.
        viewModel.oneBuy(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is the last page that loaded, so this asks for the next one. If that page is
        // already being asked for, the view model does not send it again.
        viewModel.oneBuy(viewModel.page + 1);
    }
}
