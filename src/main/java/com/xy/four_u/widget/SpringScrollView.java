/*
 * A ScrollView that follows the finger with translationY while scrolled to the top and resets the
 * translation when the finger lifts. The press position is recorded in onInterceptTouchEvent.
 * onTouchEvent uses it for the drag deltas and still passes every event to normal scrolling.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class SpringScrollView extends ScrollView {

    private float preY;

    public SpringScrollView(Context context) {
        super(context);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //用来获取点击事件  用来移动
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录手指点击屏幕事件的坐标
                preY = ev.getRawY();
                break;
        }
        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //用来处理事件 OnTouch
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getRawY();
                // Translation only happens at the top. preY is still updated on every move, so
                // when the top is reached the first delta covers only the last step.
                if (getScrollY() == 0) {
                    //ScrollView只有在滚到顶的时候才允许它有弹性
                    //根据偏移量把ScrollView沿y轴移动
                    float inY = currentY - preY;
                    // The delta can be negative, so dragging up while at the top also shifts the
                    // view upward.
                    setTranslationY(getTranslationY() + inY);
                }
                preY = currentY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //把当前的移动框复原到原来的地方
                setTranslationY(0);
                break;
        }
        // Events also go to the base class, so normal scrolling runs alongside the translation.
        return super.onTouchEvent(ev);

    }
}
