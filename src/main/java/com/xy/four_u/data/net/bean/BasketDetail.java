/*
 * Parsed basket reply: DataBean carries the product lines and the totals rows, plus delivery and
 * remaining-price strings. ProductsBean and its OptionBean implement Parcelable by hand. Each
 * writes its fields in a fixed order, and its Parcel constructor reads them back in the same
 * order, so a basket line and its options can be passed between screens. Several fields have
 * setters for values the client fills in after parsing.
 */
package com.xy.four_u.data.net.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The basket: its products and the totals rows. The products travel to checkout as Parcelables.
 */
public class BasketDetail extends BaseBean<BasketDetail.DataBean> {

    /**
     * The basket contents; every field here comes from the reply and has only a getter.
     */
    public static class DataBean {

        /**
         * Typed as ArrayList, and its items are Parcelable, so the list can be handed whole to
         * Android APIs that take an ArrayList of Parcelables.
         */
        private ArrayList<ProductsBean> products;
        private List<TotalsBean> totals;
        private String all_delivery;
        /**
         * price_left is kept as a string, like every amount in this bean.
         */
        private String price_left;

        public ArrayList<ProductsBean> getProducts() {
            return products;
        }

        public List<TotalsBean> getTotals() {
            return totals;
        }

        public String getAll_delivery() {
            return all_delivery;
        }

        public String getPrice_left() {
            return price_left;
        }

        /**
         * A basket line. all_delivery and delivery_time are filled in on the client.
         */
        public static class ProductsBean implements Parcelable {

            private String cart_id;
            private String product_id;
            private String name;
            private String thumb;
            private String price;
            private boolean stock;
            private String delivery;
            private String all_delivery;
            private String delivery_time;
            private List<OptionBean> option;

            public ProductsBean() {
            }

            /**
             * Reads fields in exactly writeToParcel's order; adding, removing or reordering a
             * field in one without the other shifts every later read.
             */
            protected ProductsBean(Parcel in) {
                cart_id = in.readString();
                product_id = in.readString();
                name = in.readString();
                thumb = in.readString();
                price = in.readString();
                // The boolean travels as one byte, 1 for true and 0 for false.
                stock = in.readByte() != 0;
                delivery = in.readString();
                all_delivery = in.readString();
                delivery_time = in.readString();
                // Uses OptionBean.CREATOR; an option list written as null by writeTypedList comes
                // back as null, not as an empty list.
                option = in.createTypedArrayList(OptionBean.CREATOR);
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cart_id);
                dest.writeString(product_id);
                dest.writeString(name);
                dest.writeString(thumb);
                dest.writeString(price);
                // Must stay a single byte to match readByte in the Parcel constructor.
                dest.writeByte((byte) (stock ? 1 : 0));
                dest.writeString(delivery);
                dest.writeString(all_delivery);
                dest.writeString(delivery_time);
                // Each option is flattened through its own writeToParcel.
                dest.writeTypedList(option);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            /**
             * Android looks up this static CREATOR to rebuild a ProductsBean from a Parcel,
             * including inside typed lists.
             */
            public static final Creator<ProductsBean> CREATOR = new Creator<ProductsBean>() {
                @Override
                public ProductsBean createFromParcel(Parcel in) {
                    return new ProductsBean(in);
                }

                @Override
                public ProductsBean[] newArray(int size) {
                    // Only sizes the array; the Parcel fills it.
                    return new ProductsBean[size];
                }
            };

            public String getCart_id() {
                return cart_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            /**
             * setProduct_id, setName and setDelivery overwrite parsed values, while
             * setAll_delivery and setDelivery_time fill the client-side fields.
             */
            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThumb() {
                return thumb;
            }

            public String getPrice() {
                return price;
            }

            public boolean isStock() {
                return stock;
            }

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public String getAll_delivery() {
                return all_delivery;
            }

            public void setAll_delivery(String all_delivery) {
                this.all_delivery = all_delivery;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public void setDelivery_time(String delivery_time) {
                this.delivery_time = delivery_time;
            }

            public List<OptionBean> getOption() {
                return option;
            }

            /**
             * One chosen option of a basket line, as a name and value pair.
             */
            public static class OptionBean implements Parcelable {

                private String name;
                private String value;

                public OptionBean() {
                }

                /**
                 * Same order as writeToParcel below: name, then value.
                 */
                protected OptionBean(Parcel in) {
                    name = in.readString();
                    value = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(name);
                    dest.writeString(value);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Used by ProductsBean's createTypedArrayList to rebuild each option.
                 */
                public static final Creator<OptionBean> CREATOR = new Creator<OptionBean>() {
                    @Override
                    public OptionBean createFromParcel(Parcel in) {
                        return new OptionBean(in);
                    }

                    @Override
                    public OptionBean[] newArray(int size) {
                        return new OptionBean[size];
                    }
                };

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * A totals row (title and text from the server); deliver, product_count and price_left are
         * filled in on the client.
         */
        public static class TotalsBean {

            /**
             * title and text have no setters, so they stay as the reply gave them.
             */
            private String title;
            private String text;
            private String deliver;
            /**
             * An int, so it is 0 until setProduct_count runs.
             */
            private int product_count;
            private String price_left;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getDeliver() {
                return deliver;
            }

            public void setDeliver(String deliver) {
                this.deliver = deliver;
            }

            public int getProduct_count() {
                return product_count;
            }

            public void setProduct_count(int product_count) {
                this.product_count = product_count;
            }

            public String getPrice_left() {
                return price_left;
            }

            public void setPrice_left(String price_left) {
                this.price_left = price_left;
            }
        }
    }
}
