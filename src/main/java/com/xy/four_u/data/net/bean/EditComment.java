/*
 * Response wrapper whose payload DataBean carries two int values, coupon and review_id, through
 * plain accessors; both default to 0 when not set.
 */
package com.xy.four_u.data.net.bean;

public class EditComment extends BaseBean<EditComment.DataBean> {

    public static class DataBean{
        private int coupon;

        private int review_id;

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public int getReview_id() {
            return review_id;
        }

        public void setReview_id(int review_id) {
            this.review_id = review_id;
        }
    }

}
