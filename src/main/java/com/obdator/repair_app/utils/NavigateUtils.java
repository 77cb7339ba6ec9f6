/*
 * Starts activities from the application context, either by class or by action. Every intent gets
 * FLAG_ACTIVITY_NEW_TASK, because Android requires a new task when an activity is started from a
 * context that is not an activity.
 */
package com.obdator.repair_app.utils;

import android.content.Intent;

import com.obdator.repair_app.app.App;

public class NavigateUtils {

    public static void startActivity(Class<?> cls) {
        start(new Intent(App.getInstance(), cls));
    }

    public static void startActivityForAction(String action) {
        start(new Intent(action));
    }

    private static void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }
}
