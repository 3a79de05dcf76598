package com.xy.four_u.data.net.bean;

/**
 * Reply to order/add: the new order, and the sign for Alipay.
 */
public class SubmitOrderResult extends BaseBean<SubmitOrderResult.DataBean> {

    public static class DataBean {

        private int order_id;
        private String order_no;
        /**
         * Kept exactly as sent; nothing here checks or changes the sign.
         */
        private String alipay_sign;

        public int getOrder_id() {
            return order_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getAlipay_sign() {
            return alipay_sign;
        }
    }
}
