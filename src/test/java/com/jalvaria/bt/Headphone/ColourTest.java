/*
 * Opens a connected model-35 session and goes from MainActivity through
 * HeadphoneMoreSettingsActivity to imageSelectorActivity, building each page with launchNext. The
 * test picks a colour and checks, in order, the toast, the stored colour, the intent back, the
 * list row image and the info page image. It then drops the link and checks that the settings rows
 * refuse with a toast.
 */
package com.jalvaria.bt.Headphone;

import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The colour from More settings (the new-device way is in FoundDevicesTest): the picker marks the saved
 * colour, a new choice is saved and the list and info page show its picture. Headset off: the
 * settings rows answer DeviceNotConnected.
 */
@RunWith(RobolectricTestRunner.class)
public class ColourTest {
    /**
     * Opened before each test and closed after it, which destroys every launched activity.
     */
    private HeadsetSession session;

    @Before
    public void open() {
        session = HeadsetSession.open(35);
    }

    @After
    public void end() throws InterruptedException {
        session.close();
    }

    private static int image(View view) {
        // Compares resource ids rather than pictures: Robolectric's drawable shadow records which
        // drawable resource the image was created from.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void moreSettingsPicksAColourThatTheListAndInfoPageShow() {
        MainActivity main = session.main;
        // Before any choice the info page shows the m88_black picture.
        assertEquals(R.drawable.m88_black, image(main.findViewById(R.id.iv_infoImage)));
        main.findViewById(R.id.MoreSettings).performClick();
        HeadphoneMoreSettingsActivity more = session.launchNext(main);
        more.findViewById(R.id.SelectColor).performClick();
        imageSelectorActivity picker = session.launchNext(more);
        GridView grid = picker.findViewById(R.id.gridView);
        // The check mark sits on grid position 0, the entry for the colour already saved.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.iv_check).getVisibility());

        grid.getChildAt(4).performClick();
        assertEquals(picker.getString(R.string.selectColorSuccess) + picker.getString(R.string.m88Cyan),
                ShadowToast.getTextOfLatestToast());
        // Grid position 4 is stored as colour 5, the value matching the m88Cyan toast.
        assertEquals(5, BluetoothDeviceStorage.getAllBluetoothDeviceInfo(main).get(0).getColor());
        // The intent back to MainActivity is only checked after one second of looper time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        main.findViewById(R.id.nav_return).performClick();
        // Back on the list, 100 ms of looper time lets the row rebind with the new picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals(R.drawable.m88_cyan, image(row.findViewById(R.id.iv_SelectImage)));
        row.findViewById(R.id.view_foreground).performClick();
        // Tapping the row reopens the info page, which now shows the cyan picture too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(R.drawable.m88_cyan, image(main.findViewById(R.id.iv_infoImage)));

        // The link ends from the headset's side, and the wait lasts until the status text offers
        // ClickConnect again.
        session.headset.dropLink();
        waitFor(() -> session.text(R.id.bt_contentStatus).equals(main.getString(R.string.ClickConnect)));
        for (int setting : new int[] {R.id.MoreSettings, R.id.iv_noise_reduce}) {   // two different checks
            // Cleared so that the latest toast can only come from this click.
            ShadowToast.reset();
            main.findViewById(setting).performClick();
            assertEquals(main.getString(R.string.DeviceNotConnected), ShadowToast.getTextOfLatestToast());
        }
        // Neither click started an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
