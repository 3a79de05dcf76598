/*
 * Shows a product's reviews in a paged refresh list and handles what the user does with them:
 * opening one, liking one through the adapter, editing or deleting their own, and writing a new
 * one. The product comes from the launching intent and is needed by both the view model factory
 * and the views; without it the screen closes at once. Edits go through EditCommentActivity under
 * request 902. A RESULT_OK back from it, or a successful delete, reloads page 1. The result for
 * the caller is set to RESULT_OK up front, so every exit reports a possible change.
 */
package com.xy.four_u.ui.comment.list;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.async.DeleteCommentAsyncTask;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.databinding.ActivityCommentListBinding;
import com.xy.four_u.ui.comment.detail.CommentDetailActivity;
import com.xy.four_u.ui.comment.edit.EditCommentActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.itemDecoration.CommentItemDecoration;

import java.util.List;

/**
 * 全部评论: every review of the product given as "product" (CommentProduct), paged, with likes,
 * and edit and delete of one's own. Writing a review (tvEditComment) is for buyers only. Returns
 * RESULT_OK, so the caller reloads its reviews (request 902).
 */
public class CommentListActivity extends BaseActivity<CommentListViewModel> implements OnRefreshLoadMoreListener {

    private ActivityCommentListBinding viewBinding;
    private CommentListAdapter adapter = new CommentListAdapter();
    private CommentProduct product;

    @Override
    protected CommentListViewModel createViewModel() {
        // A factory is needed because the view model takes the product id as a string in its
        // constructor.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The id becomes text through string concatenation, e.g. 57 becomes "57".
                return (T) new CommentListViewModel(product.getId() + "");
            }
        }).get(CommentListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCommentListBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        obtainIntentData();
        // With no product there is nothing to show, so the screen ends before any view setup.
        if (product == null) {
            finish();
            return;
        }
        // Likes, edits and deletions here change what the caller shows.
        setResult(RESULT_OK);
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        // getSerializableExtra returns null when no "product" extra was put, which onCreate checks
        // for.
        product = (CommentProduct) getIntent().getSerializableExtra("product");
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.srlCommentList.setOnRefreshLoadMoreListener(this);
        viewBinding.rvCommentList.addItemDecoration(new CommentItemDecoration());
        // A row tap opens the single review, passing along its review id and the author's customer
        // id.
        adapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<CommentList.DataBean.ListBean>() {
            @Override
            public void onItemClick(int position, CommentList.DataBean.ListBean data) {
                Intent intent = new Intent(CommentListActivity.this, CommentDetailActivity.class);
                intent.putExtra("review_id", data.getReview_id());
                intent.putExtra("customer_id", data.getCustomer_id());
                startActivity(intent);
            }
        });
        adapter.setCommentOptionListener(new CommentListAdapter.CommentOptionListener() {
            @Override
            public void onDelete(CommentList.DataBean.ListBean dataBean) {
                showDeleteDialog(dataBean);
            }

            @Override
            public void onModify(CommentList.DataBean.ListBean dataBean) {
                // Builds a new CommentProduct from the screen's product fields, with this review's
                // order_product_id in place of the product's own. The screen's product object is
                // left unchanged.
                CommentProduct commentProduct = new CommentProduct(product.getId(), product.getName(),
                        product.getPrice(), product.getThumb(), dataBean.getOrder_product_id(), product.isPurchased());
                editComment(commentProduct);
            }
        });
        viewBinding.rvCommentList.setAdapter(adapter);
        viewBinding.tvEditComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null token counts as not logged in: the user is sent to login and
                // the editor does not open.
                if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                    SystemUtils.getInstance().skipLogin(CommentListActivity.this);
                    return;
                }
                editComment(product);
            }
        });
        // Computed once from isPurchased. Only buyers see the write button and the bottom bar.
        int writable = product.isPurchased() ? View.VISIBLE : View.GONE;
        viewBinding.tvEditComment.setVisibility(writable);
        viewBinding.vBottom.setVisibility(writable);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewBinding.srlCommentList.finishRefresh();
                viewBinding.srlCommentList.finishLoadMore();
            }
        });
        viewModel.commentList.observe(this, new Observer<List<CommentList.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<CommentList.DataBean.ListBean> list) {
                // The view model hands over the whole loaded list, so the rows are replaced rather
                // than appended.
                adapter.setDatas(list);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                viewBinding.tvEmptyComment.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void editComment(CommentProduct commentProduct) {
        Intent intent = new Intent(this, EditCommentActivity.class);
        intent.putExtra("product", commentProduct);
        // 902 is the code onActivityResult checks before it reloads.
        startActivityForResult(intent, 902);
    }

    private void showDeleteDialog(final CommentList.DataBean.ListBean listBean) {
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage(getString(R.string.notice_delete_product_details_ac));
        dialog.setPositiveListener(getString(R.string.abc_cda_3), new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                // The delete runs as an async task and answers on this Handler with a Boolean in
                // msg.obj.
                new DeleteCommentAsyncTask(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if ((Boolean) msg.obj) {
                            // On success the list restarts at page 1. On false nothing changes and
                            // no message is shown.
                            viewModel.getCommentList(1);
                        }
                    }
                }).execute(listBean.getReview_id() + "");
                // The dialog closes right away, before the delete has answered.
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener(getString(R.string.abc_cda_4), new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A review written or changed shows up from the first page.
        if (requestCode == 902 && resultCode == RESULT_OK) {
            viewModel.getCommentList(1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.getCommentList(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after viewModel.page.
        viewModel.getCommentList(viewModel.page + 1);
    }
}
