package com.xy.four_u.data.net.bean;

/**
 * One news article.
 */
public class NewsDetails extends BaseBean<NewsDetails.DataBean> {

    public static class DataBean {
    }
}
