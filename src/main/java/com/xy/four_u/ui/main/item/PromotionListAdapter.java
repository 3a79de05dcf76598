/*
 * Shows promotion banner images in a RecyclerView, one image per item, loaded with Glide from the
 * item's image address.
 */
package com.xy.four_u.ui.main.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ProductBanner;

public class PromotionListAdapter extends BaseRecyclerAdapter<ProductBanner.DataBean, PromotionListAdapter.ViewHolder> {

    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept from the parent because binding needs it for Glide; RecyclerView
        // creates a holder before binding one, so it is set by then.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_list_promotion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProductBanner.DataBean data = datas.get(position);
        Glide.with(context).load(data.getImage()).into(holder.ig_promotion);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Field initializers run after super(itemView), so itemView is already assigned when
         * findViewById runs.
         */
        ImageView ig_promotion = itemView.findViewById(R.id.ig_promotion);
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
