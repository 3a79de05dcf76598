/*
 * Lists the options of one filter group as checkable rows and writes each checkbox change straight
 * into the option bean's check flag. The beans belong to the filter list held in SearchViewModel.
 * That list is read by getFilterString and cleared by SearchActivity.onReset, so the bean, not the
 * view, holds the real selection.
 */
package com.xy.four_u.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.ProductFilter;

public class ProductFilterItemAdapter extends BaseRecyclerAdapter<ProductFilter.DataBean.FilterListBean, ProductFilterItemAdapter.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No view types are used; every row is inflated from the same option layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_product_filter_item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProductFilter.DataBean.FilterListBean bean = datas.get(position);
        holder.tv_filter_search.setText(bean.getFilter_name());
        // The old listener is cleared before the state is set, so a recycled holder does not
        // write this state into the previous bean.
        holder.cb_filter_search.setOnCheckedChangeListener(null);
        holder.cb_filter_search.setChecked(bean.isCheck());
        // This listener is the only place a user's choice reaches the model: setCheck on the bound
        // bean.
        holder.cb_filter_search.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheck(isChecked);
            }
        });
        // A tap anywhere on the row flips the checkbox. That fires the listener above, so row taps
        // and direct checkbox taps both update the bean the same way.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cb_filter_search.setChecked(!holder.cb_filter_search.isChecked());
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_filter_search;
        TextView tv_filter_search;
        public ViewHolder(View view) {
            super(view);
            cb_filter_search = view.findViewById(R.id.cb_filter_search);
            tv_filter_search = view.findViewById(R.id.tv_filter_search);
        }
    }
}
