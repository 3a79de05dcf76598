/*
 * Shows one review in full and, below it, a paged list of reviews by the same customer, backed by
 * CommentDetailViewModel. The review and customer ids come from the launching intent; the view
 * model loads the detail and the first history page when it is built, and this screen observes its
 * LiveData and asks for further pages when the list is pulled up. With the "edit" extra set,
 * delete and modify buttons appear, and the screen closes with a result code telling the caller
 * what happened: RESULT_DELETE after a deletion, 909 for modify, RESULT_OK on back or close.
 */
package com.xy.four_u.ui.comment.detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.CommentDetails;
import com.xy.four_u.data.net.bean.CommentHistoryList;
import com.xy.four_u.data.net.bean.EditCommentProduct;
import com.xy.four_u.databinding.ActivityCommentDetailBinding;
import com.xy.four_u.ui.comment.list.CommentImageAdapter;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.itemDecoration.CommentImageItemDecoration;

import java.util.List;

public class CommentDetailActivity extends BaseActivity<CommentDetailViewModel> implements OnLoadMoreListener {
  /**
   * Returned to the caller once the view model reports a successful deletion.
   */
  public static final int RESULT_DELETE = 111;
  private ActivityCommentDetailBinding viewBinding;
  private CommentHistoryListAdapter commentHistoryListAdapter=new CommentHistoryListAdapter();
  /**
   * Both default to -1 when the intent lacks them.
   */
  private int review_id, customer_id;

