/*
 * Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (a billing service that needs the
 * Alipay app or its servers). Nothing can be paid here: payV2 answers at once with the failed
 * status "4000" and a memo saying why, in the result map Alipay returns.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The activity would host Alipay's pay screen; there is none here. */
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }
}
