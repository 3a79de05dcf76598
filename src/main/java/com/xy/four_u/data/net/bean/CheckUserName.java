/*
 * Adds nothing to BaseBean; the response payload is typed as a single String.
 */
package com.xy.four_u.data.net.bean;

public class CheckUserName extends BaseBean<String> {
}
