/*
 * Update prompt built from a CheckSoftModel: check() shows a dialog with the build version in its
 * title and the update description as its message. The positive button starts an ACTION_VIEW
 * intent on the download URL; the negative one only dismisses. The dialog belongs to the stored
 * activity, so that activity must still be alive when check() runs.
 */
package com.obdator.core.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.pgyer.pgyersdk.model.CheckSoftModel;

/**
 * 提示新版本，确认后打开下载地址。
 */
public class UpdateAgentProxy {
    private final Activity mActivity;
    private final CheckSoftModel mModel;

    public UpdateAgentProxy(Activity activity, CheckSoftModel model) {
        mActivity = activity;
        mModel = model;
    }

    public void check() {
        new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本 " + mModel.getBuildVersion())
                .setMessage(mModel.getBuildUpdateDescription())
                .setPositiveButton("立即更新", (dialog, which) -> mActivity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(mModel.getDownloadURL()))))
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
