/*
 * Each DataBean is one reply with four read-only Strings: the author, the author's image, the
 * reply text, and date_added kept as text.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The replies to a review.
 */
public class ReplyList extends BaseBean<List<ReplyList.DataBean>> {

    public static class DataBean {

        private String author;
        private String author_img;
        private String reply_comment;
        private String date_added;

        public String getAuthor() {
            return author;
        }

        public String getAuthor_img() {
            return author_img;
        }

        public String getReply_comment() {
            return reply_comment;
        }

        public String getDate_added() {
            return date_added;
        }
    }
}
