package com.jalvaria.bt.Headphone.Touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.Headphone.PerFamilyHeadsetTest;
import com.jalvaria.bt.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The info page's TouchSettings row opens TouchSettingsActivity; a key row's selector sets
 * the key on the headset stand-in (0x22), also when the app is left before the sheet closes, and
 * the row shows the function the headset reports; touch
 * off/on (0x33) disables and enables the rows. When the link drops the page closes and the row on
 * the info page refuses. One model per protocol family.
 */
public class TouchSettingsTest extends PerFamilyHeadsetTest {
    public TouchSettingsTest(int model) {
        super(model);
    }

    @Test
    public void keyFunctionAndTouchSwitchComeBackFromTheHeadset() {
        main.findViewById(R.id.TouchSettings).performClick();
        TouchSettingsActivity touch = session.launchNext(main);

        // Page 0, first row: single click of the left ear / volume-down key (key type 1). A changed
        // row is rebound to a new view, so it is looked up again each time.
        waitFor(() -> firstRow(touch) != null);
        assertEquals(touch.getString(R.string.ReduceVolume), function(touch));
        firstRow(touch).performClick();
        waitFor(() -> sheet(touch) != null && sheet(touch).getDialog() != null);
        option(sheet(touch), touch.getString(R.string.NextSong)).performClick();
        // The app is left before the sheet closes itself (500 ms after the pick), then opened again.
        ActivityController<?> page = session.controllerOf(touch);
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        page.restart().resume();
        waitFor(() -> headset.keys[0] == 4 && function(touch).equals(touch.getString(R.string.NextSong)));

        touch.findViewById(R.id.ll_TouchOff).performClick();
        waitFor(() -> headset.touchSwitch == 0 && !firstRow(touch).isEnabled());
        touch.findViewById(R.id.ll_TouchOn).performClick();
        waitFor(() -> headset.touchSwitch == 1 && firstRow(touch).isEnabled());

        headset.dropLink();
        waitFor(touch::isFinishing);
        ShadowToast.reset();
        main.findViewById(R.id.TouchSettings).performClick();
        assertEquals(main.getString(R.string.DeviceNotConnected), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static View firstRow(TouchSettingsActivity touch) {
        RecyclerView list = touch.findViewById(R.id.rv_TouchSettings);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView.findViewById(R.id.ll_TouchSettings);
    }

    private static String function(TouchSettingsActivity touch) {
        return ((TextView) firstRow(touch).findViewById(R.id.tv_function_name)).getText().toString();
    }

    private static DialogFragment sheet(TouchSettingsActivity touch) {
        return (DialogFragment) touch.getSupportFragmentManager().findFragmentByTag("LosslessAudioProtocolSelector");
    }

    /** The sheet's option row showing the text. */
    private static View option(DialogFragment sheet, String text) {
        ViewGroup group = sheet.getDialog().findViewById(R.id.selectorRadioGroup);
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView label = group.getChildAt(i).findViewById(R.id.optionText);
            if (label != null && label.getText().toString().equals(text)) {
                return group.getChildAt(i).findViewById(R.id.ab123);
            }
        }
        throw new AssertionError("no option " + text);
    }
}
