/*
 * Lists nearby headset devices found by a Bluetooth scan and lets the user connect to one. All
 * state is shared through the static MainActivity.blHelper. Its itemList is the list the
 * RecyclerView adapter shows, and scan results arrive in onDeviceFound. That callback reads an
 * address out of the manufacturer bytes, skips devices already saved, and appends the rest to the
 * list. Tapping a row hands that device to connectToDevice. A self-rescheduling runnable polls
 * blHelper.isConnecting every 100 ms to show or dismiss a waiting dialog, and onDestroy stops that
 * polling.
 */
package com.jalvaria.bt;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.BluetoothHelper;
import com.jalvaria.bt.Util.DelayDialog;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.RecyclerViewAdapter;
import com.jalvaria.bt.Util.SaveDevices;
import com.jalvaria.bt.Util.SetSystemBar;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/*
  找到的可用连接设备活动界面
 */

public class FoundBlActivity extends AppCompatActivity {
    private boolean start =false;
    private RecyclerView recyclerView;
    private RecyclerViewAdapter adapter;
    private Handler handler;
    private Runnable runnable;
    private int i=0;
    /**
     * Non-null only while the polling runnable's waiting dialog is up, so the runnable creates at
     * most one dialog at a time.
     */
    private DelayDialog delayDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //记录当前活动编号为5
        MainActivity.blHelper.CurrActivity=5;

        //先设置语言
        ThemeLanguageHelper.loadLangSettings(this);
        //打印设备API版本
        int currentApiVersion=Build.VERSION.SDK_INT;
        Log.d("StatusBar", "Device API Level: " + currentApiVersion);
        setContentView(R.layout.activity_earphone_devices);

        //设置状态栏高度
        SetSystemBar.setTitleBarSize(this,findViewById(R.id.found_titleBar));
        //暗黑模式检测
        if(SetSystemBar.isDarkTheme(this))
        {
            // 设置状态栏图标为白色，以便与深色背景形成对比，提高可见性
            SetSystemBar.setStatusBarIconsLight(this);
        }
        else {
            // 设置状态栏图标为暗色（黑色），以便与浅色背景形成对比，提高可见性
            SetSystemBar.setStatusBarIconsDark(this);
        }
        //显示系统栏
        SetSystemBar.setSystemBarShow(this);


        //扫描按钮
        Button found_AddDevices=findViewById(R.id.found_AddDevices);
        // The click does nothing unless permissions are granted and Bluetooth is on. The button
        // stays hidden during a scan and comes back in onDeviceStopFound, so the user cannot start
        // overlapping scans.
        found_AddDevices.setOnClickListener(v -> {
            //先判断是否有权限或打开蓝牙
            if(MainActivity.blHelper.checkPermissions() && MainActivity.blHelper.isBluetoothEnabled()) {
                //每次扫描前清理之前的记录
                MainActivity.blHelper.itemList.clear();
                // The adapter holds this same list object, so after clearing it the view must be
                // told, or it keeps showing rows that no longer exist. The lambda only runs on a
                // click, after adapter has been assigned below.
                adapter.notifyDataSetChanged();
                //后重新扫描
                MainActivity.blHelper.startScanning();

                //隐藏扫描按钮
                found_AddDevices.setVisibility(View.INVISIBLE);
            }
        });

        // 获取RecyclerView
        recyclerView = findViewById(R.id.foundDeviceListView);


        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // 设置固定大小
        recyclerView.setHasFixedSize(true);

        // 设置适配器
        adapter = new RecyclerViewAdapter(MainActivity.blHelper.itemList);
        // The adapter wraps blHelper.itemList directly rather than a copy, so rows appended by the
        // scan callback appear once notifyDataSetChanged is called.
        recyclerView.setAdapter(adapter);


        if(!start)
        {
            // Marks the automatic first scan as attempted; it runs under the same permission and
            // Bluetooth checks as the button.
            start=true;
            //首次进来就开始扫描
            if(MainActivity.blHelper.checkPermissions() && MainActivity.blHelper.isBluetoothEnabled()) {
                //每次扫描前清理之前的记录
                MainActivity.blHelper.itemList.clear();
                adapter.notifyDataSetChanged();
                //后重新扫描
                MainActivity.blHelper.startScanning();

                //隐藏扫描按钮
                found_AddDevices.setVisibility(View.INVISIBLE);
            }
        }



        //返回按钮
        ImageButton found_return=findViewById(R.id.found_return);
        found_return.setOnClickListener(v->{
            // Starts MainActivity with a new intent rather than calling finish, so this activity
            // is not closed here.
            startActivity(new Intent(FoundBlActivity.this,MainActivity.class));
        });

