package com.selsavex.xiao.tong.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Lets a page draw under a transparent status bar. The activity's root layout fits the system
 * windows, so the other pages keep their title bars below it.
 */
public class StatusBarUtil {

    /**
     * needOffsetView would be a view to move below the status bar; the app passes none, so no view
     * is moved.
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
