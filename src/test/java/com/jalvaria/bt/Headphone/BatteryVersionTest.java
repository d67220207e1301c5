/*
 * Runs the same test once per model, and each run opens a session already connected and showing
 * the right bud's battery. The test changes battery and charging values on session.headset and
 * polls with waitFor until MainActivity's info page shows them. The buds flag paired with each
 * model gives the expected visibility (VISIBLE or GONE) of the left bud and case views, and the
 * percentage texts are only compared where those views are shown.
 */
package com.jalvaria.bt.Headphone;

import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalvaria.bt.R;
import com.jalvaria.bt.stubs.HeadsetStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

/**
 * The battery beyond HeadsetConnectTest: the left bud and the case, the charging marks, and a report the
 * headset sends unasked - on a page with both buds and the case (32 Spi, 37 SpiAB) and on one
 * that shows a single battery (33 SpiM3).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BatteryVersionTest {
    /**
     * The name pattern puts the model into each run's name, for example "model 33".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "model {0}")
    public static Collection<Object[]> models() {
        // Each row is passed to the constructor as (model, buds).
        return Arrays.asList(new Object[][] {{32, true}, {33, false}, {37, true}});
    }

    private final int model;
    private final boolean buds;
    private HeadsetSession session;

    public BatteryVersionTest(int model, boolean buds) {
        this.model = model;
        this.buds = buds;
    }

    @Before
    public void open() {
        session = HeadsetSession.open(model);
    }

    @After
    public void end() throws InterruptedException {
        session.close();
    }

    private int visibility(int id) {
        return session.main.findViewById(id).getVisibility();
    }

    @Test
    public void showsBothBudsTheCaseAndChargingAsTheHeadsetReportsThem() {
        HeadsetStandIn headset = session.headset;
        // Waiting for the firmware version text makes sure the headset's first answers have been
        // shown before any visibility is checked.
        waitFor(() -> session.text(R.id.tv_HeadsetFirmwareUpgradeInfo)
                .equals(session.main.getString(R.string.CurrentVersion) + headset.version));
        int shown = buds ? View.VISIBLE : View.GONE;
        assertEquals(shown, visibility(R.id.tv_BlLVol));
        assertEquals(shown, visibility(R.id.tv_CaseVol));
        if (buds) {
            assertEquals(headset.batteryL + "%", session.text(R.id.tv_BlLVol));
            assertEquals(headset.batteryCase + "%", session.text(R.id.tv_CaseVol));
        }
        // Both charging marks are hidden while the headset reports no charging.
        assertEquals(View.GONE, visibility(R.id.iv_BlLVol));
        assertEquals(View.GONE, visibility(R.id.iv_BlRVol));

        headset.chargingL = true;
        headset.chargingR = true;
        // The arguments are left, right and case, as the asserted values show: 55% left, 45%
        // right, 35% case. The charging flags are set first so they hold when this report is made.
        headset.setBattery(55, 45, 35);
        waitFor(() -> session.text(R.id.tv_BlRVol).equals("45%"));
        assertEquals(View.VISIBLE, visibility(R.id.iv_BlRVol));
        // The left charging mark is shown only on pages that show the left bud.
        assertEquals(shown, visibility(R.id.iv_BlLVol));
        assertEquals(shown, visibility(R.id.tv_CaseVol));
        if (buds) {
            assertEquals("55%", session.text(R.id.tv_BlLVol));
            assertEquals("35%", session.text(R.id.tv_CaseVol));
        }

        // A report cut inside its frame is put together from both reads.
        headset.splitBatteryReport = true;
        headset.setBattery(65, 25, 15);
        // Seeing 25% on the right bud shows that the split report was reassembled and processed.
        waitFor(() -> session.text(R.id.tv_BlRVol).equals("25%"));
    }
}
