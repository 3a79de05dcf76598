/*
 * A ViewPager that logs the x coordinate of every touch event and otherwise pages exactly as the
 * base class does.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.xy.four_u.utils.LogUtils;

/**
 * title:轮播图
 */

public class MainViewPager extends ViewPager {

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        LogUtils.d(ev.getX());
        return super.onTouchEvent(ev);
    }
}
