package com.xy.four_u.data.net.bean;

/**
 * Reply to activity/sign: allow is true when the check-in series is complete.
 */
public class SignResult extends BaseBean<SignResult.DataBean> {

    public static class DataBean {

        /**
         * Stays false when the JSON lacks the key.
         */
        private boolean allow;

        public boolean isAllow() {
            return allow;
        }
    }
}
