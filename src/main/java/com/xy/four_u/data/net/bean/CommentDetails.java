/*
 * Parsed reply for one review: author, date, text, the reviewed product's name, a view count and
 * the review's images.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * One review with its author and images.
 */
public class CommentDetails extends BaseBean<CommentDetails.DataBean> {

    public static class DataBean {

        private String author_img;
        private String author;
        private String date_added;
        private String text;
        private String product_name;
        /**
         * viewed is an int count, unlike the string fields around it.
         */
        private int viewed;
        /**
         * Images reuse EditCommentProduct's ImageBean, so both replies share one image shape.
         */
        private List<EditCommentProduct.DataBean.ImageBean> images;

        public String getAuthor_img() {
            return author_img;
        }

        public String getAuthor() {
            return author;
        }

        public String getDate_added() {
            return date_added;
        }

        public String getText() {
            return text;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getViewed() {
            return viewed;
        }

        public List<EditCommentProduct.DataBean.ImageBean> getImages() {
            return images;
        }
    }
}
