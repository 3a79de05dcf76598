/*
 * Binds search-result products to a RecyclerView, choosing one of four row kinds from each item's
 * discount string and a gender preference. getItemViewType turns the string into a ProductType
 * ordinal, onCreateViewHolder turns that ordinal back into a layout and matching holder, and
 * onBindViewHolder sends each holder to its own handle method by its class. Every handle method
 * fills price, name, review count, wish state and sale label from the item in the inherited datas
 * list, and sets listeners that copy the name, open comments or toggle the wish. Wish toggles
 * report back through a main-thread Handler that updates the shared bean before redrawing the row.
 * Cover images are requested again when a row is attached and cleared when it is detached.
 */
package com.xy.four_u.ui.search.list;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.async.AddWishAsyncTask;
import com.xy.four_u.data.net.async.DeleteWishAsyncTask;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.itf.ProductType;
import com.xy.four_u.ui.comment.list.CommentListActivity;
import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.ToastUtils;
import com.xy.four_u.utils.XyAnimationUtils;

/**
 * Items are ProductList.DataBean and the holder type is the base RecyclerView.ViewHolder, so every
 * holder must be cast back to its concrete class before binding.
 */
public class SearchListAdapter extends BaseRecyclerAdapter<ProductList.DataBean, RecyclerView.ViewHolder> {

    /**
     * Used for the Glide requests in the bind methods and as the Context that starts
     * CommentListActivity from a review count click.
     */
    private Context context;

