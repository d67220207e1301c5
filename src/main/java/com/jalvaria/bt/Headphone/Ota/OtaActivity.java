/*
 * Checks a connected headset's firmware version against a remote JSON description and, when the
 * remote one is newer, downloads the image and hands it to an OTA manager for flashing. onCreate
 * starts an asynchronous OkHttp request whose callbacks fill remoteVersionCode, remoteVersionName
 * and downloadUrl and then set delay. A main-thread Runnable polls delay every 50 ms before
 * choosing the up-to-date or the update layout. The upgrade button downloads through
 * NetworkFirmware, reads the file into firmwareData, creates a manager from the device number and
 * starts the upgrade, reporting progress in an OtaUpgradeDialog. A second Runnable checks the
 * Bluetooth connection every 100 ms and closes the screen when it is gone, and onDestroy releases
 * the manager and empties the handler queue.
 */
package com.jalvaria.bt.Headphone.Ota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.NetworkFirmware;
import com.jalvaria.bt.Util.SaveDevices;
import com.jalvaria.bt.Util.SetSystemBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields hold what the network callback writes so that the main-thread poller and the upgrade
 * click handler can read it later.
 */
public class OtaActivity extends AppCompatActivity {
    // 当前实现的实例
    private static OtaAbstract otaManager;
    /**
     * Set from the JSON versionCode (-1 when the key is missing) or to 0 on a network failure; on
     * a bad status or unparsable body it keeps the int default of 0. It is compared with
     * SpiAbstract.r_BlVersion to decide whether an update is offered.
     */
    private int remoteVersionCode;
    private String remoteVersionName;
    private String downloadUrl;
    /**
     * Created afresh on each upgrade click; every callback and onDestroy check it for null and
     * isShowing before dismissing.
     */
    private OtaUpgradeDialog OtaupgradeDialog;
    /**
     * Filled by loadFirmwareData from the downloaded file and passed whole to startOtaUpgrade.
     */
    private byte[] firmwareData;
    /**
     * Number of the saved device entry for the connected address; it selects the OTA manager
     * implementation and marks the M3 case in the disconnect watcher.
     */
    private int number;
    /**
     * Becomes true once the version request has ended, whether it succeeded or failed; the 50 ms
     * poller waits on it before touching the layout.
     */
    private boolean delay = false;
    /**
     * Shared by the version poller and the disconnect watcher, so clearing its queue in onDestroy
     * stops both.
     */
    private Handler handler;
    /**
     * The disconnect watcher, kept in a field so onDestroy can remove it by reference.
     */
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores 1 in the helper's CurrActivity, guarded against a null helper.
        if (MainActivity.blHelper != null) MainActivity.blHelper.CurrActivity = 1;
        ThemeLanguageHelper.loadLangSettings(this);

        EdgeToEdge.enable(this);
        setContentView(R.layout.ota_activity);

        ConstraintLayout titleBar = findViewById(R.id.Ota_titleBar);
        // 动态设置标题栏的高度
        SetSystemBar.setTitleBarSize(this, titleBar);

        ImageButton Return = (ImageButton) findViewById(R.id.OtaReturn);
        Return.setOnClickListener(v -> finish());
        // 检查蓝牙连接状态
        if (MainActivity.blHelper == null || MainActivity.blHelper.connectedDevice == null) {
            // Without a connection there is no address to look up the saved device or its version
            // URL, so the rest of setup is skipped.
            finish(); // 如果未连接则直接退出
            return;
        }
        // Looks up the stored entry by the connected address; its number and version URL drive
        // everything below.
        DevicesItem connectedDevice = SaveDevices.GetConnectedDeviceItem(this,MainActivity.blHelper.connectedDevice.getAddress());
        number = connectedDevice.getNumber();
        Log.d("TAG", "获取到颜色");
        // 初始化信号量
        delay = false;
        // The callbacks hold the activity only weakly, so a closed screen is not kept alive by a
        // pending request and its toasts are simply skipped once the reference is cleared.
        WeakReference<Context> contextRef = new WeakReference<>(OtaActivity.this);

        // The version-description URL is chosen by the device entry's number.
        String Url = connectedDevice.GetJsonUrlByNumber();

