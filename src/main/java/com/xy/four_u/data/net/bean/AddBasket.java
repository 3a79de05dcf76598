package com.xy.four_u.data.net.bean;

/**
 * Reply to cart/add: the new basket line.
 */
public class AddBasket extends BaseBean<AddBasket.DataBean> {

    public static class DataBean {

        /**
         * Filled from the reply's JSON; there is no setter.
         */
        private String cart_id;

        public String getCart_id() {
            return cart_id;
        }
    }
}
