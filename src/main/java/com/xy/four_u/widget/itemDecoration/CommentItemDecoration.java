package com.xy.four_u.widget.itemDecoration;

/**
 * 商品评论 (vertical list): an 8dp gap under every review but the last, as in the basket list.
 */
public class CommentItemDecoration extends BasketProductListItemDecoration {
}
