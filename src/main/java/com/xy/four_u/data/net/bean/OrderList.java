package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * A page of the user's orders.
 */
public class OrderList extends BaseBean<List<OrderList.DataBean>> {

    public static class DataBean {
    }
}
