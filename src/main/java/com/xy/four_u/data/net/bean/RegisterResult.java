/*
 * Its DataBean declares no fields, so the reply's payload carries no values here.
 */
package com.xy.four_u.data.net.bean;

/**
 * Reply to auth/register.
 */
public class RegisterResult extends BaseBean<RegisterResult.DataBean> {

    public static class DataBean {
    }
}