  @Override
  protected CommentDetailViewModel createViewModel() {
    // The factory turns the ids into strings from the fields as they stand when the model is first
    // created; later calls for the same activity get that same instance back.
    return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new CommentDetailViewModel("" + review_id, "" + customer_id);
      }

    }).get(CommentDetailViewModel.class);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewBinding = ActivityCommentDetailBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());
    initView();
    initViewModel();
  }

  @Override
  protected void initView() {
    super.initView();
    // Pull-to-refresh is off; only load-more is wired, and page 1 is fetched by the view model on
    // creation or by onReTry.
    viewBinding.srlCommentHistoryList.setEnableRefresh(false);
    viewBinding.srlCommentHistoryList.setOnLoadMoreListener(this);
    review_id = getIntent().getIntExtra("review_id", -1);
    customer_id = getIntent().getIntExtra("customer_id", -1);
    if (getIntent().getBooleanExtra("edit", false)) {
      viewBinding.igDelete.setVisibility(View.VISIBLE);
      viewBinding.igModifyComment.setVisibility(View.VISIBLE);
      viewBinding.igDelete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showDeleteDialog();
        }
      });
      viewBinding.igModifyComment.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Modify is handed back to the caller as result code 909 instead of being done on this
          // screen.
          setResult(909);
          finish();
        }
      });
    } else {
      viewBinding.igDelete.setVisibility(View.GONE);
      viewBinding.igModifyComment.setVisibility(View.GONE);
    }
    // Tapping a history row opens that row's product.
    commentHistoryListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<CommentHistoryList.DataBean>() {
      @Override
      public void onItemClick(int itemPosition, CommentHistoryList.DataBean data) {
        Intent intent = new Intent(CommentDetailActivity.this, ProductDetailsActivity.class);
        intent.putExtra("product_id", data.getProduct_id());
        startActivity(intent);
      }
    });
    viewBinding.rvCommentDetail.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.rvCommentDetail.setAdapter(commentHistoryListAdapter);


  }

  protected void showCouponDialog() {
    // A single-button notice whose button only dismisses it.
    EjectNotifyDialog dialog = new EjectNotifyDialog(this, 3);
    dialog.setMessage(getString(R.string.notice_coupon_edit_comment));
    dialog.setPositiveListener(getString(R.string.abc_cda_1), new EjectNotifyDialog.OnItemClickListener() {
      @Override
      public void onClick(Dialog eDialog, View item) {
        eDialog.dismiss();
      }
    });
    dialog.show();
  }

  protected void showDeleteDialog() {
    EjectNotifyDialog dialog = new EjectNotifyDialog(this);
    dialog.setMessage(getString(R.string.abc_cda_2));
    dialog.setPositiveListener(getString(R.string.abc_cda_3), new EjectNotifyDialog.OnItemClickListener() {
      @Override
      public void onClick(Dialog eDialog, View item) {
        // Deletion runs only after confirmation; its outcome returns through deleteResult.
        viewModel.deleteReply();
        eDialog.dismiss();
      }
    });
    dialog.setNegativeListener(getString(R.string.abc_cda_4), new EjectNotifyDialog.OnItemClickListener() {
      @Override
      public void onClick(Dialog eDialog, View item) {
        eDialog.dismiss();
      }
    });
    dialog.show();
  }


  @Override
  protected void initViewModel() {
    super.initViewModel();
    viewModel.deleteResult.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // A false result leaves the screen open; request errors arrive separately as a toast from
        // the view model.
        if (aBoolean) {
          setResult(RESULT_DELETE);
          finish();
        }
      }
    });
    viewModel.commentHistoryList.observe(this, new Observer<List<CommentHistoryList.DataBean>>() {
      @Override
      public void onChanged(List<CommentHistoryList.DataBean> dataBeans) {
        adapterCommentHistoryList(dataBeans);
      }
    });
    viewModel.commentDetail.observe(this, new Observer<CommentDetails.DataBean>() {
      @Override
      public void onChanged(CommentDetails.DataBean dataBean) {
        // Each detail update redraws every header field; the author's name is joined with two
        // fixed strings for the page title and the reply line.
        Glide.with(CommentDetailActivity.this)
            .load(dataBean.getAuthor_img())
            .circleCrop()
            .into(viewBinding.igAvatar);
        viewBinding.tvCommentDetail.setText(dataBean.getAuthor() + getString(R.string.abc_cda_5));
        viewBinding.tvName.setText(dataBean.getAuthor());
        viewBinding.tvDate.setText(dataBean.getDate_added());
        viewBinding.tvText.setText(dataBean.getText());
        viewBinding.tvRespond.setText(dataBean.getAuthor() + getString(R.string.abc_cda_6));
        viewBinding.tvProductName.setText(dataBean.getProduct_name());
        viewBinding.tvNumberBrowse.setText(getString(R.string.abc_cda_7) + dataBean.getViewed());
        List<EditCommentProduct.DataBean.ImageBean> imageList = dataBean.getImages();
        // A null or empty image list hides the grid; otherwise the images get a three-column grid
        // with a new adapter.
        if (imageList == null || imageList.size() == 0) {
          viewBinding.rvCommentImage.setVisibility(View.GONE);
        } else {
          viewBinding.rvCommentImage.setVisibility(View.VISIBLE);
          viewBinding.rvCommentImage.setLayoutManager(new GridLayoutManager(CommentDetailActivity.this, 3));
          viewBinding.rvCommentImage.addItemDecoration(new CommentImageItemDecoration());
          CommentImageAdapter imageAdapter = new CommentImageAdapter();
          imageAdapter.setDatas(imageList);
          viewBinding.rvCommentImage.setAdapter(imageAdapter);
        }
      }
    });
    viewModel.requestHistoryFinish.observe(this, new Observer<Void>() {
      @Override
      public void onChanged(Void aVoid) {
        // Fired after every history response, success or failure, so the load-more spinner stops
        // either way.
        viewBinding.srlCommentHistoryList.finishLoadMore();
      }
    });
    viewModel.historyInitState.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // Only page-1 results set this: true shows the list, false swaps it for the empty view.
        if (aBoolean) {
          viewBinding.rvCommentDetail.setVisibility(View.VISIBLE);
          viewBinding.tvEmpty.setVisibility(View.GONE);
        } else {
          viewBinding.rvCommentDetail.setVisibility(View.GONE);
          viewBinding.tvEmpty.setVisibility(View.VISIBLE);
        }

      }
    });
  }

  private void adapterCommentHistoryList(List<CommentHistoryList.DataBean> dataBeans) {
    // The whole list is handed over each time, so the adapter is told to redraw everything.
    commentHistoryListAdapter.setDatas(dataBeans);
    commentHistoryListAdapter.notifyDataSetChanged();
  }

  @Override
  public void onFinishActivity(View v) {
    // Close and back both report RESULT_OK, which the caller can tell apart from a deletion or a
    // modify request.
    setResult(RESULT_OK);
    super.onFinishActivity(v);
  }

  @Override
  public void onBackPressed() {
    setResult(RESULT_OK);
    super.onBackPressed();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Asks for the page after the last one that loaded; the view model drops the call if that page
    // is already requested.
    viewModel.queryCommentHistory(viewModel.currentPage + 1);
  }

  public void onReTry(View view) {
    // Reloads from page 1, which replaces the list and sets the empty view again.
    viewModel.queryCommentHistory(1);
  }
}
