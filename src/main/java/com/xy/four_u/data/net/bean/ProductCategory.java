package com.xy.four_u.data.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The product categories, one tab each on the home page.
 */
public class ProductCategory extends BaseBean<List<ProductCategory.DataBean>> {

    /**
     * Serializable, so a category can be put into an intent; the outer reply is not.
     */
    public static class DataBean implements Serializable {

        private String category_id;
        private String name;

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }
    }
}
