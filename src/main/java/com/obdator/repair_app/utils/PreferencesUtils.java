/*
 * Wraps two private SharedPreferences files. The typed getters and savers use the app file, while
 * getUserString() and saveUserString() use the user file. Each call looks up the file again
 * through the application. Saves use apply(), so later reads in this process see the value at once
 * while the disk write happens in the background.
 */
package com.obdator.repair_app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdator.repair_app.app.App;

/**
 * 应用设置存于 ObdaTor_Preferences.xml，用户资料存于 User_Preferences.xml。
 */
public class PreferencesUtils {
    private static final String APP_PREFERENCES = "ObdaTor_Preferences.xml";
    private static final String USER_PREFERENCES = "User_Preferences.xml";

    private static SharedPreferences app() {
        return App.getInstance().getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
    }

    private static SharedPreferences user() {
        return App.getInstance().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key returns null.
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return app().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        // Saving a null value through putString removes the key.
        app().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return app().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        app().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        // If a key was stored with another type, these getters throw ClassCastException.
        return app().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        app().edit().putInt(key, value).apply();
    }

    public static String getUserString(String key, String defValue) {
        return user().getString(key, defValue);
    }

    public static void saveUserString(String key, String value) {
        user().edit().putString(key, value).apply();
    }
}
