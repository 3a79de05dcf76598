package com.xy.four_u.data.net.bean;

/**
 * Reply to auth/checktoken: whether the saved token is still valid.
 */
public class CheckToken extends BaseBean<CheckToken.DataBean> {

    public static class DataBean {

        /**
         * False unless the reply sets it, as for any unset boolean field.
         */
        private boolean valid;

        public boolean isValid() {
            return valid;
        }
    }
}
