/*
 * Response wrapper whose DataBean payload holds two boolean flags, cart and pay_status, plus the
 * order_id and msg strings, each with a plain getter and setter.
 */
package com.xy.four_u.data.net.bean;

public class OrderConfirm extends BaseBean<OrderConfirm.DataBean> {
    public static class DataBean {

        private boolean cart;
        /**
         * Held as a String rather than a number, and null until set.
         */
        private String order_id;
        private boolean pay_status;
        private String msg;

        public boolean isCart() {
            return cart;
        }

        public void setCart(boolean cart) {
            this.cart = cart;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public boolean isPay_status() {
            return pay_status;
        }

        public void setPay_status(boolean pay_status) {
            this.pay_status = pay_status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
