/*
 * Robolectric tests that tap the add-device button in a freshly set up MainActivity and check the
 * agreement sheet, the stored flag and whether the scan screen opens. Each test starts with the
 * Bluetooth permissions granted and the adapter on, so the agreement step is what gets exercised.
 */
package com.jalvaria.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** "add device" asks for the user agreement first; only Agree lets the next tap go on to the scan. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    private MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void start() {
        // The static helper outlives a single test, so clearing it makes onCreate build a new one
        // for this test's application.
        MainActivity.blHelper = null; // made with the previous test's application
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions that checkPermissions asks for on API 31 and later.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // setup drives the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    private Dialog tapAddDevice() {
        activity.findViewById(R.id.action_AddDevices).performClick();
        // Runs the posted main-thread work so the click's effects are in place before the dialog
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the most recently shown dialog, which may be one from an earlier tap.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeStoresItAndTheNextTapOpensTheScan() {
        Dialog sheet = tapAddDevice();
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        sheet.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertEquals(1, prefs.getInt("hasAgreedToTerms", 0));

        // Getting the same dialog object back shows that the second tap built no new sheet.
        assertEquals(sheet, tapAddDevice()); // no new sheet
        assertEquals(FoundBlActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheSheetAndStoresNothing() {
        Dialog sheet = tapAddDevice();
        sheet.findViewById(R.id.btn_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(sheet.isShowing());
        // contains is used instead of getInt to check that nothing at all was written.
        assertFalse(prefs.contains("hasAgreedToTerms"));
        Dialog again = tapAddDevice();
        // A different dialog that is showing means the sheet was built anew.
        assertTrue(again != sheet && again.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
