/*
 * Unlike ProductList and SameBuyListItem, the payload here is a single DataBean whose products
 * field holds the cards. ProductsBean has the same fields as SameBuyListItem's DataBean but no
 * setters.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The user's wish list.
 */
public class WishProduct extends BaseBean<WishProduct.DataBean> {

    public static class DataBean {

        /**
         * This is null when the key is absent, so callers must check it before iterating.
         */
        private List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        public static class ProductsBean {

            private String product_id;
            private String name;
            private String thumb;
            private String price;
            private String special;
            private String discount;
            private String label;
            private int review_cnt;
            private int purchased;
            /**
             * This is read-only here, unlike the is_wish of ProductList and SameBuyListItem, which
             * have setters.
             */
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

            public int getIs_wish() {
                return is_wish;
            }

            public int getCollection_cnt() {
                return collection_cnt;
            }
        }
    }
}
