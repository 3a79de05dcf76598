/*
 * Binds wish-list products to RecyclerView rows and picks one of four row layouts for each item.
 * getItemViewType turns each product's discount string into a ProductType ordinal.
 * onCreateViewHolder inflates the matching male or standard layout and wraps it in the matching
 * holder, and onBindViewHolder checks the holder's class to choose a handle method that fills the
 * row from datas. The context saved when holders are created is used by every handle method to
 * load images and start the comment list screen. The adapter does not delete anything itself: a
 * tap on a row's wish area goes to the registered OnDeleteWishListener with the row position and
 * product id.
 */
package com.xy.four_u.ui.wish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.WishProduct;
import com.xy.four_u.itf.ProductType;
import com.xy.four_u.ui.comment.list.CommentListActivity;
import com.xy.four_u.utils.ActivityManager;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.ToastUtils;

/**
 * The holder type is the general RecyclerView.ViewHolder, so the four holder classes below can
 * share one adapter and are told apart with instanceof when binding.
 */
public class WishListAdapter extends BaseRecyclerAdapter<WishProduct.DataBean.ProductsBean, RecyclerView.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder and overwritten on each call. The handle methods
     * depend on it being set, and it is, because RecyclerView always creates a holder before
     * binding it.
     */
    private Context context;

    /**
     * Optional. While no listener is set, taps on the wish area of a row do nothing.
     */
    public void setOnDeleteWishListener(OnDeleteWishListener onDeleteWishListener) {
        this.onDeleteWishListener = onDeleteWishListener;
    }

    /**
     * Receives the adapter position captured when the row was bound and the product id string of
     * that row.
     */
    interface OnDeleteWishListener{
        void onDelete(int position, String productId);
    }

    /**
     * Package-private, so classes in this package can also assign it directly instead of through
     * the setter.
     */
    OnDeleteWishListener onDeleteWishListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v;
        // Read once per created holder, so a change to this setting only affects rows inflated
        // afterwards. Recycled holders keep the layout they were inflated with.
        boolean isMale = SpHelper.getInstance().isMale();
        // Each branch inflates a male or standard version of the same row, and both versions must
        // supply the view ids the matching holder looks up. attachToRoot is false because
        // RecyclerView attaches the view itself.
        if(viewType==ProductType.DISCOUNT.ordinal()){
            v = isMale?
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_discount_product_list_male,parent,false):
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_discount_product_list,parent,false)
            ;
            return new DiscountViewHolder(v);
        }else if(viewType==ProductType.COUPON.ordinal()){
            v = isMale?
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_coupon_product_list_male,parent,false):
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_coupon_product_list,parent,false);
            return new CouponViewHolder(v);
        }else if(viewType==ProductType.ONE.ordinal()){
            v = isMale?
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_one_buy_product_list_male,parent,false):
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_one_buy_product_list,parent,false)
            ;
            return new OneViewHolder(v);
        }else{
            v = isMale?
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_default_product_list_male,parent,false):
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_default_product_list,parent,false)
            ;
            return new DefaultViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the discount string to a ProductType ordinal in two steps, through an intermediate
        // key. Example: "coupon" gives key 1 and then COUPON's ordinal. "normal" gives key 3, and
        // an unknown string leaves key at -1; both fall through to DEFAULT.
        String discount = datas.get(position).getDiscount();
        int key=-1;
        switch (discount){
            case "coupon":
                key= 1;
                break;
            case "discount":
                key= 2;
                break;
            case "normal":
                key= 3;
                break;
            case "one":
                key= 0;
                break;
        }
        switch (key){
            case 1:
                return ProductType.COUPON.ordinal();
            case 0:
                return ProductType.ONE.ordinal();
            case 2:
                return ProductType.DISCOUNT.ordinal();
            default:
                return ProductType.DEFAULT.ordinal();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The holder's class was fixed in onCreateViewHolder from the same view type, and it
        // decides which handle method fills the row.
        super.onBindViewHolder(holder, i);
        if(holder instanceof DiscountViewHolder){
            handleDiscount(((DiscountViewHolder) holder),i);
        }else if(holder instanceof CouponViewHolder){
            handleCoupon(((CouponViewHolder) holder),i);
        }else if(holder instanceof OneViewHolder){
            handleOne(((OneViewHolder) holder),i);
        }else{
            // Anything not matched above is cast to DefaultViewHolder. The cast holds because
            // onCreateViewHolder creates only these four classes.
            handleDefault(((DefaultViewHolder) holder),i);
        }
    }

    /**
     * Fills a one-type row: the regular price struck through beside the special price, with the
     * coupon and discount-percent views hidden.
     */
    private void handleOne(OneViewHolder holder, int position) {
        WishProduct.DataBean.ProductsBean dataBean = datas.get(position);
        // Glide loads the thumbnail URL into the cover image, using the context saved when the
        // holder was created.
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(dataBean.getPrice());
        // The span runs from 0 to the full length, so the whole price is struck through; for a
        // price of "99.00" it covers characters 0 to 5.
        stringBuilder.setSpan(new StrikethroughSpan(),0,stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(stringBuilder);
        holder.tv_price.setText(dataBean.getSpecial());

        holder.tv_product_name.setText(dataBean.getName());
        // A long press passes the shown name to SystemUtils clip and shows a centred copy_success
        // toast. Returning true consumes the press, so no click follows it.
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(),v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        holder.tv_coupon.setVisibility(View.GONE);

        holder.tv_discount_percent.setVisibility(View.GONE);

        // Adding the count to an empty string turns it into text. TextView.setText with a bare int
        // would treat the number as a string resource id.
        holder.tv_review_count.setText(""+dataBean.getReview_cnt());

        // With zero reviews the count is not clickable; otherwise a tap opens the review list for
        // this product.
        if(dataBean.getReview_cnt()==0){
            holder.tv_review_count.setClickable(false);
        }else{
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no token is stored, the user is sent to login instead. The top activity
                    // from ActivityManager is passed along when there is one.
                    if(TextUtils.isEmpty(SpHelper.getInstance().getToken())){
                        Activity peek = ActivityManager.getInstance().peek();
                        if(peek==null){
                            SystemUtils.getInstance().skipLogin();
                        }else {
                            SystemUtils.getInstance().skipLogin(peek);
                        }
                        return;
                    }
                    // Integer.valueOf throws NumberFormatException unless the product id is a
                    // decimal integer string. purchased equal to 1 becomes true. The bean reaches
                    // CommentListActivity under the key "product".
                    CommentProduct commentProduct = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),dataBean.getName(),dataBean.getPrice(),dataBean.getThumb(),null,dataBean.getPurchased()==1);
                    Intent intent = new Intent(context, CommentListActivity.class);
                    intent.putExtra("product",commentProduct);
                    context.startActivity(intent);
                }
            });
        }


        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteWishListener==null)
                    return;
                // The listener reports the position captured in this bind, not a value looked up
                // at tap time.
                onDeleteWishListener.onDelete(position,dataBean.getProduct_id());
            }
        });

        // An is_wish of 0 shows the empty like icon, and any other value shows the filled one.
        // collection_cnt goes through String.valueOf for the same resource-id reason as the review
        // count.
        if(dataBean.getIs_wish()==0)
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        else
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));

        // The label view is hidden when the label is null or empty, and its text is set either
        // way.
        if(TextUtils.isEmpty(dataBean.getLabel())){
            holder.tv_notify_sale.setVisibility(View.GONE);
        }else{
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Binds a coupon row exactly as handleOne binds a one-type row: struck-through regular price,
     * special price, hidden coupon and discount views, and the same review, wish and label
     * handling.
     */
    private void handleCoupon(CouponViewHolder holder, int position) {
        WishProduct.DataBean.ProductsBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(dataBean.getPrice());
        stringBuilder.setSpan(new StrikethroughSpan(),0,stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(stringBuilder);
        holder.tv_price.setText(dataBean.getSpecial());

        // The coupon view is hidden even on coupon rows, so only the two prices show the
        // reduction.
        holder.tv_coupon.setVisibility(View.GONE);

        holder.tv_discount_percent.setVisibility(View.GONE);

        holder.tv_product_name.setText(dataBean.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(),v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        holder.tv_review_count.setText(""+dataBean.getReview_cnt());

        // Zero reviews leaves the count inert; any other count opens the review list, after a
        // login check.
        if(dataBean.getReview_cnt()==0){
            holder.tv_review_count.setClickable(false);
        }else{
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(SpHelper.getInstance().getToken())){
                        Activity peek = ActivityManager.getInstance().peek();
                        if(peek==null){
                            SystemUtils.getInstance().skipLogin();
                        }else {
                            SystemUtils.getInstance().skipLogin(peek);
                        }
                        return;
                    }
                    // Same precondition as in handleOne: the product id must parse as an int.
                    CommentProduct commentProduct = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),dataBean.getName(),dataBean.getPrice(),dataBean.getThumb(),null,dataBean.getPurchased()==1);
                    Intent intent = new Intent(context, CommentListActivity.class);
                    intent.putExtra("product",commentProduct);
                    context.startActivity(intent);
                }
            });
        }

        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteWishListener==null)
                    return;
                // Passes the position captured in this bind and the product id to the delete
                // listener, if one is set.
                onDeleteWishListener.onDelete(position,dataBean.getProduct_id());
            }
        });

        if(dataBean.getIs_wish()==0)
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        else
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));

        if(TextUtils.isEmpty(dataBean.getLabel())){
            holder.tv_notify_sale.setVisibility(View.GONE);
        }else{
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Binds a discount row with the same steps as handleOne; only the order in which the review
     * count and the name are set differs.
     */
    private void handleDiscount(DiscountViewHolder holder, int position) {
        WishProduct.DataBean.ProductsBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(dataBean.getPrice());
        stringBuilder.setSpan(new StrikethroughSpan(),0,stringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tv_price_real.setText(stringBuilder);
        holder.tv_price.setText(dataBean.getSpecial());

        holder.tv_coupon.setVisibility(View.GONE);

        // The discount percentage is hidden as well, so the struck-through price beside the
        // special price is the only sign of the discount.
        holder.tv_discount_percent.setVisibility(View.GONE);

        holder.tv_review_count.setText(""+dataBean.getReview_cnt());

        if(dataBean.getReview_cnt()==0){
            holder.tv_review_count.setClickable(false);
        }else{
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(SpHelper.getInstance().getToken())){
                        Activity peek = ActivityManager.getInstance().peek();
                        if(peek==null){
                            SystemUtils.getInstance().skipLogin();
                        }else {
                            SystemUtils.getInstance().skipLogin(peek);
                        }
                        return;
                    }
                    // Builds the product passed to the review list. It needs a numeric product id,
                    // and purchased equal to 1 becomes true.
                    CommentProduct commentProduct = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),dataBean.getName(),dataBean.getPrice(),dataBean.getThumb(),null,dataBean.getPurchased()==1);
                    Intent intent = new Intent(context, CommentListActivity.class);
                    intent.putExtra("product",commentProduct);
                    context.startActivity(intent);
                }
            });
        }

        holder.tv_product_name.setText(dataBean.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(),v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteWishListener==null)
                    return;
                onDeleteWishListener.onDelete(position,dataBean.getProduct_id());
            }
        });

        if(dataBean.getIs_wish()==0)
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        else
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));

        if(TextUtils.isEmpty(dataBean.getLabel())){
            holder.tv_notify_sale.setVisibility(View.GONE);
        }else{
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }

    /**
     * Default rows have no special price. The regular price is shown plain, without strikethrough,
     * and there are no coupon or discount views to hide.
     */
    private void handleDefault(DefaultViewHolder holder, int position) {
        WishProduct.DataBean.ProductsBean dataBean = datas.get(position);
        Glide.with(context).load(dataBean.getThumb()).into(holder.ig_cover);

        // Unlike the other row types, the price here is the regular price, not the special one.
        holder.tv_price.setText(dataBean.getPrice());

        holder.tv_product_name.setText(dataBean.getName());
        holder.tv_product_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SystemUtils.getInstance().clip(holder.tv_product_name.getText().toString());
                ToastUtils.showCenterToast(v.getContext(),v.getContext().getResources().getString(R.string.copy_success));
                return true;
            }
        });

        holder.tv_review_count.setText(""+dataBean.getReview_cnt());

        if(dataBean.getReview_cnt()==0){
            holder.tv_review_count.setClickable(false);
        }else{
            holder.tv_review_count.setClickable(true);
            holder.tv_review_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(SpHelper.getInstance().getToken())){
                        Activity peek = ActivityManager.getInstance().peek();
                        if(peek==null){
                            SystemUtils.getInstance().skipLogin();
                        }else {
                            SystemUtils.getInstance().skipLogin(peek);
                        }
                        return;
                    }
                    // Same comment-list launch as in the other row types, with the same
                    // requirement that the product id be numeric.
                    CommentProduct commentProduct = new CommentProduct(Integer.valueOf(dataBean.getProduct_id()),dataBean.getName(),dataBean.getPrice(),dataBean.getThumb(),null,dataBean.getPurchased()==1);
                    Intent intent = new Intent(context, CommentListActivity.class);
                    intent.putExtra("product",commentProduct);
                    context.startActivity(intent);
                }
            });
        }

        holder.v_wish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onDeleteWishListener==null)
                    return;
                // Hands the position captured in this bind and the product id to the delete
                // listener, if one is set.
                onDeleteWishListener.onDelete(position,dataBean.getProduct_id());
            }
        });

        if(dataBean.getIs_wish()==0)
            holder.ig_wish.setImageResource(R.drawable.ic_empty_like_list_product);
        else
            holder.ig_wish.setImageResource(R.drawable.ic_fill_like_list_product);
        holder.tv_wish_num.setText(String.valueOf(dataBean.getCollection_cnt()));

        if(TextUtils.isEmpty(dataBean.getLabel())){
            holder.tv_notify_sale.setVisibility(View.GONE);
        }else{
            holder.tv_notify_sale.setVisibility(View.VISIBLE);
        }
        holder.tv_notify_sale.setText(dataBean.getLabel());
    }

    @Override
    public int getItemCount() {
        // Treats a null data list as empty, so the adapter can be attached before any data
        // arrives.
        return datas==null?0:datas.size();
    }


    /**
     * Views are looked up in field initializers, which Java runs right after super(itemView)
     * returns, so itemView is already set. If either layout version lacks an id, findViewById
     * returns null for that field.
     */
    protected class CouponViewHolder extends RecyclerView.ViewHolder{

        public ImageView ig_cover=itemView.findViewById(R.id.ig_cover);

        public TextView tv_product_name=itemView.findViewById(R.id.tv_product_name);
        public TextView tv_price=itemView.findViewById(R.id.tv_price);
        TextView tv_discount_percent=itemView.findViewById(R.id.tv_discount_percent);

        public TextView tv_wish_num=itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish=itemView.findViewById(R.id.ig_wish);
        public View v_wish=itemView.findViewById(R.id.v_wish);

        public TextView tv_review_count=itemView.findViewById(R.id.tv_review_count);
        TextView tv_notify_sale=itemView.findViewById(R.id.tv_notify_sale);


        TextView tv_coupon=itemView.findViewById(R.id.tv_coupon);
        TextView tv_price_real=itemView.findViewById(R.id.tv_price_real);

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looked up the same way as CouponViewHolder, with the same set of views, for one-type rows.
     */
    protected class OneViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover=itemView.findViewById(R.id.ig_cover);
        public TextView tv_product_name=itemView.findViewById(R.id.tv_product_name);
        public TextView tv_price=itemView.findViewById(R.id.tv_price);
        public TextView tv_price_real=itemView.findViewById(R.id.tv_price_real);

        public TextView tv_wish_num=itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish=itemView.findViewById(R.id.ig_wish);
        public View v_wish=itemView.findViewById(R.id.v_wish);
        public TextView tv_review_count=itemView.findViewById(R.id.tv_review_count);

        TextView tv_notify_sale=itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_discount_percent=itemView.findViewById(R.id.tv_discount_percent);
        TextView tv_coupon=itemView.findViewById(R.id.tv_coupon);

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Has no tv_price_real, tv_coupon or tv_discount_percent, which matches the views
     * handleDefault touches.
     */
    protected class DefaultViewHolder extends RecyclerView.ViewHolder {

        ImageView ig_cover=itemView.findViewById(R.id.ig_cover);
        TextView tv_product_name=itemView.findViewById(R.id.tv_product_name);
        TextView tv_price=itemView.findViewById(R.id.tv_price);
        public TextView tv_wish_num=itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish=itemView.findViewById(R.id.ig_wish);
        public View v_wish=itemView.findViewById(R.id.v_wish);
        TextView tv_notify_sale=itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_new=itemView.findViewById(R.id.tv_new);
        TextView tv_review_count=itemView.findViewById(R.id.tv_review_count);

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the same views as the one-type holder plus tv_new. handleDiscount fills it the same
     * way handleOne fills that holder.
     */
    protected class DiscountViewHolder extends RecyclerView.ViewHolder {
        public ImageView ig_cover=itemView.findViewById(R.id.ig_cover);
        public TextView tv_product_name=itemView.findViewById(R.id.tv_product_name);
        public TextView tv_price=itemView.findViewById(R.id.tv_price);
        public TextView tv_price_real=itemView.findViewById(R.id.tv_price_real);
        public TextView tv_wish_num=itemView.findViewById(R.id.tv_wish_num);
        public ImageView ig_wish=itemView.findViewById(R.id.ig_wish);
        public View v_wish=itemView.findViewById(R.id.v_wish);
        public TextView tv_review_count=itemView.findViewById(R.id.tv_review_count);

        TextView tv_notify_sale=itemView.findViewById(R.id.tv_notify_sale);
        TextView tv_discount_percent=itemView.findViewById(R.id.tv_discount_percent);
        TextView tv_new=itemView.findViewById(R.id.tv_new);
        TextView tv_coupon=itemView.findViewById(R.id.tv_coupon);

        public DiscountViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
