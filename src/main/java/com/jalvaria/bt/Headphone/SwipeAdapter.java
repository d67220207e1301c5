/*
 * Lists saved devices in a RecyclerView and keeps each row's connected or disconnected sub-layout
 * in step with MainActivity.blHelper.connectedDevice, matching a device's address against each
 * item's title. A 200 ms polling runnable, started in the constructor, compares the current
 * connection with the last one seen and rebinds the affected rows. Deleting a row, by its button
 * or by SwipeCallback, disconnects it if it is connected, removes it from data and removes its
 * stored entry. Tapping a row stops the polling and replaces the current fragment with
 * HeadphoneInfoFragment for that item. SwipeCallback reads data and the ViewHolder's
 * view_foreground, parentWidth and deleteWidth directly.
 */
package com.jalvaria.bt.Headphone;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.SetView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ViewHolder> {

    /**
     * A copy of the caller's list, so removeItem and releaseResources change only this adapter's
     * list. Each item's title is compared with device addresses throughout.
     */
    public final List<DevicesItem> data; // 声明为final
    private WeakReference<Context> contextRef;
    /**
     * Used to inflate row sub-layouts and to call storage. It is cast to AppCompatActivity on row
     * tap, so it must be one.
     */
    private Context context;

    private Handler handler;
    private Runnable checkRunnable;
    private static final int CHECK_INTERVAL = 200; // 检查间隔（毫秒）

    /**
     * Snapshot of blHelper.connectedDevice from the previous poll; checkDeviceStatus compares
     * against it to detect a change.
     */
    public BluetoothDevice LastConnectedDevice;

    public SwipeAdapter(List<DevicesItem> data, Context context) {
        // 将传入的data复制到final data成员变量
        this.context = context;
        this.data = new ArrayList<>(data);
        // Seeded with the current connection, so the first poll does not refresh rows when nothing
        // has changed.
        this.LastConnectedDevice = MainActivity.blHelper.connectedDevice;

        // 初始化 Handler 和 Runnable
        handler = new Handler();
        checkRunnable = new Runnable() {
            @Override
            public void run() {
                // 在这里执行检查设备状态的逻辑
                checkDeviceStatus();
                // The snapshot is updated only after checkDeviceStatus has compared against the
                // old value; swapping these two steps would hide every change.
                LastConnectedDevice = MainActivity.blHelper.connectedDevice;
                // When no device is connected, TargetDevice is also cleared on every poll.
                if(MainActivity.blHelper.connectedDevice == null) MainActivity.blHelper.TargetDevice = null;
                // 重新安排下次检查
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        };
        // 开始检查设备状态logic
        handler.post(checkRunnable);
    }

    /**
     * Holds one row's views plus two widths measured after layout. Until those posts run,
     * deleteWidth and parentWidth are 0, and SwipeCallback's thresholds compare against 0.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout deviceConnectState;
        LinearLayout view_foreground;
        Button deleteButton;
        FrameLayout ListItemEnter;
        TextView tv_SelectBlName;
        ImageView iv_SelectImage;
        ImageButton ib_disconnect;

        // 用于存储Button的宽度
        int deleteWidth;
        // 用于存储父布局的宽度
        int parentWidth;
        /**
         * Adds a device_connect sub-layout as initial content; onBindViewHolder always replaces it
         * with the layout matching the current connection.
         */
        ViewHolder(View itemView) {
            super(itemView);
            deviceConnectState = itemView.findViewById(R.id.DeviceConnectState);
            View connectedView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.device_connect, deviceConnectState, false);
            deviceConnectState.addView(connectedView);

            view_foreground = itemView.findViewById(R.id.view_foreground);
            deleteButton = itemView.findViewById(R.id.delete_button);
            ListItemEnter = itemView.findViewById(R.id.ListItemEnter);

            iv_SelectImage = itemView.findViewById(R.id.iv_SelectImage);

            // getWidth() is 0 before the first layout pass, so the width is read in a posted
            // runnable that runs after the view has been laid out.
            deleteButton.post(() -> {
                deleteWidth = deleteButton.getWidth();
            });
            view_foreground.post(() -> {
                parentWidth = view_foreground.getWidth();
            });

            // 设置触摸监听器
            view_foreground.setOnTouchListener((v, event) -> {
                float x = event.getX();
                float y = event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 手指按下
                    view_foreground.getParent().requestDisallowInterceptTouchEvent(false);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // 手指抬起或取消
                    view_foreground.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // 返回 false，不消费事件
                return false;
            });
        }

        /**
         * Returns true when (x, y), taken as screen coordinates, lies inside view_foreground's
         * on-screen bounds, edges included.
         */
        private boolean getTouchArea(float x, float y) {
            int[] location = new int[2];
            view_foreground.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view_foreground.getWidth();
            int bottom = top + view_foreground.getHeight();

            // 检查点击坐标是否在view_foreground区域内
            boolean isInLeftArea = x >= left && x <= right && y >= top && y <= bottom;

            return isInLeftArea;
        }
    }

    private boolean hasDeviceConnectLayout(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getId() == R.layout.device_connect) { // 假设device_connect布局的ID是R.layout.device_connect
                return true;
            }
        }
        return false;
    }

    // 检查设备状态并刷新布局
    private void checkDeviceStatus() {
        if(data == null && data.isEmpty() && MainActivity.blHelper == null) {
            return;
        }

        // Returns early while the same device stays connected. Example: the snapshot is A and the
        // current device is A, so nothing is refreshed. If both are null, neither branch below
        // matches either.
        if(LastConnectedDevice != null && LastConnectedDevice.equals(MainActivity.blHelper.connectedDevice)) return;

            // 刷新布局
        if(MainActivity.blHelper.connectedDevice != null) {
            // A new connection rebinds only rows whose title equals the new device's address;
            // duplicate titles are each refreshed.
            for(int i = 0; i < data.size(); i++) {
                DevicesItem item = data.get(i);

                if(MainActivity.blHelper.connectedDevice.getAddress().equals(item.getTitle())) {
                    // 刷新对应item的布局
                    notifyItemChanged(i);
                }
            }
        }else if(MainActivity.blHelper.connectedDevice == null && LastConnectedDevice != null) {
            // A connection going from non-null to null rebinds every row, so each one falls back
            // to the disconnected layout.
            for(int i = 0; i < data.size(); i++) {
                DevicesItem item = data.get(i);

                notifyItemChanged(i);
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_devices, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured only for the log line; the delete handler reads holder.getAdapterPosition() at
        // click time, because earlier removals shift positions after binding.
        final int adapterPosition = position;
        // 获取当前项的数据
        DevicesItem item = data.get(position);

        // The holder may be recycled from a row in the other state, so its old sub-layout is
        // removed before the matching one is inflated. Only the connected layout gets a disconnect
        // button listener.
        if(MainActivity.blHelper.connectedDevice != null && MainActivity.blHelper.connectedDevice.getAddress().equals(item.getTitle())) {
            holder.deviceConnectState.removeAllViews();
            View connectedView = LayoutInflater.from(context).inflate(R.layout.device_connect, holder.deviceConnectState, false);
            holder.deviceConnectState.addView(connectedView);

            holder.ib_disconnect = holder.deviceConnectState.findViewById(R.id.ib_disconnect);
            holder.ib_disconnect.setOnClickListener(v -> {
                MainActivity.blHelper.disconnectDevice();
            });
        }else {
            holder.deviceConnectState.removeAllViews();
            View disconnectedView = LayoutInflater.from(context).inflate(R.layout.device_disconnect, holder.deviceConnectState, false);
            holder.deviceConnectState.addView(disconnectedView);
        }

        // Looked up after the swap, so both device_connect and device_disconnect must contain
        // tv_SelectBlName.
        holder.tv_SelectBlName = holder.deviceConnectState.findViewById(R.id.tv_SelectBlName);
        holder.tv_SelectBlName.setText(item.getShowName());
        holder.iv_SelectImage.setImageResource(item.getDrawableImage());

        // 删除按钮的点击监听器
        holder.deleteButton.setOnClickListener(v -> {
            Log.d("SwipeAdapter", "Delete button clicked at position: " + adapterPosition);

            // NO_POSITION is ignored by removeItem, but the stored entry below is still removed by
            // the item's title.
            int position1 = holder.getAdapterPosition();
                if(MainActivity.blHelper.connectedDevice != null && item.getTitle().equals(MainActivity.blHelper.connectedDevice.getAddress())){
                    MainActivity.blHelper.disconnectDevice();
                }
                removeItem(position1);

            BluetoothDeviceStorage.removeBluetoothDeviceInfo(context, item.getTitle());
        });

        holder.view_foreground.setOnClickListener(v -> {
            // Polling is stopped before leaving the list, and this adapter never restarts it.
            if (handler != null && checkRunnable != null) {
                // 停止检查设备状态的logic
                handler.removeCallbacks(checkRunnable);
            }

            HeadphoneInfoFragment headphoneInfoFragment = new HeadphoneInfoFragment();

            // 准备要传递的数据
            Bundle args = new Bundle();
            args.putString("selectedItem", item.getTitle());
            headphoneInfoFragment.setArguments(args); // 设置数据到Fragment

            SetView.replaceFragment((AppCompatActivity) context, headphoneInfoFragment, false);
        });
    }

    @Override
    public int getItemCount() {
        // 返回数据集合的大小
        return data.size();
    }

    // 删除项目的方法，供外部调用
    public void removeItem(int position) {
        // Example: with 5 items, removing position 1 leaves 4, and positions 1–3 are rebound.
        // Removing position 4 leaves 4 items, and no range rebind is needed.
        if (position != RecyclerView.NO_POSITION) {
            data.remove(position);
            notifyItemRemoved(position);
            // 如果有必要，刷新受影响的区域
            if (position < data.size()) {
                notifyItemRangeChanged(position, data.size() - position);
            }
        }
    }

    // 停止检查设备状态的logic
    public void releaseResources() {
        // Stops polling and empties data without notifying the RecyclerView.
        if (handler != null) {
            handler.removeCallbacks(checkRunnable);
        }
        if (data != null) {
            data.clear();
        }
    }
}
