/*
 * Watches for the system switching between light and dark and reports each switch as an in-process
 * broadcast through LocalBroadcastManager. Registration keeps one static listener. That listener
 * records the dark state when it is created and sends ACTION_SYSTEM_THEME_CHANGED with
 * EXTRA_IS_DARK_MODE only when a configuration change flips that state.
 */
package com.jalvaria.bt.User;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ThemeUtils {
    // 系统主题变化广播常量
    public static final String ACTION_SYSTEM_THEME_CHANGED = "com.example.action.SYSTEM_THEME_CHANGED";
    public static final String EXTRA_IS_DARK_MODE = "is_dark_mode";

    /**
     * Non-null means a listener exists; it keeps its context until
     * unregisterSystemThemeChangeListener clears the field.
     */
    private static ConfigurationChangeListener sConfigChangeListener;

    /**
     * 注册系统主题变化监听
     */
    public static void registerSystemThemeChangeListener(Context context) {
        // A second call is ignored while a listener exists. Below API 24 the listener is created
        // but never registered, yet the field is still set, so later calls do nothing either.
        if (sConfigChangeListener == null) {
            sConfigChangeListener = new ConfigurationChangeListener(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.registerComponentCallbacks(sConfigChangeListener);
            }
        }
    }

    /**
     * 注销系统主题变化监听
     */
    public static void unregisterSystemThemeChangeListener(Context context) {
        if (sConfigChangeListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The field is cleared even below API 24, where nothing was registered.
                context.unregisterComponentCallbacks(sConfigChangeListener);
            }
            sConfigChangeListener = null;
        }
    }

    /**
     * 系统主题变化监听器
     */
    private static class ConfigurationChangeListener implements ComponentCallbacks2 {
        private final Context mContext;
        private boolean mLastIsDarkMode;

        public ConfigurationChangeListener(Context context) {
            mContext = context;
            mLastIsDarkMode = isPureSystemDarkMode(context);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            boolean isDarkMode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            // Changes that keep the night bits, such as a rotation, are ignored. For example,
            // going from light to dark sends true once, and a second dark change sends nothing.
            if (isDarkMode != mLastIsDarkMode) {
                mLastIsDarkMode = isDarkMode;
                Log.d("TAG", "系统主题变化：" + (isDarkMode ? "深色" : "浅色"));
                sendSystemThemeChangedBroadcast(mContext, isDarkMode);
            }
        }

        @Override
        public void onTrimMemory(int level) {
        }

        @Override
        public void onLowMemory() {
        }
    }

    /**
     * 发送系统主题变化广播
     */
    private static void sendSystemThemeChangedBroadcast(Context context, boolean isDarkMode) {
        Intent intent = new Intent(ACTION_SYSTEM_THEME_CHANGED);
        intent.putExtra(EXTRA_IS_DARK_MODE, isDarkMode);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 判断当前配置是否为深色模式
     */
    public static boolean isPureSystemDarkMode(Context context) {
        // Reads the passed context's own configuration, unlike the method of the same name in
        // ThemeLanguageHelper, which reads another context.
        int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

}
