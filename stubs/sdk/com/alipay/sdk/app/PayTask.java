// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, billing). This is a stand-in, not the
// vendor code: Alipay is not available here, so every payment answers unpaid
// (resultStatus "6001", never "9000") and nothing is charged.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Always unpaid: resultStatus "6001", result "", memo saying why. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here; the order was not paid");
        return result;
    }
}
