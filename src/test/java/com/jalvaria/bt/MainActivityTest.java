/*
 * Builds MainActivity through setup(), then taps the bottom tabs one by one. After each tap it
 * checks which fragment fills fragment_container and what the title shows. Each tap is followed by
 * an idle of the main looper.
 */
package com.jalvaria.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jalvaria.bt.Headphone.HeadphoneFragment;
import com.jalvaria.bt.User.UserFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts on the Headphone tab; the two tabs switch the page and the title. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHeadphoneTabAndTabsSwitchPageAndTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fragment changes are posted, so the looper must run before findFragmentById sees the
        // committed fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The same title view is read after each tap, so the title must change in place.
        TextView title = activity.findViewById(R.id.nav_title);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HeadphoneFragment);
        assertEquals(activity.getString(R.string.title_Headphone), title.getText().toString());

        activity.findViewById(R.id.navigation_User).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UserFragment);
        assertEquals(activity.getString(R.string.title_User), title.getText().toString());

        // Switching back proves the Headphone tab is shown again, not just present at start.
        activity.findViewById(R.id.navigation_Headphone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HeadphoneFragment);
        assertEquals(activity.getString(R.string.title_Headphone), title.getText().toString());
    }
}
