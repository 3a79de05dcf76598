/*
 * Models the server's answer for the order list: a BaseBean whose payload is a list of DataBean
 * orders, each with its price lines, its parcels and its bought products, and each product with
 * its chosen options and delivery steps. Almost every field is read-only. Only the recipient's
 * name, telephone and address have setters, which OrderListActivity uses to write back an address
 * edited in EditAddressActivity without reloading the list. Ids and prices are kept as text,
 * except the order id, so callers convert them where they need numbers, as OrderListActivity does
 * with Integer.valueOf on the product id.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * A page of the user's orders.
 */
public class OrderList extends BaseBean<List<OrderList.DataBean>> {

    /**
     * One order. Its order_id and its position in the list are both sent to EditAddressActivity;
     * only the position comes back with the result, and it is what leads to this object.
     */
    public static class DataBean {

        private int order_id;
        private String order_no;
        private String date_added;
        private String payment_method;
        private String user_name;
        private String telephone;
        private String address;
        /**
         * Kept as text and passed unchanged to EditAddressActivity under the key zone_id.
         */
        private String zone_id;
        private List<TotalsBean> totals;
        /**
         * When the user tracks a parcel, its link opens in WebViewActivity.
         */
        private List<ShippingBean> shipping;
        private List<ProductsBean> products;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getDate_added() {
            return date_added;
        }

        public String getPayment_method() {
            return payment_method;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getAddress() {
            return address;
        }

        public String getZone_id() {
            return zone_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<TotalsBean> getTotals() {
            return totals;
        }

        public List<ShippingBean> getShipping() {
            return shipping;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * One line of the order's sums, e.g. "送料" / "¥500".
         */
        public static class TotalsBean {

            private String title;
            private String text;

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }
        }

        /**
         * A parcel of the order: its tracking number and the carrier's tracking page.
         */
        public static class ShippingBean {

            private String number;
            private String link;

            public String getNumber() {
                return number;
            }

            public String getLink() {
                return link;
            }
        }

        public static class ProductsBean {

            /**
             * Identifies this bought line, unlike product_id, which names the catalogue product.
             * Two purchases of the same product share a product_id but have different
             * order_product_id values, and a review is attached to the order_product_id.
             */
            private String order_product_id;
            /**
             * Text, but OrderListActivity parses it with Integer.valueOf before it opens the
             * review editor, so it must hold a decimal integer or that tap throws
             * NumberFormatException.
             */
            private String product_id;
            private String name;
            private String image;
            private String price;
            private List<OptionBean> option;
            private List<ProgressBean> progress;

            public String getOrder_product_id() {
                return order_product_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }

            public List<OptionBean> getOption() {
                return option;
            }

            public List<ProgressBean> getProgress() {
                return progress;
            }

            public static class OptionBean {

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public String getValue() {
                    return value;
                }
            }

            /**
             * One step of the product's way to the customer.
             */
            public static class ProgressBean {

                private String status;
                private String date;
                private String extra;

                public String getStatus() {
                    return status;
                }

                public String getDate() {
                    return date;
                }

                public String getExtra() {
                    return extra;
                }
            }
        }
    }
}
