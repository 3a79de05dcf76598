package com.xy.four_u.alipay;

import java.util.Map;

/**
 * 支付宝支付结果: reads the map PayTask.payV2 answers. resultStatus "9000" means paid; result is
 * the signed text the server verifies.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, so callers must expect a null status rather than an
        // exception.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