        //设置动图
        ImageView promptView=findViewById(R.id.found_prompt);
        Glide.with(this).asGif()
                .load(R.drawable.bluetooth1)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        // Returning false tells Glide the failure was not handled, so its normal
                        // error handling for the target still runs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide go on to put the drawable into promptView,
                        // with looping already set.
                        resource.setLoopCount(-1); // -1 表示无限循环
                        return false;
                    }
                })
                .into(promptView);


        //刷新初始化
        RefreshLayout refreshLayout=(RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh only plays the animation: the refresh finishes after 100 ms and neither
        // rescans nor changes the list; load-more below works the same way.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                //本次下拉刷新时间
                refreshLayout.finishRefresh(100);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //本次上拉刷新时间
                refreshLayout.finishLoadMore(100);
            }
        });



        //设置蓝牙扫描回调
        MainActivity.blHelper.setOnDeviceScanListener(new BluetoothHelper.OnDeviceScanListener() {
            @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
            @Override
            public void onDeviceFound(BluetoothDevice device,byte[] manufacturer) {

                // At least 12 bytes are needed because bytes 5 to 10 are read as the address and
                // byte 11 is overwritten before the array is stored.
                if (manufacturer == null || manufacturer.length < 12) {
                    return;
                }
                byte[] tempAddr = new byte[6];
                String addrName = null;
                // Copies the six bytes at offsets 5 to 10 as the device address.
                System.arraycopy(manufacturer, 5,tempAddr, 0,tempAddr.length);
                // Builds an uppercase, colon-separated hex string; for example bytes 1A 2B 3C 4D
                // 5E 6F give "1A:2B:3C:4D:5E:6F". The & 0xff stops sign extension, so byte -1
                // prints as "FF" rather than "FFFFFFFF".
                for(int i=0;i<6;i++){

                    if(i == 0){
                        addrName = String.format("%02X",tempAddr[i] & 0xff);
                    }else{
                        addrName += String.format("%02X",tempAddr[i] & 0xff);
                    }
                    if(i  < 5){
                        addrName += ":";
                    }
                }

                //刷新一下已添加设备列将未添加的耳机设备添加到列表中
                MainActivity.blHelper.selectDeviceList= SaveDevices.GetAllSelectDevicesItem(FoundBlActivity.this);
                // The saved list is reloaded on every callback and matched on its title, which
                // holds the address string, so devices already added are never offered again.
                for (DevicesItem item : MainActivity.blHelper.selectDeviceList) {
                    if(addrName.equals(item.getTitle()))
                    {
                        //已存在此设备不用添加
                        return;
                    }
                }

                //截断数据后添加到发现的设备列表中
                manufacturer[11]=0;
                // The stored array is the caller's own array, now with byte 11 set to zero; only
                // the new row is added, and the adapter is told to redraw.
                MainActivity.blHelper.itemList.add(new DevicesItem(addrName,manufacturer));
                adapter.notifyDataSetChanged();
            }

            //蓝牙停止扫描时调用
            @Override
            public void onDeviceStopFound() {
                //显示扫描按钮
                found_AddDevices.setVisibility(View.VISIBLE);
            }
        });

        // 设置项目点击监听器
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            // position indexes blHelper.itemList, the same list the adapter draws. The title is
            // the formatted address, which getRemoteDevice needs as a colon-separated MAC string.
            @Override
            public void onItemClick(int position) {
                //获取点击的项目
                DevicesItem item = MainActivity.blHelper.itemList.get(position);
                //获取蓝牙耳机设备对象
                BluetoothDevice btDevices = MainActivity.blHelper.bluetoothAdapter.getRemoteDevice(item.getTitle());
                //点击后将弹出动画对话框 直到数据应答回传确定连接
                MainActivity.blHelper.connectToDevice(btDevices,item);
            }
        });

        //定时检查连接状态以显示或关闭等待对话框
        handler = new Handler();
        runnable = new Runnable() {
            // Maps connection state to the dialog: it shows one when a connection starts and none
            // is up, and dismisses it when connecting ends.
            @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
            @Override
            public void run() {
                if(MainActivity.blHelper.isConnecting && delayDialog==null)
                {
                    delayDialog=new DelayDialog(FoundBlActivity.this);
                    delayDialog.show();
                }
                else if(!MainActivity.blHelper.isConnecting && delayDialog!=null)
                {
                    // The reference is cleared only after dismissing a dialog that is still
                    // showing, so the next connection attempt can create a fresh one.
                    if(delayDialog.isShowing())
                    {
                        delayDialog.dismiss();
                        delayDialog=null;
                    }
                }
                // Reschedules itself every 100 ms, so polling continues until onDestroy removes
                // the callback.
                handler.postDelayed(this, 100);
            }
        };
        // 开始第一次调用
        handler.postDelayed(runnable, 0);




    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // handler is always set in onCreate. Removing the pending runnable stops the loop from
        // touching a destroyed activity, and dismissing the dialog keeps its window from outliving
        // the activity.
        handler.removeCallbacks(runnable);
        if(delayDialog!=null && delayDialog.isShowing())
        {
            delayDialog.dismiss();
            delayDialog=null;
        }
    }
}
