package com.xy.four_u.ui.main;

/**
 * What the home screen's pages ask of MainActivity.
 */
public interface MainActivityCallBack {

    /**
     * A wish was added: count hearts fly from location (the window position the tap came from)
     * to the header's wish icon.
     */
    void wishSuccessAnimation(int count, int[] location);
}
