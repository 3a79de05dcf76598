/*
 * Shows the order-complete screen: the order number (tapping it opens the order list), a thank-you
 * line, and two two-column product grids, one fed by the bought-together list and one by the
 * browse list. The order number and product id come from the launching Intent, and the product id
 * reaches PurchaseCompleteViewModel through a custom factory, which starts loading both lists.
 * Each grid has a list LiveData that feeds its adapter and a Boolean LiveData that swaps the grid
 * container for an empty-state text. Tapping a grid item opens product details, and the two list
 * links open ProductListActivity with flag 0 or 1.
 */
package com.xy.four_u.ui.purchase.complete;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.SameBuyListItem;
import com.xy.four_u.databinding.ActivityPurchaseCompleteBinding;
import com.xy.four_u.ui.main.MainActivity;
import com.xy.four_u.ui.order.list.OrderListActivity;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.ui.product.details.recommend.BrowseListAdapter;
import com.xy.four_u.ui.product.details.recommend.SameBuyListAdapter;
import com.xy.four_u.ui.product.list.ProductListActivity;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

import java.util.List;

public class PurchaseCompleteActivity extends BaseActivity<PurchaseCompleteViewModel> {

    private ActivityPurchaseCompleteBinding viewBinding;
    /**
     * Intent extra key for the order number; the product id is read with the literal key
     * "product_id" instead.
     */
    public static String KEY_ORDER_NUMBER = "order_number";
    private String order_number;
    private String product_id;
    private BrowseListAdapter browseListAdapter;
    private SameBuyListAdapter sameBuyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPurchaseCompleteBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Both extras are read before initView and initViewModel use them; a missing extra leaves
        // the field null, and the order number then renders as the text "null".
        order_number = getIntent().getStringExtra(KEY_ORDER_NUMBER);
        product_id = getIntent().getStringExtra("product_id");
        initView();
        initViewModel();

    }

    @Override
    protected void initView() {
        super.initView();

        // Html.fromHtml turns the <u> tag into an underline span, so the order number looks like
        // tappable text.
        viewBinding.tvOrderNumber.setText(Html.fromHtml(
                "<u>订单号码：" + order_number + "</u>"
        ));

        viewBinding.tvOrderNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseCompleteActivity.this,
                        OrderListActivity.class);
                startActivity(intent);
            }
        });

        // Two-column grid; the browse grid below repeats the same layout manager and decoration
        // setup.
        viewBinding.rvSameBuy.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rvSameBuy.addItemDecoration(new MainProductItemDecoration(this));
        sameBuyListAdapter = new SameBuyListAdapter();
        sameBuyListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<SameBuyListItem.DataBean>() {
            @Override
            public void onItemClick(int pos, SameBuyListItem.DataBean bean) {
                Intent intent = new Intent(PurchaseCompleteActivity.this,
                        ProductDetailsActivity.class);
                // Opens details for the tapped recommendation, not for the purchased product.
                intent.putExtra("product_id", bean.getProduct_id());
                startActivity(intent);
            }
        });

        viewBinding.rvSameBuy.setAdapter(sameBuyListAdapter);

        viewBinding.tvListProductSameBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseCompleteActivity.this,
                        ProductListActivity.class);
                // Passes the product id held by the view model, which is the id read from the
                // intent; flag 0 tells this link apart from the browse link, which sends 1.
                intent.putExtra("product_id", viewModel.product_id);
                intent.putExtra("flag", 0);
                startActivity(intent);
            }
        });

        viewBinding.rvBrowse.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.rvBrowse.addItemDecoration(new MainProductItemDecoration(this));
        browseListAdapter = new BrowseListAdapter();
        browseListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<BrowseListItem.DataBean>() {
            @Override
            public void onItemClick(int pos, BrowseListItem.DataBean bean) {
                Intent intent = new Intent(PurchaseCompleteActivity.this, ProductDetailsActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                startActivity(intent);
            }
        });

        viewBinding.rvBrowse.setAdapter(browseListAdapter);

        viewBinding.tvListProductBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PurchaseCompleteActivity.this,
                        ProductListActivity.class);
                intent.putExtra("product_id", viewModel.product_id);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void handleUser(User user) {
        super.handleUser(user);
        // A null user gets the plain thank-you text; otherwise the user name is put in front with
        // the honorific 様.
        if (null != user) {
            viewBinding.tvNoticeCompleted.setText(user.user_name + "様 " +
                    "谢谢您的订购。订单内容请核对订单历史。");
        } else {
            viewBinding.tvNoticeCompleted.setText(
                    "谢谢您的订购。订单内容请核对订单历史。");
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        // Observers are tied to this activity's lifecycle, so they get updates only while it is
        // started and are removed when it is destroyed.
        viewModel.sameBuyList.observe(this, new Observer<List<SameBuyListItem.DataBean>>() {
            @Override
            public void onChanged(List<SameBuyListItem.DataBean> dataBeans) {
                adapterSameBuy(dataBeans);
            }
        });

        // The view model starts this flag at true, so the empty text shows until a successful load
        // flips it to false.
        viewModel.sameBuyListIsEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    viewBinding.llSameBuy.setVisibility(View.GONE);
                    viewBinding.tvEmptySameBuy.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llSameBuy.setVisibility(View.VISIBLE);
                    viewBinding.tvEmptySameBuy.setVisibility(View.GONE);
                }
            }
        });

        viewModel.browseList.observe(this, new Observer<List<BrowseListItem.DataBean>>() {
            @Override
            public void onChanged(List<BrowseListItem.DataBean> dataBeans) {
                adapterBrowse(dataBeans);
            }
        });

        viewModel.browseListIsEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                if (empty) {
                    viewBinding.llBrowse.setVisibility(View.GONE);
                    viewBinding.tvEmptyBrowse.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.llBrowse.setVisibility(View.VISIBLE);
                    viewBinding.tvEmptyBrowse.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Replaces the adapter's whole data set and redraws every item, with no diffing between the
     * old and new lists.
     */
    private void adapterBrowse(List<BrowseListItem.DataBean> dataBeans) {
        browseListAdapter.setDatas(dataBeans);
        browseListAdapter.notifyDataSetChanged();
    }

    private void adapterSameBuy(List<SameBuyListItem.DataBean> dataBeans) {
        sameBuyListAdapter.setDatas(dataBeans);
        sameBuyListAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the update action to local in-process receivers first, then opens MainActivity and
     * finishes, so Back does not return to this completion page.
     */
    @Override
    public void onFinishActivity(View view) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.xy.action.activity.update"));
        startActivity(new Intent(PurchaseCompleteActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected PurchaseCompleteViewModel createViewModel() {
        // ViewModelProvider calls the factory only when no model is stored for this activity, so
        // the product id is captured once and a recreated activity reuses that model and its
        // loaded lists; the cast holds because only PurchaseCompleteViewModel is requested.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PurchaseCompleteViewModel(product_id);
            }
        }).get(PurchaseCompleteViewModel.class);
    }
}
