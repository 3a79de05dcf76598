/*
 * Each DataBean is one notice. The coupon fields coupon_code, target_product, min_amount and
 * coupon_status sit in the same class as the plain news fields. The one class therefore serves
 * both kinds of notice, and a caller tells them apart by type.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * A page of news; type "coupon" marks a coupon notice.
 */
public class NewsList extends BaseBean<List<NewsList.DataBean>> {

    public static class DataBean {

        private String notice_id;
        private String type;
        private String title;
        private String introduction;
        private String date_added;
        private String image;
        private String coupon_code;
        private String target_product;
        /**
         * This is a String, so a caller must parse it before comparing it with an amount.
         */
        private String min_amount;
        private String coupon_status;

        public String getNotice_id() {
            return notice_id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getDate_added() {
            return date_added;
        }

        public String getImage() {
            return image;
        }

        public String getCoupon_code() {
            return coupon_code;
        }

        public String getTarget_product() {
            return target_product;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getCoupon_status() {
            return coupon_status;
        }
    }
}
