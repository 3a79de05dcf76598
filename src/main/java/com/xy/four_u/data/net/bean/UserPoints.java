package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * A page of the user's points history; points, next to data, is the balance.
 */
public class UserPoints extends BaseBean<List<UserPoints.DataBean>> {

    /**
     * The balance is an int on the reply itself, while each row's points is a String.
     */
    private int points;

    public int getPoints() {
        return points;
    }

    /**
     * One history row: what the points were for, the signed amount and when.
     */
    public static class DataBean {

        private String description;
        /**
         * Signed text, e.g. "-100"; parse it before adding rows up.
         */
        private String points;
        private String date_added;

        public String getDescription() {
            return description;
        }

        public String getPoints() {
            return points;
        }

        public String getDate_added() {
            return date_added;
        }
    }
}
