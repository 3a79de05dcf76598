/*
 * Binds product comments into list rows showing avatar, author, date, text, an optional
 * three-column image grid, a like toggle, and delete and modify controls for the reader's own
 * comments. A tap on the author area goes to the inherited item listener, and delete and modify
 * taps go to the CommentOptionListener. A like tap starts an add or a delete task, chosen by the
 * current liked flag. On success the bean's flag and count change in place and the row is rebound,
 * so the shown like state always comes from the bean.
 */
package com.xy.four_u.ui.product.details;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.async.AddLikedAsyncTask;
import com.xy.four_u.data.net.async.DeleteLikedAsyncTask;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.bean.EditCommentProduct;
import com.xy.four_u.ui.comment.list.CommentImageAdapter;
import com.xy.four_u.widget.itemDecoration.CommentImageItemDecoration;

import java.util.List;

public class CommentListAdapter extends BaseRecyclerAdapter<CommentList.DataBean.ListBean, CommentListAdapter.ViewHolder> {
    private Context context;
    /**
     * Optional; while none is set, delete and modify taps do nothing.
     */
    private CommentOptionListener commentOptionListener;

    public void setCommentOptionListener(CommentOptionListener commentOptionListener) {
        this.commentOptionListener = commentOptionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Glide, resource lookups and the grid layout manager all use this cached context, so
        // binding relies on a holder having been created first.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_item_list_comments_product_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CommentList.DataBean.ListBean dataBean = datas.get(position);
        if (dataBean.getImages() != null && dataBean.getImages().size() != 0){
            final List<EditCommentProduct.DataBean.ImageBean> images = dataBean.getImages();
            holder.rv_comment_image.setVisibility(View.VISIBLE);
            // A new layout manager and a fresh image adapter are set on every bind, so a recycled
            // row never keeps the previous comment's images.
            holder.rv_comment_image.setLayoutManager(new GridLayoutManager(context, 3));
            // a recycled holder already carries the decoration
            if (holder.rv_comment_image.getItemDecorationCount() == 0) {
                holder.rv_comment_image.addItemDecoration(new CommentImageItemDecoration());
            }
            CommentImageAdapter adapter = new CommentImageAdapter();
            adapter.setDatas(images);
            holder.rv_comment_image.setAdapter(adapter);
        }else {
            // Hidden for comments without images, since a recycled holder may still be showing
            // another comment's grid.
            holder.rv_comment_image.setVisibility(View.GONE);
        }
        // The last row gets a plain white background instead of the underline shape, and its
        // divider is hidden further down, so no separator trails the list.
        if (position == getItemCount() - 1) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.color.colorWhite));
        } else {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_underline_bg));
        }
        Glide.with(context).load(dataBean.getCustomer_img())
                .circleCrop()
                .error(R.drawable.ic_avatar_default)
                .into(holder.ig_avatar);
        holder.tv_name.setText(dataBean.getAuthor());
        holder.tv_date.setText(dataBean.getDate_added());
        holder.tv_text.setText(dataBean.getText());
        // Lets links inside the comment text respond to taps.
        holder.tv_text.setMovementMethod(LinkMovementMethod.getInstance());

        holder.ll_info_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while no item listener is set.
                if (onRVItemClickListener == null) return;
                onRVItemClickListener.onItemClick(position, dataBean);
            }
        });
        if (position == getItemCount() - 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        // The delete and modify controls appear only when review_by_me is 1.
        if (dataBean.getReview_by_me() == 1){
            holder.ll_comment_op.setVisibility(View.VISIBLE);
        }else {
            holder.ll_comment_op.setVisibility(View.GONE);
        }
        holder.ig_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentOptionListener == null) return;
                    commentOptionListener.onDelete(dataBean);
                }
            });
        holder.ig_modify_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentOptionListener == null) return;
                commentOptionListener.onModify(dataBean);
            }
        });
        holder.v_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processLike(holder, position);
            }
        });
        // Appending "" turns the int count into text. Passing the int alone to setText would make
        // it a string resource id.
        holder.tv_like_num.setText(dataBean.getLiked_cnt() + "");
        holder.cb_like.setChecked(dataBean.getLiked_by_me() == 1 ? true : false);
    }

    /**
     * The request is chosen from the bean's current liked_by_me: 1 sends a delete-like request,
     * and any other value sends an add-like request, both keyed by the review id as a string. Each
     * Handler is made on the calling thread, which is the UI thread for a click, so handleMessage
     * can safely touch the bean and the adapter. Example: with liked_by_me 0 and a count of 4, a
     * successful add leaves 1 and 5, and the row is rebound.
     */
    private void processLike(final ViewHolder holder, final int position) {
        final CommentList.DataBean.ListBean dataBean = datas.get(position);
        if (dataBean.getLiked_by_me() == 1) {
            new DeleteLikedAsyncTask(new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The task is expected to post a Boolean in msg.obj; on false, the bean and
                    // the row stay unchanged.
                    boolean success = (Boolean) msg.obj;
                    if (success){
                        dataBean.setLiked_by_me(0);
                        dataBean.setLiked_cnt(dataBean.getLiked_cnt() - 1);
                        notifyItemChanged(position);
                    }
                }
            }).execute(dataBean.getReview_id() + "");
        } else {
            new AddLikedAsyncTask(new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    boolean success = (Boolean) msg.obj;
                    if (success){
                        dataBean.setLiked_by_me(1);
                        dataBean.setLiked_cnt(dataBean.getLiked_cnt() + 1);
                        notifyItemChanged(position);
                    }
                }
            }).execute(dataBean.getReview_id() + "");
        }
    }

    /**
     * Views are looked up once per holder through field initialisers, which run after
     * super(itemView) has set itemView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ig_avatar = itemView.findViewById(R.id.ig_avatar);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_date = itemView.findViewById(R.id.tv_date);
        TextView tv_text = itemView.findViewById(R.id.tv_text);
        View v_line = itemView.findViewById(R.id.v_line);
        ImageView ig_delete = itemView.findViewById(R.id.ig_delete);
        View ll_info_user = itemView.findViewById(R.id.ll_info_user);
        View ll_comment_op = itemView.findViewById(R.id.ll_comment_op);
        ImageView ig_modify_comment = itemView.findViewById(R.id.ig_modify_comment);
        View v_like = itemView.findViewById(R.id.v_like);
        CheckBox cb_like = itemView.findViewById(R.id.cb_like);
        TextView tv_like_num = itemView.findViewById(R.id.tv_like_num);
        RecyclerView rv_comment_image = itemView.findViewById(R.id.rv_comment_image);

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for the owner-only controls; each gets the bean of the tapped row.
     */
    public interface CommentOptionListener {
        void onDelete(CommentList.DataBean.ListBean dataBean);

        void onModify(CommentList.DataBean.ListBean dataBean);
    }
}
