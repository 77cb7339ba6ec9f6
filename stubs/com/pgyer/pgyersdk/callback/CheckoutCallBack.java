package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

// Stand-in for the Pgyer SDK's update-check callback (not served by any registry).
public interface CheckoutCallBack {
    void onFail(String error);

    void onNewVersionExist(CheckSoftModel model);

    void onNonentityVersionExist(String error);
}
