package com.jalvaria.bt.Headphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * On the info page: headset voice language (0x29) and alert volume (0x32) chosen in the
 * single-choice sheet and shown in their rows as the headset reports them back; the ANC mode mask
 * (0x21) toggled in the multi-choice sheet. Model 33's page has no ANC row.
 */
public class HeadsetOptionsTest extends PerFamilyHeadsetTest {
    public HeadsetOptionsTest(int model) {
        super(model);
    }

    @Test
    public void languageAlertVolumeAndAncReachTheHeadset() {
        String chinese = main.getString(R.string.ChineseBroadcast);
        // Defaults from the headset: English voice and alert volume 3.
        waitFor(() -> session.text(R.id.tv_HeadsetLanguageSettingInfo).equals(main.getString(R.string.EnglishBroadcast))
                && session.text(R.id.tv_AlertVolumeInfo).equals("3"));
        main.findViewById(R.id.HeadsetLanguageSetting).performClick();
        // option waits until the sheet is shown before searching its rows.
        option("HeadsetLanguageSettingSelector", chinese).performClick();
        // Chinese is language 0; the row changes only after the headset reports it back.
        waitFor(() -> headset.language == 0 && session.text(R.id.tv_HeadsetLanguageSettingInfo).equals(chinese));

        main.findViewById(R.id.AlertVolume).performClick();
        option("SetBlAlertVolumeSelector", "5").performClick();
        waitFor(() -> headset.alertVolume == 5 && session.text(R.id.tv_AlertVolumeInfo).equals("5"));

        if (model == 33) {
            assertNull(main.findViewById(R.id.AncModeSwitch));
        } else {
            // The sheet opens with items 0 and 1 (mask 3) and sends the whole mask on each toggle.
            main.findViewById(R.id.AncModeSwitch).performClick();
            View ldac = option("nSetBlAncModeSwitchSelector", main.getString(R.string.LDAC));
            View aac = option("nSetBlAncModeSwitchSelector", main.getString(R.string.AAC));
            ldac.performClick();
            // Mask 3 with LDAC's bit (4) added gives 7.
            waitFor(() -> headset.ancSwitch == 7 && SpiAbstract.r_BlAncModeSwitch == 7);
            aac.performClick();
            // 7 with AAC's bit (1) cleared gives 6.
            waitFor(() -> headset.ancSwitch == 6 && SpiAbstract.r_BlAncModeSwitch == 6);
            // The sheet gives each radio button its item's id (AAC 0, LDAC 2).
            assertTrue(((RadioButton) ldac.findViewById(2)).isChecked());
            // AAC was toggled off, so its button is unchecked.
            assertFalse(((RadioButton) aac.findViewById(0)).isChecked());
            ((DialogFragment) info().findFragmentByTag("nSetBlAncModeSwitchSelector")).dismiss();
        }

        // Not connected: each row only tells so and opens no sheet.
        headset.dropLink();
        waitFor(() -> session.text(R.id.bt_contentStatus).equals(main.getString(R.string.ClickConnect)));
        int[] rows = model == 33 ? new int[] {R.id.HeadsetLanguageSetting, R.id.AlertVolume}
                : new int[] {R.id.HeadsetLanguageSetting, R.id.AlertVolume, R.id.AncModeSwitch};
        for (int row : rows) {
            ShadowToast.reset();
            main.findViewById(row).performClick();
            // Idled so a sheet the tap might add would be attached before the count.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(main.getString(R.string.DeviceNotConnected), ShadowToast.getTextOfLatestToast());
            // No sheet at all, not only a hidden one.
            assertEquals(0, info().getFragments().size());
        }
    }

    /** The m*_InfoFragment's child fragments, where the sheets are shown. */
    private FragmentManager info() {
        // The info page is nested: the activity's container holds a fragment whose own child
        // container holds the page.
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.fragment_container);
        return page.getChildFragmentManager();
    }

    /** The row of the sheet shown under tag whose text is text. */
    private View option(String tag, String text) {
        // Fragments are added asynchronously; both the fragment and its view must exist before the
        // radio group is read.
        waitFor(() -> info().findFragmentByTag(tag) != null && info().findFragmentByTag(tag).getView() != null);
        RadioGroup group = info().findFragmentByTag(tag).requireView().findViewById(R.id.selectorRadioGroup);
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView label = group.getChildAt(i).findViewById(R.id.optionText);
            // Rows without an optionText label are skipped.
            if (label != null && label.getText().toString().equals(text)) {
                return group.getChildAt(i);
            }
        }
        // Fails the test when the sheet lacks the wanted text.
        throw new AssertionError("no option " + text);
    }
}
