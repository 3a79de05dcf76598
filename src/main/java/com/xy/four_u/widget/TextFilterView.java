/*
 * Draws a list of strings as a vertical wheel of showRowCount rows. The item on the fixed focus
 * row is drawn at full size and opacity, and items further from it are drawn smaller and fainter.
 * Item i is drawn in row startRowIndex + i, so a scroll position is a whole-row shift in
 * startRowIndex plus a temporary pixel offset in the view's scrollY. Dragging changes scrollY. On
 * release, reviewStartRowIndex rounds the offset to whole rows, folds it into startRowIndex,
 * clamps it so an item stays in focus, and resets scrollY to 0. A tap above or below the focus row
 * brings the tapped row into focus, and a tap on the focus row reports the focused item to the
 * click listener.
 */
package com.xy.four_u.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import com.xy.four_u.R;
import com.xy.four_u.utils.LogUtils;
import com.xy.four_u.utils.SystemUtils;

import java.util.Arrays;
import java.util.List;

public class TextFilterView extends View {

    /**
     * One paint is shared by all items; drawItemText sets its size and alpha again for each item
     * before drawing it.
     */
    private TextPaint textPaint;
    /**
     * Base text size in pixels (23dp). The focused item uses it, and the other items shrink from
     * it.
     */
    private int textSize;
    private Paint linePaint;
    private List<String> list;
    private int scaledTouchSlop;
    private int maximumFlingVelocity;
    /**
     * Obtained on the first touch event that has a list, then given a copy of every event.
     */
    private VelocityTracker mVelocityTracker;
    private int minimumFlingVelocity;
    /**
     * Runs fling scrolling frame by frame; each ACTION_DOWN stops it.
     */
    private ViewFlinger viewFlinger;
    private boolean eventAddedToVelocityTracker;
    private OnItemClickListener onItemClickListener;

    public TextFilterView(Context context) {
        super(context);
        init();
    }

