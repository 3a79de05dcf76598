package com.xy.four_u.itf;

/**
 * Description: 商品类型
 */
public enum ProductType {
    /**
     * Four product kinds; DEFAULT is the ordinary product without special pricing.
     */
    DEFAULT,//普通商品
    COUPON,//优惠券
    DISCOUNT,//折扣购商品
    ONE//一元购商品
}
