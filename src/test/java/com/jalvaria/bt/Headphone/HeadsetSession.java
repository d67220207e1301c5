package com.jalvaria.bt.Headphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;
import com.jalvaria.bt.stubs.HeadsetStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Test helper: a saved headset (the stand-in) opened from MainActivity's list as a person does it,
 * and a clean end that leaves no thread of the app or the stand-in running into the next test.
 */
public final class HeadsetSession {
    public static final String MAC = "AA:BB:CC:DD:EE:01";

    public final HeadsetStandIn headset;
    public final MainActivity main;
    private final ActivityController<MainActivity> controller;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    private HeadsetSession(HeadsetStandIn headset, ActivityController<MainActivity> controller) {
        this.headset = headset;
        this.controller = controller;
        this.main = controller.get();
    }

    /** Bluetooth permissions granted and Bluetooth on; returns the adapter. */
    public static BluetoothAdapter bluetoothReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        return adapter;
    }

    /** Saves the headset as the app does, starts MainActivity, taps the row, waits until linked. */
    public static HeadsetSession open(int model) {
        return open(model, headset -> { });
    }

    /** As open(model), with the headset's state set first (e.g. its firmware version). */
    public static HeadsetSession open(int model, Consumer<HeadsetStandIn> before) {
        HeadsetStandIn headset = new HeadsetStandIn(MAC, model);
        before.accept(headset);
        byte[] record = new byte[12];
        record[0] = 0x18;
        record[1] = (byte) 0x84;
        System.arraycopy(headset.advertData(), 0, record, 2, 10);
        BluetoothDeviceStorage.saveBluetoothDeviceInfo(RuntimeEnvironment.getApplication(), MAC,
                Base64.encodeToString(record, Base64.DEFAULT));
        HeadsetSession session = begin(headset);
        RecyclerView list = session.main.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.view_foreground).performClick();
        waitFor(() -> session.connected() && session.text(R.id.tv_BlRVol).equals(headset.batteryR + "%"));
        return session;
    }

    /** The headset is on (not saved yet) and MainActivity shows the list, e.g. to add it by a scan. */
    public static HeadsetSession start(int model) {
        return begin(new HeadsetStandIn(MAC, model));
    }

    private static HeadsetSession begin(HeadsetStandIn headset) {
        MainActivity.blHelper = null;     // may be left by another test class, bound to its app
        bluetoothReady();
        headset.start();
        HeadsetSession session = new HeadsetSession(headset, Robolectric.buildActivity(MainActivity.class).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return session;
    }

    /** Builds the activity that {@code from} has just started, as the system would; close() ends it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T launchNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<T> started = Robolectric.buildActivity(
                    (Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            launched.add(started);
            return started.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The controller of an activity that launchNext built, to stop, restart or recreate it. */
    public ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> started : launched) {
            if (started.get() == activity) {
                return started;
            }
        }
        throw new AssertionError("not launched by launchNext");
    }

    /** Also destroys the activities: AppCompat would recreate live ones on a later test's theme change. */
    public void close() throws InterruptedException {
        for (ActivityController<?> started : launched) {
            if (!started.get().isDestroyed()) {
                started.pause().stop().destroy();
            }
        }
        controller.pause().stop().destroy();
        headset.stop();
        if (MainActivity.blHelper != null) {
            for (int i = 0; i < 100 && MainActivity.blHelper.isConnecting; i++) {
                Thread.sleep(20);
            }
            SpiAbstract spi = MainActivity.blHelper.SpiManager;
            Thread loop = spi == null ? null : spi.receivingThread;
            MainActivity.blHelper.disconnectDevice();
            if (loop != null) {
                loop.join(1000);
            }
            MainActivity.blHelper = null;
        }
        SpiAbstract.setOnDataReceivedListener(null);
    }

    public boolean connected() {
        return text(R.id.bt_contentStatus).equals(main.getString(R.string.Connected));
    }

    public String text(int id) {
        TextView view = main.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Background threads run for real; the paused main looper only moves when idled here. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
