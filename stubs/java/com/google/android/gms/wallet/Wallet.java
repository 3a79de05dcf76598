/*
 * Stand-in for Google Pay's entry point (com.google.android.gms.wallet.Wallet; billing, and
 * play-services-wallet is not on Maven Central): hands out a PaymentsClient that never can pay.
 */
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient();
    }

    public static final class WalletOptions {

        private WalletOptions() {
        }

        /**
         * The environment (test or production) picks no server here: no payment goes anywhere.
         */
        public static final class Builder {

            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
