package com.pgyer.pgyersdk;

import android.app.Activity;

import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

// Stand-in for the Pgyer update service (not served by any registry): no new build until one is
// published.
public class PgyerSDKManager {
    private static CheckSoftModel sPublished;

    public static void publish(CheckSoftModel model) {
        sPublished = model;
    }

    /**
     * Answers at once from publish() and never calls onFail in this stub; the Pgyer SDK asks its
     * server for a new build.
     */
    public static void checkVersionUpdate(Activity activity, CheckoutCallBack callBack) {
        if (sPublished == null) {
            callBack.onNonentityVersionExist("当前已是最新版本");
        } else {
            callBack.onNewVersionExist(sPublished);
        }
    }
}
