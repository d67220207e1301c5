/*
 * Keeps the app's theme and language choice in two static fields, saves both in the "AppSettings"
 * preferences, and pushes them into Android. The theme goes through AppCompat's default night
 * mode, and the language goes in by rewriting the Locale of a Resources object in place.
 * loadSettings reads both saved values and has to run before loadLangSettings or getLanguageId,
 * because both fail while currentLanguageCode is still null. syncFragmentConfiguration works
 * beside the night-mode setting: when the chosen theme disagrees with the context, it flips the
 * night bits of an Activity's Resources directly.
 */
package com.jalvaria.bt.User;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

public class ThemeLanguageHelper {

    // 当前主题：0=浅色，1=深色，2=跟随系统
    public static int currentThemeId;

    private static final String PREFS_NAME = "AppSettings";
    private static final String KEY_THEME = "theme";
    private static final String KEY_LANGUAGE_CODE = "language_code"; // 存储语言代码
    private static final String DEFAULT_LANGUAGE_CODE = "zh-CN"; // 默认中文
    /**
     * Null until loadSettings or saveLanguage runs, and holds the full code such as "zh-CN", not
     * only the language part the Locale gets.
     */
    public static String currentLanguageCode; // 当前语言代码


    // 语言代码转ID（用于选择器）
    public static int getLanguageId(String languageCode) {
        // A switch on a null string throws, so callers need currentLanguageCode set first; unknown
        // codes, including an empty one, fall back to 1, the same id as "zh-CN".
        switch (languageCode) {
            case "zh-CN": return 1;
            case "en": return 2;
            case "ja": return 3;
            default: return 1;
        }
    }

    /**
     * 更新资源的 Locale 到 Context
     * @param languageCode   语言代码：zh-CN=简体中文，en=English
     * @param context        Context
     */
    public static void updateResourcesLocale(String languageCode, Context context) {
        // Only the part before the first '-' is used: "zh-CN" becomes Locale("zh") with the region
        // dropped, while "en" stays "en". A null code throws here.
        String[] cutLanguage = languageCode.split("-");

        Locale locale = new Locale(cutLanguage[0]);
        // Also changes the JVM default Locale, which getCurrentLanguageCode reads back to decide
        // whether loadLangSettings must re-apply.
        Locale.setDefault(locale);

        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration config = new android.content.res.Configuration(resources.getConfiguration());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            config.setLocale(locale);

            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);

            Context wrappedContext = context.createConfigurationContext(config);
            // Writes the new locale into the given context's Resources in place, so strings
            // fetched from it afterwards come in the new language.
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } else {
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    /**
     * 读取保存的语言代码（默认 zh-CN）
     */
    private static String getSavedLanguageCode(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_LANGUAGE_CODE, DEFAULT_LANGUAGE_CODE);
    }

    // 保存语言（传入语言代码）
    public static void saveLanguage(String languageCode, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_LANGUAGE_CODE, languageCode);
        // apply() writes to disk asynchronously, so the static field set next is what the rest of
        // the app sees at once.
        editor.apply();
        currentLanguageCode = languageCode;
        // 立即应用语言变更
        updateResourcesLocale(languageCode, context);
    }

    // 保存主题
    private static void saveTheme(int themeId, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_THEME, themeId);
        editor.apply();
    }

    // 应用主题
    public static void applyTheme(int themeId, Context context) {
        // The field and the saved value change for any id, but only 0, 1 and 2 set a night mode;
        // any other id leaves AppCompat's mode as it was.
        currentThemeId = themeId;
        saveTheme(themeId, context);

        switch (themeId) {
            case 0: // 浅色
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1: // 深色
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2: // 跟随系统
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    // 加载保存的设置
    public static void loadSettings(Context context) {

        // Locale first, then theme; when no theme was saved yet, 2 (follow system) is used, and
        // applyTheme saves it back.
        updateResourcesLocale(getSavedLanguageCode(context), context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        currentThemeId = prefs.getInt(KEY_THEME, 2);
        currentLanguageCode = prefs.getString(KEY_LANGUAGE_CODE, DEFAULT_LANGUAGE_CODE);

        applyTheme(currentThemeId, context);
    }

    // 当前默认 Locale 的语言
    public static String getCurrentLanguageCode() {
        return Locale.getDefault().getLanguage();
    }
    public static void loadLangSettings(Context context) {
        // Compares the bare language of the default Locale with the full stored code. For "en" the
        // update is skipped once it has been applied, but for "zh-CN" the default reads "zh",
        // which is never equal, so the locale is re-applied on every call.
        if(!getCurrentLanguageCode().equals(currentLanguageCode)) {
            updateResourcesLocale(currentLanguageCode, context);
        }
    }


    // 主题判定逻辑
    public static boolean isPureSystemDarkMode(Context context) {
        try {
            // From API 24 this uses the app's device-protected storage context, otherwise the
            // framework "android" package context; only the night bits of its uiMode are read.
            Context systemContext = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    context.createDeviceProtectedStorageContext() : context.getApplicationContext().createPackageContext("android", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            int uiMode = systemContext.getResources().getConfiguration().uiMode;
            return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            e.printStackTrace();
            return getFallbackSystemDarkMode(context);
        }
    }

    private static boolean getFallbackSystemDarkMode(Context context) {
        // As a side effect, this switches the app-wide night mode to follow the system, replacing
        // whatever applyTheme chose. It then blocks the calling thread for 50 ms before reading
        // the application context's uiMode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        int uiMode = context.getApplicationContext().getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }


    /**
     * 纯代码将Fragment配置同步到选定主题,不会重建Fragment
     *
     * @param fragment   当前 Activity
     * @param context    上下文 Context
     * @param selectedId 选定的主题（0=浅色，1=深色，2=跟随系统）
     */
    public static void syncFragmentConfiguration(Activity fragment, Context context, int selectedId) {
        // 计算目标模式是否为深色
        boolean targetDark;
        // Example: selectedId 1 on a light context gives targetDark true and currentDark false, so
        // the code goes on to set UI_MODE_NIGHT_YES; selectedId 0 on the same context returns
        // early. Ids other than 0 to 2 count as light.
        switch (selectedId) {
            case 0:
                targetDark = false;
                break;
            case 1:
                targetDark = true;
                break;
            case 2:
                targetDark = isPureSystemDarkMode(context);
                break;
            default:
                targetDark = false;
                break;
        }

        // 获取当前 Fragment 的实际深色状态
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean currentDark = (currentNightMode == Configuration.UI_MODE_NIGHT_YES);

        // 若无需切换，直接返回
        if (targetDark == currentDark) {
            return;
        }

        // 获取 Activity 的 Resources
        Resources resources = fragment.getResources();
        // A copy of the Activity's configuration. The mask clears only the night bits, so the UI
        // mode type bits are kept; an id other than 0 to 2 leaves uiMode as copied.
        Configuration config = new Configuration(resources.getConfiguration());

        // 设置目标配置
        switch (selectedId) {
            case 2:
                // For id 2 the night bit comes from targetDark, the system's own dark state.
                config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                        | (targetDark ?
                        Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
                break;
            case 0:
                config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
                break;
            case 1:
                config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
                break;
            default:
                break;
        }

        // 更新 Resources 的 Configuration
        // API 24+ 使用 createConfigurationContext 创建新的 Context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
             Context configurationContext = fragment.createConfigurationContext(config);
        } else {
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }

        // 更新 Resources 的 Configuration（确保兼容性）
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        Log.d("TAG", "切换后主题："+((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));
    }


}
