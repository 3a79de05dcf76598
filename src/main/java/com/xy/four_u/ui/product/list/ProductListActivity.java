/*
 * Shows a paged two-column grid of either same-buy or browse products, chosen by the int extra
 * KEY_FLAG (0 or 1) sent with a "product_id" extra. Pull-to-refresh asks the view model for page
 * 1, and load-more asks for the page after the last one that loaded. Each finished request emits
 * finishRequest, which stops both spinners and gives the adapter the view model's accumulated
 * list. The empty flags switch between the grid and an empty-text view.
 */
package com.xy.four_u.ui.product.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.databinding.ActivityProductListBinding;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.ui.product.details.recommend.BrowseListAdapter;
import com.xy.four_u.ui.product.details.recommend.SameBuyListAdapter;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity<ProductListViewModel> implements OnRefreshLoadMoreListener {
    public static final String KEY_FLAG = "flag";

    private ActivityProductListBinding viewBinding;

    /**
     * Both adapters are created up front and both get click listeners, but only the one matching
     * the flag is attached to the grid.
     */
    private BrowseListAdapter browseListAdapter = new BrowseListAdapter();

    private SameBuyListAdapter sameBuyListAdapter = new SameBuyListAdapter();

    @Override
    protected ProductListViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The extras are read again here; with no flag extra the flag is -1 and the view
                // model sends no request.
                return (T) new ProductListViewModel(ProductListActivity.this.getIntent().getStringExtra("product_id"), ProductListActivity.this.getIntent().getIntExtra(KEY_FLAG, -1));
            }
        }).get(ProductListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityProductListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // initView runs first, so the adapter and layout manager exist before any observer can
        // deliver a value.
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        int flag = getIntent().getIntExtra(KEY_FLAG, -1);
        // Flag 0 picks the same-buy title and adapter and 1 picks browse; any other value leaves
        // the grid without an adapter and the title unchanged.
        if (flag == 0) {
            viewBinding.tvTitle.setText("买过的商品");
            viewBinding.rvProductList.setAdapter(sameBuyListAdapter);
        } else if (flag == 1) {
            viewBinding.tvTitle.setText("浏览过的商品");
            viewBinding.rvProductList.setAdapter(browseListAdapter);
        }
        sameBuyListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<SameBuyListItem.DataBean>() {
            @Override
            public void onItemClick(int position, SameBuyListItem.DataBean data) {
                Intent intent = new Intent(ProductListActivity.this, ProductDetailsActivity.class);
                intent.putExtra("product_id", data.getProduct_id());
                ProductListActivity.this.startActivity(intent);
            }
        });
        browseListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<BrowseListItem.DataBean>() {
            @Override
            public void onItemClick(int position, BrowseListItem.DataBean data) {
                Intent intent = new Intent(ProductListActivity.this, ProductDetailsActivity.class);
                intent.putExtra("product_id", data.getProduct_id());
                ProductListActivity.this.startActivity(intent);
            }
        });
        viewBinding.srlProductList.setOnRefreshLoadMoreListener(this);
        // The row count grows as pages are appended, so the size is not treated as fixed.
        viewBinding.rvProductList.setHasFixedSize(false);
        viewBinding.rvProductList.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rvProductList.addItemDecoration(new MainProductItemDecoration(this));

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Both empty-flag observers drive the same grid and empty text; the view model requests
        // only the list matching its flag, so normally only one of these flags changes.
        viewModel.sameBuyListIsEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    viewBinding.rvProductList.setVisibility(View.GONE);
                    viewBinding.tvEmptyList.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.rvProductList.setVisibility(View.VISIBLE);
                    viewBinding.tvEmptyList.setVisibility(View.GONE);
                }
            }
        });
        viewModel.browseListIsEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    viewBinding.rvProductList.setVisibility(View.GONE);
                    viewBinding.tvEmptyList.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.rvProductList.setVisibility(View.VISIBLE);
                    viewBinding.tvEmptyList.setVisibility(View.GONE);
                }
            }
        });
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                viewBinding.srlProductList.finishRefresh();
                viewBinding.srlProductList.finishLoadMore();
                // Any flag other than 0 takes the browse branch.
                if (viewModel.flag == 0) {
                    processSameBuy(viewModel.sameBuyList);
                } else {
                    processBrowse(viewModel.browseList);
                }
            }
        });
    }

    private void processSameBuy(ArrayList<SameBuyListItem.DataBean> datas) {
        // The count is read before setDatas so new rows can be found: 20 shown and 35 now gives
        // notifyItemRangeInserted(20, 15); a first fill (old count 0) or a list that did not grow
        // gets a full redraw.
        int oldItemCount = sameBuyListAdapter.getItemCount();
        sameBuyListAdapter.setDatas(datas);
        if (oldItemCount == 0 || oldItemCount >= datas.size()) {
            sameBuyListAdapter.notifyDataSetChanged();
        } else {
            sameBuyListAdapter.notifyItemRangeInserted(oldItemCount, datas.size() - oldItemCount);
        }
    }

    private void processBrowse(List<BrowseListItem.DataBean> datas) {
        int oldItemCount = browseListAdapter.getItemCount();
        browseListAdapter.setDatas(datas);
        if (oldItemCount == 0 || oldItemCount >= datas.size()) {
            browseListAdapter.notifyDataSetChanged();
        } else {
            browseListAdapter.notifyItemRangeInserted(oldItemCount, datas.size() - oldItemCount);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one that loaded; if that page is already pending,
        // getList only ends the spinner.
        viewModel.getList(viewModel.page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 always passes getList's guard and, on success, replaces the list.
        viewModel.getList(1);
    }
}
