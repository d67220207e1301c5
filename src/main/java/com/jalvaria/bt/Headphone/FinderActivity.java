/*
 * Presents four mode buttons (close, left, right, both) for the target device and mirrors the mode
 * reported back. Each tap writes a code from 0 to 3 into SpiAbstract.r_SetBlFinder, but only when
 * SpiAbstract.IsTwsConnAndOutCase passes. The activity only sets that field. A Runnable on a
 * Handler runs every 100 ms: it closes the activity once the helper has no connected device, and
 * otherwise repaints the buttons from SpiAbstract.r_BlFinder. onDestroy removes the pending
 * callbacks to end that loop.
 */
package com.jalvaria.bt.Headphone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.SaveDevices;
import com.jalvaria.bt.Util.SetSystemBar;

public class FinderActivity extends AppCompatActivity {
    /**
     * Looked up once in onCreate from the target device's address, so
     * MainActivity.blHelper.TargetDevice must be set before this activity starts; it is used only
     * to decide which buttons to hide.
     */
    DevicesItem TargetItem;
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ThemeLanguageHelper.loadLangSettings(this);
        setContentView(R.layout.activity_finder);

        // 初始化状态栏/刘海高度，构建 ConstraintLayout 通用状态栏
        SetSystemBar.setTitleBarSize(this, (ConstraintLayout) findViewById(R.id.Finder_titleBar));

        // 返回键监听
        ImageButton nav_return = findViewById(R.id.FinderReturn);
        nav_return.setOnClickListener(view -> finish());

        // 设备连接传递
        TargetItem = SaveDevices.GetConnectedDeviceItem(
                this,
                MainActivity.blHelper.TargetDevice.getAddress()
        );

        // 模拟开关按钮
        LinearLayout ll_FinderClose = findViewById(R.id.ll_FinderClose);
        ll_FinderClose.setOnClickListener(v -> {
            // Taps are ignored unless IsTwsConnAndOutCase returns true; the codes are 0 close, 1
            // left, 2 right, 3 both, the same values the status loop reads back from r_BlFinder.
            if (!SpiAbstract.IsTwsConnAndOutCase(getApplicationContext())) return;
            SpiAbstract.r_SetBlFinder = 0;
        });

        LinearLayout ll_FinderLeft = findViewById(R.id.ll_FinderLeft);
        ll_FinderLeft.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(getApplicationContext())) return;
            SpiAbstract.r_SetBlFinder = 1;
        });

        LinearLayout ll_FinderRight = findViewById(R.id.ll_FinderRight);
        ll_FinderRight.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(getApplicationContext())) return;
            SpiAbstract.r_SetBlFinder = 2;
        });

        LinearLayout ll_FinderLR = findViewById(R.id.ll_FinderLR);
        ll_FinderLR.setOnClickListener(v -> {
            if (!SpiAbstract.IsTwsConnAndOutCase(getApplicationContext())) return;
            SpiAbstract.r_SetBlFinder = 3;
        });


        // 如果不存在左右耳模式，去除对应选择，将查找两侧耳机模糊
        int number = TargetItem.getNumber();
        // For these three models only codes 0 and 3 stay reachable, because only the close button
        // and the relabelled both-sides button remain.
        if (number == DevicesItem.M3_Num || number == DevicesItem.M30_Num || number == DevicesItem.M3a_Num) {
            ll_FinderLeft.setVisibility(View.GONE);
            ll_FinderRight.setVisibility(View.GONE);
            TextView tv_FinderLR = findViewById(R.id.tv_FinderLR);
            tv_FinderLR.setText(getResources().getString(R.string.Open));
        }

        // 初始化 Handler 和 Runnable
        handler = new Handler();
        // Handler() with no arguments uses the Looper of the thread running onCreate, the main
        // thread, so this Runnable can touch the views directly. Each pass reposts itself 100 ms
        // later.
        runnable = new Runnable() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void run() {
                if (MainActivity.blHelper.connectedDevice != null) {
                    // Buttons are repainted only once r_ObtainedCom is 13 or more. Before that,
                    // and for any r_BlFinder outside 0 to 3, the backgrounds stay as they are.
                    if (SpiAbstract.r_ObtainedCom >= 13) {
                        // 维护此界面的状态
                        if (SpiAbstract.r_BlFinder == 0) {
                            // Exactly one button is highlighted per state: the outer two switch
                            // between their rounded and rounded_select shapes, and the middle two
                            // switch between E0E0E0 and lightBlue.
                            ll_FinderClose.setBackgroundResource(R.drawable.shape_left_rounded_select);
                            ll_FinderLeft.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FinderRight.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FinderLR.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlFinder == 1) {
                            ll_FinderClose.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_FinderLeft.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_FinderRight.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FinderLR.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlFinder == 2) {
                            ll_FinderClose.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_FinderLeft.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FinderRight.setBackgroundColor(getResources().getColor(R.color.lightBlue));
                            ll_FinderLR.setBackgroundResource(R.drawable.shape_right_rounded);
                        } else if (SpiAbstract.r_BlFinder == 3) {
                            ll_FinderClose.setBackgroundResource(R.drawable.shape_left_rounded);
                            ll_FinderLeft.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FinderRight.setBackgroundColor(getResources().getColor(R.color.E0E0E0));
                            ll_FinderLR.setBackgroundResource(R.drawable.shape_right_rounded_select);
                        }
                    }
                } else {
                    // With no connected device the screen closes; the repost below still runs on
                    // this pass, and the loop ends only when onDestroy removes it.
                    finish();
                }
                // 重复执行
                handler.postDelayed(this, 100);
            }
        };

        // 启动 Handler
        handler.postDelayed(runnable, 100);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 释放资源
        if (handler != null && runnable != null) {
            // removeCallbacks drops the queued loop pass, and removeCallbacksAndMessages(null)
            // clears anything else queued on this Handler, so no pass runs after destruction.
            handler.removeCallbacks(runnable);  // 停止回调
            handler.removeCallbacksAndMessages(null);  // 清空所有消息
        }
        handler = null;
        runnable = null;
    }
}
