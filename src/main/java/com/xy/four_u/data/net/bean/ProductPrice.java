/*
 * Wraps one DataBean of three read-only Strings: the price, the special price and the delivery
 * date, all kept as text rather than numbers or dates.
 */
package com.xy.four_u.data.net.bean;

/**
 * The price of a product with the chosen options.
 */
public class ProductPrice extends BaseBean<ProductPrice.DataBean> {

    public static class DataBean {

        private String price;
        private String special;
        private String delivery_date;

        public String getPrice() {
            return price;
        }

        public String getSpecial() {
            return special;
        }

        public String getDelivery_date() {
            return delivery_date;
        }
    }
}
