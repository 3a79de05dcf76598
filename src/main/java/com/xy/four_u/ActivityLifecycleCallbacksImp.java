/*
 * Mirrors activity lifetimes into the ActivityManager singleton: each activity is pushed when
 * created and removed when destroyed, and every other lifecycle event is ignored.
 */
package com.xy.four_u;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy.four_u.utils.ActivityManager;

/**
 * Keeps ActivityManager's stack in step with the activities that are alive.
 */
public class ActivityLifecycleCallbacksImp implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Every created activity is pushed, re-created ones included, and onActivityDestroyed
        // below takes it off again.
        ActivityManager.getInstance().push(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Without this removal the stack would keep holding a finished activity.
        ActivityManager.getInstance().remove(activity);
    }
}
