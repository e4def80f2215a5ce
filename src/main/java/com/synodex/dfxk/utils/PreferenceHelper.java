/*
 * Wraps one private SharedPreferences file with typed get and put calls, looking the file up by
 * name on every call.
 */
package com.synodex.dfxk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，所有调用（Activity 或 Application 的 Context）都落在同一个文件里
 */
public class PreferenceHelper {

    private static final String PREFS_NAME = "dfxk_preferences";

    private static SharedPreferences getPrefs(Context context) {
        // Within one process the same name gives the same SharedPreferences instance, whichever
        // Context asks.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }
}
