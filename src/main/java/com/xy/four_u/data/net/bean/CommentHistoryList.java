/*
 * Parsed list of reviews, each with the product's id, name and image plus the review text and
 * date.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The other reviews of a review's author.
 */
public class CommentHistoryList extends BaseBean<List<CommentHistoryList.DataBean>> {

    public static class DataBean {

        /**
         * product_id is a string, as in the other product beans.
         */
        private String product_id;
        private String name;
        private String image;
        private String text;
        private String date_added;

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public String getDate_added() {
            return date_added;
        }
    }
}
