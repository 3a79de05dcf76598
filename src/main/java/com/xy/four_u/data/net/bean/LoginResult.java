/*
 * Wraps one DataBean of sixteen private fields: an int user_id and fifteen Strings. There are no
 * setters, so callers only read these values.
 */
package com.xy.four_u.data.net.bean;

/**
 * Reply to auth/login: the user, the token and the notification settings.
 */
public class LoginResult extends BaseBean<LoginResult.DataBean> {

    public static class DataBean {

        /**
         * This is the only int field, so an absent key leaves it at 0, while an absent String
         * field stays null.
         */
        private int user_id;
        private String login_name;
        private String user_name;
        private String katakana;
        private String email;
        private String telephone;
        private String head_img;
        private String token;
        private String gender;
        private String customer_share_code;
        /**
         * price_down, mail_price_down, coupon_msg, mail_coupon_msg, one_sale and cart_add are
         * Strings, not booleans. Their on or off state is whatever text the reply sends, and each
         * caller has to compare it as text.
         */
        private String price_down;
        private String mail_price_down;
        private String coupon_msg;
        private String mail_coupon_msg;
        private String one_sale;
        private String cart_add;

        public int getUser_id() {
            return user_id;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getKatakana() {
            return katakana;
        }

        public String getEmail() {
            return email;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getToken() {
            return token;
        }

        public String getGender() {
            return gender;
        }

        public String getCustomer_share_code() {
            return customer_share_code;
        }

        public String getPrice_down() {
            return price_down;
        }

        public String getMail_price_down() {
            return mail_price_down;
        }

        public String getCoupon_msg() {
            return coupon_msg;
        }

        public String getMail_coupon_msg() {
            return mail_coupon_msg;
        }

        public String getOne_sale() {
            return one_sale;
        }

        public String getCart_add() {
            return cart_add;
        }
    }
}
