/*
 * Stand-in for MobTech's MobSDK (com.mob.MobSDK, the base of ShareSDK; on no registry): gives the
 * application's context, which the real SDK picks up by itself at start.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    /**
     * The running application, read from the framework's ActivityThread; null outside an app.
     */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
