package com.xy.four_u.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for Android 5.0/5.1, where a WebView created with an AppCompat activity's context
 * fails to find its own resources: there it is given a context with a plain configuration.
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    private static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // An empty Configuration drops the activity's overrides; only API 21 and 22 get it,
            // other versions keep the given context.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
