/*
 * Each DataBean is a named group of FilterListBean entries. check is the only field with a setter,
 * so the chosen state is the one value a caller can change after parsing.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The filter groups of the search screen. check marks a chosen filter; it is not in the JSON.
 */
public class ProductFilter extends BaseBean<List<ProductFilter.DataBean>> {

    public static class DataBean {

        private String filter_group_name;
        private List<FilterListBean> filter_list;

        public String getFilter_group_name() {
            return filter_group_name;
        }

        public List<FilterListBean> getFilter_list() {
            return filter_list;
        }

        public static class FilterListBean {

            private String filter_id;
            private String filter_name;
            /**
             * An absent key leaves this false, so every filter starts unchosen until setCheck is
             * called.
             */
            private boolean check;

            public String getFilter_id() {
                return filter_id;
            }

            public String getFilter_name() {
                return filter_name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
