package com.xy.four_u.data.net.bean;

/**
 * Every response body: code ("00000" is success), msg, and the payload in data.
 */
public class BaseBean<T> {

    /**
     * A string, so compare it with "00000" as text, not as a number.
     */
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
