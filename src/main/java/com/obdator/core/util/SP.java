/*
 * Session values kept in a private SharedPreferences file named by NAME, which is opened through
 * Utils' application context on every call. Strings go through put, while canOpenDoor is written
 * directly as a boolean. Every write uses apply, so the value is visible at once and reaches disk
 * in the background. Only devSN has a getter here.
 */
package com.obdator.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 公共模块的会话数据（token、设备序列号等）。
 */
public class SP {
    private static final String NAME = "core_sp";

    private static SharedPreferences sp() {
        // Needs Utils.init to have run, which App.onCreate does; before that getContext returns
        // null and this call throws.
        return Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void setToken(String token) {
        put("token", token);
    }

    public static void setDevSN(String devSN) {
        put("devSN", devSN);
    }

    public static String getDevSN() {
        // An unset serial number reads as an empty string, not null.
        return sp().getString("devSN", "");
    }

    public static void setCanOpenDoor(boolean canOpenDoor) {
        sp().edit().putBoolean("canOpenDoor", canOpenDoor).apply();
    }

    public static void setUcUserId(String ucUserId) {
        put("ucUserId", ucUserId);
    }

    public static void setOrgCode(String orgCode) {
        put("orgCode", orgCode);
    }

    public static void setUserId(String userId) {
        put("userId", userId);
    }

    public static void setPartyName(String partyName) {
        put("partyName", partyName);
    }
}
