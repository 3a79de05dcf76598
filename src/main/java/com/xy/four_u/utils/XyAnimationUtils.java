/*
 * Swaps an image view's icon and animates it from half size to full, with a brief overshoot, over
 * 300 ms.
 */
package com.xy.four_u.utils;

import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class XyAnimationUtils {

    /**
     * 心愿单图标: shows the new icon and lets it pop.
     */
    public static void animWish(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300)
                .setInterpolator(new OvershootInterpolator()).start();
    }
}
