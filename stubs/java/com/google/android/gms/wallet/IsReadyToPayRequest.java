/*
 * Stand-in for Google Pay's readiness request (com.google.android.gms.wallet.IsReadyToPayRequest):
 * the request the app builds.
 */
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {

    private IsReadyToPayRequest() {
    }

    /**
     * The allowed card networks and methods matter to no one here: nothing is ready to pay.
     */
    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest();
    }
}
