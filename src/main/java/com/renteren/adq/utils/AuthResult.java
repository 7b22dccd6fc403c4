/*
 * Turns the map returned by a payment-auth call into three fields. All of them stay null when the
 * map is null, and authCode stays null when result is empty or has no auth_code pair.
 */
package com.renteren.adq.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map that the Alipay auth call hands back. resultStatus and result are read from it;
 * result is a "key=value&key=value" string whose auth_code is taken out. With removeBrackets,
 * quotes around that value are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: result "success=true&auth_code=\"A1\"" splits into two pairs. With
        // removeBrackets, authCode becomes A1; without it, the quotes are kept.
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value may itself contain '='. A pair with no
            // '=' is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The length check stops a lone quote from counting as both the opening and the
            // closing quote.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // If auth_code appears more than once, the last one wins.
            if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }
}
