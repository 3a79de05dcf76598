/*
 * Shows a list of products, choosing for each item one of four holder types, each with a male and
 * a default layout, from the item's discount string and the isMale flag in SpHelper.
 * getItemViewType turns the discount string into a ProductType ordinal. onCreateViewHolder
 * inflates the matching layout and holder class, and onBindViewHolder dispatches on the holder's
 * class to one handle method. Each handle method fills the price, name, review count, wish state
 * and label. It also wires a long-press that copies the name, a review-count tap that opens the
 * comment list or a login screen, and a wish toggle that runs an add or delete task and writes the
 * result back into the item. The context field set during view creation is shared by every bind.
 */
package com.xy.four_u.ui.product.details.recommend;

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
import com.xy.four_u.data.net.bean.BrowseListItem;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.itf.ProductType;
import com.xy.four_u.ui.comment.list.CommentListActivity;
import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.ToastUtils;
import com.xy.four_u.utils.XyAnimationUtils;

/**
 * Items come from the inherited datas list, indexed by adapter position. The four holder classes
 * below match the four branches of onCreateViewHolder, and each is filled by one handle method.
 */
public class BrowseListAdapter  extends BaseRecyclerAdapter<BrowseListItem.DataBean, RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and reused by Glide and by startActivity in
     * every bind. RecyclerView creates a holder before binding it, so the field is set by the time
     * a handle method reads it.
     */
    private Context context;

    /**
     * Field initializers run after super(view) has set itemView, so each findViewById searches
     * this row only. An id missing from the inflated layout leaves its field null, and the handle
     * method that uses it would throw. Used for "normal" and any unrecognised discount value; it
     * has no old-price, coupon or percent views.
     */
    protected class DefaultViewHolder extends RecyclerView.ViewHolder {

        ImageView ig_cover = itemView.findViewById(R.id.ig_cover);
        TextView tv_product_name = itemView.findViewById(R.id.tv_product_name);
        TextView tv_price = itemView.findViewById(R.id.tv_price);
        public TextView tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish = itemView.findViewById(R.id.ig_wish);
        public View v_wish = itemView.findViewById(R.id.v_wish);
        TextView tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_review_count = itemView.findViewById(R.id.tv_review_count);

        public DefaultViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for coupon rows. Besides the default views it holds tv_price_real for the
     * struck-through original price, and coupon and percent badges that handleCoupon hides.
     */
    protected class CouponViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover = itemView.findViewById(R.id.ig_cover);
        public TextView tv_product_name = itemView.findViewById(R.id.tv_product_name);
        public TextView tv_price = itemView.findViewById(R.id.tv_price);
        public TextView tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish = itemView.findViewById(R.id.ig_wish);
        public View v_wish = itemView.findViewById(R.id.v_wish);
        public TextView tv_review_count = itemView.findViewById(R.id.tv_review_count);
        TextView tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_coupon = itemView.findViewById(R.id.tv_coupon);
        TextView tv_price_real = itemView.findViewById(R.id.tv_price_real);
        TextView tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);

        public CouponViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Holder for "one" rows, with the same views as the coupon holder, filled by handleOne.
     */
    protected class OneViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover = itemView.findViewById(R.id.ig_cover);
        public TextView tv_product_name = itemView.findViewById(R.id.tv_product_name);
        public TextView tv_price = itemView.findViewById(R.id.tv_price);
        public TextView tv_price_real = itemView.findViewById(R.id.tv_price_real);
        public TextView tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish = itemView.findViewById(R.id.ig_wish);
        public View v_wish = itemView.findViewById(R.id.v_wish);
        public TextView tv_review_count = itemView.findViewById(R.id.tv_review_count);
        TextView tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);
        TextView tv_coupon = itemView.findViewById(R.id.tv_coupon);

        public OneViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for discount rows; handleDiscount is the only handler that ends with
     * tv_discount_percent visible.
     */
    protected class DiscountViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover = itemView.findViewById(R.id.ig_cover);
        public TextView tv_product_name = itemView.findViewById(R.id.tv_product_name);
        public TextView tv_price = itemView.findViewById(R.id.tv_price);
        public TextView tv_price_real = itemView.findViewById(R.id.tv_price_real);
        public TextView tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish = itemView.findViewById(R.id.ig_wish);
        public View v_wish = itemView.findViewById(R.id.v_wish);
        public TextView tv_review_count = itemView.findViewById(R.id.tv_review_count);
        TextView tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);
        TextView tv_coupon = itemView.findViewById(R.id.tv_coupon);

        public DiscountViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The viewType picks the product kind and the isMale flag picks the male or default variant.
     * For example, the COUPON ordinal with the flag false inflates layout_item_coupon_product_list
     * into a CouponViewHolder. Any viewType other than DISCOUNT, COUPON or ONE gets the default
     * layout. Passing false for attachToRoot lets RecyclerView attach the row itself. The flag is
     * read on each creation, so holders built after it changes use the other variant, while
     * recycled holders keep the layout they were built with.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        boolean isMale = SpHelper.getInstance().isMale();
        RecyclerView.ViewHolder holder;
        if (viewType == ProductType.DISCOUNT.ordinal()) {
            view = isMale ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_discount_product_list_male, parent, false) : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_discount_product_list, parent, false);
            holder = new DiscountViewHolder(view);
        } else if (viewType == ProductType.COUPON.ordinal()) {
            view = isMale ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_coupon_product_list_male, parent, false) : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_coupon_product_list, parent, false);
            holder = new CouponViewHolder(view);
        } else if (viewType == ProductType.ONE.ordinal()) {
            view = isMale ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_one_buy_product_list_male, parent, false) : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_one_buy_product_list, parent, false);
            holder = new OneViewHolder(view);
        } else {
            view = isMale ? LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_default_product_list_male, parent, false) : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_default_product_list, parent, false);
            holder = new DefaultViewHolder(view);
        }
        return holder;
    }


    /**
     * Maps the discount string to an ordinal in two steps: the string picks a code from 0 to 3,
     * and the code picks the enum. For example, "coupon" gives 1, then COUPON.ordinal(). "normal"
     * gives 3 and any other string leaves -1, and both reach the default branch and DEFAULT.
     * Matching is exact and case-sensitive, so "Coupon" also gets DEFAULT. The string must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        String discount = datas.get(position).getDiscount();
        int productType = -1;
        switch (discount) {
            case "one":
                productType = 0;
                break;
            case "coupon":
                productType = 1;
                break;
            case "discount":
                productType = 2;
                break;
            case "normal":
                productType = 3;
                break;
            default:
                break;
        }
        switch (productType) {
            case 0:
                return ProductType.ONE.ordinal();
            case 1:
                return ProductType.COUPON.ordinal();
            case 2:
                return ProductType.DISCOUNT.ordinal();
            default:
                return ProductType.DEFAULT.ordinal();
        }
    }

    /**
     * Dispatches on the holder's runtime class. onCreateViewHolder builds only these four classes,
     * so the final cast to DefaultViewHolder holds for every holder this adapter created. The base
     * class's bind runs first, before any view is filled here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof DiscountViewHolder) {
            handleDiscount((DiscountViewHolder) holder, position);
        } else if (holder instanceof CouponViewHolder) {
            handleCoupon((CouponViewHolder) holder, position);
        } else if (holder instanceof OneViewHolder) {
            handleOne((OneViewHolder) holder, position);
        } else {
            handleDefault((DefaultViewHolder) holder, position);
        }
    }

    /**
     * Fills a "one" row: tv_price_real shows getPrice struck through, tv_price shows getSpecial,
     * and the coupon and percent badges are hidden. The listeners capture dataBean and holder, so
     * a wish reply that arrives later updates the same item object even if the row has since
     * scrolled away.
     */
    private void handleOne(OneViewHolder holder, int position) {
        final BrowseListItem.DataBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(dataBean.getPrice());
        // The span runs from 0 to the full length, so every character of the price is struck
        // through. A SpannableStringBuilder is used because a plain String cannot carry spans.
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(spannableString);
        holder.tv_price.setText(dataBean.getSpecial());
        //商品名称
        holder.tv_product_name.setText(dataBean.getName());
        // Copies the text shown at the moment of the press, not the text from bind time, then
        // confirms with a centered toast. Returning true consumes the long press, so no click
        // follows it.
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        holder.tv_coupon.setVisibility(View.GONE);
        holder.tv_discount_percent.setVisibility(View.GONE);
        // Appending "" turns the int count into text; passing the int to setText directly would be
        // read as a string resource id.
        holder.tv_review_count.setText(dataBean.getReview_cnt() + "");
        // With no reviews the view is made non-clickable. A listener left from an earlier bind of
        // this recycled view stays attached, but taps do not reach it while clickable is false.
        if (dataBean.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a stored token the user goes to login, using the top activity from
                    // ActivityManager when there is one. Otherwise a CommentProduct is passed as
                    // the "product" extra to CommentListActivity. getProduct_id must parse as an
                    // int, or Integer.valueOf throws NumberFormatException. A getPurchased value
                    // of exactly 1 becomes true.
                    String token = SpHelper.getInstance().getToken();
                    if (TextUtils.isEmpty(token)) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }
        // Re-enabled on every bind, which clears a disable left on this recycled view by a tap
        // made for an earlier item.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An is_wish of 0 means not wished, so the tap adds; any other value deletes. The
                // Handler is built on the main thread during the click, so handleMessage runs
                // there too and may touch views. msg.obj must hold a Boolean, because it is
                // unboxed without a check.
                if (dataBean.getIs_wish() == 0) {
                    new AddWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                // The item object held in datas is changed in place, so later
                                // binds of it show the new state; a count of 7 becomes 8.
                                dataBean.setIs_wish(1);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                // The rebind triggered here goes through this handler again, which
                                // makes v_wish clickable once more. The position used is the item's
                                // current one, and the heart animates only if the holder still shows it.
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                } else {
                    new DeleteWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                // The count drops by one but never below zero: 5 becomes 4, and 0
                                // stays 0.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                }
                // The button is disabled right after the request is sent, so repeated taps cannot
                // queue several add or remove tasks. It becomes clickable again when the item is
                // rebound, or at once when the request fails.
                holder.v_wish.setClickable(false);
            }
        });
        // The icon is set from the current is_wish on every bind, so a recycled view never keeps
        // the heart of its previous item.
        if (dataBean.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        // A null or empty label hides the badge. The text is set in both cases, so a visible badge
        // always shows this item's label and never a recycled one.
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Fills a coupon row the same way as handleOne: getPrice struck through in tv_price_real,
     * getSpecial in tv_price, and the coupon and percent badges hidden. The copy, review and wish
     * handlers are the same as in handleOne.
     */
    private void handleCoupon(CouponViewHolder holder, int position) {
        final BrowseListItem.DataBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(dataBean.getPrice());
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(spannableString);
        holder.tv_price.setText(dataBean.getSpecial());
        holder.tv_coupon.setVisibility(View.GONE);
        holder.tv_discount_percent.setVisibility(View.GONE);
        holder.tv_product_name.setText(dataBean.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        // Same int-to-text conversion as in handleOne; a zero count disables the tap below.
        holder.tv_review_count.setText(dataBean.getReview_cnt() + "");
        if (dataBean.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String token = SpHelper.getInstance().getToken();
                    if (TextUtils.isEmpty(token)) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }
        // Restores the tap that an earlier wish request on this recycled view may have disabled.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dataBean.getIs_wish() == 0) {
                    new AddWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(1);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                // refreshItem receives the item object and the holder, not the
                                // bind-time position, which may be stale once the reply arrives.
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                } else {
                    new DeleteWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                // Clamped at zero as in handleOne, so a count already at 0 stays 0
                                // after removal.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                }
                // v_wish stays disabled until the next bind of this position or a failed reply,
                // which blocks duplicate wish requests.
                holder.v_wish.setClickable(false);
            }
        });
        // Icon and count are always set from the item's fields, so the row matches the state
        // written by the last successful reply.
        if (dataBean.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }


    /**
     * Fills a discount row with getPrice struck through in tv_price_real and getSpecial in
     * tv_price. Unlike the other handlers, it ends with tv_discount_percent visible while
     * tv_coupon stays hidden.
     */
    private void handleDiscount(DiscountViewHolder holder, int position) {
        final BrowseListItem.DataBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(dataBean.getPrice());
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(spannableString);
        holder.tv_price.setText(dataBean.getSpecial());
        holder.tv_coupon.setVisibility(View.GONE);
        holder.tv_discount_percent.setVisibility(View.GONE);
        holder.tv_discount_percent.setVisibility(View.VISIBLE);
        // The review count and its tap are set up before the name here, but each step writes to
        // separate views, so the order has no effect.
        holder.tv_review_count.setText(dataBean.getReview_cnt() + "");
        if (dataBean.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String token = SpHelper.getInstance().getToken();
                    if (TextUtils.isEmpty(token)) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }
        holder.tv_product_name.setText(dataBean.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        // Re-enabled on each bind so a reused view starts with a working wish button.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getIs_wish() == 0) {
                    new AddWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(1);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                // The heart animation runs only when refreshItem reports true.
                                // Otherwise the item has still been updated and shows the new
                                // state on its next bind.
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                } else {
                    new DeleteWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                }
                // Clicks are ignored from here until notifyItemChanged, a normal rebind or a failed
                // reply restores clickability.
                holder.v_wish.setClickable(false);
            }
        });
        if (dataBean.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        // Count text comes from the same field the reply handlers change, so it shows the
        // post-reply value after a rebind.
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Fills a default row. There is no special price, so tv_price shows getPrice with no
     * strikethrough, and there are no badges to hide. Copy, review, wish and label handling match
     * the other handlers.
     */
    private void handleDefault(DefaultViewHolder holder, int position) {
        final BrowseListItem.DataBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);
        holder.tv_price.setText(dataBean.getPrice());
        holder.tv_product_name.setText(dataBean.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        // Zero reviews leave the count shown but not tappable, as in the other handlers.
        holder.tv_review_count.setText(dataBean.getReview_cnt() + "");
        if (dataBean.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String token = SpHelper.getInstance().getToken();
                    if (TextUtils.isEmpty(token)) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        CommentProduct product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }
        // Set clickable before the listener is attached, so a view disabled by a pending request
        // for an earlier item accepts taps again.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getIs_wish() == 0) {
                    new AddWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(1);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                } else {
                    new DeleteWishAsyncTask(new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, holder)) {
                                    XyAnimationUtils.animWish(holder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            } else {
                                holder.v_wish.setClickable(true);
                            }
                        }
                    }).execute(dataBean.getProduct_id());
                }
                // This runs on the main thread before the reply's handleMessage, which that same
                // thread handles only after this click returns. A failure reply's
                // setClickable(true) therefore comes after this disable.
                holder.v_wish.setClickable(false);
            }
        });
        if (dataBean.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        // TextUtils.isEmpty treats null and "" alike, so both hide the badge.
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }
}
