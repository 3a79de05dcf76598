/*
 * Stand-in for Stripe's Android SDK (com.stripe.android.PaymentConfiguration): billing is not rebuilt.
 * Nothing is configured: no payment goes through Stripe here.
 */
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    public static void init(Context context, String key) {
    }
}
