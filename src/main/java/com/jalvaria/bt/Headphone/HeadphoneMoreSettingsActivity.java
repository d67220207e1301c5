/*
 * Shows a settings screen with four actions on the currently targeted Bluetooth device: clear
 * phone pairing, restore factory settings, power off, and open the image selector. Every action
 * first checks SpiAbstract.IsTwsConnAndOutCase and does nothing when it fails. The three device
 * actions open a bottom-sheet confirmation. On confirm they check again, set one static request
 * flag on SpiAbstract, show a toast and start MainActivity. A Handler loop re-posts itself every
 * 100 ms and finishes the screen once MainActivity.blHelper.connectedDevice is null, and onDestroy
 * is what stops that loop.
 */
package com.jalvaria.bt.Headphone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.SaveDevices;
import com.jalvaria.bt.Util.SetSystemBar;

public class HeadphoneMoreSettingsActivity extends AppCompatActivity {

    /**
     * Kept as fields so onDestroy can remove the self-re-posting runnable; otherwise the loop
     * would keep running after the activity is gone.
     */
    private Handler handler;
    private Runnable runnable;
    DevicesItem TargetItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.blHelper.CurrActivity = 2;
        // Called before setContentView, so any language change it applies is in place when the
        // layout and its strings are inflated.
        ThemeLanguageHelper.loadLangSettings(HeadphoneMoreSettingsActivity.this);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_headphone_more_settings);

        ConstraintLayout ll_titleBar = findViewById(R.id.headphoneMore_titleBar);
        SetSystemBar.setTitleBarSize(HeadphoneMoreSettingsActivity.this, ll_titleBar);

        ImageButton headphoneMore_return = findViewById(R.id.headphoneMore_return);
        headphoneMore_return.setOnClickListener(v -> finish());

        // Calls getAddress() on blHelper.TargetDevice, so this screen may only be opened while
        // TargetDevice is non-null; the saved item is found by that address.
        TargetItem = SaveDevices.GetConnectedDeviceItem(HeadphoneMoreSettingsActivity.this, MainActivity.blHelper.TargetDevice.getAddress());

        LinearLayout ll_ClearPhonePairing = findViewById(R.id.ClearPhonePairing);
        ll_ClearPhonePairing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same check runs again in the confirm handler, because the connection or case
                // state can change while the bottom sheet is open.
                if (!SpiAbstract.IsTwsConnAndOutCase(HeadphoneMoreSettingsActivity.this)) return;

                // 创建底部弹窗
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(HeadphoneMoreSettingsActivity.this);
                // Inflated with a null root, so the layout's root layout parameters are ignored
                // and the dialog supplies the container set on the next line.
                View bottomSheetView = LayoutInflater.from(HeadphoneMoreSettingsActivity.this).inflate(R.layout.bottom_prompt_popup, null);
                bottomSheetDialog.setContentView(bottomSheetView);

                // 更新标题和内容
                TextView tvTitle = bottomSheetView.findViewById(R.id.tv_title);
                tvTitle.setText(getResources().getString(R.string.ClearPhonePairing));

                TextView tvContent = bottomSheetView.findViewById(R.id.tv_content);
                tvContent.setText(getResources().getString(R.string.ClearPhonePairingDescribe));

                // 获取按钮
                Button cancelButton = bottomSheetView.findViewById(R.id.cancelButton);
                Button confirmButton = bottomSheetView.findViewById(R.id.confirmButton);

                // 设置按钮点击事件
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });

                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rechecked at confirm time; if it now fails, the sheet stays open and no
                        // flag is set.
                        if (!SpiAbstract.IsTwsConnAndOutCase(HeadphoneMoreSettingsActivity.this)) return;

                        // Only a static flag is set here and nothing is sent from this screen; the
                        // toast and the switch to MainActivity follow.
                        SpiAbstract.b_BlClearPair = true;
                        Toast.makeText(HeadphoneMoreSettingsActivity.this, getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();
                        bottomSheetDialog.dismiss();

                        // This activity is not finished here, so it stays on the back stack until
                        // the user leaves it or the 100 ms poll finds no connected device.
                        Intent intent = new Intent(HeadphoneMoreSettingsActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });

                bottomSheetDialog.show();
            }
        });

        LinearLayout ll_RestoreFactorySettings = findViewById(R.id.RestoreFactorySettings);
        ll_RestoreFactorySettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(HeadphoneMoreSettingsActivity.this)) return;

                // 创建底部弹窗
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(HeadphoneMoreSettingsActivity.this);
                View bottomSheetView = LayoutInflater.from(HeadphoneMoreSettingsActivity.this).inflate(R.layout.bottom_prompt_popup, null);
                bottomSheetDialog.setContentView(bottomSheetView);

                // 更新标题和内容
                TextView tvTitle = bottomSheetView.findViewById(R.id.tv_title);
                tvTitle.setText(getResources().getString(R.string.RestoreFactorySettings));

                TextView tvContent = bottomSheetView.findViewById(R.id.tv_content);
                tvContent.setText(getResources().getString(R.string.RestoreFactorySettingsDescribe));

                // 获取按钮
                Button cancelButton = bottomSheetView.findViewById(R.id.cancelButton);
                Button confirmButton = bottomSheetView.findViewById(R.id.confirmButton);

                // 设置按钮点击事件
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });

                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!SpiAbstract.IsTwsConnAndOutCase(HeadphoneMoreSettingsActivity.this)) return;

                        SpiAbstract.b_BlReset = true;
                        // Unlike the pairing and power-off actions, reset also sets
                        // blHelper.BackLinkCnt to 400 along with its flag.
                        MainActivity.blHelper.BackLinkCnt = 400;
                        Toast.makeText(HeadphoneMoreSettingsActivity.this, getResources().getString(R.string.AudioHint), Toast.LENGTH_SHORT).show();

                        bottomSheetDialog.dismiss();
                        Intent intent = new Intent(HeadphoneMoreSettingsActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });

                bottomSheetDialog.show();
            }
        });

        LinearLayout ll_BlPowerOffSettings = findViewById(R.id.BlPowerOffSettings);
        ll_BlPowerOffSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(HeadphoneMoreSettingsActivity.this)) return;

                // 创建底部弹窗
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(HeadphoneMoreSettingsActivity.this);
                View bottomSheetView = LayoutInflater.from(HeadphoneMoreSettingsActivity.this).inflate(R.layout.bottom_prompt_popup, null);
                bottomSheetDialog.setContentView(bottomSheetView);

                // 更新标题和内容
                TextView tvTitle = bottomSheetView.findViewById(R.id.tv_title);
                tvTitle.setText(getResources().getString(R.string.BlPowerOff));

                TextView tvContent = bottomSheetView.findViewById(R.id.tv_content);
                tvContent.setText(getResources().getString(R.string.BlPowerOffDescribe));

                // 获取按钮
                Button cancelButton = bottomSheetView.findViewById(R.id.cancelButton);
                Button confirmButton = bottomSheetView.findViewById(R.id.confirmButton);

                // 设置按钮点击事件
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });

                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!SpiAbstract.IsTwsConnAndOutCase(HeadphoneMoreSettingsActivity.this)) return;

                        SpiAbstract.b_BlPowerOff = true;
                        // The power-off toast reuses the BlPowerOff title string instead of the
                        // AudioHint text shown by the other two actions.
                        Toast.makeText(HeadphoneMoreSettingsActivity.this, getResources().getString(R.string.BlPowerOff), Toast.LENGTH_SHORT).show();
                        bottomSheetDialog.dismiss();

                        Intent intent = new Intent(HeadphoneMoreSettingsActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                });

                bottomSheetDialog.show();
            }
        });

        LinearLayout ll_SelectColor = findViewById(R.id.SelectColor);
        ll_SelectColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpiAbstract.IsTwsConnAndOutCase(HeadphoneMoreSettingsActivity.this)) return;

                Intent intent = new Intent(HeadphoneMoreSettingsActivity.this, imageSelectorActivity.class);
                // With FLAG_ACTIVITY_NO_HISTORY the image selector is dropped from the back stack
                // as soon as the user navigates away from it, so Back never returns to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });

        // 设置动态刷新
        handler = new Handler();
        // The no-argument Handler binds to the main thread's looper here. The runnable re-posts
        // itself even after calling finish(), so it keeps running until onDestroy removes it.
        runnable = new Runnable() {
            @Override
            public void run() {
                if(MainActivity.blHelper.connectedDevice == null) {
                    finish();
                }
                // 每100毫秒执行一次
                handler.postDelayed(this, 100);
            }
        };
        // The first check runs on the next message loop pass instead of after 100 ms, so a screen
        // opened with no connection closes at once.
        handler.post(runnable);

    }

    // 当Activity不再需要时，停止Handler
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // removeCallbacks drops the pending poll, and removeCallbacksAndMessages(null) also clears
        // anything else queued on this handler.
        if(handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null); // 移除所有消息
        }
        // Nulling both fields makes a second onDestroy-style cleanup skip the null-guarded block.
        handler = null;
        runnable = null;
    }
}
