/*
 * Binds each review to a row with the author's avatar and name, the date, the text, an image grid,
 * edit and delete buttons and a like toggle. Edit and delete are shown only for the user's own
 * reviews and are passed on to the CommentOptionListener, so the screen decides what they do.
 * Likes are handled here: processLike sends an add or a delete to the server. Only on success does
 * it flip the row's liked state and count and redraw that row.
 */
package com.xy.four_u.ui.comment.list;

import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.async.AddLikedAsyncTask;
import com.xy.four_u.data.net.async.DeleteLikedAsyncTask;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.databinding.LayoutItemListCommentsBinding;
import com.xy.four_u.widget.itemDecoration.CommentImageItemDecoration;

/**
 * Rows of all of a product's reviews: author, text, images, a like toggle, and edit and delete
 * for one's own review (review_by_me 1). A tap on the row opens the review (item click).
 */
public class CommentListAdapter extends BaseRecyclerAdapter<CommentList.DataBean.ListBean, CommentListAdapter.ViewHolder> {

    private CommentOptionListener commentOptionListener;

    public void setCommentOptionListener(CommentOptionListener commentOptionListener) {
        this.commentOptionListener = commentOptionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemListCommentsBinding binding = LayoutItemListCommentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // addItemDecoration adds another decoration on every call, so setting it up here rather
        // than on bind keeps one per grid across recycling.
        binding.rvCommentImage.setLayoutManager(new GridLayoutManager(parent.getContext(), 3));
        binding.rvCommentImage.addItemDecoration(new CommentImageItemDecoration());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final CommentList.DataBean.ListBean dataBean = datas.get(position);
        LayoutItemListCommentsBinding binding = holder.binding;
        // The avatar is cropped to a circle, and a failed load shows the default avatar.
        Glide.with(holder.itemView.getContext()).load(dataBean.getCustomer_img())
                .circleCrop()
                .error(R.drawable.ic_avatar_default)
                .into(binding.igAvatar);
        binding.tvName.setText(dataBean.getAuthor());
        binding.tvDate.setText(dataBean.getDate_added());
        binding.tvText.setText(dataBean.getText());
        // Makes links in the review text respond to taps.
        binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());

        // A null image list and an empty one both hide the grid.
        if (dataBean.getImages() != null && dataBean.getImages().size() != 0) {
            binding.rvCommentImage.setVisibility(View.VISIBLE);
            // A fresh image adapter on each bind. canDel stays false, so images in this list have
            // no delete button.
            CommentImageAdapter imageAdapter = new CommentImageAdapter();
            imageAdapter.setDatas(dataBean.getImages());
            binding.rvCommentImage.setAdapter(imageAdapter);
        } else {
            binding.rvCommentImage.setVisibility(View.GONE);
        }

        // review_by_me of 1 shows edit and delete, and any other value hides them.
        binding.llCommentOp.setVisibility(dataBean.getReview_by_me() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind so a recycled row acts on the review it now shows.
        binding.igDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (commentOptionListener != null) {
                    commentOptionListener.onDelete(dataBean);
                }
            }
        });
        binding.igModifyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentOptionListener != null) {
                    commentOptionListener.onModify(dataBean);
                }
            }
        });

        // Concatenating with "" turns the count into text. setText with a bare int would be read
        // as a string resource id.
        binding.tvLikeNum.setText(dataBean.getLiked_cnt() + "");
        binding.cbLike.setChecked(dataBean.getLiked_by_me() == 1);
        // The check box only shows the state; a tap on it or its count asks the server first.
        binding.cbLike.setClickable(false);
        // vLike is the tap target in place of the check box.
        binding.vLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processLike(dataBean);
            }
        });
    }

    /**
     * Flips the like on the server (review/addliked or review/delliked); the row changes only
     * when the server agrees.
     */
    private void processLike(final CommentList.DataBean.ListBean dataBean) {
        // The state before the tap is captured, so the reply reverses exactly that state: liked 1
        // with 5 likes becomes 0 with 4.
        final boolean liked = dataBean.getLiked_by_me() == 1;
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A failed request leaves the row as it was and shows no message.
                if (!(Boolean) msg.obj) {
                    return;
                }
                dataBean.setLiked_by_me(liked ? 0 : 1);
                dataBean.setLiked_cnt(dataBean.getLiked_cnt() + (liked ? -1 : 1));
                // The row is looked up again because setDatas may have replaced the list while the
                // request ran. A review no longer in datas still has its fields updated but is not
                // redrawn.
                int position = datas.indexOf(dataBean);
                if (position >= 0) {
                    notifyItemChanged(position);
                }
            }
        };
        if (liked) {
            // The review id is sent as text, the same way for both add and delete.
            new DeleteLikedAsyncTask(handler).execute(dataBean.getReview_id() + "");
        } else {
            new AddLikedAsyncTask(handler).execute(dataBean.getReview_id() + "");
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutItemListCommentsBinding binding;

        ViewHolder(LayoutItemListCommentsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CommentOptionListener {
        void onDelete(CommentList.DataBean.ListBean dataBean);

        void onModify(CommentList.DataBean.ListBean dataBean);
    }
}
