package com.selsavex.xiao.tong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings ("isLogin", "name", "headPath" and the like), in one preferences file.
 */
public class RxSPTool {
    private static final String FILE_NAME = "config";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** false when never stored. */
    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** "" when never stored. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }
}
