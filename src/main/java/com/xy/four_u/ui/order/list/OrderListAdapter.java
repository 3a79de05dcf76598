/*
 * Binds one card per order: text fields for the number, date, payment method and address, three
 * nested lists and a table of totals. Each bind makes new inner adapters for the shipments, the
 * product progress and the products, so a recycled card never keeps another order's rows. The
 * totals table and each product's option table are cleared and refilled by hand. All clicks go to
 * one OnOrderListener set on the outer adapter. ShippingAdapter and ProductAdapter are inner
 * classes so that they can reach it; the two static progress adapters have no clicks.
 */
package com.xy.four_u.ui.order.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.OrderList;
import com.xy.four_u.databinding.LayoutItemListOrderBinding;
import com.xy.four_u.databinding.LayoutItemListProductOrderBinding;
import com.xy.four_u.databinding.LayoutItemOptionProductBinding;
import com.xy.four_u.databinding.LayoutItemOrderNumberBinding;
import com.xy.four_u.databinding.LayoutItemOrderProgressBinding;
import com.xy.four_u.databinding.LayoutItemProductProgressOrderBinding;
import com.xy.four_u.databinding.LayoutItemTotalOrderBinding;

import java.util.List;

/**
 * 订单列表: one card per order with its number and date, its parcels (tracking number and link),
 * each product's progress, the products (with their options and a review button), the sums, the
 * payment method and the delivery address (editable).
 */
public class OrderListAdapter extends BaseRecyclerAdapter<OrderList.DataBean, OrderListAdapter.ViewHolder> {

    /**
     * May stay null; every click checks for it, and a click with no listener does nothing.
     */
    private OnOrderListener onOrderListener;

