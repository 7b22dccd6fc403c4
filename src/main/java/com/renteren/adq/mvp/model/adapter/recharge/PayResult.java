/*
 * Copies three entries out of a String map into fields that are set once in the constructor and
 * have no setters, so the values never change afterwards.
 */
package com.renteren.adq.mvp.model.adapter.recharge;

import java.util.Map;

/**
 * The result map that the Alipay pay call hands back, read into its three keys: resultStatus,
 * result and memo. A null map leaves all three null.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Map.get gives null for a missing key, so an absent key leaves its field null, the same
        // as a null map does.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
