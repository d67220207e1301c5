package com.jalvaria.bt.Headphone.customEq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.Headphone.HeadsetSession;
import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The custom EQ editor and its saved list, started directly (no route in this version). */
@RunWith(RobolectricTestRunner.class)
public class CustomEqTest {
    private HeadsetSession session;
    private ActivityController<EqActivity> controller;
    private EqActivity eq;
    private CustomEqDetect saved;

    @Before
    public void openEditor() {
        session = HeadsetSession.open(34);
        // Built by the test itself, so close() has to destroy it, unless a test already has,
        // before the session ends.
        controller = Robolectric.buildActivity(EqActivity.class).setup();
        eq = controller.get();
        // Reads the same storage the editor writes for this address, so saves can be checked
        // without going through the UI.
        saved = new CustomEqDetect(HeadsetSession.MAC);
        idle();
    }

    @After
    public void close() throws InterruptedException {
        if (!eq.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        session.close();
    }

    @Test
    public void bandSaveResetAndSavedList() {
        VerticalSeekBar25 band = band(eq, 0);
        float h = band.getHeight();
        // Down at mid-height, then moved to a sixth of the height; on a 0..24 bar this lands on
        // detent 20, as the comment beside the move states.
        touch(band, MotionEvent.ACTION_DOWN, h / 2);
        touch(band, MotionEvent.ACTION_MOVE, h * 4 / 24);      // detent 20 of 0..24
        touch(band, MotionEvent.ACTION_UP, h * 4 / 24);
        // The chart shows band value v as v / 2 - 6 dB, so 20 gives 20 / 2 - 6 = 4.
        assertEquals(4f, ((List<Float>) ReflectionHelpers.getField(eq.findViewById(R.id.chart), "data")).get(0), 0f);
        assertEquals(20, SpiAbstract.Arr_SendCustomEq[0]);
        // The code sends only the EQ mode 5 (0x20); the ten bands never leave the app.
        waitFor(() -> session.headset.eq == 5);

        // Saving stores the current band values under the name, so Bass keeps 20 in band 0 and
        // becomes the shown selection.
        save("Bass");
        assertEquals(20, saved.ReadCustomEq(eq, "Bass")[0]);
        assertEquals("Bass", ((TextView) eq.findViewById(R.id.tv_CustomEqSelectInfo)).getText().toString());

        eq.findViewById(R.id.btn_reset).performClick();
        // Button 1 confirms the reset; every band goes back to 12, which is 12 / 2 - 6 = 0 dB on
        // the chart.
        button(ShadowAlertDialog.getLatestAlertDialog(), 1).performClick();
        idle();
        assertEquals(12, band(eq, 0).getProgress());
        assertArrayEquals(new byte[] {12, 12, 12, 12, 12, 12, 12, 12, 12, 12}, SpiAbstract.Arr_SendCustomEq);
        save("Flat");

        eq.findViewById(R.id.CustomEqSelect).performClick();
        CustomEqManagerActivity manager = session.launchNext(eq);
        // Rotated: the new instance still reports picks and deletions to the editor.
        manager = (CustomEqManagerActivity) session.controllerOf(manager).recreate().get();
        idle();
        row(manager, "Bass").performClick();
        idle();
        // Picking a row makes it the stored default and loads its bands into the open editor.
        assertEquals("Bass", saved.ReadDefEq(eq));
        assertEquals(20, band(eq, 0).getProgress());
        row(manager, "Flat").findViewById(R.id.customEqDelete).performClick();
        idle();
        // Deleting Flat removes it from both the list adapter and storage, so only Bass is left.
        assertEquals(1, ((RecyclerView) manager.findViewById(R.id.customEqManageListView)).getAdapter().getItemCount());
        assertEquals(1, saved.getAllCustomEq(eq).size());
        assertEquals("Bass", saved.getAllCustomEq(eq).get(0).getCustomEqName());

        // A new editor loads the stored default, so band 0 reads 20 again and Bass is shown.
        ActivityController<EqActivity> again = Robolectric.buildActivity(EqActivity.class).setup();
        idle();
        assertEquals(20, band(again.get(), 0).getProgress());
        assertEquals("Bass", ((TextView) again.get().findViewById(R.id.tv_CustomEqSelectInfo)).getText().toString());
        again.pause().stop().destroy();
    }

    @Test
    public void presetsSetTheBandsAndStayTheDefault() {
        int[][] presets = {{R.id.btnPcGame, R.string.PcGame}, {R.id.btnMobileGame, R.string.MobileGame}};
        byte[] bands = null;
        for (int[] preset : presets) {
            String name = eq.getString(preset[1]);
            // Expected bands come from the helper's EQ table, looked up by the preset's shown
            // name.
            bands = CustomEqStorage.getEqBytesByName(MainActivity.blHelper.eqItemList, name);
            session.headset.eq = 0;
            eq.findViewById(preset[0]).performClick();
            idle();
            assertPreset(eq, name, bands);
            assertArrayEquals(bands, SpiAbstract.Arr_SendCustomEq);
            // The contents are equal but the arrays are distinct, so the send buffer is not the
            // preset table object itself.
            assertNotSame(bands, SpiAbstract.Arr_SendCustomEq);
            // EQ mode 5 reaches the headset and its acknowledgement ends the command (101).
            waitFor(() -> session.headset.eq == 5 && SpiAbstract.r_SetBlEq == 101);
        }

        // Only the last preset pressed, MobileGame, stays the default, and bands still holds its
        // values from the loop.
        ActivityController<EqActivity> again = Robolectric.buildActivity(EqActivity.class).setup();
        idle();
        assertPreset(again.get(), eq.getString(R.string.MobileGame), bands);
        again.pause().stop().destroy();
    }

    @Test
    public void blankAndOverlongNamesAreRefused() {
        // Empty and blank names are refused with SaveEqNull; the 21-character name is refused with
        // SaveEqFull.
        String[] names = {"", "   ", "abcdefghijklmnopqrstu"};
        int[] toasts = {R.string.SaveEqNull, R.string.SaveEqNull, R.string.SaveEqFull};
        for (int i = 0; i < names.length; i++) {
            AlertDialog dialog = save(names[i]);
            assertEquals(eq.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            // A refused name leaves the dialog open, so the test dismisses it before the next try.
            assertTrue(dialog.isShowing());
            dialog.dismiss();
        }
        assertTrue(saved.getAllCustomEq(eq).isEmpty());
    }

    /** The name shown, and the ten bars and the curve at the preset's band values (v shows as v / 2 - 6 dB). */
    private static void assertPreset(Activity editor, String name, byte[] bands) {
        assertEquals(name, ((TextView) editor.findViewById(R.id.tv_CustomEqSelectInfo)).getText().toString());
        assertEquals(10, bands.length);
        List<Float> curve = ReflectionHelpers.getField(editor.findViewById(R.id.chart), "data");
        for (int i = 0; i < bands.length; i++) {
            assertEquals(bands[i], band(editor, i).getProgress());
            // Example: a band value of 18 is expected on the curve as 18 / 2 - 6 = 3 dB.
            assertEquals(bands[i] / 2f - 6f, curve.get(i), 0f);
        }
    }

    private AlertDialog save(String name) {
        eq.findViewById(R.id.btn_Save).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(1)).setText(name);
        button(dialog, 1).performClick();
        idle();
        return dialog;
    }

    /** The confirm (1) or cancel (0) button of the code-built dialogs. */
    private static View button(AlertDialog dialog, int i) {
        // Child 2 of the root layout is the button row; its child 0 cancels and its child 1
        // confirms.
        return ((LinearLayout) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(2)).getChildAt(i);
    }

    private static VerticalSeekBar25 band(Activity a, int i) {
        // Uses the list's attached children, so all ten band rows must be laid out for the index
        // to reach the band.
        return ((RecyclerView) a.findViewById(R.id.rv_eq_seekbars)).getChildAt(i).findViewById(R.id.item_seekbar);
    }

    /**
     * Searches only the rows currently attached and fails the test if none of them shows the name.
     */
    private static View row(Activity manager, String name) {
        RecyclerView list = manager.findViewById(R.id.customEqManageListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.customEqName)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same, and the pointer sits at the horizontal centre, so
        // only y moves the bar.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, y, 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
