/*
 * Stand-in for JPush's notification message (cn.jpush.android.api.NotificationMessage): a pushed
 * notification as the app's JPushMessageReceiver sees it. Only the field the app reads.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    /** The notification's extras, a JSON object as text. */
    public String notificationExtras;
}
