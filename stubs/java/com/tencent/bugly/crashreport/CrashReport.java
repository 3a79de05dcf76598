/*
 * Stand-in for Bugly's crash reporter (com.tencent.bugly.crashreport.CrashReport): a crash-report
 * service can't be had here, and the served SDK posts to its maker's server on init. This one
 * reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String id, boolean debug) {
    }
}
