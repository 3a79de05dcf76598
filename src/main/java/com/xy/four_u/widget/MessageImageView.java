/*
 * An image view that can overlay a small red dot in its top-right corner. setHave toggles the dot
 * and redraws the view. onDraw draws the image first and then the dot on top.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.xy.four_u.utils.SystemUtils;

/**
 * 自定义 消息view
 */

public class MessageImageView extends AppCompatImageView {

    private boolean isHave;//是否要显示红点
    /**
     * Dot radius in pixels, used both for the padding and for the dot position.
     */
    int radius = SystemUtils.getInstance().dip2px(getContext(),4);


    public MessageImageView(Context context) {
        this(context,null);
    }

    public MessageImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Padding equal to the dot radius on every side insets the image so the dot sits in the
        // freed corner strip.
        setPadding(radius,radius,radius,radius);
    }

    public void setHave(boolean isHave){
        this.isHave = isHave;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!isHave){
            return;
        }
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FD3A72"));
        // Centring the dot at (width - radius, radius) makes it touch the top and right edges
        // without being clipped.
        canvas.drawCircle(getWidth()-radius,radius,radius,paint);
    }
}
