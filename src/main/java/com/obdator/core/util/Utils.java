/*
 * Holds the application context in a static field; init must run before getContext or isAppDebug,
 * and App.onCreate calls it first.
 */
package com.obdator.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 持有应用的 Context，由 Application 在启动时初始化。
 */
public class Utils {
    private static Context sContext;

    public static void init(Context context) {
        // Stores the application context, not the one passed in, so an activity given here is
        // never kept.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static boolean isAppDebug() {
        // True when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return (sContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
