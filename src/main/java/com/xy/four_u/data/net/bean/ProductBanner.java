package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * Banner images of the home page and of the promotions.
 */
public class ProductBanner extends BaseBean<List<ProductBanner.DataBean>> {

    public static class DataBean {

        /**
         * One entry per banner, in the order of the JSON array; check product_id before opening a
         * product.
         */
        private String image;
        /**
         * The product the banner opens; empty for a banner without one.
         */
        private String product_id;

        public String getImage() {
            return image;
        }

        public String getProduct_id() {
            return product_id;
        }
    }
}
