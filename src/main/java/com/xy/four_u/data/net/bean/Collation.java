/*
 * Parsed sort-settings reply: two lists of name-and-key options, one for ordering product lists
 * and one for filtering them.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * Sort options (order) and sale-status options (sort) for the product lists.
 */
public class Collation extends BaseBean<Collation.DataBean> {

    public static class DataBean {

        private List<OrderBean> order;
        private List<SortBean> sort;

        public List<OrderBean> getOrder() {
            return order;
        }

        public List<SortBean> getSort() {
            return sort;
        }

        /**
         * OrderBean and SortBean have the same name and key fields but are separate types, one per
         * list.
         */
        public static class OrderBean {
            private String name;
            private String key;

            public String getName() {
                return name;
            }

            public String getKey() {
                return key;
            }
        }

        public static class SortBean {
            private String name;
            private String key;

            public String getName() {
                return name;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
