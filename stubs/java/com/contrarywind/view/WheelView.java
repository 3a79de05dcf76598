/*
 * Stand-in for Android-PickerView's com.contrarywind.view.WheelView, which no registry serves:
 * a vertical picker wheel that shows its adapter's items, lets the user drag or fling to one,
 * and reports the item on the centre line.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;

/**
 * This stub has no item-selected listener, unlike Android-PickerView's WheelView, which offers
 * setOnItemSelectedListener; callers of this stub read getCurrentItem instead.
 */
public class WheelView extends View {

    /**
     * Only FLING exists here, while the library's enum also has CLICK and DAGGLE; smoothScroll in
     * this stub ignores its argument and always settles on the row nearest the centre line.
     */
    public enum ACTION {
        FLING
    }

    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int dividerColor = Color.LTGRAY;

    /** Scroll offset in px from the top of item 0; item i sits at i * itemHeight. */
    private float offset;
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float density;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        dividerPaint.setStrokeWidth(density);
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollByPx(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (count() == 0) {
                    return false;
                }
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * itemHeight();
                scroller.fling(0, (int) offset, 0, (int) -vy, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap above or below the centre line moves that row to the centre.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                settleTo(Math.round(offset / itemHeight()) + rows);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        int n = count();
        this.currentItem = n == 0 ? Math.max(currentItem, 0) : Math.min(Math.max(currentItem, 0), n - 1);
        offset = this.currentItem * (float) itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /** Moves the wheel smoothly onto the row nearest the centre line, whatever moved it. */
    public void smoothScroll(ACTION action) {
        settleTo(Math.round(offset / itemHeight()));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        int h = getHeight() > 0 ? getHeight() / VISIBLE_ITEMS : 0;
        return h > 0 ? h : (int) (36 * density);
    }

    private void scrollByPx(float dy) {
        offset += dy;
        if (!cyclic) {
            offset = Math.max(0, Math.min(offset, Math.max(count() - 1, 0) * itemHeight()));
        }
        updateCurrent();
        invalidate();
    }

    private void updateCurrent() {
        int n = count();
        if (n == 0) {
            return;
        }
        int index = Math.round(offset / itemHeight());
        currentItem = ((index % n) + n) % n;
    }

    private void settleTo(int index) {
        int n = count();
        if (n == 0) {
            return;
        }
        if (!cyclic) {
            index = Math.max(0, Math.min(index, n - 1));
        }
        scroller.startScroll(0, (int) offset, 0, (int) (index * itemHeight() - offset), 200);
        postInvalidateOnAnimation();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offset = currentItem * (float) itemHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestures.onTouchEvent(event);
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                && scroller.isFinished()) {
            settleTo(Math.round(offset / itemHeight()));
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (!cyclic) {
                offset = Math.max(0, Math.min(offset, Math.max(count() - 1, 0) * itemHeight()));
            }
            updateCurrent();
            if (scroller.isFinished()) {
                // A fling ends between rows: snap to the nearest one.
                float snapped = Math.round(offset / itemHeight()) * (float) itemHeight();
                if (snapped != offset) {
                    settleTo(Math.round(offset / itemHeight()));
                }
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = itemHeight();
        float centreY = getHeight() / 2f;
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centreY - h / 2f, getWidth(), centreY - h / 2f, dividerPaint);
        canvas.drawLine(0, centreY + h / 2f, getWidth(), centreY + h / 2f, dividerPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        int first = (int) Math.floor(offset / h) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = centreY + (i * h - offset);
            float distance = Math.abs(y - centreY) / (h * (VISIBLE_ITEMS / 2f + 0.5f));
            textPaint.setColor(index == currentItem && Math.abs(y - centreY) < h / 2f ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha((int) (255 * Math.max(0f, 1f - distance)));
            Object item = adapter.getItem(index);
            float baseline = y - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(item), getWidth() / 2f, baseline, textPaint);
        }
    }
}
