/*
 * Response wrapper typing the BaseBean payload as a String; it declares no members.
 */
package com.xy.four_u.data.net.bean;

public class SmsCode extends BaseBean<String> {
}
