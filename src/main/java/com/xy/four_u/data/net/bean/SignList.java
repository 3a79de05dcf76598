package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The daily check-in days and whether each is done.
 */
public class SignList extends BaseBean<List<SignList.DataBean>> {

    /**
     * One entry per check-in day, in the order of the JSON.
     */
    public static class DataBean {

        private String name;
        private boolean sign;

        public String getName() {
            return name;
        }

        public boolean isSign() {
            return sign;
        }
    }
}
