/*
 * Downloads a file over HTTP with OkHttp into a fixed file in the app's internal files directory,
 * and reports progress, success or failure through a listener. getRemoteFirmware first checks
 * connectivity with isNetworkAvailable and deletes any earlier copy of the file. It then enqueues
 * the request, so the body is read on an OkHttp background thread. Every listener call is posted
 * through the shared main-looper Handler, so callbacks run on the UI thread in the order they were
 * posted. A null listener is accepted and simply receives nothing.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkFirmware {

    // 回调接口，用于返回下载结果
    public interface OnVersionResultListener {
        /**
         * Receives the file only after the whole body has been read to end of stream; it is posted
         * after the final progress of 100.
         */
        void onSuccess(File file);
        /**
         * Gets a readable reason: no connectivity, an old file that cannot be deleted, a transport
         * error, a non-2xx status, or an exception while writing.
         */
        void onFailure(String message);
        /**
         * The value rises from 1 to 100 when the length is known, or is -1 for each chunk when it
         * is not; 100 is posted once more before success.
         */
        void onProgress(int percent); // 下载进度回调

    }

    /**
     * Bound to the main looper when the class loads, so posts from the OkHttp thread land on the
     * UI thread; every download shares it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 检查网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        // A null context counts as offline rather than throwing.
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        // API 29 and later read transport types from the active network's capabilities; older
        // versions fall back to the NetworkInfo connected flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) return false;
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // Only Wi-Fi, cellular or Ethernet transports count; an active network with none of
            // these three returns false.
            return capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            );
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
    }

    // 下载文件到临时文件
    public static void getRemoteFirmware(Context context, String fileUrl, OnVersionResultListener listener) {
        // Even this early exit posts the failure instead of calling it directly, so the listener
        // always runs on the main thread.
        if (!isNetworkAvailable(context)) {
            // 在主线程回调
            if (listener != null) {
                mainHandler.post(() -> listener.onFailure("无网络连接"));
            }
            return;
        }

        // Every call writes the same file name, so a new download replaces the previous result; if
        // the old file cannot be deleted, no request is made.
        File tempFile = new File(context.getFilesDir(), "temp_apk.apk");
        if (tempFile.exists() && !tempFile.delete()) {
            if (listener != null) {
                mainHandler.post(() -> listener.onFailure("无法删除旧的临时文件"));
            }
            return;
        }

        // A new client is built for each call, and the request is enqueued, so this method returns
        // at once and all results arrive later.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(fileUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport-level failures such as DNS, connection or timeout errors end here,
                // with the exception message appended.
                if (listener != null) {
                    mainHandler.post(() -> listener.onFailure("下载失败：" + e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream fos = null;
                try {
                    // A non-2xx status stops here; the finally block still closes the body.
                    if (!response.isSuccessful()) {
                        if (listener != null) {
                            mainHandler.post(() -> listener.onFailure("请求失败，状态码：" + response.code()));
                        }
                        return;
                    }

                    // 获取文件总长度
                    long totalLength = response.body().contentLength();
                    long downloadedLength = 0;
                    int lastProgress = 0; // 记录上一次进度，避免重复触发

                    inputStream = response.body().byteStream();
                    fos = new FileOutputStream(tempFile);

                    byte[] buffer = new byte[4096];
                    int bytesRead;

                    // Reads in 4096-byte chunks until end of stream; when the server sends no
                    // length, contentLength is -1 and -1 is posted for every chunk instead of a
                    // percent.
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                        downloadedLength += bytesRead; // 累加已下载长度

                        // 计算并回调下载进度（只有百分比变化时才回调）
                        if (totalLength > 0) {
                            // Multiplying before dividing keeps the integer percent exact: with
                            // 10000 total bytes, reads of 4096, 4096 and 1808 give 40, 81 and 100.
                            int progress = (int) (downloadedLength * 100 / totalLength);
                            // Posts only when the whole percent rises, so many small reads within
                            // one percent cause a single callback.
                            if (progress > lastProgress) {
                                notifyProgress(listener, progress);
                                lastProgress = progress;
                            }
                        } else {
                            // 总长度未知时，回调不确定进度（-1 表示不确定）
                            notifyProgress(listener, -1);
                        }
                    }
                    fos.flush();

                    // 确保进度达到100%
                    notifyProgress(listener, 100);

                    if (listener != null) {
                        mainHandler.post(() -> listener.onSuccess(tempFile));
                    }
                } catch (Exception e) {
                    // Any exception while reading or writing, including a connection dropped
                    // mid-body, becomes a failure; the partly written file is left in place.
                    if (listener != null) {
                        mainHandler.post(() -> listener.onFailure("处理文件时出错：" + e.getMessage()));
                    }
                } finally {
                    // 统一释放资源
                    try {
                        // 关闭流并断开请求体
                        if (inputStream != null) {
                            // Close errors are only printed and never reach the listener.
                            inputStream.close();
                        }
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (response.body() != null) {
                        // Closing the body releases the connection to OkHttp, also on the non-2xx
                        // path where no stream was opened.
                        response.body().close(); // 确保 OkHttp 连接被释放
                    }
                }
            }
        });
    }

    // 进度通知工具方法
    private static void notifyProgress(OnVersionResultListener listener, int percent) {
        if (listener != null) {
            // Posted like every other callback, so progress values reach the main thread in read
            // order.
            mainHandler.post(() -> listener.onProgress(percent));
        }
    }
}
