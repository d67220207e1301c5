package com.jalvaria.bt.Headphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;
import com.jalvaria.bt.stubs.HeadsetStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.BooleanSupplier;

/**
 * Job 5: tap a saved headset, the app connects to the headset stand-in and shows its answers; the
 * link drops from the headset's side and comes back - by a tap, and by itself after the headset
 * restarts (factory reset sets BackLinkCnt). One model of each protocol family.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HeadsetConnectTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @ParameterizedRobolectricTestRunner.Parameters(name = "model {0}")
    public static Collection<Object[]> models() {
        return Arrays.asList(new Object[][] {{32}, {33}, {34}});
    }

    private final int model;
    private HeadsetStandIn headset;
    private MainActivity main;

    public HeadsetConnectTest(int model) {
        this.model = model;
    }

    @Before
    public void openSavedHeadset() {
        MainActivity.blHelper = null;     // may be left by another test class, bound to its app
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        headset = new HeadsetStandIn(MAC, model);
        byte[] record = new byte[12];
        record[0] = 0x18;
        record[1] = (byte) 0x84;
        System.arraycopy(headset.advertData(), 0, record, 2, 10);
        BluetoothDeviceStorage.saveBluetoothDeviceInfo(app, MAC, Base64.encodeToString(record, Base64.DEFAULT));
        headset.start();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.view_foreground).performClick();
        waitFor(() -> connected() && text(R.id.tv_BlRVol).equals("70%"));
    }

    @After
    public void closeLink() throws InterruptedException {
        headset.stop();
        if (MainActivity.blHelper != null) {
            SpiAbstract spi = MainActivity.blHelper.SpiManager;
            Thread loop = spi == null ? null : spi.receivingThread;
            MainActivity.blHelper.disconnectDevice();
            if (loop != null) {
                loop.join(1000);
            }
            MainActivity.blHelper = null;
        }
    }

    @Test
    public void showsTheHeadsetsAnswersAndReconnectsByTap() {
        waitFor(() -> text(R.id.tv_HeadsetFirmwareUpgradeInfo).equals(main.getString(R.string.CurrentVersion) + 20));
        headset.setBattery(80, 45, 60);
        waitFor(() -> text(R.id.tv_BlRVol).equals("45%"));

        headset.dropLink();
        waitFor(() -> text(R.id.bt_contentStatus).equals(main.getString(R.string.ClickConnect)));
        assertEquals("-", text(R.id.tv_BlRVol));
        headset.setBattery(80, 30, 60);
        main.findViewById(R.id.bt_contentStatus).performClick();
        waitFor(() -> connected() && text(R.id.tv_BlRVol).equals("30%"));
    }

    @Test
    public void restartAfterFactoryResetReconnectsByItself() {
        main.findViewById(R.id.MoreSettings).performClick();
        HeadphoneMoreSettingsActivity more = Robolectric.buildActivity(HeadphoneMoreSettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        more.findViewById(R.id.RestoreFactorySettings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();

        waitFor(() -> text(R.id.bt_contentStatus).equals(main.getString(R.string.Connecting)));
        assertEquals(1, headset.resets);
        waitFor(() -> connected() && text(R.id.tv_BlRVol).equals("70%"));
        assertTrue(MainActivity.blHelper.BackLinkCnt > 0);
    }

    private boolean connected() {
        return text(R.id.bt_contentStatus).equals(main.getString(R.string.Connected));
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Background threads run for real; the paused main looper only moves when idled here. */
    private static void waitFor(BooleanSupplier done) {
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
