/*
 * Shows the order totals as key/value rows: each entry's title goes into tv_key and its text into
 * tv_value. The activity sets the list through setDatas and then calls notifyDataSetChanged.
 */
package com.xy.four_u.ui.purchase.ensure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.BasketDetail;

public class TotalsListAdapter extends BaseRecyclerAdapter<BasketDetail.DataBean.TotalsBean, TotalsListAdapter.ViewHolder> {

    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the parent's context for inflating each item row.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_list_totals_basket_ensure, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // datas is the list last passed to setDatas, and position indexes straight into it.
        BasketDetail.DataBean.TotalsBean totalsBean = datas.get(position);
        holder.tv_key.setText(totalsBean.getTitle());
        holder.tv_value.setText(totalsBean.getText());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_key;
        private TextView tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_key = itemView.findViewById(R.id.tv_key);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }
}
