/*
 * A SeekBar that writes the label for the current progress from a supplied list of strings. The
 * label is centred horizontally on the thumb position and vertically in the view. No text is drawn
 * until setList provides a non-empty list.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.List;

public class NeckLaceSeekBar extends AppCompatSeekBar {

    private TextPaint mPaint;

    private Rect mProgressTextRect = new Rect();

    private List<String> list;

    public NeckLaceSeekBar(Context context) {
        this(context,null);
    }

    public NeckLaceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#000000"));
        // The text size is 14sp, converted to pixels by sp2px with the current display metrics.
        mPaint.setTextSize(sp2px(14));
        //左右各留出滑块一半宽度的空白，让滑块和文字不被裁切
        this.setPadding(getThumb().getIntrinsicWidth() / 2, 0, getThumb().getIntrinsicWidth() / 2, 0);
    }


    /**
     * The list is indexed by getProgress(), so it needs an entry for every progress value from 0
     * to getMax(), meaning at least max+1 items.
     */
    public void setList(List<String> list){
        this.list = list;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawThumb(canvas);
    }

    private void drawThumb(Canvas canvas) {
        if(list==null||list.size()==0){
            return;
        }
        String text = list.get(getProgress());
        // x example: width 300, start and end padding 20, progress 2 and max 4 give 20 + 260*2/4 =
        // 150, minus half the text width.
        float textWidth = mPaint.measureText(text);
        // The bound height, not the font metrics, sets the baseline: half the view height plus
        // half the glyph height places the glyphs roughly centred.
        mPaint.getTextBounds(text, 0, text.length(), mProgressTextRect);
        //按Progress/Max把文字的中心点移动到滑块的中心点，并垂直居中
        canvas.drawText(text, getPaddingStart() + (float) (getWidth() - getPaddingStart() - getPaddingEnd()) * getProgress() / getMax() - textWidth / 2,
                (float) getHeight() / 2 + (float) mProgressTextRect.height() / 2, mPaint);
    }
    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }
}
