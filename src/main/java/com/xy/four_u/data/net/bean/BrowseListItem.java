/*
 * Parsed list of products shown as others-also-viewed, one DataBean per product with its price
 * strings, counts and wish flag.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * Products that customers who viewed this one also viewed.
 */
public class BrowseListItem extends BaseBean<List<BrowseListItem.DataBean>> {

    /**
     * Amounts such as price, special and discount are strings; counts and the wish flag are ints.
     */
    public static class DataBean {

        private String product_id;
        private String name;
        private String thumb;
        private String price;
        private String special;
        private String discount;
        private String label;
        private int review_cnt;
        private int purchased;
        private int is_wish;
        private int collection_cnt;

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecial() {
            return special;
        }

        public String getDiscount() {
            return discount;
        }

        public String getLabel() {
            return label;
        }

        public int getReview_cnt() {
            return review_cnt;
        }

        public int getPurchased() {
            return purchased;
        }

        /**
         * is_wish is an int flag, not a boolean.
         */
        public int getIs_wish() {
            return is_wish;
        }

        /**
         * is_wish and collection_cnt are the only fields with setters, so they are the only ones
         * the app can change after parsing.
         */
        public void setIs_wish(int is_wish) {
            this.is_wish = is_wish;
        }

        public int getCollection_cnt() {
            return collection_cnt;
        }

        public void setCollection_cnt(int collection_cnt) {
            this.collection_cnt = collection_cnt;
        }
    }
}
