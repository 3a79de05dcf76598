/*
 * Makes a TextView that reports long clicks as unhandled.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewNotLongClick extends TextView {


    public TextViewNotLongClick(Context context) {
        super(context);
    }

    public TextViewNotLongClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewNotLongClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 屏蔽长按事件
     */
    @Override
    public boolean performLongClick() {
        // The superclass's long-click handling is skipped entirely.
        return false;
    }

}
