/*
 * Search results screen: a two-column product grid fed by SearchListViewModel, with
 * pull-to-refresh, load-more and two single-choice dialogs, one for sort order and one for sale
 * status. Search text and filter ids arrive as intent extras and are passed into the view model's
 * constructor, which starts the first search. Each finished request fires finishRequest. The
 * activity then stops the refresh and load-more indicators and pushes the view model's shared
 * productList into the adapter. Choosing a dialog option sets the view model's index and searches
 * again from page 1.
 */
package com.xy.four_u.ui.search.list;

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
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.databinding.ActivitySearchListBinding;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.utils.LogUtils;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

import java.util.Arrays;
import java.util.List;

public class SearchListActivity extends BaseActivity<SearchListViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Intent extra keys that SearchActivity uses to pass the search text and the comma-joined
     * filter ids.
     */
    public static final String KEY_SEARCH = "search";
    public static final String KEY_FILTER = "filter";

    private ActivitySearchListBinding viewBinding;
    private SingleChoiceDialog orderDialog;
    private SingleChoiceDialog saleStatusDialog;

    private SearchListAdapter adapter = new SearchListAdapter(this);

    @Override
    protected SearchListViewModel createViewModel() {
        // A custom factory is needed because SearchListViewModel takes the two intent extras as
        // constructor arguments. Missing extras arrive as null and are turned into empty strings
        // in the constructor.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T)new SearchListViewModel(getIntent().getStringExtra(KEY_SEARCH), getIntent().getStringExtra(KEY_FILTER));
            }
        }).get(SearchListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySearchListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.rlSaleStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaleStatusDialog();
            }
        });
        viewBinding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderDialog();
            }
        });
        // This activity handles both pull-to-refresh, which searches page 1, and load-more, which
        // searches the next page.
        viewBinding.srlSearchList.setOnRefreshLoadMoreListener(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        viewBinding.rvProductList.setLayoutManager(manager);
        viewBinding.rvProductList.addItemDecoration(new MainProductItemDecoration(this));
        // A product tap opens the details screen with that product's id under the "product_id"
        // extra.
        adapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<ProductList.DataBean>() {
            @Override
            public void onItemClick(int position, ProductList.DataBean data) {
                Intent intent = new Intent(SearchListActivity.this, ProductDetailsActivity.class);
                intent.putExtra("product_id", data.getProduct_id());
                startActivity(intent);
            }
        });
        viewBinding.rvProductList.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Fires for every non-INIT response and also for a skipped duplicate load-more. The
        // indicators are always stopped, whichever gesture started the request.
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewBinding.srlSearchList.finishRefresh();
                viewBinding.srlSearchList.finishLoadMore();
                adapterProductList(viewModel.productList);
            }
        });
        // Only a page-1 result sets this. True hides the grid when a refresh comes back EMPTY; a
        // later successful refresh shows it again.
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    viewBinding.rvProductList.setVisibility(View.GONE);
                } else {
                    viewBinding.rvProductList.setVisibility(View.VISIBLE);
                }
            }
        });
        // The index points into orderList, which collation fills from the stored collation data.
        // Its initial value of 0 shows the first entry's name.
        viewModel.orderIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewBinding.tvOrder.setText(viewModel.orderList[integer]);
            }
        });
        viewModel.saleStatusIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewBinding.tvSaleStatus.setText(viewModel.saleStatusList[integer]);
            }
        });
    }

    private void adapterProductList(List<ProductList.DataBean> productLists) {
        // The old size is taken from the adapter's item count before the new list is set.
        int oldSize = adapter.getItemCount();
        adapter.setDatas(productLists);
        // For example, going from 20 items to 40 redraws rows 0 to 19 and inserts 20 rows at
        // position 20. A first load, or a refresh that keeps or shrinks the count, falls through
        // to a full redraw.
        if (oldSize != 0 && oldSize < productLists.size()) {
            LogUtils.d("adapterProductList 2");
            adapter.notifyItemRangeChanged(0, oldSize);
            adapter.notifyItemRangeInserted(oldSize, productLists.size() - oldSize);
        } else {
            LogUtils.d("adapterProductList 1");
            adapter.notifyDataSetChanged();
        }
    }

    private void showOrderDialog() {
        // The dialog is made once, on first use, and reused after that. Its list is built from
        // orderList at that moment.
        if (orderDialog == null) {
            orderDialog = new SingleChoiceDialog(this, Arrays.asList(viewModel.orderList));
            orderDialog.setOnSubmitListener(new SingleChoiceDialog.OnSubmitListener() {
                @Override
                public void onSubmit(int index, String name) {
                    // The index must be set before search, because search reads orderIndex to pick
                    // the order key.
                    viewModel.orderIndex.setValue(index);
                    viewModel.search(1);
                    orderDialog.dismiss();
                }
            });
        }
        // Each time the dialog opens, its selection is synced with the current index, so it
        // reflects the last choice made.
        orderDialog.setCurrentItem(viewModel.orderIndex.getValue());
        orderDialog.show();
    }

    private void showSaleStatusDialog() {
        if (saleStatusDialog == null) {
            saleStatusDialog = new SingleChoiceDialog(this, Arrays.asList(viewModel.saleStatusList));
            saleStatusDialog.setOnSubmitListener(new SingleChoiceDialog.OnSubmitListener() {
                @Override
                public void onSubmit(int index, String name) {
                    // Same order as for the sort dialog: set the index first, then restart from
                    // page 1 so the list is replaced instead of appended to.
                    viewModel.saleStatusIndex.setValue(index);
                    viewModel.search(1);
                    saleStatusDialog.dismiss();
                }
            });
        }
        saleStatusDialog.setCurrentItem(viewModel.saleStatusIndex.getValue());
        saleStatusDialog.show();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one that loaded successfully. If a load-more for that
        // page is already pending, search skips it.
        viewModel.search(viewModel.page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.search(1);
    }
}
