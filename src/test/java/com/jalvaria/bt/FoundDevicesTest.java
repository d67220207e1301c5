/*
 * Drives the add-a-headset path through real views: a session started for model 33 supplies
 * MainActivity and a running headset that is not saved yet, so the list starts empty. Each click
 * that starts an activity is followed by launchNext, which builds the started activity from its
 * intent; the flow goes MainActivity, FoundBlActivity, a new MainActivity, then
 * imageSelectorActivity. Results that depend on background threads (scan hits, the connection, the
 * headset's battery reply) are polled with waitFor, which also moves the main looper. Posted UI
 * work alone is run with idle(). State is shared through the static MainActivity.blHelper and
 * through BluetoothDeviceStorage, which both tests read directly.
 */
package com.jalvaria.bt;

import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.Headphone.HeadsetSession;
import com.jalvaria.bt.Headphone.imageSelectorActivity;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;
import com.jalvaria.bt.Util.DevicesItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Add a headset by a scan - its advert shows in FoundBlActivity's list, a tap connects and
 * saves it, and back on MainActivity the new headset (colour 0) first asks for its colour.
 * Also the scan's checks: no permission or Bluetooth off, and a too-short advert.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundDevicesTest {
    /**
     * Made fresh by agreed() before each test and ended by end() after it.
     */
    private HeadsetSession session;
    /**
     * Read from MainActivity.blHelper after start, so shadowOf(adapter) switches Bluetooth for the
     * same adapter the app uses.
     */
    private BluetoothAdapter adapter;

    @Before
    public void agreed() {
        // commit() writes synchronously, and this runs before HeadsetSession.start builds
        // MainActivity, so the flag is already stored when the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                .edit().putInt("hasAgreedToTerms", 1).commit();
        session = HeadsetSession.start(33);
        adapter = MainActivity.blHelper.bluetoothAdapter;
    }

    @After
    public void end() throws InterruptedException {
        // close also destroys every activity built by launchNext and disconnects, so nothing
        // carries into the next test.
        session.close();
    }

    private static void idle() {
        // Runs only main-looper tasks due within the next 100 ms of looper time; it does not wait
        // for background threads the way waitFor does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void scanShowsTheHeadsetATapAddsItAndItAsksForItsColour() {
        session.main.findViewById(R.id.action_AddDevices).performClick();
        FoundBlActivity found = session.launchNext(session.main);
        // INVISIBLE here means a scan began when the page opened; the second test shows the button
        // staying VISIBLE when no scan could start.
        assertEquals(View.INVISIBLE, found.findViewById(R.id.found_AddDevices).getVisibility());

        session.headset.advertise(adapter);
        RecyclerView list = found.findViewById(R.id.foundDeviceListView);
        // Polled because the row only appears after the advert has gone through the scan; exactly
        // one row is expected for one headset.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(DevicesItem.M3, ((TextView) list.getChildAt(0).findViewById(R.id.tv_FoundBlName)).getText().toString());

        list.getChildAt(0).performClick();
        waitFor(() -> MainActivity.blHelper.connectedDevice != null);
        List<DevicesItem> saved = BluetoothDeviceStorage.getAllBluetoothDeviceInfo(found);
        assertEquals(1, saved.size());
        // The saved number equals the model passed to start, and colour 0 is what makes
        // MainActivity ask for a colour later.
        assertEquals(33, saved.get(0).getNumber());
        assertEquals(0, saved.get(0).getColor());

        found.findViewById(R.id.found_return).performClick();
        // This builds a new MainActivity from the intent FoundBlActivity started, so main is not
        // session.main.
        MainActivity main = session.launchNext(found);
        idle();
        RecyclerView devices = main.findViewById(R.id.recyclerView);
        View row = devices.getChildAt(0);
        assertEquals(DevicesItem.M3, ((TextView) row.findViewById(R.id.tv_SelectBlName)).getText().toString());
        assertNotNull(row.findViewById(R.id.ib_disconnect));

        row.findViewById(R.id.view_foreground).performClick();
        waitFor(() -> main.findViewById(R.id.tv_BlRVol) != null     // m3_InfoFragment, the headset's answer
                && ((TextView) main.findViewById(R.id.tv_BlRVol)).getText().toString().equals(session.headset.batteryR + "%"));
        // launchNext takes the next intent MainActivity started, so it must come after the wait;
        // until then the picker has not been started.
        imageSelectorActivity picker = session.launchNext(main);
        picker.findViewById(R.id.imageReturn).performClick();
        assertEquals(picker.getString(R.string.selectColorUnknown), ShadowToast.getTextOfLatestToast());
        // Returning with no colour chosen is refused with a toast, and the picker stays open.
        assertFalse(picker.isFinishing());

        GridView grid = picker.findViewById(R.id.gridView);
        // Grid position 2 is the blue entry for this model, as the toast text and the stored
        // DevicesItem.BLUE confirm.
        grid.getChildAt(2).performClick();
        assertEquals(picker.getString(R.string.selectColorSuccess) + picker.getString(R.string.m3Blue),
                ShadowToast.getTextOfLatestToast());
        // The choice is already stored before any navigation back.
        assertEquals(DevicesItem.BLUE, BluetoothDeviceStorage.getAllBluetoothDeviceInfo(main).get(0).getColor());
        // The return intent is only checked after one second of looper time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(picker.isFinishing());

        main.findViewById(R.id.nav_return).performClick();
        idle();
        ImageView image = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.iv_SelectImage);
        // The list row's image is checked by the drawable resource it was created from.
        assertEquals(R.drawable.m3_blue, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noScanWithoutPermissionOrBluetoothAndAShortAdvertIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        View add = session.main.findViewById(R.id.action_AddDevices);
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        add.performClick();
        // the permission request goes out, the scan page does not open
        assertEquals(Manifest.permission.BLUETOOTH_SCAN,
                shadowOf(session.main).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started ACTION_REQUEST_PERMISSIONS
        // intent, and the null that follows shows FoundBlActivity was not started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(session.main).getNextStartedActivity().getAction());
        assertNull(shadowOf(session.main).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        // Kept so that scan callback registrations can be inspected once the page is open.
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        shadowOf(adapter).setEnabled(false);
        add.performClick();
        // Permission granted but Bluetooth off: the click starts no activity at all.
        assertNull(shadowOf(session.main).getNextStartedActivity());

        // Bluetooth goes off while the scan page opens: no scan, the scan button stays
        shadowOf(adapter).setEnabled(true);
        add.performClick();
        // Bluetooth is on at the click, so FoundBlActivity is started, but it is off before
        // launchNext creates the activity.
        shadowOf(adapter).setEnabled(false);
        FoundBlActivity found = session.launchNext(session.main);
        View scan = found.findViewById(R.id.found_AddDevices);
        scan.performClick();
        assertEquals(View.VISIBLE, scan.getVisibility());
        // No scan callback was registered with the LE scanner.
        assertTrue(scanner.getScanCallbacks().isEmpty());

        shadowOf(adapter).setEnabled(true);
        scan.performClick();
        assertEquals(View.INVISIBLE, scan.getVisibility());
        // HeadsetSession.open copies 10 advert bytes into a saved record, so cutting the advert to
        // 9 makes it one byte short of that.
        session.headset.advertise(adapter, Arrays.copyOf(session.headset.advertData(), 9));
        idle();
        // itemList holds found devices: the 9-byte advert adds nothing, and the full advert then
        // takes it from 0 to 1.
        assertEquals(0, MainActivity.blHelper.itemList.size());
        session.headset.advertise(adapter);
        idle();
        assertEquals(1, MainActivity.blHelper.itemList.size());
    }
}
