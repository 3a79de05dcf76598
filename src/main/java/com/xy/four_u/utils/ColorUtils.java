/*
 * Resolves a color resource to its color value through the application context.
 */
package com.xy.four_u.utils;

import androidx.core.content.ContextCompat;

import com.xy.four_u.App;

public class ColorUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.application, colorRes);
    }
}
