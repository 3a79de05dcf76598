/*
 * Renders the basket's totals rows, each built from a TotalsBean's title and text. Binding first
 * resets every optional part of the row, then picks a layout by comparing the title with two
 * localized strings: one row type can add a delivery choice and a remaining-price note, another a
 * coupon input, and all others show just title and text. Button taps leave the adapter through two
 * listener interfaces set by the host, while typing in the coupon box goes to the TextWatcher
 * given at construction.
 */
package com.xy.four_u.ui.basket;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.utils.SystemUtils;

public class TotalsListAdapter extends BaseRecyclerAdapter<BasketDetail.DataBean.TotalsBean, TotalsListAdapter.ViewHolder> {
    /**
     * Supplied by the host and attached to every coupon input, so the host sees each edit to the
     * coupon text.
     */
    private TextWatcher watcher;
    private PopupWindow popupWindow;
    /**
     * Set in onCreateViewHolder and read when binding and inflating, so those steps rely on a
     * holder having been created first.
     */
    private Context context;

    public TotalsListAdapter(TextWatcher watcher) {

        this.watcher = watcher;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_item_list_totals_basket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        BasketDetail.DataBean.TotalsBean bean = datas.get(position);
        // Holders are recycled, so everything a special row may have changed is reset here;
        // without this a plain row could keep a delivery line or coupon box from an earlier row.
        holder.tv_deliver.setText(null);
        holder.tv_price_left.setText(null);
        holder.ll_deliver.setVisibility(View.GONE);
        holder.ll_ad_basket.setVisibility(View.GONE);
        holder.ll_coupon_use.setVisibility(View.GONE);
        holder.tv_value.setVisibility(View.VISIBLE);
        // Row types are told apart only by title text against localized resources, so a title must
        // match the string in the current language exactly, or the row falls through to the plain
        // layout.
        if (bean.getTitle().equals(context.getString(R.string.abc_tl_ad_1))) {
            handleFeeding(holder, position);
        } else if (bean.getTitle().equals(context.getString(R.string.abc_tl_ad_2))) {
            handleUseCoupon(holder, position);
        } else {
            holder.tv_key.setText(bean.getTitle());
            holder.tv_value.setText(bean.getText());
        }
    }

    /**
     * Hides the value text and shows the coupon area; tapping the use button passes the trimmed
     * input, so "  SAVE10 " becomes "SAVE10", to the coupon listener if one is set.
     */
    private void handleUseCoupon(ViewHolder holder, int position) {
        BasketDetail.DataBean.TotalsBean totalsBean = datas.get(position);
        holder.tv_value.setVisibility(View.GONE);
        holder.ll_coupon_use.setVisibility(View.VISIBLE);
        holder.tv_key.setText(totalsBean.getTitle());
        holder.tv_use_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onUseCouponListener != null)
                    onUseCouponListener.onUseCoupon(holder.et_coupon.getText().toString().trim());

            }
        });
        // avoid stacking the same watcher when the holder is bound again
        holder.et_coupon.removeTextChangedListener(watcher);
        holder.et_coupon.addTextChangedListener(watcher);

    }

    private void handleFeeding(ViewHolder holder, int position) {
        BasketDetail.DataBean.TotalsBean totalsBean = datas.get(position);
        // The delivery picker shows only for a product count above 1; with 0 or 1 it stays hidden
        // from the reset in bind.
        if (totalsBean.getProduct_count() > 1) {
            holder.ll_deliver.setVisibility(View.VISIBLE);
            holder.tv_deliver.setText(totalsBean.getDeliver());
            holder.ll_deliver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeliverListener != null) {
                        onDeliverListener.onDeliverSelect();
                    }
                }
            });
        }

        // A null or empty price-left string keeps the note hidden.
        if (!TextUtils.isEmpty(totalsBean.getPrice_left())) {
            holder.ll_ad_basket.setVisibility(View.VISIBLE);
            holder.tv_price_left.setText(totalsBean.getPrice_left());
        }
        holder.tv_key.setText(totalsBean.getTitle());
        holder.tv_value.setText(totalsBean.getText());
    }

    /**
     * Dismisses any popup already shown, then builds one showing the code; tapping it copies the
     * code into the input, drops focus and hides the keyboard.
     */
    private void showCouponNotice(EditText et_coupon, String coupon) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_coupon_code_clip, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                et_coupon.setText(coupon);
                et_coupon.clearFocus();
                SystemUtils.getInstance().hideSoftInput(et_coupon.getWindowToken());
            }
        });
        TextView tv_coupon_code = view.findViewById(R.id.tv_coupon_code);
        tv_coupon_code.setText(coupon);
        // Measuring first yields the content height the offset below needs: a 48-pixel input and a
        // 60-pixel popup give a y offset of -48 - 60 - 20 = -128.
        view.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // show the popup just above the coupon input
        popupWindow.showAsDropDown(et_coupon, 0, -et_coupon.getHeight() - view.getMeasuredHeight() - 20);
    }

    /**
     * Null until setOnUseCouponListener is called; until then the use button does nothing.
     */
    OnUseCouponListener onUseCouponListener;

    interface OnUseCouponListener {
        void onUseCoupon(String coupon);
    }

    public void setOnUseCouponListener(OnUseCouponListener onUseCouponListener) {
        this.onUseCouponListener = onUseCouponListener;
    }

    /**
     * Delivery taps are likewise ignored until a listener is set.
     */
    OnDeliverListener onDeliverListener;

    interface OnDeliverListener {
        void onDeliverSelect();
    }

    public void setOnDeliverListener(OnDeliverListener onDeliverListener) {
        this.onDeliverListener = onDeliverListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_key, tv_value, tv_use_coupon, tv_deliver, tv_price_left;
        View ll_coupon_use, ll_deliver, ll_ad_basket;
        EditText et_coupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_key = itemView.findViewById(R.id.tv_key);
            tv_value = itemView.findViewById(R.id.tv_value);
            ll_coupon_use = itemView.findViewById(R.id.ll_coupon_use);
            et_coupon = itemView.findViewById(R.id.et_coupon);
            tv_use_coupon = itemView.findViewById(R.id.tv_use_coupon);
            tv_deliver = itemView.findViewById(R.id.tv_deliver);
            ll_deliver = itemView.findViewById(R.id.ll_deliver);
            ll_ad_basket = itemView.findViewById(R.id.ll_ad_basket);
            tv_price_left = itemView.findViewById(R.id.tv_price_left);
        }
    }
}
