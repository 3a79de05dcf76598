/*
 * Shows news items in four row layouts chosen by each item's type string: product, coupon,
 * coupon_product, and article for any other value. getItemViewType turns the type into an enum
 * ordinal, onCreateViewHolder inflates the matching layout from that ordinal, and onBindViewHolder
 * dispatches on the holder class to fill the row. Product and coupon-product rows open their own
 * screens and coupon rows offer copying the coupon code. Article rows report their notice id to
 * the listener set by the hosting screen.
 */
package com.xy.four_u.ui.news;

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
import com.xy.four_u.ui.discount.DiscountActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;

public class NewsListAdapter extends BaseRecyclerAdapter<NewsList.DataBean, RecyclerView.ViewHolder> {

    /**
     * The ordinals serve as RecyclerView view types, so getItemViewType and onCreateViewHolder
     * must both go through this enum's ordinal() to stay in step.
     */
    enum ViewType {
        PRODUCT, COUPON, ARTICLE, COUPON_PRODUCT
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unmatched ordinal falls through to the article layout, which pairs with
        // getItemViewType sending unknown type strings to ARTICLE.
        if (viewType == ViewType.PRODUCT.ordinal()) {
            return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_news_product, parent, false));
        } else if (viewType == ViewType.COUPON.ordinal()) {
            return new CouponViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_news_coupon, parent, false));
        } else if (viewType == ViewType.COUPON_PRODUCT.ordinal()) {
            return new CouponProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_news_coupon_product, parent, false));
        } else {
            return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_list_news_article, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Each holder class belongs to exactly one layout, so only one handler runs per bind.
        if (holder instanceof NewsViewHolder) handleNews((NewsViewHolder) holder, position);
        if (holder instanceof ProductViewHolder) handleProduct((ProductViewHolder) holder, position);
        if (holder instanceof CouponViewHolder) handleCoupon((CouponViewHolder) holder, position);
        if (holder instanceof CouponProductViewHolder)
            handleCouponProduct((CouponProductViewHolder) holder, position);
    }

    /**
     * Coupon-product rows show title, time and cover; a tap opens CouponActivity with no extras.
     */
    private void handleCouponProduct(CouponProductViewHolder holder, int position) {
        NewsList.DataBean dataBean = datas.get(position);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_time.setText(dataBean.getDate_added());
        Glide.with(holder.ig_cover.getContext()).load(dataBean.getImage()).into(holder.ig_cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), CouponActivity.class);
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Same fields as coupon-product rows, but a tap opens DiscountActivity.
     */
    private void handleProduct(ProductViewHolder holder, int position) {
        NewsList.DataBean dataBean = datas.get(position);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_time.setText(dataBean.getDate_added());
        Glide.with(holder.ig_cover.getContext()).load(dataBean.getImage()).into(holder.ig_cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), DiscountActivity.class);
                v.getContext().startActivity(intent);
            }
        });
    }

    private void handleCoupon(CouponViewHolder holder, int position) {
        NewsList.DataBean dataBean = datas.get(position);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_time.setText(dataBean.getDate_added());
        // The code text is a localized prefix followed by the coupon code.
        holder.tv_coupon_code.setText(holder.itemView.getContext().getString(R.string.abc_nl_ad_1) + dataBean.getCoupon_code());
        // 优惠券适用商品
        if (TextUtils.isEmpty(dataBean.getTarget_product()))
            holder.tv_apply_obj_text.setText(holder.itemView.getContext().getString(R.string.abc_nl_ad_2));
        else holder.tv_apply_obj_text.setText(dataBean.getTarget_product());
        // 最低金额
        holder.tv_min_amount_text.setText(dataBean.getMin_amount());
        // 点击复制
        holder.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the code captured for this row, then confirms with a dialog.
                SystemUtils.getInstance().clip(dataBean.getCoupon_code());
                showClipComplete(v.getContext());
            }
        });
        // 是否可以复制
        holder.tv_status.setText(dataBean.getCoupon_status());
        // Every branch sets visibility, clickability and background, so a recycled holder never
        // keeps an earlier row's state. setClickable runs after setOnClickListener, which itself
        // makes a view clickable, so a non-empty status really disables copying.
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
     * Builds a new one-button dialog for each copy; the button only dismisses it.
     */
    private void showClipComplete(Context context) {
        EjectNotifyDialog ejectNotifyDialog = new EjectNotifyDialog(context);
        ejectNotifyDialog.setMessage(context.getString(R.string.abc_nl_ad_3));
        ejectNotifyDialog.setPositiveListener(context.getString(R.string.abc_nl_ad_4), new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
            }
        });
        ejectNotifyDialog.show();
    }

    /**
     * Maps the type string to a view type: "coupon" gives COUPON's ordinal, and any unlisted
     * string gives ARTICLE's.
     */
    @Override
    public int getItemViewType(int position) {
        NewsList.DataBean dataBean = datas.get(position);
        if (dataBean.getType().equals("product")) {
            return ViewType.PRODUCT.ordinal();
        } else if (dataBean.getType().equals("coupon")) {
            return ViewType.COUPON.ordinal();
        } else if (dataBean.getType().equals("coupon_product")) {
            return ViewType.COUPON_PRODUCT.ordinal();
        } else {
            return ViewType.ARTICLE.ordinal();
        }
    }

    /**
     * Article rows also show the introduction; a tap passes the notice id to the listener if one
     * is set, and otherwise does nothing.
     */
    private void handleNews(NewsViewHolder holder, int position) {
        NewsList.DataBean dataBean = datas.get(position);
        holder.tv_title.setText(dataBean.getTitle());
        holder.tv_brief.setText(dataBean.getIntroduction());
        holder.tv_time.setText(dataBean.getDate_added());
        Glide.with(holder.ig_cover.getContext()).load(dataBean.getImage()).into(holder.ig_cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNewsClickItemListener != null)
                    onNewsClickItemListener.onNewsClick(dataBean.getNotice_id());
            }
        });
    }

    /**
     * Views are looked up once in field initializers, which run after super(itemView) has assigned
     * itemView; the other holders work the same way.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_brief = itemView.findViewById(R.id.tv_brief);
        ImageView ig_cover = itemView.findViewById(R.id.ig_cover);

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        ImageView ig_cover = itemView.findViewById(R.id.ig_cover);
        TextView tv_product = itemView.findViewById(R.id.tv_product);

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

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

    class CouponProductViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        ImageView ig_cover = itemView.findViewById(R.id.ig_cover);
        TextView tv_product = itemView.findViewById(R.id.tv_product);

        public CouponProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Set by the hosting screen and null until then.
     */
    OnNewsClickItemListener onNewsClickItemListener;

    public void setOnNewsClickItemListener(OnNewsClickItemListener onNewsClickItemListener) {
        this.onNewsClickItemListener = onNewsClickItemListener;
    }

    interface OnNewsClickItemListener {
        void onNewsClick(String noticeId);
    }
}
