/*
 * Shows the user's wish list as a two-column grid with pull-to-refresh. A refresh asks the view
 * model to reload. The view model answers through two LiveData values: isEmpty switches between
 * the empty text and the list, and the isRefresh signal makes the activity stop the spinner and
 * rebind the adapter from viewModel.wishProductList. Deleting goes through a confirm dialog before
 * viewModel.deleteWish is called. Tapping an item opens its product details.
 */
package com.xy.four_u.ui.wish;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.WishProduct;
import com.xy.four_u.databinding.ActivityWishListBinding;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.itemDecoration.WishListItemDecoration;

import java.util.List;

/**
 * 收藏夹
 */
public class WishListActivity extends BaseActivity<WishListViewModel> implements
    WishListAdapter.OnDeleteWishListener, BaseRecyclerAdapter.OnRVItemClickListener<WishProduct.DataBean.ProductsBean>, OnRefreshListener {

    private ActivityWishListBinding viewBinding;
    private WishListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before initView, which uses it to set up the refresh layout and
        // the list.
        viewBinding = ActivityWishListBinding.inflate(getLayoutInflater());
        View view = viewBinding.getRoot();
        setContentView(view);
        initView();
        initViewModel();
    }

    @Override
    protected WishListViewModel createViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this).get(WishListViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlWish.setOnRefreshListener(this);
        // Only pull-down refresh is enabled, because each reload replaces the whole list.
        viewBinding.srlWish.setEnableLoadMore(false);
        viewBinding.rvWishList.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rvWishList.addItemDecoration(new WishListItemDecoration(this));
        adapter = new WishListAdapter();
        adapter.setOnRVItemClickListener(this);
        adapter.setOnDeleteWishListener(this);
        viewBinding.rvWishList.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // When true, the empty text is shown and the grid is hidden. When false, the
                // reverse.
                if (result){
                    viewBinding.tvEmpty.setVisibility(View.VISIBLE);
                    viewBinding.rvWishList.setVisibility(View.GONE);
                }else {
                    viewBinding.tvEmpty.setVisibility(View.GONE);
                    viewBinding.rvWishList.setVisibility(View.VISIBLE);
                }
            }
        });
        // isRefresh carries no value and only signals that a load finished. The rows are read from
        // the view model's wishProductList field.
        viewModel.isRefresh.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewBinding.srlWish.finishRefresh();
                adapterWishList(viewModel.wishProductList);
            }
        });
    }

    private void adapterWishList(List<WishProduct.DataBean.ProductsBean> list){
        adapter.setDatas(list);
        // notifyDataSetChanged redraws every cell, because the whole list is swapped at once.
        adapter.notifyDataSetChanged();
    }

    /**
     * 条目点击的删除
     */
    @Override
    public void onDelete(int position, String product_id) {
        // Only the product id matters for deletion, so the position is not used.
        showDeleteWishDialog(product_id);
    }

    private void showDeleteWishDialog(String product_id){
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage("从收藏夹中删除?");
        dialog.setPositiveListener("是的", new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                // The dialog is closed before the delete request. Only the "是的" button deletes;
                // "不" just closes the dialog.
                dialog.dismiss();
                viewModel.deleteWish(product_id);
            }
        });
        dialog.setNegativeListener("不", new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onItemClick(int postion, WishProduct.DataBean.ProductsBean bean) {
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        // The tapped product's id is passed under the "product_id" extra.
        intent.putExtra("product_id", bean.getProduct_id());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The new list comes back through the isRefresh observer, which also ends the refresh
        // animation.
        viewModel.wishList();
    }
}
