/*
 * Static list of activities kept from onCreate to onDestroy by BaseActivity; currentActivity
 * returns the most recently added one still present.
 */
package com.obdator.core.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建、未销毁的 Activity 栈，栈顶为当前 Activity。
 */
public class ActivityManager {
    private static final List<Activity> sActivities = new ArrayList<>();

    static void add(Activity activity) {
        sActivities.add(activity);
    }

    static void remove(Activity activity) {
        sActivities.remove(activity);
    }

    public static Activity currentActivity() {
        // An empty list gives null, for example before any BaseActivity exists; ProgressSubscriber
        // passes this result straight to LoadingDialog.
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }
}
