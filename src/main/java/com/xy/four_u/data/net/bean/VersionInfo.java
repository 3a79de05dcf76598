package com.xy.four_u.data.net.bean;

/**
 * Reply to app/version.
 */
public class VersionInfo extends BaseBean<VersionInfo.DataBean> {

    public static class DataBean {
    }
}
