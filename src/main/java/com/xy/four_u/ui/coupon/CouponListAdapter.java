/*
 * Binds each product in the coupon grid: its cover, the list price struck through beside the
 * special price, and optional coupon, percent-off and label tags. It also binds a review count
 * that opens the comment list for signed-in users, and a wish toggle. The row layout is chosen for
 * each new holder from SpHelper's isMale setting, and the parent's context is kept for image
 * loading and for starting activities. A wish tap runs an add or delete task chosen by the item's
 * is_wish, updates the shared DataBean on success and then asks the base adapter to refresh the
 * row.
 */
package com.xy.four_u.ui.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.async.AddWishAsyncTask;
import com.xy.four_u.data.net.async.DeleteWishAsyncTask;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.ui.comment.list.CommentListActivity;
import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.ToastUtils;
import com.xy.four_u.utils.XyAnimationUtils;

public class CouponListAdapter extends BaseRecyclerAdapter<ProductList.DataBean,CouponListAdapter.ViewHolder> {

    private Context context;
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every bind follows the creation of some holder, so this field is set before
        // onBindViewHolder uses it.
        context=parent.getContext();
        ViewHolder holder;
        // The setting is read each time a holder is created, so a change affects only holders made
        // afterwards. Both layouts must contain every view the binding code calls methods on.
        if(SpHelper.getInstance().isMale())
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_coupon_product_list_male, parent, false));
        else
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_coupon_product_list, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ProductList.DataBean dataBean = datas.get(position);

        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);
        // The strikethrough span covers the whole list price text.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append(dataBean.getPrice());
        span.setSpan(new StrikethroughSpan(), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(span);
        holder.tv_price.setText(dataBean.getSpecial());
        // Text is set in both branches so a recycled row never keeps an older coupon. An empty or
        // null coupon hides the tag.
        if(TextUtils.isEmpty(dataBean.getCoupon())){
            holder.tv_coupon.setText(dataBean.getCoupon());
            holder.tv_coupon.setVisibility(View.GONE);
        }
        else{
            holder.tv_coupon.setText(dataBean.getCoupon());
            holder.tv_coupon.setVisibility(View.VISIBLE);
        }
        // A percent_off of 0 hides the tag, while 15 shows "15% OFF".
        if(dataBean.getPercent_off()==0){
            holder.tv_discount_percent.setText(dataBean.getPercent_off()+"% OFF");
            holder.tv_discount_percent.setVisibility(View.GONE);
        }

        else{
            holder.tv_discount_percent.setText(dataBean.getPercent_off()+"% OFF");
            holder.tv_discount_percent.setVisibility(View.VISIBLE);
        }

        holder.tv_product_name.setText(dataBean.getName());
        // Returning true consumes the long press after the name is copied and the toast is shown.
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        // Concatenating "" makes a String; passing the int alone would make setText treat it as a
        // resource id.
        holder.tv_review_count.setText(dataBean.getReview_cnt() + "");

        // Rows with no reviews are made not clickable.
        if (dataBean.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a token the user is sent to login, from the top activity in
                    // ActivityManager when there is one, and the comment list is not opened.
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (null == activity)
                            SystemUtils.getInstance().skipLogin();
                        else
                            SystemUtils.getInstance().skipLogin(activity);
                        return;
                    }
                    // The product id must be a decimal integer string for Integer.valueOf. A
                    // purchased value of 1 becomes true.
                    CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName()
                            , dataBean.getPrice(), dataBean.getThumb()
                            , null, dataBean.getPurchased() == 1);
                    Intent intent = new Intent(context, CommentListActivity.class);
                    intent.putExtra("product", product);
                    context.startActivity(intent);
                }
            });
        }

        // Clicks are turned off after each tap so a second tap cannot start another request;
        // notifyItemChanged re-binds the row, which makes the view clickable again; a failed
        // request makes it clickable at once.
        holder.v_wish.setClickable(true);
        // Add or delete is decided from is_wish at tap time, not at bind time, so the same
        // listener toggles correctly after the state changes.
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getIs_wish() == 0) {
                    // The Handler is created on the main thread during the click, so handleMessage
                    // runs there and may touch the views. msg.obj must carry a Boolean success
                    // flag.
                    AddWishAsyncTask task = new AddWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            boolean flag = (boolean) msg.obj;
                            if (flag) {
                                dataBean.setIs_wish(1);
                                // The cached DataBean is changed in place so the next bind shows
                                // the new icon and count. The animation plays only when
                                // refreshItem returns true.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    });
                    task.execute(dataBean.getProduct_id());
                } else {
                    DeleteWishAsyncTask asyncTask = new DeleteWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(@NonNull Message msg) {
                            super.handleMessage(msg);
                            boolean flag = (boolean) msg.obj;
                            if (flag) {
                                dataBean.setIs_wish(0);
                                // The count is clamped at 0: a count of 0 stays 0 instead of
                                // becoming -1.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    });
                    asyncTask.execute(dataBean.getProduct_id());
                }
                v.setClickable(false);
            }
        });

        // The icon and count are set from the current state on every bind, which is how a re-bound
        // row shows the result of a toggle.
        if (dataBean.getIs_wish() == 0)
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        else
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));

        if(TextUtils.isEmpty(dataBean.getLabel()))
            holder.tv_notify_sale.setVisibility(View.GONE);
        else
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        // The text is set even when the tag is hidden, which clears any label left by a recycled
        // row.
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Looks up each view once, when the holder is created, so binding makes no findViewById calls.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ig_cover;
        public TextView tv_product_name;
        public TextView tv_price;
        public TextView tv_wish_num;
        public ImageView ig_wish;
        public View v_wish;
        public TextView tv_review_count;
        TextView tv_notify_sale;
        TextView tv_coupon;
        TextView tv_new;
        TextView tv_price_real;
        TextView tv_discount_percent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ig_cover = itemView.findViewById(R.id.ig_cover);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
            ig_wish = itemView.findViewById(R.id.ig_wish);
            v_wish = itemView.findViewById(R.id.v_wish);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);
            tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_new = itemView.findViewById(R.id.tv_new);
            tv_price_real=itemView.findViewById(R.id.tv_price_real);
            tv_discount_percent=itemView.findViewById(R.id.tv_discount_percent);
        }
    }
}
