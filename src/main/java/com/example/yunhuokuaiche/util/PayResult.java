/*
 * Copies three entries from the payment result map at construction; a missing key leaves its field
 * null, and the getters return the fields unchanged.
 */
package com.example.yunhuokuaiche.util;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 answers, read by key. resultStatus "9000" means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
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

    public String getMemo() {
        return memo;
    }
}
