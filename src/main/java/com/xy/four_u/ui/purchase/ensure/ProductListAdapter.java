/*
 * Binds basket products to rows that show a thumbnail, name, price, an out-of-stock marker and a
 * table of option name/value pairs. The inflating Context is captured when a holder is created and
 * reused during binding and when option rows are built.
 */
package com.xy.four_u.ui.purchase.ensure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.BasketDetail;

import java.util.List;

/**
 * 购物车商品列表适配器
 */
public class ProductListAdapter extends BaseRecyclerAdapter<BasketDetail.DataBean.ProductsBean, ProductListAdapter.ViewHolder> {

    /**
     * Set in onCreateViewHolder, which RecyclerView calls before it binds any holder, so it is set
     * by the time onBindViewHolder runs.
     */
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.layout_item_list_product_basket_ensure, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        BasketDetail.DataBean.ProductsBean bean = datas.get(position);

        Glide.with(context).load(bean.getThumb()).into(holder.ig_product);
        holder.tv_product_name.setText(bean.getName());
        holder.tv_price.setText(bean.getPrice());

        // Both branches set visibility because holders are recycled; otherwise a marker shown for
        // an earlier out-of-stock item would stay visible.
        if (bean.isStock()) {
            holder.tv_product_empty.setVisibility(View.GONE);
        } else {
            holder.tv_product_empty.setVisibility(View.VISIBLE);
        }

        // Clearing first stops option rows from a recycled item from piling up; an item with null
        // or empty options ends up with an empty table.
        holder.tl_option.removeAllViews();
        List<BasketDetail.DataBean.ProductsBean.OptionBean> list = bean.getOption();
        if (null != list && list.size() != 0) {
            for (BasketDetail.DataBean.ProductsBean.OptionBean bean1 : list) {
                // The value gets a full-width colon in front, e.g. name Size and value M give the
                // row Size | ：M.
                TableRow tableRow = generateTableRow(bean1.getName(), "：" + bean1.getValue());
                holder.tl_option.addView(tableRow);
            }
        }
    }

    private TableRow generateTableRow(String key, String value) {
        // Inflated with no parent, so the layout's root must be a TableRow for the cast below, and
        // the root's XML layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_option_product, null);
        ((TextView) view.findViewById(R.id.tv_key)).setText(key);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        return (TableRow) view;
    }


    /**
     * Looks up each child view once per holder, so binding avoids repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_price;
        TextView tv_product_name;
        ImageView ig_product;
        TableLayout tl_option;

        TextView tv_product_empty;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            ig_product = itemView.findViewById(R.id.ig_product);
            tl_option = itemView.findViewById(R.id.tl_option);
            tv_product_empty = itemView.findViewById(R.id.tv_product_empty);
        }
    }

}
