/*
 * Stand-in for Huawei's HMS pay agent, a billing service that is not rebuilt. It answers unpaid: the cancel code
 * 30000 with no result info. Only a test's own call to setRetCode gives another code (0 comes with a PayResultInfo).
 */
package com.huawei.android.hms.agent;

import android.util.Log;

import com.huawei.android.hms.agent.pay.handler.PayHandler;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

public final class HMSAgent {
    public static final class Pay {
        public static final int CANCEL = 30000;
        private static int sRetCode = CANCEL;

        public static void setRetCode(int retCode) {
            sRetCode = retCode;
        }

        public static void pay(PayReq payReq, PayHandler handler) {
            Log.i("HMSAgent", "pay " + payReq.requestId + " " + payReq.amount + " " + payReq.currency + " -> " + sRetCode);
            // Answers at once with the set code, while HMS answers only after the user's pay
            // screen.
            handler.onResult(sRetCode, sRetCode == 0 ? new PayResultInfo() : null);
        }
    }
}
