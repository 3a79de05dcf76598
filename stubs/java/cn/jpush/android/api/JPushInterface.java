/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api.JPushInterface): a push service is not rebuilt.
 * init() hands out a registration id for this install; nothing leaves the machine.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {
    private static String registrationId;

    /** Nothing is logged here either way. */
    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        }
    }

    /** Empty until init(), as with the real SDK. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }
}
