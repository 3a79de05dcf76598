package com.xy.four_u.data.net.bean;

import java.util.List;

/**
 * A page of the user's points history; points, next to data, is the balance.
 */
public class UserPoints extends BaseBean<List<UserPoints.DataBean>> {

    private int points;

    public int getPoints() {
        return points;
    }

    public static class DataBean {
    }
}
