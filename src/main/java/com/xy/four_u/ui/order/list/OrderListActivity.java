/*
 * Shows the user's orders in a pull-to-refresh list. Swiping down asks OrderListViewModel for page
 * 1, and swiping up asks for the page after viewModel.page. The view model answers through three
 * LiveData fields the activity observes: the order list, an empty flag, and a finish signal that
 * stops the refresh animations. Taps inside an order row come back from OrderListAdapter through
 * one OnOrderListener and open address editing, parcel tracking, product details or the review
 * editor. An address edit returns as an activity result, and its fields are written into the order
 * held in the view model's list, so only that row is redrawn.
 */
package com.xy.four_u.ui.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.OrderList;
import com.xy.four_u.databinding.ActivityOrderListBinding;
import com.xy.four_u.ui.address.EditAddressActivity;
import com.xy.four_u.ui.comment.edit.EditCommentActivity;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.ui.weburl.WebViewActivity;

import java.util.List;

/**
 * 注文履歴: the user's orders, paged. An order's address is changed in EditAddressActivity (for
 * result), a bought product is reviewed in EditCommentActivity. Opening the list clears the order
 * badge (SpHelper's order flag, which the home screen reads when it comes back).
 */
public class OrderListActivity extends BaseActivity<OrderListViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Compared in onActivityResult to pick out the result of an address edit.
     */
    private static final int REQUEST_EDIT_ADDRESS = 905;

    private ActivityOrderListBinding viewBinding;
    /**
     * Created with the activity, so the listener and the RecyclerView set up in initView both use
     * this one instance.
     */
    private OrderListAdapter adapter = new OrderListAdapter();

    @Override
    protected OrderListViewModel createViewModel() {
        return ViewModelProviders.of(this).get(OrderListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
        SpHelper.getInstance().saveHasOrderMessage(false);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlOrderList.setOnRefreshLoadMoreListener(this);
        adapter.setOnOrderListener(new OrderListAdapter.OnOrderListener() {
            @Override
            public void onEditAddress(int position, OrderList.DataBean order) {
                Intent intent = new Intent(OrderListActivity.this, EditAddressActivity.class);
                // The position is sent with the request and comes back in the result, where
                // onActivityResult uses it to find the order to update.
                intent.putExtra("id", order.getOrder_id());
                intent.putExtra("position", position);
                intent.putExtra("zone_id", order.getZone_id());
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }

            @Override
            public void onTrack(OrderList.DataBean.ShippingBean shipping) {
                Intent intent = new Intent(OrderListActivity.this, WebViewActivity.class);
                intent.putExtra("url", shipping.getLink());
                intent.putExtra("title", "配送状況");
                startActivity(intent);
            }

            @Override
            public void onProduct(OrderList.DataBean.ProductsBean product) {
                Intent intent = new Intent(OrderListActivity.this, ProductDetailsActivity.class);
                intent.putExtra("product_id", product.getProduct_id());
                startActivity(intent);
            }

            @Override
            public void onEditComment(OrderList.DataBean.ProductsBean product) {
                Intent intent = new Intent(OrderListActivity.this, EditCommentActivity.class);
                // Builds the review target from the bought line; the order_product_id ties the
                // review to this purchase rather than to the product as a whole.
                intent.putExtra("product", new CommentProduct(Integer.valueOf(product.getProduct_id()), product.getName(),
                        product.getPrice(), product.getImage(), product.getOrder_product_id(), true));
                startActivityForResult(intent, 902);
            }
        });
        viewBinding.rvOrderList.setAdapter(adapter);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Fires after any request ends, so both animations are stopped whichever gesture
                // started the request.
                viewBinding.srlOrderList.finishRefresh();
                viewBinding.srlOrderList.finishLoadMore();
            }
        });
        viewModel.orderList.observe(this, new Observer<List<OrderList.DataBean>>() {
            @Override
            public void onChanged(List<OrderList.DataBean> orders) {
                // Replaces the adapter's data with the posted list and redraws every row.
                adapter.setDatas(orders);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                // Only toggles the empty message; the rows shown stay those of the last posted
                // list.
                viewBinding.tvEmptyOrderList.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_ADDRESS && resultCode == RESULT_OK && data != null) {
            // The order keeps the new address the server accepted.
            List<OrderList.DataBean> orders = viewModel.orderList.getValue();
            // Gives -1 when the extra is missing, and the bounds check below rejects that.
            int position = data.getIntExtra("position", -1);
            // A refresh may have replaced or shortened the list while the editor was open, so the
            // position is checked against the current list; for example, position 3 with only 2
            // orders returns without any change.
            if (orders == null || position < 0 || position >= orders.size()) {
                return;
            }
            OrderList.DataBean order = orders.get(position);
            // The result uses the keys user_name, phone and address; phone goes into the telephone
            // field.
            order.setUser_name(data.getStringExtra("user_name"));
            order.setTelephone(data.getStringExtra("phone"));
            order.setAddress(data.getStringExtra("address"));
            // Redraws only the edited row, not the whole list.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Always restarts from page 1.
        viewModel.orderList(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the one the view model last recorded; for example, page 2 leads
        // to a request for page 3.
        viewModel.orderList(viewModel.page + 1);
    }
}
