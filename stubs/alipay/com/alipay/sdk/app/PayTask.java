// Stand-in for the Alipay SDK (served as com.alipay.sdk:alipaysdk-android 15.8.40, but under the JVM it
// calls Alipay's own servers and answers "4000, system busy"). Billing is not rebuilt here: every payment
// ends as the user cancelling it (resultStatus 6001), so nothing is ever paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Runs the payment for the signed order string and gives its outcome; called off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", CANCELLED);
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
