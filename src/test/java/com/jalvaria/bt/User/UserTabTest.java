/*
 * Tests the User tab's language and theme selectors, the legal pages and contact us, all reached
 * from MainActivity. restart() clears ThemeLanguageHelper's static fields and builds a new
 * MainActivity, standing for a new process in which saved preferences remain. choose() opens a
 * selector sheet, taps an option and re-reads the activity, and open() follows the intent a tap
 * started. The default Locale and night mode are JVM-wide, so they are reset before each restart
 * and after each test.
 */
package com.jalvaria.bt.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

/** The User tab's language, theme, legal pages and contact us, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {
    /**
     * Taken when the test instance is made, before any test changes Locale's default.
     */
    private final Locale locale = Locale.getDefault();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() {
        MainActivity.blHelper = null;
        main = restart();
        // Each test starts on the User tab of a fresh activity.
        click(main, R.id.navigation_User);
    }

    @After
    public void resetStatics() {
        Locale.setDefault(locale);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /** A new process: the static settings are gone, the saved preferences stay. */
    private MainActivity restart() {
        // Clearing these statics makes the next activity read language and theme from saved
        // preferences only.
        ThemeLanguageHelper.currentLanguageCode = null;
        ThemeLanguageHelper.currentThemeId = 0;
        Locale.setDefault(locale);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a selector of the User tab (row id) and taps the option with the given item id. */
    private void choose(int row, String tag, int itemId) {
        click(main, row);
        // The sheet lives in the child fragment manager of the fragment shown in
        // fragment_container, found by its tag.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().findFragmentByTag(tag);
        sheet.requireDialog().findViewById(itemId).performClick();
        // Runs 600 ms of looper time so work the pick posts, such as closing the sheet or applying
        // the choice, has run before any checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        main = controller.get(); // a new theme recreates it
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Activity from, int id) {
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class name comes from the recorded intent; a missing class fails the test as an
            // AssertionError.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void englishChangesTheTabsAndLaterScreensAndIsKept() {
        // Pins the title before the change, so the later "Me" proves the switch happened.
        assertEquals("我的", text(main, R.id.nav_title));
        // Item id 2 is English, as the English strings that follow show.
        choose(R.id.language_selection, "language_selector", 2);

        assertEquals("Me", text(main, R.id.nav_title));
        assertEquals("Headphones", text(main, R.id.title_Headphone));
        assertEquals("Language", text(main, R.id.tv_language_selection));
        assertEquals("App info", text(open(main, R.id.app_info), R.id.AppInfoTitle));

        // After the restart the app opens on the Headphone tab, so "Headphones" in the title shows
        // that English was saved.
        main = restart();
        assertEquals("Headphones", text(main, R.id.nav_title));
    }

    @Test
    public void choosingTheCurrentLanguageAgainChangesNothing() {
        // Item id 1 is the language already in use, and its code stays "zh-CN".
        choose(R.id.language_selection, "language_selector", 1);

        assertEquals("我的", text(main, R.id.nav_title));
        assertEquals("语言选择", text(main, R.id.tv_language_selection));
        assertEquals("zh-CN", ThemeLanguageHelper.currentLanguageCode);
    }

    @Test
    public void darkThemeIsAppliedAndKept() {
        choose(R.id.theme_selection, "theme_selector", 1);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the check holds
        // whatever else the configuration sets.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        main = restart();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void thePageRestoredAfterAThemeChangeStillUpdatesTheTabs() {
        // The theme change recreates the activity first, so the language change must still reach
        // the tabs of the recreated page.
        choose(R.id.theme_selection, "theme_selector", 1);
        choose(R.id.language_selection, "language_selector", 2);

        assertEquals("Me", text(main, R.id.nav_title));
        assertEquals("Headphones", text(main, R.id.title_Headphone));
    }

    @Test
    public void legalPagesShowTheirTextInTheChosenLanguage() {
        choose(R.id.language_selection, "language_selector", 2);
        AppActivity app = open(main, R.id.app_info);

        // Each legal page is opened from AppActivity, and only the start of its English text is
        // checked.
        assertTrue(text(open(app, R.id.ll_PrivacyAgreement), R.id.PrivacyText).startsWith("Jalvaria APP Privacy"));
        assertTrue(text(open(app, R.id.ll_UserAgreement), R.id.UserAgreementText).startsWith("Special Notice"));
        assertTrue(text(open(app, R.id.ll_CollectList), R.id.CollectListText).startsWith("1. Mobile Phone Number"));
        assertTrue(text(open(app, R.id.ll_SharedList), R.id.SharedListText).startsWith("We will not share"));
    }

    @Test
    public void contactUsOpensAndItsBackButtonClosesIt() {
        ContactUsActivity contact = open(main, R.id.ContactUs);
        // With no language chosen, the title shows the default strings.
        assertEquals("联系我们", text(contact, R.id.ContactUsTitle));

        click(contact, R.id.ContactUsReturn);
        // The return button finishes the page instead of starting another one.
        assertTrue(contact.isFinishing());
    }
}
