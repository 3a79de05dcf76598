/*
 * Response wrapper whose BaseBean payload is a plain String, with no members of its own.
 */
package com.xy.four_u.data.net.bean;

public class CheckLoginName extends BaseBean<String> {

}
