/*
 * Holds the app's single Bluetooth state: a BLE scan that reports devices and their manufacturer
 * data to one listener on the main thread, and one RFCOMM link whose socket, device and protocol
 * handler are public fields read by other classes. A scan stops by itself after ten seconds.
 * Connecting runs on a new thread and sets socket, then SpiManager, then connectedDevice, so a
 * non-null connectedDevice means the other two are already in place. isConnecting allows only one
 * connect at a time.
 */
package com.jalvaria.bt.Util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.Headphone.Spi.SpiManagerFactory;
import com.jalvaria.bt.Headphone.customEq.CustomEqStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙帮助类：BLE扫描耳机广播，经典蓝牙(RFCOMM)连接耳机，并保存当前连接状态。
 * 收到的数据不经过此类：各Spi类在自己的线程里读取socket。
 */
public class BluetoothHelper {
    // 扫描回调接口
    public interface OnDeviceScanListener {
        /**
         * manufacturer is null when the advertisement carries no manufacturer data.
         */
        void onDeviceFound(BluetoothDevice device, byte[] manufacturer);
        /**
         * Called every time stopScanning runs, including after the ten-second timeout.
         */
        void onDeviceStopFound();
    }

    // 串口服务UUID
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    // 单次扫描时长（毫秒）
    private static final long SCAN_PERIOD = 10000;

    private final Context context;
    /**
     * Carries scan results and the scan timeout onto the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDeviceScanListener scanListener;
    private boolean isScanning;

    public BluetoothAdapter bluetoothAdapter;
    /**
     * The volatile fields are written by the connect thread and read from UI and protocol threads.
     */
    public volatile BluetoothSocket socket;
    public volatile BluetoothDevice connectedDevice;
    /**
     * Set at the start of every connect attempt and kept after a disconnect or a failure; the two
     * getters at the end read it.
     */
    public volatile BluetoothDevice TargetDevice;
    // The field name hides the interface of the same name, so the interface is named in full.
    public volatile SpiAbstract SpiManager;
    public volatile boolean isConnecting;
    public int BackLinkCnt;
    public int CurrActivity, TargetPage, LastTargetPage;
    public final List<DevicesItem> itemList = new ArrayList<>();
    public List<DevicesItem> selectDeviceList;
    public List<CustomEqStorage.CustomEqItem> eqItemList;

    public BluetoothHelper(Context context) {
        this.context = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager.getAdapter();
        // The custom EQ list is loaded once, when the helper is built.
        eqItemList = CustomEqStorage.localEqItemListInit(this.context);
    }

    // API 31起需要扫描与连接权限，之前需要定位权限
    public boolean checkPermissions() {
        // Checks the same set that MainActivity.permissionsRequest asks for, so a granted request
        // makes this true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return isGranted(Manifest.permission.BLUETOOTH_SCAN) && isGranted(Manifest.permission.BLUETOOTH_CONNECT);
        }
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isBluetoothEnabled() {
        // False when the device has no Bluetooth adapter, as well as when Bluetooth is off.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void setOnDeviceScanListener(OnDeviceScanListener listener) {
        this.scanListener = listener;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            byte[] manufacturer = null;
            // Also handles a result that has no scan record.
            SparseArray<byte[]> data = result.getScanRecord() == null ? null : result.getScanRecord().getManufacturerSpecificData();
            if (data != null && data.size() > 0) {
                // 厂商数据前补上两字节的厂商ID（小端）
                int maker = data.keyAt(0);
                byte[] payload = data.valueAt(0);
                manufacturer = new byte[payload.length + 2];
                manufacturer[0] = (byte) maker;
                manufacturer[1] = (byte) (maker >> 8);
                System.arraycopy(payload, 0, manufacturer, 2, payload.length);
            }
            final byte[] found = manufacturer;
            // Delivered on the main thread so the listener may touch views, and the listener is
            // read at delivery time.
            handler.post(() -> {
                if (scanListener != null) {
                    scanListener.onDeviceFound(result.getDevice(), found);
                }
            });
        }
    };

    /**
     * Kept as a single instance so that removeCallbacks can cancel a pending timeout.
     */
    private final Runnable stopScan = this::stopScanning;

    public void startScanning() {
        // Null when Bluetooth is off; then no scan starts and the listener gets no stop callback.
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        // A running scan is stopped first so the restart does not register the same callback
        // twice.
        if (isScanning) {
            scanner.stopScan(scanCallback);
        }
        isScanning = true;
        scanner.startScan(scanCallback);
        // Cancels an earlier timeout so that a restarted scan runs the full ten seconds.
        handler.removeCallbacks(stopScan);
        handler.postDelayed(stopScan, SCAN_PERIOD);
    }

    private void stopScanning() {
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (isScanning && scanner != null) {
            scanner.stopScan(scanCallback);
        }
        isScanning = false;
        // The listener is told scanning stopped even when no scan was running.
        if (scanListener != null) {
            scanListener.onDeviceStopFound();
        }
    }

    /**
     * 在后台线程连接耳机。成功后保存新设备、按型号创建协议处理类，再标记为已连接。
     */
    public void connectToDevice(BluetoothDevice device, DevicesItem item) {
        // Ignored while another connect is running or when this device is already connected.
        if (device == null || isConnecting || device.equals(connectedDevice)) {
            return;
        }
        // A current link is closed first, so connectedDevice is null before the new attempt
        // starts.
        if (connectedDevice != null) {
            disconnectDevice();
        }
        TargetDevice = device;
        isConnecting = true;
        new Thread(() -> {
            BluetoothSocket newSocket = null;
            try {
                // Uses the standard serial-port service UUID; connect blocks this thread until the
                // link is up or fails.
                newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                newSocket.connect();
                socket = newSocket;
                if (item != null) {
                    // The item is stored with its title as the key and its values as Base64,
                    // before the saved record is read back on the next line.
                    BluetoothDeviceStorage.saveBluetoothDeviceInfo(context, item.getTitle(),
                            Base64.encodeToString(item.getValues(), Base64.DEFAULT));
                }
                // The protocol handler is chosen by the number in the stored record for this
                // address.
                DevicesItem saved = SaveDevices.GetConnectedDeviceItem(context, device.getAddress());
                SpiManager = SpiManagerFactory.createSpiManager(context, saved.getNumber());
                connectedDevice = device;
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
                // On failure the new socket is closed and connectedDevice stays null.
                if (newSocket != null) {
                    try {
                        newSocket.close();
                    } catch (IOException ignored) {
                    }
                }
            } finally {
                // Cleared after both success and failure so the next connect call is not blocked.
                isConnecting = false;
            }
        }).start();
    }

    /**
     * 可重复调用：关闭socket，停止协议线程。不等待接收线程结束，BackLinkCnt与TargetDevice保持不变。
     */
    public void disconnectDevice() {
        // Copied to a local so that the null check and the close act on the same socket even if
        // the field changes meanwhile.
        BluetoothSocket oldSocket = socket;
        if (oldSocket != null) {
            try {
                oldSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        SpiAbstract manager = SpiManager;
        if (manager != null) {
            manager.stopReceivingData();
        }
        // Only connectedDevice is cleared; socket and SpiManager keep pointing at the closed link
        // until the next successful connect.
        connectedDevice = null;
    }

    public int getTargetDrawableImage() {
        // Needs TargetDevice to be set, and reads the stored record for its address.
        return SaveDevices.GetConnectedDeviceItem(context, TargetDevice.getAddress()).getDrawableImage();
    }

    public String getTargetShowName() {
        return SaveDevices.GetConnectedDeviceItem(context, TargetDevice.getAddress()).getShowName();
    }
}