    /**
     * Stores only the context; the item list lives in the base adapter's datas, which
     * getItemViewType and every bind method index into.
     */
    public SearchListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The gender flag is read when a holder is created, not when it is bound, so a holder
        // keeps the layout chosen here for as long as RecyclerView reuses it. Only the layout
        // differs by flag; the holder class is the same for both.
        boolean isMale = SpHelper.getInstance().isMale();
        // The incoming int is the value getItemViewType returned, a ProductType ordinal; for
        // example an item whose discount is "coupon" gives COUPON.ordinal() and lands in the
        // second branch.
        if (i == ProductType.DISCOUNT.ordinal()) {
            View view = isMale ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_discount_product_list_male, viewGroup, false) :
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_discount_product_list, viewGroup, false);
            return new DiscountViewHolder(view);
        } else if (i == ProductType.COUPON.ordinal()) {
            View view = isMale ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_coupon_product_list_male, viewGroup, false) :
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_coupon_product_list, viewGroup, false);
            return new CouponViewHolder(view);
        } else if (i == ProductType.ONE.ordinal()) {
            View view = isMale ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_one_buy_product_list_male, viewGroup, false) :
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_one_buy_product_list, viewGroup, false);
            return new OneViewHolder(view);
        } else {
            // Reached for DEFAULT and for any ordinal not matched above, so no view type is left
            // without a holder.
            View view = isMale ? LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_default_product_list_male, viewGroup, false) :
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_default_product_list, viewGroup, false);
            return new DefaultViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind depends only on the item's discount string; position must be a valid index
        // into datas.
        ProductList.DataBean dataBean = datas.get(position);
        String discountStatus = dataBean.getDiscount();
        // A switch on a String calls its hashCode, so getDiscount must not return null here.
        // Matching is exact and case-sensitive, so "Discount" or "coupon " with a trailing space
        // both fall to the default case.
        switch (discountStatus) {
            case "discount":
                return ProductType.DISCOUNT.ordinal();
            case "coupon":
                return ProductType.COUPON.ordinal();
            case "one":
                return ProductType.ONE.ordinal();
            // "normal" and any unrecognised string both map to DEFAULT, so an item with an unknown
            // status still renders as a plain row.
            case "normal":
                return ProductType.DEFAULT.ordinal();
            default:
                return ProductType.DEFAULT.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int i) {
        super.onBindViewHolder(recyclerViewHolder, i);
        // Dispatch is by holder class rather than by view type; since onCreateViewHolder creates
        // only these four classes, the cast to DefaultViewHolder in the final branch holds.
        if (recyclerViewHolder instanceof DiscountViewHolder) {
            handleDiscount((DiscountViewHolder) recyclerViewHolder, i);
        } else if (recyclerViewHolder instanceof CouponViewHolder) {
            handleCoupon((CouponViewHolder) recyclerViewHolder, i);
        } else if (recyclerViewHolder instanceof OneViewHolder) {
            handleOne((OneViewHolder) recyclerViewHolder, i);
        } else {
            handleDefault((DefaultViewHolder) recyclerViewHolder, i);
        }
    }

    /**
     * Binds a "one" item. As on the discount and coupon rows, the struck-through text is the regular
     * price and the shown price is the special value.
     */
    private void handleOne(final OneViewHolder viewHolder, final int position) {

        // The bean is fetched once by bind position and captured by every listener below, so later
        // clicks act on this bean object even after the list shifts.
        final ProductList.DataBean dataBean = datas.get(position);
        // skipMemoryCache keeps the decoded cover out of Glide's memory cache while
        // DiskCacheStrategy.ALL still stores it on disk, so a reload reads from disk rather than
        // the network.
        Glide.with(context).load(dataBean.getThumb())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.ig_cover);
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append(dataBean.getPrice());
        // The span covers the whole price from index 0 to its length; INCLUSIVE_INCLUSIVE means
        // text later inserted at either end would also be struck.
        spannableStr.setSpan(new StrikethroughSpan(), 0, spannableStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tv_price_real.setText(spannableStr);
        viewHolder.tv_price.setText(dataBean.getSpecial());
        // The percent value is concatenated as is, so 30 shows as "30% OFF".
        viewHolder.tv_discount_percent.setText(dataBean.getPercent_off() + "% OFF");
        // Concatenating with an empty string turns the int into text, e.g. 12 becomes "12";
        // passing the int straight to setText would make Android look it up as a string resource
        // id.
        viewHolder.tv_review_count.setText("" + dataBean.getReview_cnt());
        viewHolder.tv_product_name.setText(dataBean.getName());
        // Long press copies the text currently shown in the name view rather than re-reading the
        // bean, and returning true consumes the event so no click is performed afterwards.
        viewHolder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(viewHolder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        //无点评
        if (dataBean.getReview_cnt() == 0) {
            // With no reviews the count is only made non-clickable; a listener set when this
            // holder showed another item stays attached, but a view that is not clickable does not
            // deliver clicks.
            viewHolder.tv_review_count.setClickable(false);
        } else {
            viewHolder.tv_review_count.setClickable(true);
            // The listener is rebuilt on every bind so that it captures this bind's dataBean.
            viewHolder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                CommentProduct product;

                @Override
                public void onClick(View v) {
                    // An empty or null token means the user is not logged in, so the tap goes to
                    // login instead of the comment list.
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        // Login is launched from the top activity the manager tracks when there is
                        // one, and through the no-argument call when the stack is empty.
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        // The product id is a String in the bean and is parsed here, so it must be
                        // a decimal integer or Integer.valueOf throws NumberFormatException. The
                        // fifth argument is null, and purchased becomes true only when the bean's
                        // flag is exactly 1.
                        product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        // The product travels as an extra under the key "product"; the comment
                        // list screen has to read that same key.
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }

        // Whether this tap adds or removes is decided from is_wish at tap time, not bind time, so
        // after a successful add the next tap on the same row sends a delete.
        viewHolder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getIs_wish() == 0) {
                    // The no-argument Handler binds to the looper of the thread that creates it;
                    // onClick runs on the main thread, so handleMessage also runs there and may
                    // touch views.
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            // The task's result arrives in msg.obj and is unboxed as a Boolean;
                            // the bean changes only on success, so a failed request leaves the
                            // icon and count as they were.
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(1);
                                // The count is raised by one locally, e.g. 4 becomes 5, instead of
                                // being reloaded from the server.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                // The row is refreshed where the item stands now, not where it was bound.
                                // Rebinding redraws the icon and the count from the updated bean.
                                if (refreshItem(dataBean, viewHolder)) {
                                    // The fill animation plays only when refreshItem returns true;
                                    // the bean has been changed either way, so the next bind of
                                    // this item shows the new state.
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            }
                        }
                    };
                    // The product id string is the task's only argument, and the handler above
                    // receives its outcome.
                    new AddWishAsyncTask(handler).execute(dataBean.getProduct_id());
                } else {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                // The count is lowered but clamped at zero, so 3 becomes 2 while 0
                                // stays 0 instead of going negative.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, viewHolder)) {
                                    // As with adding, the empty-heart animation plays only when
                                    // refreshItem reports true.
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            }
                        }
                    };
                    new DeleteWishAsyncTask(handler).execute(dataBean.getProduct_id());
                }
            }
        });
        // The icon is set from the bean on every bind, since a recycled holder may still show the
        // previous item's icon.
        if (dataBean.getIs_wish() == 0) {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        viewHolder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        // The label view is hidden when the bean's label is null or empty and shown otherwise; its
        // text is set in both cases.
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            viewHolder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            viewHolder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Binds a coupon row: like the one-buy row it strikes through the regular price and shows the
     * special price, but in place of a percent badge it shows the coupon text.
     */
    private void handleCoupon(final CouponViewHolder viewHolder, final int position) {
        final ProductList.DataBean dataBean = datas.get(position);
        // Same caching as the one-buy row: kept out of memory, stored on disk.
        Glide.with(context).load(dataBean.getThumb()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.ig_cover);
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append(dataBean.getPrice());
        spannableStr.setSpan(new StrikethroughSpan(), 0, spannableStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tv_price_real.setText(spannableStr);
        viewHolder.tv_price.setText(dataBean.getSpecial());
        viewHolder.tv_coupon.setText(dataBean.getCoupon());
        // Made visible on each bind, so the coupon text shows whatever visibility the view had
        // before.
        viewHolder.tv_coupon.setVisibility(View.VISIBLE);
        viewHolder.tv_product_name.setText(dataBean.getName());
        viewHolder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(viewHolder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        viewHolder.tv_review_count.setText("" + dataBean.getReview_cnt());
        // Zero reviews disables clicks rather than removing a listener, the same rule as on the
        // other rows.
        if (dataBean.getReview_cnt() == 0) {
            viewHolder.tv_review_count.setClickable(false);
        } else {
            viewHolder.tv_review_count.setClickable(true);
            viewHolder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                CommentProduct product;

                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        // Built fresh at tap time, so it carries the name, price and purchase flag
                        // the bean holds at that moment.
                        product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }

        // On failure the handler neither changes the bean nor redraws the row, so nothing visible
        // happens.
        viewHolder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getIs_wish() == 0) {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(1);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                if (refreshItem(dataBean, viewHolder)) {
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            }
                        }
                    };
                    new AddWishAsyncTask(handler).execute(dataBean.getProduct_id());
                } else {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                // Clamped at zero as on the other rows: 1 becomes 0 and 0 stays 0.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, viewHolder)) {
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            }
                        }
                    };
                    new DeleteWishAsyncTask(handler).execute(dataBean.getProduct_id());
                }
            }
        });
        // Redrawn from the bean here because the holder may have shown a different item's wish
        // state before this bind.
        if (dataBean.getIs_wish() == 0) {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        viewHolder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        // Same label rule as the other rows: an empty label collapses the view with GONE, so it
        // takes no space.
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            viewHolder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            viewHolder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Binds a discount row; it differs from the one-buy row in its Glide call and in forcing the
     * percent badge visible.
     */
    private void handleDiscount(final DiscountViewHolder viewHolder, final int position) {

        final ProductList.DataBean dataBean = datas.get(position);
        // No cache options are given here, so discount covers use Glide's default memory and disk
        // caching, unlike the coupon and one-buy rows.
        Glide.with(context).load(dataBean.getThumb()).into(viewHolder.ig_cover);
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        spannableStr.append(dataBean.getPrice());
        spannableStr.setSpan(new StrikethroughSpan(), 0, spannableStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tv_price_real.setText(spannableStr);
        viewHolder.tv_price.setText(dataBean.getSpecial());
        viewHolder.tv_discount_percent.setText(dataBean.getPercent_off() + "% OFF");
        // Made visible on each bind so the percent badge shows whatever its earlier visibility.
        viewHolder.tv_discount_percent.setVisibility(View.VISIBLE);
        viewHolder.tv_review_count.setText("" + dataBean.getReview_cnt());
        //无点评
        if (dataBean.getReview_cnt() == 0) {
            viewHolder.tv_review_count.setClickable(false);
        } else {
            viewHolder.tv_review_count.setClickable(true);
            viewHolder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                CommentProduct product;

                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        // The id parse here has the same requirement: a non-numeric product id
                        // throws when the count is tapped.
                        product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }
        viewHolder.tv_product_name.setText(dataBean.getName());
        viewHolder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(viewHolder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        viewHolder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_wish 0 means not wished, so the tap adds; any other value sends a delete.
                if (dataBean.getIs_wish() == 0) {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(1);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                if (refreshItem(dataBean, viewHolder)) {
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            }
                        }
                    };
                    new AddWishAsyncTask(handler).execute(dataBean.getProduct_id());
                } else {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                // Clamped so the shown count never drops below zero.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, viewHolder)) {
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            }
                        }
                    };
                    new DeleteWishAsyncTask(handler).execute(dataBean.getProduct_id());
                }
            }
        });
        // Icon and count are set after the listeners but in the same bind, so both reflect the
        // bean as it is when the row is bound.
        if (dataBean.getIs_wish() == 0) {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        viewHolder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            viewHolder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            viewHolder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Binds a plain row: only the regular price, with no strikethrough, special price, percent or
     * coupon, followed by the same name, review, wish and label handling as the other rows.
     */
    private void handleDefault(final DefaultViewHolder viewHolder, final int position) {

        final ProductList.DataBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(viewHolder.ig_cover);
        // The regular price is the single price on this row and is shown unstruck.
        viewHolder.tv_price.setText(dataBean.getPrice());
        viewHolder.tv_product_name.setText(dataBean.getName());
        viewHolder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(viewHolder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(), v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });
        viewHolder.tv_review_count.setText("" + dataBean.getReview_cnt());
        //无点评
        if (dataBean.getReview_cnt() == 0) {
            viewHolder.tv_review_count.setClickable(false);
        } else {
            viewHolder.tv_review_count.setClickable(true);
            viewHolder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                CommentProduct product;

                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                        Activity activity = ActivityManager.getInstance().peek();
                        if (activity == null) {
                            SystemUtils.getInstance().skipLogin();
                        } else {
                            SystemUtils.getInstance().skipLogin(activity);
                        }
                    } else {
                        product = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()), dataBean.getName(),
                                dataBean.getPrice(), dataBean.getThumb(), null, dataBean.getPurchased() == 1);
                        Intent intent = new Intent(context, CommentListActivity.class);
                        intent.putExtra("product", product);
                        context.startActivity(intent);
                    }
                }
            });
        }

        viewHolder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wish toggle works as on the other rows; this holder has the same ig_wish,
                // v_wish and tv_wish_num views.
                if (dataBean.getIs_wish() == 0) {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(1);
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                                if (refreshItem(dataBean, viewHolder)) {
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_fill_like_list_product);
                                }
                            }
                        }
                    };
                    new AddWishAsyncTask(handler).execute(dataBean.getProduct_id());
                } else {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            Boolean success = (Boolean) msg.obj;
                            if (success) {
                                dataBean.setIs_wish(0);
                                // 5 becomes 4 here; a count already at 0 stays 0.
                                dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? dataBean.getCollection_cnt() - 1 : 0);
                                if (refreshItem(dataBean, viewHolder)) {
                                    XyAnimationUtils.animWish(viewHolder.ig_wish, R.drawable.ic_empty_like_list_product);
                                }
                            }
                        }
                    };
                    new DeleteWishAsyncTask(handler).execute(dataBean.getProduct_id());
                }
            }
        });
        if (dataBean.getIs_wish() == 0) {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        } else {
            viewHolder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        }
        // String.valueOf is used for the same reason as the empty-string concatenation above:
        // setText with an int would be read as a resource id.
        viewHolder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));
        if (TextUtils.isEmpty(dataBean.getLabel())) {
            viewHolder.tv_notify_sale.setVisibility(View.GONE);
        } else {
            viewHolder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Each time a row comes on screen its cover is requested again for the item at the holder's
     * current adapter position, skipping the memory cache; this pairs with the clear in
     * onViewDetachedFromWindow.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Looked up by id rather than through a holder field so one lookup serves all four holder
        // classes, each of which has an ig_cover view.
        View iv = holder.itemView.findViewById(R.id.ig_cover);
        if (iv != null && iv instanceof ImageView) {
            // getAdapterPosition returns NO_POSITION while the holder's item is being removed or
            // adapter changes are pending, and datas cannot be indexed with it, so the load is
            // skipped.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ProductList.DataBean dataBean = datas.get(position);
            // Uses the item view's own context for Glide rather than the adapter's stored one.
            Glide.with(holder.itemView.getContext()).load(dataBean.getThumb()).skipMemoryCache(true).into(((ImageView) iv));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        View iv = holder.itemView.findViewById(R.id.ig_cover);
        if (iv != null && iv instanceof ImageView) {
            // Clearing on detach cancels any pending load and releases the cover, so an off-screen
            // row holds no image until it is attached and reloaded.
            Glide.with(holder.itemView.getContext()).clear(iv);
        }
    }

    /**
     * Holder for plain rows; it has no price_real, percent or coupon views, which is why
     * handleDefault sets none of them.
     */
    protected class DefaultViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * these lookups happen; an id missing from the inflated layout yields null.
         */
        ImageView ig_cover = itemView.findViewById(R.id.ig_cover);

        TextView tv_product_name = itemView.findViewById(R.id.tv_product_name);
        TextView tv_price = itemView.findViewById(R.id.tv_price);
        public TextView tv_wish_num = itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish = itemView.findViewById(R.id.ig_wish);
        public View v_wish = itemView.findViewById(R.id.v_wish);
        TextView tv_notify_sale = itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_review_count = itemView.findViewById(R.id.tv_review_count);

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Holder for discount rows, with the struck-through price and percent views that the coupon
     * holder lacks.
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

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for coupon rows: it has tv_coupon and the struck-through price but no percent view.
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

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for one-buy rows; it holds the same views as the discount holder, and only the layout
     * inflated for it differs.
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

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
