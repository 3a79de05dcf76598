/*
 * Lists delivery dates on the checkout screen and lets the user pick a delivery time for each row.
 * In split mode there is one row per basket product; in default mode there is a single summary
 * row. onCreateViewHolder stores the parent's context, which showDeliveryDateSelectDialog later
 * uses to load the time options and build a SingleChoiceDialog. Picking an option updates both the
 * row's text and the product bean's delivery time.
 */
package com.xy.four_u.ui.purchase.info_collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.utils.LogUtils;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;

import java.util.Arrays;
import java.util.List;

class ProductDeliveryListAdapter extends BaseRecyclerAdapter<BasketDetail.DataBean.ProductsBean, ProductDeliveryListAdapter.ViewHolder> {
    private Context context;
    private DeliveryType deliveryType;

    public ProductDeliveryListAdapter(DeliveryType deliveryType, List<BasketDetail.DataBean.ProductsBean> datas) {
        this.deliveryType = deliveryType;
        setDatas(datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        context = viewGroup.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_date_delivery, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // DEFAULT always reports one row, whatever the list size, so in that mode the list needs
        // at least one product because row 0 reads datas.get(0). SPLIT reports 0 rows for a null
        // list.
        return deliveryType == DeliveryType.DEFAULT ? 1 : (datas == null ? 0 : datas.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BasketDetail.DataBean.ProductsBean product = datas.get(position);
        LogUtils.d("getAll_delivery===" + product.getAll_delivery());
        // Default mode hides the name and shows the product's all_delivery value. Split mode shows
        // each product's name and its own delivery value.
        if (deliveryType == DeliveryType.DEFAULT) {
            holder.tv_product_name.setVisibility(View.GONE);
            holder.tv_deliver_date.setText(product.getAll_delivery());
        } else {
            holder.tv_product_name.setVisibility(View.VISIBLE);
            holder.tv_product_name.setText(product.getName());
            holder.tv_deliver_date.setText(product.getDelivery());
        }
        holder.tv_deliver_time.setText(product.getDelivery_time());
        // The listener captures this bind's position. It is set again on every bind, so a recycled
        // holder points at its new product.
        holder.tv_deliver_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeliveryDateSelectDialog(holder, position);
            }
        });
    }

    private void showDeliveryDateSelectDialog(ViewHolder holder, int position) {
        BasketDetail.DataBean.ProductsBean product = datas.get(position);
        // Options come from the delivery_date string array. indexOf returns -1 when the product's
        // current time is not one of them, and that -1 is passed to setCurrentItem as is.
        List<String> list = Arrays.asList(context.getResources().getStringArray(R.array.delivery_date));
        SingleChoiceDialog singleChoiceDialog = new SingleChoiceDialog(context, list);
        singleChoiceDialog.setOnSubmitListener(new SingleChoiceDialog.OnSubmitListener() {
            @Override
            public void onSubmit(int index, String item) {
                holder.tv_deliver_time.setText(item);
                // Writing the choice into the bean keeps it with the product data as well as the
                // view, so rebinding the row shows the chosen time again.
                product.setDelivery_time(item);
            }
        });
        singleChoiceDialog.setCurrentItem(list.indexOf(product.getDelivery_time()));
        singleChoiceDialog.show();
    }

    enum DeliveryType {
        DEFAULT, SPLIT
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_product_name = itemView.findViewById(R.id.tv_product_name);
        TextView tv_deliver_time = itemView.findViewById(R.id.tv_deliver_time);
        TextView tv_deliver_date = itemView.findViewById(R.id.tv_deliver_date);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
