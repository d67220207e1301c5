/*
 * Uses the model, main, session and headset inherited from PerFamilyHeadsetTest, with the headset
 * already connected. On models with a Finder row, the test clicks each finder row in turn and
 * waits until the headset's finder state matches and the row is highlighted. It then uses More
 * settings' popups: power off cancelled, clear pairing confirmed, then power off confirmed, which
 * ends the link. Finally the rows that need a link must only show DeviceNotConnected.
 */
package com.jalvaria.bt.Headphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Find the earbuds (FinderActivity -> 0x2A, the activity highlights the headset's
 * finder state) and More settings' clear pairing and power off (bottom_prompt_popup -> 0x2F /
 * 0x23; cancel sends nothing; power off ends the link). Model 33 has no Finder row.
 */
public class FinderAndMoreSettingsTest extends PerFamilyHeadsetTest {
    public FinderAndMoreSettingsTest(int model) {
        super(model);
    }

    @Test
    public void finderShowsTheHeadsetsStateThenClearPairingAndPowerOff() {
        if (model == 33) {
            // Model 33's layout has no Finder view, so the lookup returns null.
            assertNull(main.findViewById(R.id.Finder));
        } else {
            main.findViewById(R.id.Finder).performClick();
            FinderActivity finder = session.launchNext(main);
            // Models 33, 34 and 39 offer only close and both; the others left and right too.
            int[] rows = model == 34
                    ? new int[] {R.id.ll_FinderLR, R.id.ll_FinderClose}
                    : new int[] {R.id.ll_FinderLeft, R.id.ll_FinderRight, R.id.ll_FinderLR, R.id.ll_FinderClose};
            // States pair with rows by index: left 1, right 2, both 3, close 0; for model 34 only
            // both 3 and close 0.
            int[] states = model == 34 ? new int[] {3, 0} : new int[] {1, 2, 3, 0};
            // Only model 34 hides the left row.
            assertEquals(model == 34 ? View.GONE : View.VISIBLE, finder.findViewById(R.id.ll_FinderLeft).getVisibility());
            for (int i = 0; i < rows.length; i++) {
                View row = finder.findViewById(rows[i]);
                row.performClick();
                // Copied to a local so the lambda below can capture it, since i changes on each
                // loop pass.
                int state = states[i];
                // Both the headset's finder value and the row highlight must match before the next
                // row is clicked.
                waitFor(() -> headset.finder == state && highlighted(row));
            }
            finder.findViewById(R.id.FinderReturn).performClick();
        }

        main.findViewById(R.id.MoreSettings).performClick();
        HeadphoneMoreSettingsActivity more = session.launchNext(main);
        more.findViewById(R.id.BlPowerOffSettings).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.cancelButton).performClick();
        // Cancel closes the popup and leaves SpiAbstract.b_BlPowerOff false.
        assertFalse(popup.isShowing() || SpiAbstract.b_BlPowerOff);

        more.findViewById(R.id.ClearPhonePairing).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals(main.getString(R.string.AudioHint), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // The headset counts exactly one clear-pairing request.
        waitFor(() -> headset.clearPairs == 1);
        // The cancelled power off never went out: the link stays up.
        assertEquals(0, headset.powerOffs);
        assertTrue(session.connected());

        more.findViewById(R.id.BlPowerOffSettings).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        // The confirmed power off reaches the headset once, after which the app shows the link as
        // ended.
        waitFor(() -> headset.powerOffs == 1);
        waitFor(() -> session.text(R.id.bt_contentStatus).equals(main.getString(R.string.ClickConnect)));
        // With no link, the right bud's battery text shows "-".
        assertEquals("-", session.text(R.id.tv_BlRVol));
        assertTrue(more.isFinishing());

        // Not connected: both rows only tell so.
        for (int row : model == 33 ? new int[] {R.id.MoreSettings} : new int[] {R.id.MoreSettings, R.id.Finder}) {
            // Cleared so that the latest toast can only come from this click.
            ShadowToast.reset();
            main.findViewById(row).performClick();
            assertEquals(main.getString(R.string.DeviceNotConnected), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** The finder rows show the selected state by a blue colour (middle) or a *_select shape (ends). */
    private static boolean highlighted(View row) {
        // The middle rows use a ColorDrawable and the end rows use shape drawables, so each kind
        // is tested differently.
        Drawable bg = row.getBackground();
        if (bg instanceof ColorDrawable) {
            // The colour is resolved through the row's own context for the comparison.
            return ((ColorDrawable) bg).getColor() == row.getContext().getColor(R.color.lightBlue);
        }
        // Any other background is judged by the resource it came from, so unselected shapes give
        // false.
        int res = shadowOf(bg).getCreatedFromResId();
        return res == R.drawable.shape_left_rounded_select || res == R.drawable.shape_right_rounded_select;
    }
}
