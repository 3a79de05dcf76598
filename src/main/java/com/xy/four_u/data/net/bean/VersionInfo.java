package com.xy.four_u.data.net.bean;

/**
 * Reply to app/version.
 */
public class VersionInfo extends BaseBean<VersionInfo.DataBean> {

    /**
     * A missing version_code leaves 0, which is never larger than a built app's version code.
     */
    public static class DataBean {

        /**
         * Compared with BuildConfig.VERSION_CODE: a larger one is a newer app.
         */
        private int version_code;

        public int getVersion_code() {
            return version_code;
        }
    }
}
