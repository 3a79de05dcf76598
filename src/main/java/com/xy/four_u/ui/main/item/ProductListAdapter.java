/*
 * Binds a list of ProductList.DataBean items into a RecyclerView, choosing one of four row layouts
 * per item from its discount string and a male or female layout set from SpHelper. getItemViewType
 * maps the discount string to a ProductType ordinal, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder dispatches by holder class to one of four handle
 * methods. Those methods fill the cover, prices, name, review count, wish state and sale label.
 * Review taps open CommentListActivity, or send the user to login when no token is stored, and
 * wish taps go to the OnWishListener given to the constructor. Cover images are loaded by Glide on
 * bind, loaded again when a row is attached and cleared when it is detached.
 */
package com.xy.four_u.ui.main.item;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.RequestBuilder;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.itf.ProductType;
import com.xy.four_u.ui.comment.list.CommentListActivity;
import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.ToastUtils;

/**
 * Rows are read from the inherited datas list by adapter position, and every bind and view-type
 * call assumes the position lies inside that list.
 */
public class ProductListAdapter extends BaseRecyclerAdapter<ProductList.DataBean, RecyclerView.ViewHolder> {

    /**
     * Receives wish taps from every row type; it may be null, in which case wish taps are ignored.
     */
    private OnWishListener onWishListener;

    /**
     * The listener is stored as given; with null, wish buttons stay clickable but do nothing.
     */
    public ProductListAdapter(OnWishListener onWishListener) {
        this.onWishListener = onWishListener;
    }

