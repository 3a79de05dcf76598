/*
 * Shows a review's image thumbnails and, when deletion is enabled, removes one on request.
 * onBindViewHolder loads the thumbnail and wires the delete button. delete chooses between
 * dropping the image at once and asking the server first. remove is the single place where datas
 * shrinks and the listener hears the position. A server delete answers through a Handler whose
 * message carries a Boolean, and only true leads to remove.
 */
package com.xy.four_u.ui.comment.list;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.async.DeleteCommentImageAsyncTask;
import com.xy.four_u.data.net.bean.EditCommentProduct;
import com.xy.four_u.databinding.LayoutItemImageCommentBinding;

/**
 * A review's images. With setCanDel(true) each image shows a delete button: an image already on
 * the server (review_image_id set) is deleted there first (review/delimage), one added on this
 * device is just dropped. Either way it leaves datas and the DelSuccessListener is told.
 */
public class CommentImageAdapter extends BaseRecyclerAdapter<EditCommentProduct.DataBean.ImageBean, CommentImageAdapter.ViewHolder> {

    private boolean canDel;
    private DelSuccessListener delSuccessListener;

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setDelSuccessListener(DelSuccessListener delSuccessListener) {
        this.delSuccessListener = delSuccessListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutItemImageCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final EditCommentProduct.DataBean.ImageBean bean = datas.get(position);
        Glide.with(holder.itemView.getContext()).load(bean.getThumb()).into(holder.binding.igImage);
        // canDel defaults to false, so an adapter built without setCanDel(true) shows no delete
        // buttons.
        holder.binding.igDelete.setVisibility(canDel ? View.VISIBLE : View.GONE);
        // Set on each bind, so a recycled row's button acts on the image it now shows.
        holder.binding.igDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(bean);
            }
        });
    }

    private void delete(final EditCommentProduct.DataBean.ImageBean bean) {
        // An id of 0 means the image has no server record yet, so it is removed locally with no
        // request.
        if (bean.getReview_image_id() == 0) {
            remove(bean);
            return;
        }
        new DeleteCommentImageAsyncTask(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj is unboxed from a Boolean. On false the image stays in place and no
                // message is shown.
                if ((Boolean) msg.obj) {
                    remove(bean);
                }
            }
        }).execute(bean.getReview_image_id() + "");
    }

    private void remove(EditCommentProduct.DataBean.ImageBean bean) {
        // The position is looked up again rather than taken from the bind, because earlier
        // removals may have shifted rows while the request ran.
        int position = datas.indexOf(bean);
        // A miss means the image is already gone, e.g. a second tap answered after the first
        // removal, so nothing is removed or reported twice.
        if (position < 0) {
            return;
        }
        datas.remove(position);
        notifyDataSetChanged();
        if (delSuccessListener != null) {
            // The listener gets the index the image held before removal: deleting the second of
            // three images reports 1.
            delSuccessListener.onDelSuccess(position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutItemImageCommentBinding binding;

        ViewHolder(LayoutItemImageCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface DelSuccessListener {
        void onDelSuccess(int position);
    }
}
