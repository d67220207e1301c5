/*
 * Drives the update check from the real navigation. The path is MainActivity, then the User tab,
 * then app info, whose started intent builds AppActivity. The update server is a MockWebServer on
 * a free local port, and its URL is put in a system property before the activities start.
 * Responses are queued before each click and read back through ShadowAlertDialog, ShadowToast and
 * the started intents. The local waitFor bridges okhttp's threads and the paused main looper.
 */
package com.jalvaria.bt.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.net.InetAddress;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** User tab -> app info -> update check against a stand-in update server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * The system property that carries the update server's base URL; it is set in setUp and
     * cleared in tearDown.
     */
    private static final String SETTING = "com.jalvaria.bt.updateServer";
    private final MockWebServer server = new MockWebServer();
    private AppActivity app;

    @Before
    public void setUp() throws Exception {
        // blHelper is static, so it is cleared to keep a helper from an earlier test in the same
        // JVM from carrying over.
        MainActivity.blHelper = null;
        // Port 0 lets the OS pick a free port, which getPort then reports for the URL.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(SETTING, "http://127.0.0.1:" + server.getPort());
        // the program's own joins: MainActivity -> User tab -> app info -> AppActivity
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_User).performClick();
        idle();
        main.findViewById(R.id.app_info).performClick();
        // Under Robolectric the click only records the intent, so the test builds AppActivity from
        // that same intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        app = Robolectric.buildActivity(AppActivity.class, started).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(SETTING);
        server.shutdown();
        MainActivity.blHelper = null;
    }

    @Test
    public void newVersionOpensDownloadUrlInBrowser() throws Exception {
        assertEquals(app.getString(R.string.CurrentVersion) + "1.0.24",
                ((TextView) app.findViewById(R.id.App_CurrentVersion)).getText().toString());
        String apk = server.url("/app-1.1.apk").toString();
        // Registers an activity that resolves ACTION_VIEW for the apk URL, so the browser intent
        // has somewhere to go.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(apk)), browser);
        // versionCode 25 is above the running 24, so the app offers the update; its message shows
        // name and code joined as "1.1.25".
        server.enqueue(json("{\"versionName\":\"1.1\",\"versionCode\":25,\"downloadUrl\":\"" + apk + "\"}"));

        app.findViewById(R.id.App_CheckUpdate).performClick();
        AlertDialog dialog = waitFor(ShadowAlertDialog::getLatestAlertDialog);
        // The request's path is fixed and does not depend on the base URL.
        assertEquals("/app/android/app-prod.php", server.takeRequest().getPath());
        assertEquals(app.getString(R.string.IsUpdateNow, "1.0.24", "1.1.25"), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button starts ACTION_VIEW with the download URL taken from the response.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(apk, view.getDataString());
    }

    @Test
    public void latestVersionAndServerFailuresShowToasts() throws Exception {
        // versionCode 24 equals the installed one, which gives the "latest version" toast with no
        // dialog.
        server.enqueue(json("{\"versionName\":\"1.0\",\"versionCode\":24,\"downloadUrl\":\"\"}"));
        assertEquals(app.getString(R.string.LatestVersion), check());
        // A 404 toasts RequestFailed followed by the status code, e.g. "…404".
        server.enqueue(new MockResponse().setResponseCode(404));
        assertEquals(app.getString(R.string.RequestFailed) + "404", check());
        // An empty body cannot be read as version info.
        server.enqueue(new MockResponse().setBody(""));
        assertEquals(app.getString(R.string.FailedGetInfo), check());
        // With the server down the connection itself fails, which gives the network-failure toast.
        server.shutdown();
        assertEquals(app.getString(R.string.NetworkFailed), check());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private String check() {
        int before = ShadowToast.shownToastCount();
        app.findViewById(R.id.App_CheckUpdate).performClick();
        // Returns null rather than false, because waitFor stops on any non-null value and
        // Boolean.FALSE would end the wait at once.
        waitFor(() -> ShadowToast.shownToastCount() > before ? true : null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** okhttp answers on its own threads; its runOnUiThread posts wait on the paused main looper. */
    private static <T> T waitFor(Supplier<T> what) {
        // Polls for up to 15 s: each round idles the looper so posted UI work runs, then sleeps 20
        // ms so okhttp's threads can progress.
        long end = System.currentTimeMillis() + 15_000;
        for (T t; System.currentTimeMillis() < end; ) {
            idle();
            if ((t = what.get()) != null) return t;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        throw new AssertionError("timed out");
    }
}
