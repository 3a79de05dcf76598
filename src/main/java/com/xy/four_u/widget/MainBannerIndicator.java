/*
 * Draws a horizontal row of dot indicators, one per page, and follows a ViewPager's selection.
 * setCount and setSelectIndex store the state and request a new layout. onMeasure sizes the view
 * to fit exactly count dots. onDraw then paints each dot as an outlined circle with a filled
 * centre, using one pair of colours for the selected index and another pair for the rest. Once
 * setViewPager registers the view as a page listener, each page change feeds into setSelectIndex.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.xy.four_u.R;
import com.xy.four_u.utils.SystemUtils;

public class MainBannerIndicator extends ScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Field initialisers run after the ScrollView constructor has returned, so getContext() is
     * already usable here; radius and strokeWidth are in pixels.
     */
    private float radius = SystemUtils.getInstance().dip2px(getContext(), 5);
    private float strokeWidth = SystemUtils.getInstance().dip2px(getContext(), 1);
    private int selectedOutColor = Color.parseColor("#FFFFFF");
    private int selectedInnerColor = Color.parseColor("#000000");
    private int unselectedOutColor = Color.parseColor("#9A9A9A");
    private int unselectedInnerColor = Color.parseColor("#DBDBDB");
    /**
     * Gap in pixels between the outer edges of neighbouring dots, added only when there are at
     * least two dots.
     */
    private int margin = SystemUtils.getInstance().dip2px(getContext(), 8);

    private Paint externalPaint;
    private Paint innerPaint;

    private int count; // 个数
    /**
     * Index of the dot drawn with the selected colours; it is compared against 0..count-1 in
     * onDraw.
     */
    private int selectIndex; // 选中个数位置

    private ViewPager viewPager;

    public MainBannerIndicator(Context context) {
        super(context);
        initPaint();
    }

    public MainBannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the styleable entries by position: 0 selected inner, 1 selected outer, 2
        // unselected inner, 3 unselected outer; each one falls back to the default set by the
        // field initialisers.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainBannerIndicator);
        selectedOutColor = typedArray.getColor(1, selectedOutColor);
        selectedInnerColor = typedArray.getColor(0, selectedInnerColor);
        unselectedOutColor = typedArray.getColor(3, unselectedOutColor);
        unselectedInnerColor = typedArray.getColor(2, unselectedInnerColor);

        initPaint();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // The indicator only learns about page changes after this call; before it, the selection
        // changes only through setSelectIndex.
        this.viewPager.addOnPageChangeListener(this);
    }

    public int getSelectedOutColor() {
        return selectedOutColor;
    }

    /**
     * The colour setters only store the value; onDraw reads it and applies it to the paints at the
     * next redraw.
     */
    public void setSelectedOutColor(int selectedOutColor) {
        this.selectedOutColor = selectedOutColor;
    }

    public int getSelectedInnerColor() {
        return selectedInnerColor;
    }

    public void setSelectedInnerColor(int selectedInnerColor) {
        this.selectedInnerColor = selectedInnerColor;
    }

    public int getUnselectedOutColor() {
        return unselectedOutColor;
    }

    public void setUnselectedOutColor(int unselectedOutColor) {
        this.unselectedOutColor = unselectedOutColor;
    }

    public int getUnselectedInnerColor() {
        return unselectedInnerColor;
    }

    public void setUnselectedInnerColor(int unselectedInnerColor) {
        this.unselectedInnerColor = unselectedInnerColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setCount(int count) {
        this.count = count;
        // A new count always resets the selection to the first dot, and setSelectIndex then
        // requests the re-measure that the new width needs.
        setSelectIndex(0);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each dot needs a half-size of radius plus stroke, rounded up to whole pixels; for
        // example, 10.5 + 2 = 12.5 becomes 13.
        float value = radius + strokeWidth;
        int valueInt = (int) value;
        if (value > valueInt) {
            valueInt += 1;
        }

        // With half-size 12, count 3 and margin 16, the width is 3*24 + 3 = 75 plus 2*16 = 107 and
        // the height is 24. The "+ count" adds one extra pixel per dot.
        int contentwidth = count * 2 * valueInt + count;
        if (count > 1) {
            contentwidth += (count - 1) * margin;
        }
        setMeasuredDimension(contentwidth, valueInt * 2);
    }

    private void initPaint() {
        externalPaint = new Paint();
        externalPaint.setStrokeWidth(strokeWidth);
        externalPaint.setStyle(Paint.Style.STROKE);
        externalPaint.setAntiAlias(true);

        innerPaint = new Paint();
        // The fill is drawn after the stroke and has the same radius, so it covers the inner half
        // of the centred stroke and leaves only the outer half as the ring.
        innerPaint.setStrokeWidth(0);
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When count is 0 nothing is drawn, and an out-of-range selectIndex leaves every dot
        // unselected.
        for (int i = 0; i < count; i++) {
            if (i == selectIndex) {
                drawSelectCircle(canvas, i);
            } else {
                drawUnSelectCircle(canvas, i);
            }
        }
    }

    private void drawUnSelectCircle(Canvas canvas, int index) {
        externalPaint.setColor(unselectedOutColor);
        innerPaint.setColor(unselectedInnerColor);

        drawCircle(canvas, index);
    }

    private void drawSelectCircle(Canvas canvas, int index) {
        externalPaint.setColor(selectedOutColor);
        innerPaint.setColor(selectedInnerColor);

        drawCircle(canvas, index);
    }

    private void drawCircle(Canvas canvas, int index) {
        if (count <= 1) {
            // With a single dot, index is 0, so the margin term would add nothing anyway.
            canvas.drawCircle(strokeWidth + radius + 2 * index * (strokeWidth + radius), strokeWidth + radius, radius, externalPaint);
            canvas.drawCircle(strokeWidth + radius + 2 * index * (strokeWidth + radius), strokeWidth + radius, radius, innerPaint);
        } else {
            // The centre x is (strokeWidth+radius)*(2*index+1) + margin*index; for example, index
            // 2 with half-size 12 and margin 16 gives 12 + 48 + 32 = 92.
            canvas.drawCircle(strokeWidth + radius + 2 * index * (strokeWidth + radius) + margin * index, strokeWidth + radius, radius, externalPaint);
            canvas.drawCircle(strokeWidth + radius + 2 * index * (strokeWidth + radius) + index * margin, strokeWidth + radius, radius, innerPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Folds any page position back into 0..count-1, so position 7 with 3 dots selects dot 1.
        // The count-0 check avoids a modulo by zero.
        int index = (count == 0) ? 0 : (position % count);
        setSelectIndex(index);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