        // 网络请求标准化配置
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder().url(Url).build();
        // enqueue runs the call on OkHttp worker threads, so the callbacks below never touch views
        // directly and post toasts through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 0 sends the poller into the up-to-date branch whenever r_BlVersion is 0 or more.
                remoteVersionCode = 0; // 失败时重置版本号
                delay = true;
                Context context = contextRef.get();
                if (context != null) {
                    ((Activity) context).runOnUiThread(() ->
                            Toast.makeText(context, "网络连接失败，请检查网络", Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                // If the activity has been collected, the body is not read and the fields keep
                // their values; the finally block still releases the poller.
                Context context = contextRef.get();
                if (context != null) {
                    if (response.isSuccessful()) {
                        String responseData = response.body().string();
                        if (responseData != null && !responseData.isEmpty()) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseData);
                                // Missing keys fall back to an empty name and URL and a
                                // versionCode of -1, which is not treated as newer while
                                // r_BlVersion is -1 or more.
                                remoteVersionName = jsonObject.optString("versionName", "");
                                remoteVersionCode = jsonObject.optInt("versionCode", -1);
                                downloadUrl = jsonObject.optString("downloadUrl", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ((Activity) context).runOnUiThread(() ->
                                        Toast.makeText(context, "版本信息解析失败", Toast.LENGTH_SHORT).show());
                            }
                        } else {
                            ((Activity) context).runOnUiThread(() ->
                                    Toast.makeText(context, "获取版本信息失败", Toast.LENGTH_SHORT).show());
                        }
                    } else {
                        ((Activity) context).runOnUiThread(() ->
                                Toast.makeText(context, "请求失败，状态码：" + response.code(), Toast.LENGTH_SHORT).show());
                    }
                }
                } finally {
                    // In finally so the poller is released on every path through onResponse,
                    // including an IOException thrown while reading the body.
                    delay = true;
                }
            }

        });

        Log.d("TAG", "网络请求中");
        // These views are captured by the poller and upgrade lambdas below, so they are looked up
        // once here.
        ImageView ivOtaStaImage = findViewById(R.id.iv_OtaStaImage);
        TextView BlVersionSta = findViewById(R.id.BlVersionSta);
        TextView BlVersionCurr = findViewById(R.id.BlVersionCurr);
        TextView OtaName = findViewById(R.id.Ota_Name);
        TextView OtaAddr = findViewById(R.id.Ota_Addr);
        if(MainActivity.blHelper.connectedDevice != null){
            OtaName.setText(MainActivity.blHelper.connectedDevice.getName());
            OtaAddr.setText(MainActivity.blHelper.connectedDevice.getAddress());
        }
        LinearLayout OtaPrecautions = findViewById(R.id.Ota_Precautions);
        Button upgradeButton;
        upgradeButton = findViewById(R.id.upgrade_button);

        // 初始化 Handler
        handler = new Handler();
        // The page is filled in once the version request has ended (delay), checked every 50 ms
        // so that the screen is not held up meanwhile.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Until the request ends the poller reposts itself and returns, leaving the layout
                // as inflated.
                if (!delay) {
                    handler.postDelayed(this, 50);
                    return;
                }
                // Equal or lower remote code counts as current: with remote 10 and local 10 the OK
                // image shows and the button is hidden; with remote 12 and local 10 the update
                // branch shows "new version" plus 12.
                if (remoteVersionCode <= SpiAbstract.r_BlVersion){
                    ivOtaStaImage.setImageResource(R.drawable.ota_ok);
                    BlVersionSta.setText(getResources().getString(R.string.LatestVersion));

                    BlVersionCurr.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                    // Hiding the precautions and the button means no click listener is ever needed
                    // in this branch.
                    OtaPrecautions.setVisibility(View.GONE);
                    upgradeButton.setVisibility(View.GONE);
                }else {
                    ivOtaStaImage.setImageResource(R.drawable.ota_update);
                    BlVersionSta.setText(getResources().getString(R.string.DiscoverNewVersion) + remoteVersionCode);
                    BlVersionCurr.setText(getResources().getString(R.string.CurrentVersion) + SpiAbstract.r_BlVersion);
                    // The listener is attached only in the update branch, using downloadUrl and
                    // number as they stood when the request finished.
                    upgradeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog starts in the download phase at 0 percent and is reused
                            // for the upgrade phase after the file arrives.
                            OtaupgradeDialog = new OtaUpgradeDialog(OtaActivity.this);
                            OtaupgradeDialog.show();
                            OtaupgradeDialog.setTitleText(getResources().getString(R.string.Downloading));
                            OtaupgradeDialog.setSubtitleText(String.format(getResources().getString(R.string.CurrentProgress), 0));
                            // 2. 下载固件
                            NetworkFirmware.getRemoteFirmware(OtaActivity.this, downloadUrl, new NetworkFirmware.OnVersionResultListener() {
                                @Override
                                public void onSuccess(File firmwareFile) {
                                    // The whole success path runs on the main thread because it
                                    // updates the dialog, shows toasts and creates the manager.
                                    runOnUiThread(() -> {
                                        // A missing or zero-length file goes to the else branch,
                                        // which shows DownloadFailed and closes the dialog.
                                        if (firmwareFile.exists() && firmwareFile.length() > 0) {
                                            // 3. 初始化并开始升级流程
                                            OtaupgradeDialog.setTitleText(OtaActivity.this.getResources().getString(R.string.Upgrading));
                                            OtaupgradeDialog.setSubtitleText(String.format(getResources().getString(R.string.CurrentProgress), 0));

                                            // Must run before the manager is created so
                                            // firmwareData is ready for the checks further down.
                                            loadFirmwareData(firmwareFile);
                                            // 初始化OTA管理器
                                            otaManager = OtaManagerFactory.createOtaManager(OtaActivity.this, number);
                                            // The manager kind comes from number and is kept in
                                            // the static otaManager so onDestroy can release it;
                                            // the connection is opened by the connected device's
                                            // address.
                                            otaManager.connectToDevice(MainActivity.blHelper.connectedDevice.getAddress());
                                            // Every callback below updates views, so each one hops
                                            // to the main thread with runOnUiThread.
                                            otaManager.setCallback(new OtaManager.OtaCallback() {
                                                @Override
                                                public void onProgressUpdated(int progress) {
                                                    // 更新UI进度条（必须在主线程）
                                                    runOnUiThread(() -> {
                                                        OtaupgradeDialog.setTitleText(getResources().getString(R.string.Upgrading));
                                                        OtaupgradeDialog.setSubtitleText(String.format(getResources().getString(R.string.CurrentProgress), progress));
                                                    });
                                                }

                                                @Override
                                                public void onUpgradeCompleted() {
                                                    runOnUiThread(() -> {
                                                        Toast.makeText(OtaActivity.this,
                                                                getResources().getString(R.string.UpgradeCompleted),
                                                                Toast.LENGTH_SHORT).show();
                                                        if (OtaupgradeDialog != null && OtaupgradeDialog.isShowing()) {
                                                            OtaupgradeDialog.dismiss();
                                                        }
                                                        // After success the button shows the restarting text
                                                        // and is disabled, so the same upgrade cannot be
                                                        // started twice from this screen.
                                                        upgradeButton.setText(getResources().getString(R.string.Restarting));
                                                        upgradeButton.setEnabled(false);
                                                    });
                                                }

                                                @Override
                                                public void onUpgradeFailed(String reason) {
                                                    runOnUiThread(() -> {
                                                        Toast.makeText(OtaActivity.this,
                                                                getResources().getString(R.string.UpgradeFailedReason) + reason,
                                                                Toast.LENGTH_SHORT).show();
                                                        if (OtaupgradeDialog != null && OtaupgradeDialog.isShowing()) {
                                                            OtaupgradeDialog.dismiss();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onError(String errorMessage) {
                                                    runOnUiThread(() -> {
                                                        Toast.makeText(OtaActivity.this,
                                                                getResources().getString(R.string.Error) + errorMessage,
                                                                Toast.LENGTH_SHORT).show();
                                                        if (OtaupgradeDialog != null && OtaupgradeDialog.isShowing()) {
                                                            OtaupgradeDialog.dismiss();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onStateChanged(int newState) {
                                                }
                                            });

                                            // 确保在连接建立后再开始升级
                                            if (otaManager.receivingThread != null && otaManager.receivingThread.isAlive()) {
                                                // Reached only when the manager's receivingThread
                                                // exists and is alive at this point; otherwise no
                                                // upgrade is started from here. An empty buffer from
                                                // loadFirmwareData stops here with a FirmwareIsEmpty
                                                // toast.
                                                if (firmwareData == null || firmwareData.length == 0) {
                                                    Toast.makeText(OtaActivity.this,
                                                            getResources().getString(R.string.FirmwareIsEmpty),
                                                            Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                //OTA升级前检查 是否TWS一起连接 和 是否在仓外
                                                boolean IsTwsConnAndOutCase = SpiAbstract.IsTwsConnAndOutCase(OtaActivity.this);
                                                //拦截升级动作
                                                if(!IsTwsConnAndOutCase){
                                                    // A false result from
                                                    // SpiAbstract.IsTwsConnAndOutCase returns here, so
                                                    // startOtaUpgrade is reached only when that check
                                                    // passes.
                                                    return;
                                                }
                                                // 调用OTA管理器进行升级
                                                otaManager.startOtaUpgrade(firmwareData);
                                            }

                                        } else {
                                            Toast.makeText(OtaActivity.this,
                                                    getResources().getString(R.string.DownloadFailed),
                                                    Toast.LENGTH_SHORT).show();
                                            if (OtaupgradeDialog != null && OtaupgradeDialog.isShowing()) {
                                                OtaupgradeDialog.dismiss();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String errorMsg) {
                                    // A download failure is reported by a generic DownloadFailed
                                    // toast; errorMsg is not shown.
                                    runOnUiThread(() -> {
                                        Toast.makeText(OtaActivity.this,
                                                getResources().getString(R.string.DownloadFailed),
                                                Toast.LENGTH_SHORT).show();
                                        if (OtaupgradeDialog != null && OtaupgradeDialog.isShowing()) {
                                            OtaupgradeDialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress) {
                                    runOnUiThread(() -> {
                                        // Download progress reuses the same subtitle format as the
                                        // upgrade phase while the title still reads Downloading.
                                        OtaupgradeDialog.setSubtitleText(String.format(getResources().getString(R.string.CurrentProgress), progress));
                                    });
                                }
                            });
                        }
                    });
                }
            }
        });

        // 定义 Runnable
        runnable = new Runnable() {
            // Disconnect watcher: on a lost connection it resets r_ObtainedCom to 0 and closes the
            // screen.
            @Override
            public void run() {
                // 执行检查操作
                if (MainActivity.blHelper.connectedDevice == null) {
                    // 蓝牙断开后
                    SpiAbstract.r_ObtainedCom = 0;
                    // For the M3 number, MainActivity's shared blUpdateDialog is also dismissed
                    // and set to null so it does not outlive this screen.
                    if(number ==DevicesItem.M3_Num){
                        if(MainActivity.blUpdateDialog != null){
                            MainActivity.blUpdateDialog.dismiss();
                            MainActivity.blUpdateDialog = null;
                        }
                    }
                    // finish does not stop this Runnable; it keeps reposting every 100 ms until
                    // onDestroy removes it.
                    finish();
                }

                // 继续执行定时任务
                handler.postDelayed(this, 100); // 100毫秒间隔
            }
        };

        // 开始定时任务
        handler.post(runnable);
    }

    /**
     * Reads the downloaded firmware file into firmwareData for the upgrade call.
     */
    private void loadFirmwareData(File firmwareFile) {
        try {
            InputStream is = new FileInputStream(firmwareFile);
            // The buffer is sized by available() and filled by one read call; an IOException only
            // prints a stack trace, and the length check before startOtaUpgrade is what stops an
            // empty buffer.
            firmwareData = new byte[is.available()];
            is.read(firmwareData);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Tears down in reverse of setup: dialog, OTA manager, then both polling Runnables.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭对话框（如果正在显示）
        if (OtaupgradeDialog != null && OtaupgradeDialog.isShowing()) {
            OtaupgradeDialog.dismiss();
        }
        // 释放OTA资源
        if (otaManager != null) {
            // The manager is static, so it is released and set to null here so that the next
            // screen creates its own through the factory.
            otaManager.release();
            otaManager = null;
        }
        // 停止 Handler 定时任务
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            // Passing null removes every queued callback, including the anonymous version poller
            // that has no field to remove it by reference.
            handler.removeCallbacksAndMessages(null); // 确保所有队列中的任务被移除
        }
        // 清理引用
        handler = null;
        // Clearing both fields after the queue is emptied leaves no handler or watcher referenced
        // by the finished activity.
        runnable = null;
    }
}
