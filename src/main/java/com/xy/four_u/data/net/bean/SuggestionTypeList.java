/*
 * Each DataBean is one choice: a type_id held as a String, plus its display name. Both are
 * read-only.
 */
package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The kinds of inquiry of the support form.
 */
public class SuggestionTypeList extends BaseBean<List<SuggestionTypeList.DataBean>> {

    public static class DataBean {

        private String type_id;
        private String name;

        public String getType_id() {
            return type_id;
        }

        public String getName() {
            return name;
        }
    }
}
