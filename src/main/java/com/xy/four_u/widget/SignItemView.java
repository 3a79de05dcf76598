/*
 * A square text view with a circular coloured background. When checked, it draws a check-mark
 * bitmap over the text. setCheck switches the background and text colours together. onDraw clips a
 * circle for the background, lets the base class draw the text, and then adds the bitmap only in
 * the checked state.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.xy.four_u.R;

public class SignItemView extends AppCompatTextView {

    private boolean isCheck;
    private int bgcolor = Color.parseColor("#000000");

    public SignItemView(Context context) {
        super(context);
    }

    public SignItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgcolor(int bgcolor) {
        this.bgcolor = bgcolor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions come from the width spec, so the view is a square as wide as offered,
        // whatever height the parent asks for.
        int height = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(height, height);
    }

    public void setCheck(Boolean check) {
        isCheck = check;
        if (isCheck) {
            // Checked gives a light background with white text; unchecked gives black with pink
            // text.
            bgcolor = Color.parseColor("#F8E2E2");
            setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            bgcolor = Color.parseColor("#000000");
            setTextColor(Color.parseColor("#FD3A72"));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //实现圆形背景
        Path path = new Path();
        // A circle of radius width/2 centred at (width/2, width/2) fills the square that onMeasure
        // produces.
        path.addCircle(getWidth() / 2f, getWidth() / 2f, getWidth() / 2f, Path.Direction.CCW);
        // save/restore limits the circular clip to the background fill, so the text and bitmap
        // drawn afterwards are not clipped.
        canvas.save();
        canvas.clipPath(path);
        canvas.drawColor(bgcolor);
        canvas.restore();
        super.onDraw(canvas);
        if (!isCheck) {
            return;
        }

        //图片绘制
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_sign_ok);
        // The bitmap is scaled to half the view width while keeping its aspect ratio; for example,
        // width 100 and a 40x20 bitmap give a 50x25 box spanning x 25..75 and y 37.5..62.5.
        float height = (getWidth() / 2f) * bitmap.getHeight() / bitmap.getWidth();
        Rect rectSrc = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(getWidth() / 2 - getWidth() / 4, getHeight() / 2 - height / 2, getWidth() / 2 + getWidth() / 4, getHeight() / 2 + height / 2);
        canvas.drawBitmap(bitmap, rectSrc, rectF, new Paint());
    }
}
