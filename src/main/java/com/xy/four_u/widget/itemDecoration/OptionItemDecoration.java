package com.xy.four_u.widget.itemDecoration;

/**
 * 商品选项 (vertical list): an 8dp gap under every option but the last, as in the basket list.
 */
public class OptionItemDecoration extends BasketProductListItemDecoration {
}
