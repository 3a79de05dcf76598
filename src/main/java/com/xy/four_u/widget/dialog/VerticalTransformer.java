/*
 * A page transformer that cancels the pager's horizontal slide and moves each page vertically by
 * the same fraction instead.
 */
package com.xy.four_u.widget.dialog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(view.getWidth() * -position);
        view.setTranslationY(position * view.getHeight());
    }
}
