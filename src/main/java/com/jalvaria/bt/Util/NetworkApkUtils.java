/*
 * Checks connectivity, downloads a fixed remote APK into the app's files directory with OkHttp,
 * reads its version name and code through AppVersionHelper, and then deletes the file. The
 * download and parsing run on OkHttp's callback thread. Every result, error and progress value is
 * posted to the main looper through one shared Handler before it reaches the listener. Every call
 * uses the same temp file name, so overlapping calls write to and delete one shared file.
 */
package com.jalvaria.bt.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkApkUtils {
    // 目标APK下载地址
    private static final String APK_URL = "https://vendor.example/files/app/android/app-v1.07.apk";
    // 主线程Handler，用于更新UI
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 版本信息回调接口
     */
    public interface OnVersionResultListener {
        /**
         * Percentages only rise while the size is known. The value is -1 for each chunk when the
         * length is unknown, and a final 100 is always sent, which can repeat the last value.
         */
        void onProgress(int percent);
        void onSuccess(String versionName, String versionCode);
        void onFailure(String errorMsg);
    }

    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as offline, so getRemoteApkVersion reports failure before it
        // reaches getFilesDir.
        if (context == null)
            return false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null)
                return false;

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // Only the Wi-Fi, cellular and Ethernet transports count; an active network with only
            // some other transport reports false.
            return capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        } else {
            // Below Q the older NetworkInfo API is used, and its connected state alone decides the
            // result.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
    }

    /**
     * 核心方法：下载APK并获取版本信息
     */
    public static void getRemoteApkVersion(Context context, OnVersionResultListener listener) {
        // 1. 检查网络
        if (!isNetworkAvailable(context)) {
            if (listener != null) {
                // Listener calls are posted to the main looper, so they run on the UI thread
                // whichever thread made this call.
                mainHandler.post(() -> listener.onFailure("无网络连接"));
            }
            return;
        }

        // 2. 临时文件路径（应用私有目录，无需存储权限）
        File tempApkFile = new File(context.getFilesDir(), "temp_apk.apk");
        // 若已存在旧文件，先删除
        if (tempApkFile.exists() && !tempApkFile.delete()) {
            // If a leftover file cannot be removed, the call stops before any request is made.
            if (listener != null) {
                mainHandler.post(() -> listener.onFailure("无法删除旧的临时文件"));
            }
            return;
        }

        // 3. 配置OkHttp请求
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(APK_URL)
                .build();

        // 4. 异步下载文件
        client.newCall(request).enqueue(new Callback() {
            // OkHttp calls this off the main thread on connection errors, timeouts or
            // cancellation; only the exception message is forwarded.
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onFailure("下载失败：" + e.getMessage()));
                }
            }

            // This runs on a background thread, so the blocking read loop and the APK parsing are
            // done here rather than on the UI thread.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    // Any status outside 200–299 returns early, but the finally block still closes
                    // the body and removes any temp file.
                    if (!response.isSuccessful()) {
                        if (listener != null) {
                            mainHandler.post(() -> listener.onFailure("请求失败，状态码：" + response.code()));
                        }
                        return;
                    }

                    // 获取文件总大小用于进度计算
                    long fileSize = response.body().contentLength();
                    // contentLength is -1 when the server gives no length, which selects the
                    // indeterminate branch in the loop.
                    inputStream = response.body().byteStream();
                    outputStream = new FileOutputStream(tempApkFile);
                    byte[] buffer = new byte[4096];
                    int read;
                    long total = 0;
                    int lastPercent = 0; // 记录上次百分比，避免重复更新

                    // 读取并写入文件，同时计算进度
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                        total += read;
                        // 计算并通知进度
                        if (fileSize > 0) {
                            // The product is computed in long to avoid overflow. Example: fileSize
                            // 10000 with reads of 4096, 4096 and 1808 gives percents 40, 81 and
                            // 100, and each one is posted because it rises.
                            int currentPercent = (int) ((total * 100) / fileSize);
                            // 每1%更新一次进度，避免过于频繁
                            if (currentPercent > lastPercent) {
                                notifyProgress(listener, currentPercent);
                                lastPercent = currentPercent;
                            }
                        } else {
                            // 无法获取文件大小，显示不确定进度
                            notifyProgress(listener, -1);
                        }
                    }
                    outputStream.flush();

                    // 确保最终进度为100%
                    notifyProgress(listener, 100);

                    // 5. 解析APK版本
                    if (tempApkFile.exists() && tempApkFile.length() > 0) {
                        // The helper parses the file from its path. Index 0 goes out as the
                        // version name and index 1 as the version code, and a null or shorter
                        // result counts as a failure.
                        String[] version = AppVersionHelper.getUninstalledApkVersion(context, tempApkFile.getAbsolutePath());
                        if (version != null && version.length >= 2) {
                            if (listener != null) {
                                mainHandler.post(() -> listener.onSuccess(version[0], version[1]));
                            }
                        } else {
                            if (listener != null) {
                                mainHandler.post(() -> listener.onFailure("解析版本信息失败"));
                            }
                        }
                    } else {
                        if (listener != null) {
                            mainHandler.post(() -> listener.onFailure("下载的文件为空"));
                        }
                    }

                } catch (Exception e) {
                    // Any exception from reading, writing or parsing, including a null body, ends
                    // up here and is reported with its message.
                    if (listener != null) {
                        mainHandler.post(() -> listener.onFailure("处理文件时出错：" + e.getMessage()));
                    }
                } finally {
                    // 关闭流资源
                    try {
                        // Streams are closed whether the download succeeded, failed or returned
                        // early.
                        if (inputStream != null) inputStream.close();
                        if (outputStream != null) outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // 删除临时文件
                    if (tempApkFile.exists()) {
                        // The temp file is removed in every outcome, so only the version strings
                        // survive the call; a failed delete is only logged.
                        if (!tempApkFile.delete()) {
                            Log.e("NetworkApkUtils", "删除临时文件失败，路径：" + tempApkFile.getAbsolutePath());
                        }
                    }
                    // Closing the body releases the response's connection resources back to
                    // OkHttp.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    /**
     * 通知进度更新
     */
    private static void notifyProgress(OnVersionResultListener listener, int percent) {
        if (listener == null) return;
        // Each update is its own posted message, so progress values reach the listener in the
        // order they were sent.
        mainHandler.post(() -> listener.onProgress(percent));
    }
}
