/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface): a push service is not rebuilt.
 * init() hands out a registration id for this install; nothing leaves the machine. deliverMessage
 * and deliverNotification hand the app's JPushMessageReceiver (declared in the manifest for
 * ACTION_RECEIVE_MESSAGE) a pushed message, or the user's tap on a pushed notification, as the push
 * service does.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class JPushInterface {
    /** The action the push service sends the app's message receiver. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EXTRA_EXTRAS = "cn.jpush.android.EXTRA";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";

    private static String registrationId;

    /** Nothing is logged here either way. */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * The id is set at once here. The real SDK gets it from JPush's servers, so it can still be
     * empty for a while after init().
     */
    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    /** Empty until init(), as with the real SDK. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    /**
     * A custom message with these extras (a JSON object as text) reaches the receiver's onMessage.
     */
    public static void deliverMessage(Context context, String extras) {
        deliver(context, EVENT_MESSAGE, extras);
    }

    /**
     * The user taps a notification with these extras: it reaches the receiver's onNotifyMessageOpened.
     */
    public static void deliverNotification(Context context, String extras) {
        deliver(context, EVENT_NOTIFICATION_OPENED, extras);
    }

    private static void deliver(Context context, String event, String extras) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra(EXTRA_EVENT, event);
        intent.putExtra(EXTRA_EXTRAS, extras);
        context.sendBroadcast(intent);
    }
}
