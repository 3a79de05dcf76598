package com.xy.four_u.widget.itemDecoration;

import android.content.Context;

/**
 * 收藏列表 (2-column grid): the gaps of the product grid.
 */
public class WishListItemDecoration extends MainProductItemDecoration {

    /**
     * No behaviour of its own: the halved column gap and row gap of MainProductItemDecoration.
     */
    public WishListItemDecoration(Context context) {
        super(context);
    }
}
