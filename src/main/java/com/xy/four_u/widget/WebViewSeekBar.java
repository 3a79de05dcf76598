package com.xy.four_u.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 网页加载进度条: shows how far the page has loaded; the user can't drag it.
 */
public class WebViewSeekBar extends AppCompatSeekBar {

    public WebViewSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // No thumb, so it draws as a plain bar.
        setThumb(null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false consumes no touch, so touches pass to the views beneath and the progress
        // can't be moved by hand.
        return false;
    }
}
