/*
 * Spaces the thumbnails in a horizontal RecyclerView. RecyclerView calls getItemOffsets for each
 * child during layout, and every item except the last gets a right offset of 8dp, which the
 * constructor converts to pixels once.
 */
package com.xy.four_u.widget.itemDecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 商品缩略图 (horizontal row): an 8dp gap after every thumbnail but the last.
 */
public class ProductThumbItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public ProductThumbItemDecoration(Context context) {
        // The conversion multiplies by the screen density and truncates toward zero. At density
        // 1.5 this gives 12px, and at 2.625 it gives 21px.
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION is returned for a view that has no adapter position, for example one being
        // removed, and such a view gets no offset. Comparing with state.getItemCount() - 1 leaves
        // the last thumbnail flush with the end of the row.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
