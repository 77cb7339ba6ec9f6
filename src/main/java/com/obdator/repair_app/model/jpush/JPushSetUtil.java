/*
 * Registers an alias with JPush and gives each call the next number from a process-wide counter
 * that starts at 1, used as the sequence.
 */
package com.obdator.repair_app.model.jpush;

import com.obdator.repair_app.app.App;

import cn.jpush.android.api.JPushInterface;

/**
 * 以登录 token 作为极光推送的别名。
 */
public class JPushSetUtil {
    private static int sequence = 1;

    public static void setAlias(String alias) {
        JPushInterface.setAlias(App.getInstance(), sequence++, alias);
    }
}
