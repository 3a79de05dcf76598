/*
 * Stand-in for Google Pay's client (com.google.android.gms.wallet.PaymentsClient; billing). Google
 * Play services can't be had here, so the answer is always "not ready to pay": the readiness task
 * fails with API_NOT_CONNECTED, as it does on a device without the service. Task is the real one
 * (play-services-tasks).
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Play services is not available")));
    }
}
