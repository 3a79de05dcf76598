/*
 * Shows discounted products in a two-column grid with pull-to-refresh, load-more and a bottom
 * wheel dialog for choosing the sort order. Gestures and the order choice call
 * DiscountViewModel.disCount with a page number. The view model's isRequest, isEmpty and
 * orderIndex LiveData drive the screen, and a finished request hands the view model's products
 * list to the adapter. Tapping a product opens ProductDetailsActivity with its id.
 */
package com.xy.four_u.ui.discount;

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
import com.xy.four_u.databinding.ActivityDiscountBinding;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

import java.util.List;

public class DiscountActivity extends BaseActivity<DiscountViewModel> implements OnRefreshLoadMoreListener {

    private ActivityDiscountBinding viewBinding;

    private DiscountListAdapter adapter = new DiscountListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityDiscountBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected DiscountViewModel createViewModel() {
        // Whatever class is asked for, the factory builds a DiscountViewModel with its no-argument
        // constructor.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new DiscountViewModel();
            }
        }).get(DiscountViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlDiscount.setOnRefreshLoadMoreListener(this);

        viewBinding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrderDialog();
            }
        });
        viewBinding.rvDiscount.setHasFixedSize(true);
        viewBinding.rvDiscount.addItemDecoration(new MainProductItemDecoration(this));
        // A tapped product's id is passed to the details screen under the "product_id" extra.
        adapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<ProductList.DataBean>() {
            @Override
            public void onItemClick(int index, ProductList.DataBean data) {
                Intent intent = new Intent(DiscountActivity.this, ProductDetailsActivity.class);
                intent.putExtra("product_id",data.getProduct_id());
                startActivity(intent);
            }
        });
        viewBinding.rvDiscount.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rvDiscount.setAdapter(adapter);

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.isRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value marks a finished request: both animations stop and the current
                // products list goes to the adapter.
                if (!aBoolean) {
                    viewBinding.srlDiscount.finishRefresh();
                    viewBinding.srlDiscount.finishLoadMore();
                    adapterProductList(viewModel.products);
                }
            }
        });
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Load-more is off while the view model reports no results and is switched back on
                // otherwise.
                if (aBoolean) {
                    viewBinding.srlDiscount.setEnableLoadMore(false);
                } else {
                    viewBinding.srlDiscount.setEnableLoadMore(true);
                }
            }
        });
        viewModel.orderIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The label shows the orderList entry at the chosen index, so the index must stay
                // within orderList.
                viewBinding.tvOrder.setText(viewModel.orderList[integer]);
            }
        });
    }

    /**
     * Chooses between a full redraw and an insert notice. The count is read before setDatas, so it
     * is what the grid currently shows. For example, with 10 shown and 20 now, 10 items are
     * inserted at 10. With 0 shown, or with 20 shown and a refresh returning 8, the whole list is
     * redrawn.
     */
    private void adapterProductList(List<ProductList.DataBean> discountList) {
        int positionStart = adapter.getItemCount();
        adapter.setDatas(discountList);
        if (positionStart == 0 || positionStart >= discountList.size()) {
            adapter.notifyDataSetChanged();
        } else {
            int insertedSize = discountList.size() - positionStart;
            adapter.notifyItemRangeInserted(positionStart, insertedSize);
        }
    }

    /**
     * Built on first use in showOrderDialog and then reused; fp_text_order is the wheel inside it.
     */
    private AlertDialog orderDialog;
    private WheelView fp_text_order;

    private void showOrderDialog() {
        if (orderDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View layout = LayoutInflater.from(this).inflate(R.layout.layout_text_select_dia_main, null);
            fp_text_order = layout.findViewById(R.id.fp_text);
            View tv_submit = layout.findViewById(R.id.tv_submit);
            // Saving the choice reloads from page 1, so the list restarts in the new order.
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.orderIndex.setValue(fp_text_order.getCurrentItem());
                    viewModel.disCount(1);
                    orderDialog.dismiss();
                }
            });

            fp_text_order.setDividerColor(Color.BLACK);
            fp_text_order.setCyclic(false);
            fp_text_order.setAdapter(new ArrayWheelAdapter(viewModel.orderList));
            builder.setView(layout);
            orderDialog = builder.create();
        }
        // Each time the dialog opens, the wheel returns to the stored order, dropping any unsaved
        // scrolling from before.
        fp_text_order.setCurrentItem(viewModel.orderIndex.getValue());
        orderDialog.show();
        // After show(), the window background is cleared and the dialog is placed at the bottom,
        // at the width SystemUtils reports.
        Window window = orderDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = SystemUtils.getInstance().getPhoneWidth(this);
        window.setAttributes(params);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page after the view model's current page.
        viewModel.disCount(viewModel.page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.disCount(1);
    }
}
