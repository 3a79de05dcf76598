/*
 * Parsed reply for a product's reviews: DataBean holds the review list plus a count and an average
 * rating, and each ListBean carries the author, text, images and like state. Only the like count
 * and the viewer's like flag have setters.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * A page of a product's reviews, with their count and the average rating.
 */
public class CommentList extends BaseBean<CommentList.DataBean> {

    public static class DataBean {

        private List<ListBean> list;
        /**
         * review_cnt comes from the reply rather than from list.size().
         */
        private int review_cnt;
        /**
         * A float, so a fractional average keeps its decimals.
         */
        private float rating;

        public List<ListBean> getList() {
            return list;
        }

        public int getReview_cnt() {
            return review_cnt;
        }

        public float getRating() {
            return rating;
        }

        public static class ListBean {

            private int review_id;
            private int customer_id;
            private String order_product_id;
            private String author;
            private String customer_img;
            private String date_added;
            private String text;
            /**
             * review_by_me and liked_by_me are int flags, not booleans.
             */
            private int review_by_me;
            private int liked_cnt;
            private int liked_by_me;
            /**
             * Same ImageBean type as CommentDetails uses.
             */
            private List<EditCommentProduct.DataBean.ImageBean> images;

            public int getReview_id() {
                return review_id;
            }

            public int getCustomer_id() {
                return customer_id;
            }

            public String getOrder_product_id() {
                return order_product_id;
            }

            public String getAuthor() {
                return author;
            }

            public String getCustomer_img() {
                return customer_img;
            }

            public String getDate_added() {
                return date_added;
            }

            public String getText() {
                return text;
            }

            public int getReview_by_me() {
                return review_by_me;
            }

            public int getLiked_cnt() {
                return liked_cnt;
            }

            /**
             * setLiked_cnt and setLiked_by_me let a like be shown by changing this item in place.
             */
            public void setLiked_cnt(int liked_cnt) {
                this.liked_cnt = liked_cnt;
            }

            public int getLiked_by_me() {
                return liked_by_me;
            }

            public void setLiked_by_me(int liked_by_me) {
                this.liked_by_me = liked_by_me;
            }

            public List<EditCommentProduct.DataBean.ImageBean> getImages() {
                return images;
            }
        }
    }
}
