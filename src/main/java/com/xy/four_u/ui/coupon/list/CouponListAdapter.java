/*
 * Binds coupon news items to a RecyclerView in two layouts, chosen by each item's type string:
 * coupons with a copyable code and a status, and coupon products that open CouponActivity on tap.
 * getItemViewType maps the type to an enum ordinal and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then dispatches on the holder's class to handleCoupon or
 * handleCouponProduct, which both read the inherited datas list by position. Copying a code puts
 * it on the clipboard through SystemUtils and confirms with a one-button dialog.
 */
package com.xy.four_u.ui.coupon.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.NewsList;
import com.xy.four_u.ui.coupon.CouponActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;

public class CouponListAdapter extends BaseRecyclerAdapter<NewsList.DataBean, RecyclerView.ViewHolder> {

    OnNewsClickItemListener onNewsClickItemListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Ordinal 0 from getItemViewType inflates the coupon layout; any other value inflates the
        // coupon-product layout.
        if (viewType == ViewType.COUPON.ordinal()) {
            return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_news_coupon, parent, false));
        } else {
            return new CouponProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_news_coupon_product, parent, false));
        }

    }

    /**
     * Only the ordinals are used, as RecyclerView view-type ints. Both getItemViewType and
     * onCreateViewHolder read this enum, so they stay in step if the constants are reordered.
     */
    enum ViewType {
        COUPON, COUPON_PRODUCT
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binding runs first, then the handler matching the holder's class fills
        // the row. The two holder classes are unrelated, so at most one branch runs.
        super.onBindViewHolder(holder, position);
        if (holder instanceof CouponProductViewHolder) {
            handleCouponProduct((CouponProductViewHolder) holder, position);
        }
        if (holder instanceof CouponViewHolder) {
            handleCoupon((CouponViewHolder) holder, position);
        }
    }

    private void handleCoupon(CouponViewHolder holder, int position) {
        NewsList.DataBean dataBean = datas.get(position);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_time.setText(dataBean.getDate_added());

        // The coupon code is appended directly to a string resource, with no separator added here.
        holder.tv_coupon_code.setText(holder.itemView.getContext().getString(R.string.abc_cl_ad_4) + dataBean.getCoupon_code());

        // When the item names no target product, a fallback string resource is shown instead.
        holder.tv_apply_obj_text.setText(TextUtils.isEmpty(dataBean.getTarget_product()) ? holder.itemView.getContext().getString(R.string.abc_cl_ad_5) : dataBean.getTarget_product());
        holder.tv_min_amount_text.setText(dataBean.getMin_amount());
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemUtils.getInstance().clip(dataBean.getCoupon_code());
                showClipComplete(view.getContext());
            }
        });

        // A non-empty status shows the status and disables copying. Holders are recycled, so each
        // branch sets visibility, clickable state and background explicitly; otherwise a reused
        // row keeps the previous coupon's look. setClickable must come after setOnClickListener,
        // because setting a click listener makes the view clickable again.
        holder.tv_status.setText(dataBean.getCoupon_status());
        if (TextUtils.isEmpty(dataBean.getCoupon_status())) {
            holder.tv_status.setVisibility(View.GONE);
            holder.tv_copy.setClickable(true);
            holder.tv_copy.setBackgroundResource(R.drawable.shape_copy_news);
        } else {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_copy.setClickable(false);
            holder.tv_copy.setBackgroundResource(R.drawable.shape_uncopy_news);
        }

        Glide.with(holder.ig_cover.getContext()).load(dataBean.getImage()).into(holder.ig_cover);

    }

    /**
     * A new dialog is built on each copy, and its only button dismisses it.
     */
    private void showClipComplete(Context context) {
        EjectNotifyDialog ejectNotifyDialog = new EjectNotifyDialog(context);
        ejectNotifyDialog.setMessage(context.getString(R.string.abc_cl_ad_7));
        ejectNotifyDialog.setPositiveListener(context.getString(R.string.abc_cl_ad_8), new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });
        ejectNotifyDialog.show();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact, case-sensitive type "coupon" selects the coupon layout; every other type
        // gets the coupon-product layout.
        if (datas.get(position).getType().equals("coupon")) {
            return ViewType.COUPON.ordinal();
        } else {
            return ViewType.COUPON_PRODUCT.ordinal();
        }
    }

    private void handleCouponProduct(CouponProductViewHolder holder, int position) {
        NewsList.DataBean dataBean = datas.get(position);


        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_time.setText(dataBean.getDate_added());

        Glide.with(holder.ig_cover.getContext()).load(dataBean.getImage()).into(holder.ig_cover);

        // No extras are passed, so every coupon-product row opens the same screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), CouponActivity.class);
                view.getContext().startActivity(intent);

            }
        });
    }

    /**
     * Field initializers run after super(itemView), so itemView is already set when these lookups
     * run, once per holder.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        ImageView ig_cover = itemView.findViewById(R.id.ig_cover);
        TextView tv_coupon_code = itemView.findViewById(R.id.tv_coupon_code);
        TextView tv_copy = itemView.findViewById(R.id.tv_copy);
        TextView tv_status = itemView.findViewById(R.id.tv_status);
        TextView tv_apply_obj_text = itemView.findViewById(R.id.tv_apply_obj_text);
        TextView tv_min_amount_text = itemView.findViewById(R.id.tv_min_amount_text);
        Group group_apply_obj = itemView.findViewById(R.id.group_apply_obj);
        Group group_min_amount = itemView.findViewById(R.id.group_min_amount);

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds only the title, time and cover that handleCouponProduct fills.
     */
    class CouponProductViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        ImageView ig_cover = itemView.findViewById(R.id.ig_cover);

        public CouponProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    interface OnNewsClickItemListener {
        void onNewsClick(String url);
    }

    public void setOnNewsClickItemListener(OnNewsClickItemListener onNewsClickItemListener) {
        this.onNewsClickItemListener = onNewsClickItemListener;
    }
}
