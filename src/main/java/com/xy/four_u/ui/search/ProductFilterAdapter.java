/*
 * Shows filter groups as a vertical list in which each row holds the group name and a nested
 * two-column grid of that group's options. Each bind gives the grid a new ProductFilterItemAdapter
 * over the group's own option list. The option beans are the objects that SearchActivity and
 * SearchViewModel read and reset later. The context stored when a holder is created is used later
 * by the grid's spacing decoration.
 */
package com.xy.four_u.ui.search;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ProductFilter;
import com.xy.four_u.utils.SystemUtils;

public class ProductFilterAdapter extends BaseRecyclerAdapter<ProductFilter.DataBean, ProductFilterAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder. RecyclerView always creates a holder before binding it, so this
     * is filled before onBindViewHolder or the decoration reads it.
     */
    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_iten_list_product_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProductFilter.DataBean data = datas.get(position);
        holder.tv_type_filter.setText(data.getFilter_group_name());
        // A new two-column grid layout manager is set on every bind, including for recycled
        // holders.
        holder.rv_filter_item.setLayoutManager(new GridLayoutManager(context, 2));
        // Recycled holders keep their decorations, so this check stops a second 10dp spacing from
        // stacking on each rebind.
        if (holder.rv_filter_item.getItemDecorationCount() == 0) {
            holder.rv_filter_item.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 10dp below each option cell, converted to pixels for the current screen
                    // density.
                    outRect.bottom = SystemUtils.getInstance().dip2px(context, 10);
                }
            });
        }
        // A new adapter is made on each bind, so every checkbox is rebuilt from the beans' stored
        // check state; onReset in SearchActivity relies on this.
        ProductFilterItemAdapter adapter = new ProductFilterItemAdapter();
        adapter.setDatas(data.getFilter_list());
        holder.rv_filter_item.setAdapter(adapter);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type_filter;
        RecyclerView rv_filter_item;

        public ViewHolder(View view) {
            super(view);
            tv_type_filter = view.findViewById(R.id.tv_type_filter);
            rv_filter_item = view.findViewById(R.id.rv_filter_item);
        }
    }
}