    /**
     * Called by RecyclerView once for each new holder; data is filled in later by
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The layout variant is chosen when a holder is created, not when it is bound, so holders
        // inflated before the SpHelper flag changes keep their old layout until the RecyclerView
        // creates new ones.
        boolean male = SpHelper.getInstance().isMale();

        // i is the value returned by getItemViewType, and both methods compare against the same
        // ProductType ordinals, so typing and creation stay in step; e.g. an item with discount
        // "coupon" yields COUPON.ordinal() and lands in the second branch, producing a
        // CouponViewHolder.
        if (i == ProductType.DISCOUNT.ordinal()) {
            // Inflating with attachToRoot false gives the row the parent's layout params without
            // adding it to the parent, which RecyclerView needs because it attaches rows itself.
            View view = male ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_discount_product_list_male, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_discount_product_list, viewGroup, false);
            return new DiscountViewHolder(view);
        } else if (i == ProductType.COUPON.ordinal()) {
            View view = male ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_coupon_product_list_male, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_coupon_product_list, viewGroup, false);
            return new CouponViewHolder(view);
        } else if (i == ProductType.ONE.ordinal()) {
            View view = male ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_one_buy_product_list_male, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_one_buy_product_list, viewGroup, false);
            return new OneViewHolder(view);
        } else {
            // Any view type not matched above, DEFAULT included, gets the default layout, so this
            // branch also serves unknown discount strings.
            View view = male ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_default_product_list_male, viewGroup, false) : LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_default_product_list, viewGroup, false);
            return new DefaultViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // -1 marks a discount string that matches none of the cases and falls through to the
        // default branch of the second switch.
        int viewIndex = -1;

        // A switch on a String calls hashCode on it, so a null discount throws
        // NullPointerException here; matching is exact and case-sensitive, so "Coupon" is treated
        // as unknown.
        String discount = datas.get(position).getDiscount();
        switch (discount) {
            case "one":
                viewIndex = 0;
                break;
            case "coupon":
                viewIndex = 1;
                break;
            case "discount":
                viewIndex = 2;
                break;
            case "normal":
                viewIndex = 3;
                break;
            default:
        }

        // The second step turns the local index into a ProductType ordinal; e.g. "normal" gives 3
        // and "sale" leaves -1, and both return DEFAULT.ordinal().
        switch (viewIndex) {
            case 0:
                return ProductType.ONE.ordinal();
            case 1:
                return ProductType.COUPON.ordinal();
            case 2:
                return ProductType.DISCOUNT.ordinal();
            case 3:
            default:
                return ProductType.DEFAULT.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The base class's bind runs first, so anything it writes to the row can be overwritten by
        // the handle methods that follow.
        super.onBindViewHolder(viewHolder, i);

        // Dispatch goes by holder class rather than view type; the final else casts, so it relies
        // on onCreateViewHolder producing only these four holder classes.
        if (viewHolder instanceof DiscountViewHolder) {
            handleDiscount((DiscountViewHolder) viewHolder, i);
        } else if (viewHolder instanceof CouponViewHolder) {
            handleCoupon((CouponViewHolder) viewHolder, i);
        } else if (viewHolder instanceof OneViewHolder) {
            handleOne((OneViewHolder) viewHolder, i);
        } else {
            handleDefault((DefaultViewHolder) viewHolder, i);
        }
    }

    /**
     * Fills a row of type ONE; the position and data captured here are the bind-time values that
     * every listener closure below refers to.
     */
    private void handleOne(final OneViewHolder holder, final int position) {
        final ProductList.DataBean data = datas.get(position);

        // Glide ties the request to the row's context and replaces any earlier load into the same
        // ImageView, so a recycled row does not keep showing the previous product's cover.
        Glide.with(holder.itemView.getContext())
                .load(data.getThumb())
                .into(holder.ig_cover);

        // The regular price is wrapped in a strikethrough span over its full length, while
        // tv_price shows the special price; e.g. price "99" and special "49" show a struck "99"
        // beside "49".
        SpannableStringBuilder price_real_ssb = new SpannableStringBuilder();
        price_real_ssb.append(data.getPrice());
        price_real_ssb.setSpan(new StrikethroughSpan(), 0, price_real_ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(price_real_ssb);
        holder.tv_price.setText(data.getSpecial());
        holder.tv_product_name.setText(data.getName());
        // A long press copies the name as currently displayed to the clipboard through SystemUtils
        // and shows a centred toast; returning true consumes the event so no normal click follows.
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        // The discount percent view is hidden for this row type whatever the data holds.
        holder.tv_discount_percent.setVisibility(View.GONE);
        holder.tv_discount_percent.setVisibility(View.GONE);
        // The count is turned into text by concatenation with an empty string, so a zero count
        // still shows "0".
        holder.tv_review_count.setText("" + data.getReview_cnt());

        // Rows are recycled, so clickability is set explicitly in both branches instead of keeping
        // the state left by a previous product.
        if (data.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  没有登录， 跳转登录
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        // With no stored token, login is launched from the top activity in
                        // ActivityManager when there is one, and through the no-argument call
                        // otherwise; the return keeps the comment screen from opening.
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                        return;
                    }

                    CommentProduct product;
                    // Integer.valueOf needs the product id to be a decimal integer string and
                    // throws NumberFormatException otherwise; purchased becomes a boolean by
                    // comparison with 1, so any other value counts as not purchased.
                    product = new CommentProduct(
                            Integer.valueOf(data.getProduct_id()),
                            data.getName(),
                            data.getPrice(),
                            data.getThumb(),
                            null,
                            data.getPurchased()==1);

                    // The intent is built from the row's own context and carries the product under
                    // the "product" key.
                    Intent intent = new Intent(
                            holder.itemView.getContext(),
                            CommentListActivity.class);
                    intent.putExtra("product", product);
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        }

        // Rebinding re-enables the wish button, undoing the disable that an earlier tap left on
        // this recycled view.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the button stays clickable.
                if (onWishListener == null) {
                    return;
                }

                // getLocationInWindow writes the wish count's x into p[0] and y into p[1] in
                // window coordinates; the listener receives them with the bind-time position and
                // product id.
                int[] p = new int[2];
                holder.tv_wish_num.getLocationInWindow(p);
                onWishListener.onWish(position, data.getProduct_id(), p);

                // The button is disabled right after reporting, so repeated taps cannot fire
                // onWish again until this row is bound anew.
                v.setClickable(false);
            }
        });

        // An is_wish of 0 shows the empty icon; any other value, not only 1, shows the filled one.
        if (data.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }

        // The wish count comes from the item's collection count and changes on screen only when
        // the row is bound again.
        holder.tv_wish_num.setText(String.valueOf(data.getCollection_cnt()));

        // An empty or null label hides the sale tag; the text is still set below in both cases, so
        // the hidden view does not carry an earlier product's label.
        if (TextUtils.isEmpty(data.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }

        holder.tv_notify_sale.setText(data.getLabel());
    }

    /**
     * Fills a COUPON row with the same steps as handleOne in a slightly different order, showing
     * both the struck regular price and the special price.
     */
    private void handleCoupon(final CouponViewHolder holder, final int position) {
        final ProductList.DataBean data = datas.get(position);

        Glide.with(holder.itemView.getContext())
                .load(data.getThumb())
                .into(holder.ig_cover);

        SpannableStringBuilder price_real_ssb = new SpannableStringBuilder();
        price_real_ssb.append(data.getPrice());
        price_real_ssb.setSpan(new StrikethroughSpan(), 0, price_real_ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(price_real_ssb);
        holder.tv_price.setText(data.getSpecial());
        holder.tv_discount_percent.setVisibility(View.GONE);
        holder.tv_discount_percent.setVisibility(View.GONE);
        holder.tv_product_name.setText(data.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        // Review count handling matches handleOne: the count is tappable only when there is at
        // least one review.
        holder.tv_review_count.setText("" + data.getReview_cnt());

        if (data.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  没有登录， 跳转登录
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        // Same login redirect as in handleOne: the top activity when one exists,
                        // otherwise the no-argument call.
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                        return;
                    }

                    CommentProduct product;
                    product = new CommentProduct(
                            Integer.valueOf(data.getProduct_id()),
                            data.getName(),
                            data.getPrice(),
                            data.getThumb(),
                            null,
                            data.getPurchased()==1);

                    Intent intent = new Intent(
                            holder.itemView.getContext(),
                            CommentListActivity.class);
                    intent.putExtra("product", product);
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        }

        // Same one-tap rule as the other row types: enabled on bind, disabled after the listener
        // has been told.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWishListener == null) {
                    return;
                }

                int[] p = new int[2];
                holder.tv_wish_num.getLocationInWindow(p);
                onWishListener.onWish(position, data.getProduct_id(), p);

                holder.v_wish.setClickable(false);
            }
        });

        if (data.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }

        holder.tv_wish_num.setText(String.valueOf(data.getCollection_cnt()));

        if (TextUtils.isEmpty(data.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }

        holder.tv_notify_sale.setText(data.getLabel());
    }

    /**
     * Fills a DISCOUNT row; it sets the review count before the name, which changes nothing
     * visible since each step writes a separate view.
     */
    private void handleDiscount(final DiscountViewHolder holder, final int position) {
        final ProductList.DataBean data = datas.get(position);

        Glide.with(holder.itemView.getContext())
                .load(data.getThumb())
                .into(holder.ig_cover);


        SpannableStringBuilder price_real_ssb = new SpannableStringBuilder();
        price_real_ssb.append(data.getPrice());
        price_real_ssb.setSpan(new StrikethroughSpan(), 0, price_real_ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(price_real_ssb);
        holder.tv_price.setText(data.getSpecial());
        // The percent view is hidden here too, so no row type in this adapter ever shows it.
        holder.tv_discount_percent.setVisibility(View.GONE);
        holder.tv_discount_percent.setVisibility(View.GONE);

        holder.tv_review_count.setText("" + data.getReview_cnt());

        if (data.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  没有登录， 跳转登录
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                        return;
                    }

                    CommentProduct product;
                    product = new CommentProduct(
                            Integer.valueOf(data.getProduct_id()),
                            data.getName(),
                            data.getPrice(),
                            data.getThumb(),
                            null,
                            data.getPurchased()==1);

                    Intent intent = new Intent(
                            holder.itemView.getContext(),
                            CommentListActivity.class);
                    intent.putExtra("product", product);
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        }

        holder.tv_product_name.setText(data.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        // v_wish is the tap target, while tv_wish_num only supplies the on-screen position
        // reported to the listener.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWishListener == null) {
                    return;
                }

                int[] p = new int[2];
                holder.tv_wish_num.getLocationInWindow(p);
                onWishListener.onWish(position, data.getProduct_id(), p);

                holder.v_wish.setClickable(false);
            }
        });

        // The wish icon is chosen from is_wish on every bind, so a recycled row never keeps the
        // previous product's icon.
        if (data.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }

        holder.tv_wish_num.setText(String.valueOf(data.getCollection_cnt()));

        if (TextUtils.isEmpty(data.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }

        holder.tv_notify_sale.setText(data.getLabel());
    }

    /**
     * 设置TextView的drawableLeft
     */
    private void setWishLeftDrawable(TextView textView, Drawable drawable) {
        // setCompoundDrawables draws with the drawable's existing bounds, so they are first set to
        // its intrinsic size; with empty bounds nothing would show. Only the left side is set and
        // the other three are cleared.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Fills a DEFAULT row: only the regular price is shown, with no strikethrough and no special
     * price, since DefaultViewHolder has no original-price view.
     */
    private void handleDefault(final DefaultViewHolder holder, final int position) {
        final ProductList.DataBean data = datas.get(position);

        Glide.with(holder.itemView.getContext())
                .load(data.getThumb())
                .into(holder.ig_cover);

        holder.tv_price.setText(data.getPrice());
        holder.tv_product_name.setText(data.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        holder.tv_review_count.setText("" + data.getReview_cnt());

        // Clickability is set in both branches for the same recycling reason as in handleOne.
        if (data.getReview_cnt() == 0) {
            holder.tv_review_count.setClickable(false);
        } else {
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  没有登录， 跳转登录
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                        return;
                    }

                    CommentProduct product;
                    product = new CommentProduct(
                            Integer.valueOf(data.getProduct_id()),
                            data.getName(),
                            data.getPrice(),
                            data.getThumb(),
                            null,
                            data.getPurchased()==1);

                    Intent intent = new Intent(
                            holder.itemView.getContext(),
                            CommentListActivity.class);
                    intent.putExtra("product", product);
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        }

        // Same wish handling as the other types; the listener gets the bind-time position.
        holder.v_wish.setClickable(true);
        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWishListener == null) {
                    return;
                }

                int[] p = new int[2];
                holder.tv_wish_num.getLocationInWindow(p);
                onWishListener.onWish(position, data.getProduct_id(), p);

                holder.v_wish.setClickable(false);
            }
        });

        if (data.getIs_wish() == 0) {
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }

        holder.tv_wish_num.setText(String.valueOf(data.getCollection_cnt()));

        if (TextUtils.isEmpty(data.getLabel())) {
            holder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        // The label text is written even when the view was just hidden.
        holder.tv_notify_sale.setText(data.getLabel());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Looking the cover up by id lets one method serve all four holder types; a row with no
        // ImageView under that id is left alone.
        View cover = holder.itemView.findViewById(R.id.ig_cover);
        if (cover != null && cover instanceof ImageView) {
            // getAdapterPosition can return NO_POSITION (-1) while changes are pending, and then
            // the reload is skipped.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ProductList.DataBean data = datas.get(position);

            // skipMemoryCache(true) makes Glide bypass its in-memory cache for this load, so the
            // cover is fetched again from its other caches or the source each time the row returns
            // to the window, on top of the load made during bind.
            RequestBuilder requestBuilder = Glide.with(holder.itemView.getContext())
                    .load(data.getThumb())
                    .skipMemoryCache(true);
            requestBuilder.into((ImageView) cover);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Clearing cancels any pending load into the cover and frees its resources once the row
        // leaves the window; the attach callback loads it again if the row comes back.
        View cover = holder.itemView.findViewById(R.id.ig_cover);
        if (cover != null && cover instanceof ImageView) {
            Glide.with(holder.itemView.getContext()).clear((ImageView) cover);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no types or binds, and those
        // calls index datas directly.
        return datas == null ? 0 : datas.size();
    }


    /**
     * Holder for discount rows. Each field is looked up once by id in the inflated layout, and an
     * id missing from the layout leaves its field null, so both discount layouts need every id
     * that handleDiscount dereferences.
     */
    protected class DiscountViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover;
        public TextView tv_product_name;
        public TextView tv_price;
        public TextView tv_price_real;
        public TextView tv_review_count;
        TextView tv_notify_sale;
        TextView tv_discount_percent;
        TextView tv_coupon;
        TextView tv_new;
        public TextView tv_wish_num;
        public ImageView ig_wish;
        public View v_wish;

        public DiscountViewHolder(View itemView) {
            super(itemView);

            ig_cover = itemView.findViewById(R.id.ig_cover);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_price_real = itemView.findViewById(R.id.tv_price_real);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);

            tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
            tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_new = itemView.findViewById(R.id.tv_new);

            tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
            ig_wish = itemView.findViewById(R.id.ig_wish);
            v_wish = itemView.findViewById(R.id.v_wish);
        }
    }

    /**
     * Holder for coupon rows; its fields are found by id in the coupon layout, male or female, and
     * those read by handleCoupon must exist in both.
     */
    protected class CouponViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover;
        public TextView tv_product_name;
        public TextView tv_price;
        public TextView tv_wish_num;
        public ImageView ig_wish;
        public View v_wish;
        public TextView tv_review_count;
        TextView tv_notify_sale;
        TextView tv_coupon;
        TextView tv_discount_percent;
        TextView tv_price_real;

        public CouponViewHolder(View itemView) {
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
            tv_discount_percent = itemView.findViewById(R.id.tv_discount_percent);
            tv_price_real = itemView.findViewById(R.id.tv_price_real);

        }
    }

    /**
     * Holder for rows of type ONE, built the same way from the one-buy layouts.
     */
    protected class OneViewHolder extends RecyclerView.ViewHolder {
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
        TextView tv_coupon;

        public OneViewHolder(View itemView) {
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
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
        }
    }


    /**
     * Holder for default rows; it has no original-price or discount-percent view, matching
     * handleDefault, which writes only the cover, name, price, review count, wish views and label.
     */
    protected class DefaultViewHolder extends RecyclerView.ViewHolder {
        ImageView ig_cover;
        TextView tv_product_name;
        TextView tv_price;
        public TextView tv_wish_num;
        public ImageView ig_wish;
        public View v_wish;
        TextView tv_notify_sale;
        TextView tv_review_count;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ig_cover = itemView.findViewById(R.id.ig_cover);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
            ig_wish = itemView.findViewById(R.id.ig_wish);
            v_wish = itemView.findViewById(R.id.v_wish);
            tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);
        }
    }

    /**
     * Callback for wish taps: position is the adapter position captured at bind time, productId
     * the item's raw id string, and p the window location of the wish count as x then y, taken
     * from getLocationInWindow.
     */
    public interface OnWishListener {
        void onWish(int position, String productId, int[] p);
    }
}
