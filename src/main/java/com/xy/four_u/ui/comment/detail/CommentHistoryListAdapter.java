/*
 * Binds each entry of a customer's review history to a row with the review text, product name,
 * date and a product image loaded by Glide. The Context Glide uses is taken from the parent when a
 * holder is created, which RecyclerView does before binding that holder.
 */
package com.xy.four_u.ui.comment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.CommentHistoryList;

public class CommentHistoryListAdapter extends BaseRecyclerAdapter<CommentHistoryList.DataBean, CommentHistoryListAdapter.ViewHolder> {
  private Context context;
  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    context=parent.getContext();
    return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_comment_history, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    CommentHistoryList.DataBean dataBean= datas.get(position);
    holder.tv_text.setText(dataBean.getText());
    holder.tv_product_name.setText(dataBean.getName());
    holder.tv_date.setText(dataBean.getDate_added());
    // Glide is tied to the captured context, so the image load follows that context's lifecycle.
    Glide.with(context).load(dataBean.getImage()).into(holder.ig_product);
  }


  /**
   * Looks up the four row views once per inflated row, so binding does no lookups.
   */
  class ViewHolder extends RecyclerView.ViewHolder {
    ImageView ig_product;
    TextView tv_product_name,tv_date,tv_text;
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ig_product=itemView.findViewById(R.id.ig_product);
      tv_product_name=itemView.findViewById(R.id.tv_product_name);
      tv_date=itemView.findViewById(R.id.tv_date);
      tv_text=itemView.findViewById(R.id.tv_text);
    }
  }
}
