package com.xy.four_u.widget.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 商品列表 (2-column grid): an 8dp gap between the two columns and under every row.
 */
public class MainProductItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public MainProductItemDecoration(Context context) {
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spanIndex = 0;
        // Under any other layout manager spanIndex stays 0, so every item is treated as the left
        // column.
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // The gap is split between the neighbours, so both columns keep the same width.
        if (spanIndex == 0) {
            // Integer halving: 8dp at density 2.625 is 21px, each side gets 10, so the columns are
            // 20px apart.
            outRect.right = space / 2;
        } else {
            // Any span other than 0 counts as the right column; with more than two columns the
            // middle ones get only this left half.
            outRect.left = space / 2;
        }
        outRect.bottom = space;
    }
}
