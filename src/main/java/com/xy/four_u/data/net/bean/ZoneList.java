package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * The prefectures an address can be in.
 */
public class ZoneList extends BaseBean<List<ZoneList.DataBean>> {

    /**
     * One prefecture; only its zone_id is read here.
     */
    public static class DataBean {

        private String zone_id;

        public String getZone_id() {
            return zone_id;
        }
    }
}
