/*
 * Helpers for edge-to-edge windows: grow a title bar by the status bar inset, tell whether night
 * mode is on, set the status bar icon colour, and show the system bars.
 */
package com.jalvaria.bt.Util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * 状态栏与标题栏的设置
 */
public class SetSystemBar {

    // 标题栏加高状态栏的高度，使其内容不被状态栏遮挡（调用前先EdgeToEdge.enable）
    public static void setTitleBarSize(Activity activity, View titleBar) {
        // The original padding and height are captured once, so each inset pass adds to them and
        // not to a value that was already enlarged.
        final int paddingTop = titleBar.getPaddingTop();
        final int height = titleBar.getLayoutParams().height;
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            v.setPadding(v.getPaddingLeft(), paddingTop + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            // Only a fixed height grows, because MATCH_PARENT and WRAP_CONTENT are negative; for
            // example padding 8, height 56 and a 24 px status bar give padding 32 and height 80.
            if (height > 0) {
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = height + bars.top;
                v.setLayoutParams(params);
            }
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        // Asks for an inset pass now so the listener also runs if insets were already dispatched.
        ViewCompat.requestApplyInsets(titleBar);
    }

    // 是否为暗黑模式
    public static boolean isDarkTheme(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Compares only the night bits of uiMode, so an undefined mode counts as light.
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    // 状态栏图标为白色（深色背景）
    public static void setStatusBarIconsLight(Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(false);
    }

    // 状态栏图标为黑色（浅色背景）
    public static void setStatusBarIconsDark(Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(true);
    }

    // 显示系统栏
    public static void setSystemBarShow(Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .show(WindowInsetsCompat.Type.systemBars());
    }
}
