/*
 * Sends each payment request to the shared HtcSDK singleton with the Activity given at
 * construction, and reports every method name as supported.
 */
package com._65.sdk;

import android.app.Activity;

public class HtcPay implements IPay {
    private Activity context;

    public HtcPay(Activity context) {
        this.context = context;
    }

    @Override
    public void pay(PayParams data) {
        HtcSDK.getInstance().pay(context, data);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }
}
