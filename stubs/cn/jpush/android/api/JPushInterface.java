package cn.jpush.android.api;

import android.content.Context;

// Stand-in for JPush's push service API (not served by any registry): records the alias set.
public class JPushInterface {
    private static String sAlias;

    /**
     * In this stub the alias is only kept in a static field, with context and sequence ignored;
     * JPush's setAlias registers it with the push service and reports the outcome asynchronously.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static String getAlias() {
        return sAlias;
    }
}
