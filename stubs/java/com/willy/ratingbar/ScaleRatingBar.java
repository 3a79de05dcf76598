/*
 * Stand-in for SimpleRatingBar's com.willy.ratingbar.ScaleRatingBar, which no registry serves:
 * a row of stars (a LinearLayout, as the original) that shows a rating and lets the user set it
 * by tapping a star.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Draws five grey or amber dots and fills as many as the clamped rating rounds to (3.5 fills
 * four); unlike the library, it reads no XML attributes.
 */
public class ScaleRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;
    private static final int FILLED = Color.parseColor("#FFB300");
    private static final int EMPTY = Color.parseColor("#E0E0E0");

    private float rating;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NUM_STARS; i++) {
            View star = new View(context);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 4;
            final int value = i + 1;
            star.setOnClickListener(v -> setRating(value));
            addView(star, lp);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, NUM_STARS));
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i < Math.round(this.rating) ? FILLED : EMPTY);
            getChildAt(i).setBackground(d);
        }
    }
}
