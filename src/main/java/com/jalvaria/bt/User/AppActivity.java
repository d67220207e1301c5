/*
 * Runs the about screen: it shows the installed version, checks for updates, and opens the
 * privacy, user agreement, collected-data and shared-data screens. All wiring happens in onCreate.
 * Each tap on the update entry builds an OkHttp client and fetches JSON from the update server on
 * a background thread. Every toast or dialog is then posted back to the UI thread. The callbacks
 * reach the activity only through a WeakReference and stop once it is gone. They compare the
 * server's versionCode with the version name and code read once in onCreate.
 */
package com.jalvaria.bt.User;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.AppVersionHelper;
import com.jalvaria.bt.Util.SetSystemBar;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Writes 6 into the CurrActivity field of MainActivity.blHelper before any other setup,
        // for other code that reads that field.
        MainActivity.blHelper.CurrActivity = 6;
        // Runs before setContentView, so the language setting is loaded before the layout is
        // inflated.
        ThemeLanguageHelper.loadLangSettings(this); // 加载语言设置
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_app);

        ConstraintLayout constraintLayout = findViewById(R.id.AppInfo_titleBar);
        SetSystemBar.setTitleBarSize(this, constraintLayout);

        //标题栏返回键
        ImageButton btn_return = findViewById(R.id.AppInfoReturn);
        btn_return.setOnClickListener(view -> finish());

        //获取软件当前版本
        final String currentVersionName = AppVersionHelper.getVersionName(this);
        // Both values are final so that the click listener and the network callbacks below can
        // capture them.
        final long currentVersionCode = AppVersionHelper.getVersionCode(this);

        //更新当前软件版本
        TextView CurrentVersion = findViewById(R.id.App_CurrentVersion);
        // The label is followed by name, a dot and code; for example, name "1.2" and code 15 give
        // "1.2.15" after the label.
        CurrentVersion.setText(getResources().getString(R.string.CurrentVersion) + currentVersionName + "." + currentVersionCode);

        //检查软件更新
        TextView CheckUpdate = findViewById(R.id.App_CheckUpdate);
        CheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A weak reference lets the activity be collected while the request is in flight;
                // each callback reads it and drops the result if it is null.
                final WeakReference<Context> contextRef = new WeakReference<>(AppActivity.this);

                // A new client is built on every tap with 10-second connect and read timeouts, so
                // a slow server ends in onFailure rather than waiting indefinitely.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();

                // The base address comes from the JVM system property
                // com.jalvaria.bt.updateServer, with a built-in default when it is unset, and the
                // fixed path is appended to it.
                final String url = System.getProperty("com.jalvaria.bt.updateServer", "https://updates.example") + "/app/android/app-prod.php";
                Log.d("AppVersion","当前是正式版，关闭调试模式");

                Request getVersion = new Request.Builder().url(url).build();
                Call call4Version = client.newCall(getVersion);

                // enqueue returns at once and runs the callbacks on an OkHttp worker thread, which
                // is why every toast and dialog below goes through runOnUiThread.
                call4Version.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // 检查弱引用是否还有效
                        Context context = contextRef.get();
                        // Connection errors and timeouts arrive here; if the activity has already
                        // been collected, no message is shown.
                        if (context != null) {
                            ((Activity) context).runOnUiThread(() ->
                                    Toast.makeText(context, getResources().getString(R.string.NetworkFailed), Toast.LENGTH_SHORT).show()
                            );
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // 检查弱引用是否还有效
                        Context context = contextRef.get();
                        if (context == null) {
                            return;
                        }
                        // Any non-2xx status shows the RequestFailed text with the numeric code
                        // appended; a 404 reply, for example, shows the label followed by 404.
                        if(!response.isSuccessful()){
                            ((Activity) context).runOnUiThread(() ->
                                    Toast.makeText(context, getResources().getString(R.string.RequestFailed) + response.code(), Toast.LENGTH_SHORT).show()
                            );
                            return;
                        }
                        // 获取响应内容
                        String appInfoJson = response.body().string();

                        // An empty body gets its own message instead of reaching the JSON parser,
                        // where it would fail as malformed.
                        if(appInfoJson == null || appInfoJson.isEmpty()) {
                            ((Activity) context).runOnUiThread(() ->
                                    Toast.makeText(context, getResources().getString(R.string.FailedGetInfo), Toast.LENGTH_SHORT).show()
                            );
                            return;
                        }

                        try {
                            JSONObject appInfo = new JSONObject(appInfoJson);
                            // 获取版本名称和版本号
                            String newVersionName = appInfo.optString("versionName", "");
                            // A missing or non-numeric versionCode reads as -1, and a missing name
                            // or URL reads as "". The int is widened to long when compared with
                            // the installed code. With 15 installed, a server value of 16 opens
                            // the update dialog, while 15 or -1 shows the latest-version toast.
                            final int newVersionCode = appInfo.optInt("versionCode", -1);
                            final String downloadUrl = appInfo.optString("downloadUrl", "");

                            // 比较版本号
                            if (newVersionCode > currentVersionCode) {
                                ((Activity) context).runOnUiThread(() -> {
                                    // The activity may have finished while the request ran, and a
                                    // dialog shown on a finishing or destroyed activity fails for
                                    // lack of a valid window, so the prompt is dropped.
                                    if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                                        return;
                                    }
                                    // Both strings use the same name.code form as the version
                                    // label and fill the two placeholders of IsUpdateNow in that
                                    // order, current first.
                                    String curVersion = currentVersionName + "." + String.valueOf(currentVersionCode);
                                    String newVersion = newVersionName + "." + String.valueOf(newVersionCode);
                                    // 提示用户更新
                                    new AlertDialog.Builder(context)
                                            .setTitle(getResources().getString(R.string.DiscoverVersion))
                                            .setMessage(String.format(getResources().getString(R.string.IsUpdateNow), curVersion, newVersion))
                                            .setPositiveButton(getResources().getString(R.string.DownloadUpdate), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // An empty downloadUrl ends in the FailedAddress
                                                    // toast instead of an intent with no usable address.
                                                    if (!TextUtils.isEmpty(downloadUrl)) {// 打开下载链接
                                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                                        intent.setData(Uri.parse(downloadUrl));
                                                        // 检查是否有应用可以处理打开链接的Intent
                                                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                                                            // When resolveActivity returns null, no app can view
                                                            // the address and startActivity would throw
                                                            // ActivityNotFoundException, so the FailedLink toast
                                                            // is shown instead.
                                                            context.startActivity(intent);
                                                        } else {
                                                            Toast.makeText(context, getResources().getString(R.string.FailedLink), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } else {
                                                        Toast.makeText(context, getResources().getString(R.string.FailedAddress), Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            })
                                            .setNegativeButton(getResources().getString(R.string.UpdateLater), null)
                                            .show();
                                });
                            } else {
                                ((Activity) context).runOnUiThread(() ->
                                        Toast.makeText(context, getResources().getString(R.string.LatestVersion), Toast.LENGTH_SHORT).show()
                                );
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is logged with its stack trace and reported with a
                            // fixed-text toast that does not come from the string resources.
                            e.printStackTrace();
                            ((Activity) context).runOnUiThread(() ->
                                    Toast.makeText(context, "版本信息解析失败", Toast.LENGTH_SHORT).show()
                            );
                        }
                    }
                });
            }
        });

        //隐私协议
        LinearLayout ll_PrivacyAgreement = findViewById(R.id.ll_PrivacyAgreement);
        ll_PrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent privacyAgreementView = new Intent(AppActivity.this, PrivacyActivity.class);
                // NO_HISTORY keeps the opened document screen out of the back stack once the user
                // leaves it; the three entries below open their screens the same way.
                privacyAgreementView.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY );
                startActivity(privacyAgreementView);
            }
        });

        //用户协议
        LinearLayout ll_UserAgreement = findViewById(R.id.ll_UserAgreement);
        ll_UserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent UserAgreementView = new Intent(AppActivity.this, UserAgreementActivity.class);
                UserAgreementView.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY );
                startActivity(UserAgreementView);
            }
        });

        //收集信息列表
        LinearLayout ll_CollectList = findViewById(R.id.ll_CollectList);
        ll_CollectList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent CollectListView = new Intent(AppActivity.this, CollectListActivity.class);
                CollectListView.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY );
                startActivity(CollectListView);
            }
        });

        //共享信息列表
        LinearLayout ll_SharedList = findViewById(R.id.ll_SharedList);
        ll_SharedList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent CollectListView = new Intent(AppActivity.this, SharedListActivity.class);
                CollectListView.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY );
                startActivity(CollectListView);
            }
        });
    }
}
