/*
 * Wraps one DataBean of three read-only Strings. date_added stays as text and is never parsed into
 * a date.
 */
package com.xy.four_u.data.net.bean;

/**
 * One news article.
 */
public class NewsDetails extends BaseBean<NewsDetails.DataBean> {

    public static class DataBean {

        private String title;
        private String date_added;
        /**
         * The article as HTML.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getDate_added() {
            return date_added;
        }

        public String getContent() {
            return content;
        }
    }
}
