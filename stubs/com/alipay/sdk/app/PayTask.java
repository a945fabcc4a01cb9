// Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt): no payment is made.
// payV2 answers "user cancelled" (resultStatus 6001) unless a test's own call has set the answer
// with setResultStatus. Either way the app must still ask its backend whether the order is paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The Alipay status for a payment the user cancelled. */
    public static final String CANCELLED = "6001";

    private static volatile String resultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /** Sets the status payV2 answers with from now on (for tests only). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** The SDK's result map: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", CANCELLED.equals(resultStatus) ? "用户取消" : "");
        return result;
    }
}
