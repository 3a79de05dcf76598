package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * Banner images of the home page and of the promotions.
 */
public class ProductBanner extends BaseBean<List<ProductBanner.DataBean>> {

    public static class DataBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
