/*
 * Holds six values that the constructor sets once. Afterwards only order_product_id can change,
 * through its setter. Every field is an Integer, a String or a boolean, and all of these are
 * Serializable, so the whole object can be put into an Intent as one Serializable extra.
 */
package com.xy.four_u.data.net.bean;

import java.io.Serializable;

/**
 * The product a review is written for, handed from screen to screen in an intent.
 */
public class CommentProduct implements Serializable {

    /**
     * This is a boxed Integer, so it can be null, and unboxing a null into an int throws.
     */
    private Integer id;
    private String name;
    private String price;
    private String thumb;
    private String order_product_id;
    private boolean purchased;

    public CommentProduct(Integer id, String name, String price, String thumb, String order_product_id, boolean purchased) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.thumb = thumb;
        this.order_product_id = order_product_id;
        this.purchased = purchased;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public String getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(String order_product_id) {
        this.order_product_id = order_product_id;
    }
}
