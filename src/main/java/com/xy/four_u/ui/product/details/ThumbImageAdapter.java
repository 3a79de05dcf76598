/*
 * Supplies a RecyclerView with one row per product image, each showing that image's thumbnail
 * loaded by Glide on a background that marks whether its position is the selected one. The
 * selected position lives only in this adapter and is read when a row is bound, so rows already on
 * screen keep their old background until the caller asks the list to redraw.
 */
package com.xy.four_u.ui.product.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ProductDetail;

import java.util.List;

/**
 * Description: 缩略图适配器
 */
public class ThumbImageAdapter extends BaseRecyclerAdapter<ProductDetail.DataBean.ImagesBean, ThumbImageAdapter.ViewHolder> {

    private Context context;
    /**
     * Index of the highlighted row; it starts at 0, so the first thumbnail is highlighted until
     * set, and a value outside the list highlights no row.
     */
    private int selectPosition;

    public ThumbImageAdapter(Context context, List<ProductDetail.DataBean.ImagesBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Only stores the index and triggers no redraw, so the caller must notify the adapter
     * afterwards.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_thumb_image_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ProductDetail.DataBean.ImagesBean bean = datas.get(position);
        Glide.with(context).load(bean.getThumb()).into(holder.ig_thumb);
        // With selectPosition 2, row 2 gets the selected drawable and every other row the
        // unselected one; the else branch matters because a recycled row would otherwise keep the
        // background from its earlier position.
        if (selectPosition == position){
            holder.itemView.setBackground(context.getDrawable(R.drawable.shape_item_list__thumb_selected));
        }else {
            holder.itemView.setBackground(context.getDrawable(R.drawable.shape_item_list__thumb_unselected));

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ig_thumb;

        public ViewHolder(View itemView) {
            super(itemView);
            ig_thumb = itemView.findViewById(R.id.ig_thumb);
        }
    }
}
