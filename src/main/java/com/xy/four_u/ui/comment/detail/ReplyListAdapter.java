/*
 * Shows replies to a comment in a list. onCreateViewHolder inflates one reply row per holder and
 * keeps the parent's Context. onBindViewHolder takes the bean at the bound position from the base
 * class's datas list, then fills in the reply text, author and date, and loads a circle-cropped
 * avatar through Glide. The ViewHolder finds its child views once, when it is created, so binding
 * only sets values.
 */
package com.xy.four_u.ui.comment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ReplyList;

public class ReplyListAdapter extends BaseRecyclerAdapter<ReplyList.DataBean, ReplyListAdapter.ViewHolder> {

    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding uses this Context for Glide. RecyclerView always creates a holder before it
        // binds one, so the field is set before onBindViewHolder reads it.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_reply_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ReplyList.DataBean bean = datas.get(position);

        holder.tv_text.setText(bean.getReply_comment());
        holder.tv_name.setText(bean.getAuthor());
        holder.tv_date.setText(bean.getDate_added());

        // circleCrop reshapes the loaded author image into a circle before Glide puts it into the
        // avatar view. The same Context from creation serves every bind.
        Glide.with(context).load(bean.getAuthor_img()).circleCrop().into(holder.ig_avatar);

    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ig_avatar;
        TextView tv_name;
        RatingBar rb_score;
        TextView tv_date;
        TextView tv_text;

        public ViewHolder(View view) {
            super(view);
            ig_avatar = view.findViewById(R.id.ig_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            rb_score = view.findViewById(R.id.rb_score);
            tv_date = view.findViewById(R.id.tv_date);
            tv_text = view.findViewById(R.id.tv_text);
        }
    }
}
