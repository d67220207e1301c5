package com.jalvaria.bt.Headphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tap a saved headset, the app connects to the headset stand-in and shows its answers; the
 * link drops from the headset's side and comes back - by a tap, and by itself after the headset
 * restarts (factory reset sets BackLinkCnt). One model of each protocol family.
 */
public class HeadsetConnectTest extends PerFamilyHeadsetTest {
    public HeadsetConnectTest(int model) {
        super(model);
    }

    @Test
    public void showsTheHeadsetsAnswersAndReconnectsByTap() {
        // The first answer awaited is the version the headset reports, 20.
        waitFor(() -> session.text(R.id.tv_HeadsetFirmwareUpgradeInfo).equals(main.getString(R.string.CurrentVersion) + 20));
        // setBattery takes left, right, case; right is checked because every model shows it.
        headset.setBattery(80, 45, 60);
        waitFor(() -> session.text(R.id.tv_BlRVol).equals("45%"));

        headset.dropLink();
        waitFor(() -> session.text(R.id.bt_contentStatus).equals(main.getString(R.string.ClickConnect)));
        assertEquals("-", session.text(R.id.tv_BlRVol));
        // A new value before reconnecting, so 30% can only come from a report after the tap.
        headset.setBattery(80, 30, 60);
        main.findViewById(R.id.bt_contentStatus).performClick();
        waitFor(() -> session.connected() && session.text(R.id.tv_BlRVol).equals("30%"));
    }

    @Test
    public void restartAfterFactoryResetReconnectsByItself() {
        main.findViewById(R.id.MoreSettings).performClick();
        HeadphoneMoreSettingsActivity more = session.launchNext(main);
        more.findViewById(R.id.RestoreFactorySettings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();

        // Connecting appears with no tap: the app goes back to the headset by itself.
        waitFor(() -> session.text(R.id.bt_contentStatus).equals(main.getString(R.string.Connecting)));
        assertEquals(1, headset.resets);
        waitFor(() -> session.connected() && session.text(R.id.tv_BlRVol).equals("70%"));
        // BackLinkCnt above zero shows the reconnect came from the reset, not a tap.
        assertTrue(MainActivity.blHelper.BackLinkCnt > 0);
    }
}
