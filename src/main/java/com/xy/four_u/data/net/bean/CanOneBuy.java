/*
 * Typed response wrapper whose BaseBean payload is a DataBean holding two booleans and a text
 * string, each exposed through a plain getter and setter with no validation.
 */
package com.xy.four_u.data.net.bean;

public class CanOneBuy extends BaseBean<CanOneBuy.DataBean> {

    public static class DataBean{

        private boolean allow;
        private boolean ahead;
        /**
         * Null until set, unlike the two booleans, which default to false.
         */
        private String text;

        public boolean isAllow() {
            return allow;
        }

        public void setAllow(boolean allow) {
            this.allow = allow;
        }

        public boolean isAhead() {
            return ahead;
        }

        public void setAhead(boolean ahead) {
            this.ahead = ahead;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