    /**
     * The field is read when a click happens, not at bind time, so a listener set after cards are
     * bound still gets their clicks.
     */
    public void setOnOrderListener(OnOrderListener onOrderListener) {
        this.onOrderListener = onOrderListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemListOrderBinding binding = LayoutItemListOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The three nested lists get their layout managers once per card here; only their adapters
        // change from bind to bind.
        binding.rvOrderNumberList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        binding.rvProgressProductOrder.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // final so the address click below can capture this order.
        final OrderList.DataBean order = datas.get(position);
        LayoutItemListOrderBinding binding = holder.binding;
        binding.tvNumberOrder.setText("注文番号：" + order.getOrder_no());
        binding.tvDateOrder.setText("注文日：" + order.getDate_added());
        binding.tvPayMethod.setText("支払方法：" + order.getPayment_method());
        // The name and phone go on the first line and the address on the next.
        binding.tvAddress.setText("お届け先：" + order.getUser_name() + " " + order.getTelephone() + "\n" + order.getAddress());
        binding.igEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderListener != null) {
                    // The position is looked up in datas when the click happens rather than taken
                    // from the bind. It follows later changes to the list, and it is -1 if the
                    // order is no longer there.
                    onOrderListener.onEditAddress(datas.indexOf(order), order);
                }
            }
        });

        // A fresh adapter on every bind is what drops the rows a recycled card showed for an
        // earlier order.
        ShippingAdapter shippingAdapter = new ShippingAdapter();
        shippingAdapter.setDatas(order.getShipping());
        binding.rvOrderNumberList.setAdapter(shippingAdapter);

        ProductProgressAdapter progressAdapter = new ProductProgressAdapter();
        // The same product list feeds both the progress list and the product list below.
        progressAdapter.setDatas(order.getProducts());
        binding.rvProgressProductOrder.setAdapter(progressAdapter);

        ProductAdapter productAdapter = new ProductAdapter();
        productAdapter.setDatas(order.getProducts());
        binding.rvProductList.setAdapter(productAdapter);

        fillTotals(binding.tlTotal, order.getTotals());
    }

    /**
     * One table row per total, with its title and its text; rows are inflated against the table
     * for layout params and then added by hand.
     */
    private void fillTotals(TableLayout table, List<OrderList.DataBean.TotalsBean> totals) {
        // A recycled card still holds the rows of the order it showed before.
        table.removeAllViews();
        // Returning after the clear leaves an empty table, not the earlier order's totals.
        if (totals == null) {
            return;
        }
        for (OrderList.DataBean.TotalsBean total : totals) {
            LayoutItemTotalOrderBinding row = LayoutItemTotalOrderBinding.inflate(LayoutInflater.from(table.getContext()), table, false);
            row.tvNumberProduct.setText(total.getTitle());
            row.tvPriceProduct.setText(total.getText());
            table.addView(row.getRoot());
        }
    }

    /**
     * Keeps the card's binding, so bind reaches every view without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutItemListOrderBinding binding;

        ViewHolder(LayoutItemListOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The order's parcels: tracking number, and a link to the carrier's tracking page.
     */
    class ShippingAdapter extends BaseRecyclerAdapter<OrderList.DataBean.ShippingBean, ShippingAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each shipment row shows its tracking number and a tracking link.
            return new Holder(LayoutItemOrderNumberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            // final so the link's click listener can capture this shipment.
            final OrderList.DataBean.ShippingBean shipping = datas.get(position);
            holder.binding.tvNumberBill.setText("伝票番号：" + shipping.getNumber());
            // Only hands the shipment to the listener; what opening it does is up to the host.
            holder.binding.tvLinkPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderListener != null) {
                        onOrderListener.onTrack(shipping);
                    }
                }
            });
        }

        /**
         * Inner, not static, because its adapter reads the outer adapter's listener.
         */
        class Holder extends RecyclerView.ViewHolder {
            final LayoutItemOrderNumberBinding binding;

            Holder(LayoutItemOrderNumberBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Each product's way to the customer: its name over its progress steps.
     */
    static class ProductProgressAdapter extends BaseRecyclerAdapter<OrderList.DataBean.ProductsBean, ProductProgressAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutItemProductProgressOrderBinding binding = LayoutItemProductProgressOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each product's nested step list gets its layout manager once here, when the holder
            // is made.
            binding.rvProgressOrder.setLayoutManager(new LinearLayoutManager(parent.getContext()));
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            OrderList.DataBean.ProductsBean product = datas.get(position);
            holder.binding.tvProductName.setText(product.getName());
            // A new step adapter per bind, so a recycled holder shows only this product's steps.
            ProgressAdapter progressAdapter = new ProgressAdapter();
            progressAdapter.setDatas(product.getProgress());
            holder.binding.rvProgressOrder.setAdapter(progressAdapter);
        }

        static class Holder extends RecyclerView.ViewHolder {
            final LayoutItemProductProgressOrderBinding binding;

            Holder(LayoutItemProductProgressOrderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * One row per progress step of a product: status, date and extra text; display only, no
     * clicks.
     */
    static class ProgressAdapter extends BaseRecyclerAdapter<OrderList.DataBean.ProductsBean.ProgressBean, ProgressAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutItemOrderProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            OrderList.DataBean.ProductsBean.ProgressBean progress = datas.get(position);
            holder.binding.tvStatus.setText(progress.getStatus());
            holder.binding.tvDate.setText(progress.getDate());
            holder.binding.tvExtra.setText(progress.getExtra());
        }

        static class Holder extends RecyclerView.ViewHolder {
            final LayoutItemOrderProgressBinding binding;

            Holder(LayoutItemOrderProgressBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The ordered products: picture, name, options and price; a tap opens the product, the review
     * button opens the review editor.
     */
    class ProductAdapter extends BaseRecyclerAdapter<OrderList.DataBean.ProductsBean, ProductAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutItemListProductOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            super.onBindViewHolder(holder, position);
            final OrderList.DataBean.ProductsBean product = datas.get(position);
            // Glide loads the product image into the row's image view, replacing any load still
            // pending for that recycled view.
            Glide.with(holder.itemView.getContext()).load(product.getImage()).into(holder.binding.igProduct);
            holder.binding.tvProductName.setText(product.getName());
            holder.binding.tvPrice.setText(product.getPrice());
            // A recycled row still holds the option rows of the product it showed before.
            holder.binding.tlOption.removeAllViews();
            // A product without options gets an empty option table.
            if (product.getOption() != null) {
                for (OrderList.DataBean.ProductsBean.OptionBean option : product.getOption()) {
                    LayoutItemOptionProductBinding row = LayoutItemOptionProductBinding.inflate(
                            LayoutInflater.from(holder.itemView.getContext()), holder.binding.tlOption, false);
                    row.tvKey.setText(option.getName());
                    // The value starts with a full-width colon so each row reads as name then
                    // value.
                    row.tvValue.setText("：" + option.getValue());
                    holder.binding.tlOption.addView(row.getRoot());
                }
            }
            // A tap on the row reports onProduct, and a tap on the review button reports
            // onEditComment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderListener != null) {
                        onOrderListener.onProduct(product);
                    }
                }
            });
            holder.binding.tvEditComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOrderListener != null) {
                        onOrderListener.onEditComment(product);
                    }
                }
            });
        }

        /**
         * Inner for the same reason as ShippingAdapter's holder: its adapter calls the outer
         * listener.
         */
        class Holder extends RecyclerView.ViewHolder {
            final LayoutItemListProductOrderBinding binding;

            Holder(LayoutItemListProductOrderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * The adapter only reports clicks; the host decides what each one opens.
     */
    public interface OnOrderListener {
        /**
         * position comes from indexOf at click time and can be -1.
         */
        void onEditAddress(int position, OrderList.DataBean order);

        void onTrack(OrderList.DataBean.ShippingBean shipping);

        void onProduct(OrderList.DataBean.ProductsBean product);

        void onEditComment(OrderList.DataBean.ProductsBean product);
    }
}
