/*
 * Reads version name and code from the package manager, for this app or for an APK file on disk,
 * and gives a fallback value instead of throwing.
 */
package com.jalvaria.bt.Util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 读取本应用及未安装APK的版本信息
 */
public class AppVersionHelper {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The long version code combines the major and minor parts, so it can exceed the int
            // range.
            return PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 返回 {versionName, versionCode}，解析失败返回null
    public static String[] getUninstalledApkVersion(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info == null) {
            return null;
        }
        // The code is turned into decimal text so that both values fit in one String array.
        return new String[]{info.versionName, String.valueOf(PackageInfoCompat.getLongVersionCode(info))};
    }
}
