/*
 * A NestedScrollView that, when scrolled to the top, lets a downward drag move the whole view down
 * and snaps it back on release. onInterceptTouchEvent decides when to take over the gesture and
 * sets isIntercept. onTouchEvent then moves the view by each drag delta and clears the flag when
 * the finger lifts. Raw screen Y is used because moving the view would shift its local
 * coordinates.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * title:带回弹效果的 ScrollView
 */

public class SpringNestedScrollView extends NestedScrollView {

    /**
     * Last raw Y seen; it is the reference for the next drag delta.
     */
    private float preY;

    private boolean isIntercept;//是否重新拦截触摸事件

    public SpringNestedScrollView(Context context) {
        super(context);
    }

    public SpringNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //用来获取点击事件  用来移动
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //只有ScrollView在顶部时才记录按下的位置
                if (getScrollY() == 0) {
                    // If the press starts while scrolled, preY keeps its previous value.
                    preY = ev.getRawY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getRawY();
                // Takeover needs the top position and a finger below preY, meaning a downward
                // pull.
                if (!isIntercept && getScrollY() == 0 && currentY - preY > 0) {
                    //满足条件才可以重新拦截事件
                    isIntercept = true;
                }
                if (isIntercept) {
                    //需要拦截后面后续的事件
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isIntercept) {
            //已经重新拦截事件，接下来处理自己的逻辑
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    float currentY = ev.getRawY();
                    // For example, preY 400 and currentY 430 move the view 30px further down;
                    // moving back up gives a negative delta and raises it again.
                    float inY = currentY - preY;
                    //把当前触摸位置y轴偏移值赋给View的y轴位置，相对于当前偏移
                    setTranslationY(getTranslationY() + inY);
                    preY = currentY;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release or cancel the view jumps straight back to its resting place, and
                    // the gesture is no longer taken over.
                    setTranslationY(0);
                    isIntercept = false;
                    break;
            }
        }
        // While taken over, returning true keeps the event stream coming. The UP event has already
        // cleared the flag, so it also reaches the base class.
        return isIntercept || super.onTouchEvent(ev);

    }
}
