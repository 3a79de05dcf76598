/*
 * Binds basket products to list rows: thumbnail through Glide, name, price, an out-of-stock marker
 * and a table of chosen options. Tapping the image opens the product details for that product id.
 * Tapping cancel hands the row's cart id to the registered OnCancelListener. The rows come from
 * the datas list of BaseRecyclerAdapter, which the activity replaces on every reload.
 */
package com.xy.four_u.ui.basket;

import android.content.Context;
import android.content.Intent;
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
import com.xy.four_u.ui.product.details.ProductDetailsActivity;

import java.util.List;

public class ProductListAdapter extends BaseRecyclerAdapter<BasketDetail.DataBean.ProductsBean, ProductListAdapter.ViewHolder> {

    /**
     * Captured in onCreateViewHolder, which always runs before a holder is bound. Used for Glide,
     * inflation and starting the details screen.
     */
    private Context context;
    private OnCancelListener onCancelListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_list_product_basket, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // datas comes from BaseRecyclerAdapter and is replaced by setDatas.
        BasketDetail.DataBean.ProductsBean bean = datas.get(position);

        //商品图片
        Glide.with(context).load(bean.getThumb()).into(holder.ig_product);
        // Listeners are replaced on every bind, so a recycled row always acts on the bean it
        // currently shows.
        holder.ig_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("product_id", bean.getProduct_id());
                context.startActivity(intent);
            }
        });
        //商品名称
        holder.tv_product_name.setText(bean.getName());
        //价格
        holder.tv_price.setText(bean.getPrice());
        //移除商品
        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the cancel tap does nothing.
                if (onCancelListener == null) return;
                onCancelListener.onCancel(bean.getCart_id());
            }
        });

        if(bean.isStock()) {
            holder.tv_product_empty.setVisibility(View.GONE);
        } else {
            holder.tv_product_empty.setVisibility(View.VISIBLE);
        }

        // Holders are recycled, so old option rows are removed first. This must happen before the
        // early return, or a product without options would show the previous row's options.
        holder.tl_option.removeAllViews();
        List<BasketDetail.DataBean.ProductsBean.OptionBean> optionBeans = bean.getOption();
        if(optionBeans == null || optionBeans.size() == 0) return;
        for(BasketDetail.DataBean.ProductsBean.OptionBean option : optionBeans) {
            // The value is prefixed with a full-width colon and shown beside the option name.
            TableRow tableRow = generateTableRow(option.getName(), "：" + option.getValue());
            holder.tl_option.addView(tableRow);
        }

    }

    //生成选项行
    private TableRow generateTableRow(String key, String value) {
        // The layout is inflated without a parent, and its root must be a TableRow for the cast
        // below to work.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_option_product, null);

        ((TextView)view.findViewById(R.id.tv_key)).setText(key);
        ((TextView)view.findViewById(R.id.tv_value)).setText(value);

        return (TableRow) view;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Caches the row's views once per holder so binding does not repeat findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_price;
        ImageView ig_product;
        TextView tv_product_name;
        TextView tv_cancel;
        TextView tv_product_empty;//库存为空标记
        TableLayout tl_option;//选项列表

        public ViewHolder(View itemView) {
            super(itemView);

            tv_price = itemView.findViewById(R.id.tv_price);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            ig_product = itemView.findViewById(R.id.ig_product);
            tv_cancel = itemView.findViewById(R.id.tv_cancel);
            tl_option = itemView.findViewById(R.id.tl_option);
            tv_product_empty = itemView.findViewById(R.id.tv_product_empty);
        }
    }

    /**
     * Implemented by the activity, which turns the cart id into a removal request.
     */
    interface OnCancelListener {
        void onCancel(String cart_id);
    }

}
