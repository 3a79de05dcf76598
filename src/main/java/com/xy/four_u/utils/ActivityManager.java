/*
 * Process-wide singleton stack of live activities. Callers push and remove activities, peek reads
 * the newest, and releaseAll finishes every tracked one from top to bottom.
 */
package com.xy.four_u.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 当前存活的Activity栈
 */
public class ActivityManager {
    private static ActivityManager instance;
    /**
     * Stack.remove matches by equals, so removing an activity that is not in the stack does
     * nothing.
     */
    private final Stack<Activity> activities = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 栈顶的Activity，没有时为null
     */
    public Activity peek() {
        return activities.isEmpty() ? null : activities.peek();
    }

    public void releaseAll() {
        while (!activities.isEmpty()) {
            // pop takes the activity off before finish is called, so an activity is never finished
            // twice even if finishing leads to remove.
            activities.pop().finish();
        }
    }
}