    public TextFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textSize = SystemUtils.getInstance().dip2px(getContext(), 23);
        textPaint.setTextSize(textSize);
        textPaint.setColor(getResources().getColor(R.color.color_333333));
        linePaint = new Paint();
        // Row height starts as the font's full line height at the base size; setTextPadding at the
        // end of init adds the padding.
        rowHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
        // showRowCount already holds 7 here, because field initializers run before the constructor
        // body, so both indices are 3 and item 0 starts on the middle row.
        startRowIndex = focusRowIndex = showRowCount / 2;
        scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        maximumFlingVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        minimumFlingVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
        viewFlinger = new ViewFlinger();
        // textPadding is still 0 at this point, so the whole 10dp is added to rowHeight.
        setTextPadding(SystemUtils.getInstance().dip2px(getContext(), 10));
    }


    /**
     * Neither setter resets or clamps startRowIndex for the new list size.
     */
    public void setList(List<String> list) {
        this.list = list;
        invalidate();
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the given array.
     */
    public void setList(String[] list) {
        this.list = Arrays.asList(list);
        invalidate();
    }

    private int showRowCount = 7;

    /**
     * Puts the item at the given index on the focus row, without clamping. For example, with focus
     * row 3 and argument 5, startRowIndex becomes -2, so item 5 is drawn in row 3.
     */
    public void setShowTextPosition(int showRowCount) {
        startRowIndex = focusRowIndex - showRowCount;
        invalidate();
    }

    /**
     * The focus row moves to the new middle row, startRowIndex moves with it so that the same item
     * keeps the focus, and the view is measured again for its new height.
     */
    public void setShowRowCount(int showRowCount) {
        this.showRowCount = showRowCount;
        // Going from 7 to 5 rows with startRowIndex 3: startRowIndex becomes 3 + (2 - 3) = 2 and
        // the focus row becomes 2, so item 0 is still the focused item.
        startRowIndex += showRowCount / 2 - focusRowIndex;
        focusRowIndex = showRowCount / 2;
        requestLayout();
        invalidate();
    }

    private float textPadding;

    /**
     * The padding is split evenly above and below the text by textTopPadding in drawItemText. Only
     * invalidate is called, so the measured height keeps the old row height until the next layout
     * pass.
     */
    public void setTextPadding(float textPadding) {
        // The new padding replaces the earlier one in rowHeight.
        this.rowHeight += textPadding - this.textPadding;
        this.textPadding = textPadding;
        invalidate();
    }

    /**
     * Height of one row in pixels: the font line height at the base size plus textPadding. Every
     * row position, focus line and scroll rounding is a multiple of it.
     */
    private float rowHeight;
    /**
     * Row in which item 0 is drawn. It is negative when later items are in view, and
     * reviewStartRowIndex keeps it between getMinTextRowIndex and getMaxTextRowIndex.
     */
    private int startRowIndex;
    private int focusRowIndex;//中间焦点在展示行的哪一行索引

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is exactly showRowCount rows whatever the height spec says; the width takes
        // the spec's size as given.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (showRowCount * rowHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (list == null) {
            return;
        }
        // Every item is drawn, not only the ones in the visible rows.
        for (int i = 0; i < list.size(); i++) {
            drawItemText(canvas, i);
        }
        // The focus lines are drawn last, so they lie over the text.
        drawFocusLine(canvas);
    }

    /**
     * Each row of distance removes textSize / showRowCount, using integer division. For example,
     * with textSize 69 and 7 rows the step is 9, so an item two rows away is drawn at 51.
     */
    private float getItemTextSize(int position) {
        if (getFocusTextPosition() == position) {
            return textSize;
        }
        return textSize - Math.abs(position - getFocusTextPosition()) * (textSize / showRowCount);
    }

    /**
     * With 7 rows, del = 200 / 3 = 66, so items one, two and three rows away get alpha 189, 123
     * and 57.
     */
    private int getItemTextAlpha(int position) {
        if (getFocusTextPosition() == position) {
            return 255;
        }
        int del = 200 / ((showRowCount / 2));
        return 255 - Math.abs(position - getFocusTextPosition()) * del;
    }

    private void drawItemText(Canvas canvas, int position) {

        textPaint.setTextSize(getItemTextSize(position));
        textPaint.setAlpha(getItemTextAlpha(position));


        String text = list.get(position);
        // Drops two characters at a time until the text fits the width. A text of two characters
        // or fewer becomes empty, which measures 0 and ends the loop.
        while (textPaint.measureText(text) > getWidth()) {
            text = text.substring(0, text.length() - 2 <= 0 ? 0 : text.length() - 2);
        }
        float textWidth = textPaint.measureText(text);
        float textHeight = textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top;
        // Centres this item's own line height, which is smaller when the text is shrunk, inside
        // the row.
        float textTopPadding = (rowHeight - textHeight) / 2;
        canvas.save();
        // The text is centred horizontally. fontMetrics.top is negative, so subtracting it moves
        // from the top of the text down to its baseline.
        canvas.drawText(text, getWidth() / 2 - textWidth / 2, textTopPadding + (startRowIndex + position) * rowHeight - textPaint.getFontMetrics().top, textPaint);
    }


    private void drawFocusLine(Canvas canvas) {
        // The lines mark the top and bottom edges of the focus row. Adding getScrollY keeps them
        // on the same screen position while the content scrolls.
        canvas.drawLine(0, focusRowIndex * rowHeight + getScrollY(), getWidth(), focusRowIndex * rowHeight + getScrollY(), linePaint);
        canvas.drawLine(0, focusRowIndex * rowHeight + rowHeight + getScrollY(), getWidth(), focusRowIndex * rowHeight + rowHeight + getScrollY(), linePaint);
    }

    /**
     * Rounds the focus row's offset from item 0, in rows, to a position. For example, with focus
     * row 3, startRowIndex 3 and scrollY 0.6 rows, the truncated value is 0 and the remainder 0.6
     * is more than half a row, so the result is 1.
     */
    private int getFocusTextPosition() {
        int focusTextPosition = (int) ((focusRowIndex * rowHeight + getScrollY() - startRowIndex * rowHeight) / rowHeight);
        if (focusRowIndex * rowHeight + getScrollY() - startRowIndex * rowHeight - focusTextPosition * rowHeight > rowHeight / 2) {
            focusTextPosition = focusTextPosition + 1;
        }
        return focusTextPosition;
    }


    /**
     * The startRowIndex that puts the last item on the focus row. For example, with focus row 3
     * and 10 items it is -6.
     */
    public int getMinTextRowIndex() {
        return focusRowIndex - (list.size() - 1);
    }

    /**
     * The startRowIndex that puts item 0 on the focus row.
     */
    public int getMaxTextRowIndex() {
        return focusRowIndex;
    }

    /**
     * Raw screen Y of the down point, or of the last move that scrolled the view.
     */
    float preY;
    /**
     * Set to FLAG_DOWN on press and to FLAG_MOVE once a move passes the slop; ACTION_UP reads it
     * to tell a tap from a drag.
     */
    int touchFlag = -1;
    private final int FLAG_DEFAULT = -1;
    private final int FLAG_DOWN = 1;
    private final int FLAG_MOVE = 2;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for the down event means the rest of the gesture is not delivered here.
        if (list == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // The tracker is given its own copy, which is recycled at the end of this method.
        MotionEvent endEvent = MotionEvent.obtain(event);
        eventAddedToVelocityTracker = false;
        float y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                preY = event.getRawY();
                touchFlag = FLAG_DOWN;
                viewFlinger.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getRawY();
                // preY only moves when the view scrolls, so moves below the slop add up, and the
                // drag advances in steps of at least the slop.
                if (Math.abs(currentY - preY) >= scaledTouchSlop) {
                    int moveY = (int) (currentY - preY);
                    // The sign is flipped so that the content follows the finger.
                    scrollBy(0, -moveY);
                    preY = currentY;
                    touchFlag = FLAG_MOVE;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchFlag == FLAG_MOVE) {

                    // Rounds scrollY to whole rows in both directions. For example, with rowHeight
                    // 100, 160 gives cha 2 and -160 gives cha -2.
                    float scrollY = getScrollY();
                    int cha = (int) (scrollY / rowHeight);
                    if (scrollY - cha * rowHeight >= rowHeight / 2) {
                        cha += 1;
                    }
                    if (scrollY - cha * rowHeight <= -rowHeight / 2) {
                        cha -= 1;
                    }
                    // Content scrolled up by cha rows means item 0 now sits cha rows higher.
                    reviewStartRowIndex(startRowIndex - cha);
                    preY = 0;
                } else if (touchFlag == FLAG_DOWN) {
                    y = event.getY();
                    // For example, with rowHeight 100, focus row 3 and a tap at y 150: int(150 /
                    // 100 + 1) = 2, so startRowIndex grows by 2 and row 1 moves into focus.
                    if (y - focusRowIndex * rowHeight < 0) {
                        reviewStartRowIndex(startRowIndex + (int) (Math.abs(y - focusRowIndex * rowHeight) / rowHeight + 1));
                    } else if (y - focusRowIndex * rowHeight > rowHeight) {
                        // For example, a tap at y 550 gives int(250 / 100) = 2, so row 5 moves up
                        // into the focus row.
                        reviewStartRowIndex(startRowIndex - (int) (Math.abs(y - focusRowIndex * rowHeight) / rowHeight));
                    } else if (onItemClickListener != null) {
                        int position = getFocusTextPosition();
                        // Skips the callback when no item is on the focus row, for example after
                        // setShowTextPosition with an index outside the list.
                        if (position >= 0 && position < list.size()) {
                            onItemClickListener.onItemClick(list.get(position), position);
                        }

                    }
                }
                break;
        }
        // The flag was reset to false above, so the copy of every event is added.
        if (!eventAddedToVelocityTracker) {
            mVelocityTracker.addMovement(endEvent);
        }
        endEvent.recycle();
        return true;
    }

    /**
     * Clamps the new start row to the allowed range, resets the pixel scroll that the new index
     * now accounts for, and redraws. It is called with the list set.
     */
    private void reviewStartRowIndex(int startRowIndex) {
        this.startRowIndex = startRowIndex;
        if (startRowIndex < getMinTextRowIndex()) {
            this.startRowIndex = getMinTextRowIndex();
        }
        if (startRowIndex > getMaxTextRowIndex()) {
            this.startRowIndex = getMaxTextRowIndex();
        }
        scrollTo(0, 0);
        postInvalidate();
    }

    private void constrainScrollBy(int offsetX, int offsetY) {
        scrollBy(offsetX, offsetY);
    }


    /**
     * 惯性滑动处理
     */
    private class ViewFlinger implements Runnable {
        /**
         * Scroller Y at the previous frame; run scrolls by the difference from it.
         */
        private int mLastFlingY = 0;
        private OverScroller mScroller = new OverScroller(getContext(), new LinearInterpolator());
        /**
         * Focused item when the fling started, used to bound the scroll during it.
         */
        private int focusTextPosition;

        public ViewFlinger() {
        }

        /**
         * While the scroller runs, each frame scrolls by its Y delta. The scroll is clamped
         * between the offsets that bring item 0 and the last item into focus, measured from the
         * position focused at the start. Once the scroller has finished, it snaps to whole rows
         * the same way ACTION_UP does.
         */
        @Override
        public void run() {
            OverScroller overScroller = mScroller;
            if (overScroller.computeScrollOffset()) {
                int y = overScroller.getCurrY();
                int dy = y - mLastFlingY;
                mLastFlingY = y;
                int scrollY = getScrollY() + dy;
                float minY = -focusTextPosition * rowHeight;
                float maxY = (list.size() - 1) * rowHeight - focusTextPosition * rowHeight;
                LogUtils.d(startRowIndex + "," + scrollY + "," + minY + "," + maxY);
                if (scrollY < minY) {
                    scrollY = (int) minY;
                }
                if (scrollY > maxY) {
                    scrollY = (int) maxY;
                }
                scrollTo(0, scrollY);
            } else {
                float scrollY = getScrollY();
                int cha = (int) (scrollY / rowHeight);
                if (scrollY - cha * rowHeight >= rowHeight / 2) {
                    cha += 1;
                }
                if (scrollY - cha * rowHeight <= -rowHeight / 2) {
                    cha -= 1;
                }
                reviewStartRowIndex(startRowIndex - cha);
                preY = 0;
            }
            // The runnable posts itself for the next animation frame after either branch.
            postOnAnimation(this);
        }

        /**
         * Starts at 0 with no bounds, so getCurrY is the distance travelled; run applies the
         * clamping.
         */
        public void fling(int velocityY){
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
            focusTextPosition = getFocusTextPosition();
            mLastFlingY = 0;
            mScroller.fling(0, 0, 0, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            TextFilterView.this.postOnAnimation(this);
        }

        /**
         * After an abort, the scroller reports finished, so the next run takes the snapping
         * branch.
         */
        public void stop() {
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
            }
        }
    }

    /**
     * Called on a tap inside the focus row, with the focused item's text and index.
     */
    public interface OnItemClickListener {
        void onItemClick(String itemTxt,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
