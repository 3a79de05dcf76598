/*
 * Fills the rows of a RecyclerView list of discounted products from the ProductList.DataBean
 * entries held in the inherited datas list. onCreateViewHolder picks the male or default row
 * layout from the stored preference, and onBindViewHolder sets the prices, labels and counts and
 * attaches the row's actions. Tapping the review count opens CommentListActivity, or sends the
 * user to login when no token is stored. Long-pressing the name copies it, and tapping the wish
 * area starts an add or delete wish task whose Handler updates the bean and then the row. The
 * context field is set in onCreateViewHolder and then used by binding and by every listener, so a
 * holder must be created before any bind.
 */
package com.xy.four_u.ui.discount;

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

public class DiscountListAdapter extends BaseRecyclerAdapter<ProductList.DataBean, DiscountListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used for Glide and for starting
     * CommentListActivity, so it stays null until the first holder is created.
     */
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view ;
        // The layout is chosen once, when the holder is created, so a change to the stored
        // preference only reaches rows created afterwards. Both layouts must contain every id that
        // ViewHolder looks up.
        if(SpHelper.getInstance().isMale()){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_discount_product_list_male, parent ,false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_discount_product_list, parent, false);
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The bean is captured as final so each listener below acts on the item of this bind; the
        // name and wish listeners are replaced on every bind, so a recycled holder never acts on
        // its old item through them.
        final ProductList.DataBean mDataBean = datas.get(position);
        Glide.with(context).load(mDataBean.getThumb()).into(holder.ig_cover);
        // The whole price string is struck through, while tv_price shows getSpecial unstyled, so
        // each row shows two prices: the struck-out one and the special one.
        SpannableStringBuilder priceStyle = new SpannableStringBuilder();
        priceStyle.append(mDataBean.getPrice());
        priceStyle.setSpan(new StrikethroughSpan(), 0, priceStyle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(priceStyle);
        holder.tv_price.setText(mDataBean.getSpecial());
        // The text is set in both branches, so a recycled row never keeps the previous item's
        // coupon; an empty or null coupon simply hides the view.
        if(TextUtils.isEmpty(mDataBean.getCoupon())){
            holder.tv_coupon.setText(mDataBean.getCoupon());
            holder.tv_coupon.setVisibility(View.GONE);
        }else{
            holder.tv_coupon.setText(mDataBean.getCoupon());
            holder.tv_coupon.setVisibility(View.VISIBLE);
        }
        // The badge is hidden at zero; for example, a percent_off of 25 shows "25% OFF".
        if(mDataBean.getPercent_off() == 0){
            holder.tv_discount_percent.setText(mDataBean.getPercent_off() + "% OFF");
            holder.tv_discount_percent.setVisibility(View.GONE);
        }else{
            holder.tv_discount_percent.setText(mDataBean.getPercent_off() + "% OFF");
            holder.tv_discount_percent.setVisibility(View.VISIBLE);
        }
        // Appending "" turns the int into a String, because setText(int) would treat the count as
        // a string resource id.
        holder.tv_review_count.setText(mDataBean.getReview_cnt() + "");
        // With no reviews the count is made non-clickable instead of removing the listener, which
        // a recycled holder may still carry from an earlier item.
        if(mDataBean.getReview_cnt() == 0){
            holder.tv_review_count.setClickable(false);
        }else{
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading reviews needs a login. With no stored token, the user is sent to
                    // login from the top activity that ActivityManager holds, or through the
                    // no-argument skipLogin when it holds none.
                    String token = SpHelper.getInstance().getToken();
                    if (TextUtils.isEmpty(token)) {
                        Activity aty = ActivityManager.getInstance().peek();
                        if (aty == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(aty);
                        }
                        return;
                    }

                    // product_id is parsed with Integer.valueOf, so an id that is not numeric
                    // throws NumberFormatException here; purchased equal to 1 becomes the true
                    // flag.
                    CommentProduct product = new CommentProduct(Integer.valueOf(mDataBean.getProduct_id()), mDataBean.getName(),
                            mDataBean.getPrice(), mDataBean.getThumb(), null, mDataBean.getPurchased() == 1);

                    Intent intent = new Intent(context, CommentListActivity.class);
                    intent.putExtra("product", product);
                    context.startActivity(intent);
                }
            });
        }
        holder.tv_product_name.setText(mDataBean.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the name text that is on screen now. Returning true consumes the long
                // press, so no click follows it.
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(view.getContext(), view.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        // Set back to true on every bind, which re-enables a wish button that an earlier request
        // disabled once the row is bound again.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An is_wish of 0 means the item is not wished yet, so the tap adds it; any other
                // value deletes it. Each Handler is created on the UI thread during the click, so
                // its replies run on that thread's looper.
                if (mDataBean.getIs_wish() == 0) {
                    new AddWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            // msg.obj is cast to boolean, so the task must post a Boolean; on
                            // false nothing changes and the button is enabled again.
                            if ((boolean) msg.obj) {
                                mDataBean.setIs_wish(1);
                                mDataBean.setCollection_cnt(mDataBean.getCollection_cnt() + 1);
                                // The row is refreshed where the item stands now, and the heart
                                // animates only if this holder still shows it.
                                if (refreshItem(mDataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(mDataBean.getProduct_id());
                } else {
                    new DeleteWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if ((boolean) msg.obj) {
                                mDataBean.setIs_wish(0);
                                // The count is lowered but clamped at zero; for example, a count
                                // of 0 stays 0 instead of going to -1.
                                mDataBean.setCollection_cnt(mDataBean.getCollection_cnt() - 1 >= 0 ? mDataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(mDataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(mDataBean.getProduct_id());
                }
                // Runs right after the request starts, blocking repeat taps until
                // notifyItemChanged rebinds the row or the request fails.
                holder.v_wish.setClickable(false);
            }
        });

        // The icon and count come from the bean, so after a Handler updates the bean and the row
        // is bound again, they show the new wish state.
        if(mDataBean.getIs_wish() == 0){
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        }else{
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        holder.tv_wish_num.setText(String.valueOf(mDataBean.getCollection_cnt()));

        // The sale label is shown only when getLabel is non-empty; its text is set after this in
        // both cases.
        if(TextUtils.isEmpty(mDataBean.getLabel())){
            holder.tv_notify_sale.setVisibility(View.GONE);
        }else{
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }

        holder.tv_notify_sale.setText(mDataBean.getLabel());
    }

    /**
     * Looks up each row view once when the holder is created, so binding does no findViewById
     * calls.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover;
        public TextView tv_product_name;
        public TextView tv_price;
        public TextView tv_price_real;

        public TextView tv_wish_num;
        public ImageView ig_wish;
        public View v_wish;

        public TextView tv_review_count;

        TextView tv_notify_sale;
        TextView tv_discount_percent;
        TextView tv_new;
        TextView tv_coupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ig_cover = itemView.findViewById(R.id.ig_cover);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_price_real = itemView.findViewById(R.id.tv_price_real);
            tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
            ig_wish = itemView.findViewById(R.id.ig_wish);
            v_wish = itemView.findViewById(R.id.v_wish);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);
            tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
            tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);
            tv_new = itemView.findViewById(R.id.tv_new);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
        }
    }
}
