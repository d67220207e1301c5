/*
 * Screen listing the stored custom EQ curves of the current target headset, relaying row taps and
 * deletions to a listener set statically beforehand. onCreate reads the curves through
 * CustomEqDetect for the target device's address and hands them to CustomEqViewAdapter. The
 * adapter does the storage work itself, and this screen only forwards names. A main-thread Handler
 * polls the connection every 100 ms and closes the screen once no device is connected, and
 * onDestroy stops the polling.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.SetSystemBar;

import java.util.List;

//自定义EQ管理界面
public class CustomEqManagerActivity extends AppCompatActivity {
    /**
     * Static so a caller can register before the activity starts; it outlives instances and is
     * cleared only when the screen truly finishes.
     */
    private static OnCustomEqActionListener mActionListener;
    private RecyclerView recyclerView;
    private CustomEqViewAdapter adapter;
    private String defaultEq;
    private Context context;
    private Handler handler;
    private Runnable runnable;

    /**
     * Must be called before the screen is opened for taps and deletions to reach anyone; both
     * callbacks are skipped while it is null.
     */
    public static void setCustomEqActionListener(OnCustomEqActionListener mActionListener) {
        CustomEqManagerActivity.mActionListener = mActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeLanguageHelper.loadLangSettings(this);//加载语言设置
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_custom_eq_manager);
        ConstraintLayout titleBar = findViewById(R.id.customEqManage_titleBar);//标题栏
        SetSystemBar.setTitleBarSize(this, titleBar);

        ImageButton button = findViewById(R.id.customEqManageReturn);
        button.setOnClickListener(v -> finish());

        context = this;
        // Requires a selected target device; its address picks the preferences file the curves
        // come from.
        CustomEqDetect customEqDetect = new CustomEqDetect(MainActivity.blHelper.TargetDevice.getAddress());
        defaultEq = customEqDetect.ReadDefEq(context);//读取默认自定义EQ
        List<CustomEqStorage.CustomEqItem> itemList = customEqDetect.getAllCustomEq(context);//获取所有自定义EQ

        recyclerView = findViewById(R.id.customEqManageListView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);

        adapter = new CustomEqViewAdapter(context, itemList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CustomEqViewAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(String name) {
                if (mActionListener != null) {
                    mActionListener.onCustomEqDeleted(name);
                }
            }

            @Override
            public void onItemClick(String name) {
                if (mActionListener != null) {
                    mActionListener.onCustomEqItemClicked(name);
                }
            }
        });
        handler = new Handler();
        // Reposts itself after every run, including the one that calls finish, so it keeps running
        // until onDestroy removes it.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (MainActivity.blHelper.connectedDevice == null) {//如果目标蓝牙耳机已断开连接
                    finish();//关闭界面
                }
                handler.postDelayed(this, 100);//100ms更新一次
            }
        };
        handler.post(runnable);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {// kept when the screen is only recreated: the new instance reports through it
            mActionListener = null;
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            // Clears any other pending posts on this handler as well, so no run fires against a
            // destroyed screen.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        runnable = null;
    }

    //自定义EQ操作监听接口
    public interface OnCustomEqActionListener {
        void onCustomEqDeleted(String name);//删除项目
        void onCustomEqItemClicked(String name);//点击项目
    }
}
