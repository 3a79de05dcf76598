/*
 * Stand-in for JPush's custom (in-app) message (cn.jpush.android.api.CustomMessage): what the push
 * service hands the app's JPushMessageReceiver. Only the field the app reads.
 */
package cn.jpush.android.api;

/**
 * JPush's class also carries the message text and title.
 */
public class CustomMessage {

    /** The message's extras, a JSON object as text. */
    public String extra;
}
