/*
 * Shows a short toast through the application context that Utils holds.
 */
package com.obdator.core.util;

import android.widget.Toast;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
