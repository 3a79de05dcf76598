package com.xy.four_u.widget.itemDecoration;

/**
 * 配送时间 (vertical list): an 8dp gap under every delivery row but the last, as in the basket list.
 */
public class ProductDeliveryItemDecoration extends BasketProductListItemDecoration {
}
