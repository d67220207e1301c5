package com.jalvaria.bt.Headphone.Ota;

import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalvaria.bt.Headphone.HeadsetSession;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Info page -> OtaActivity (the firmware row, or model 33's forced prompt below version 15):
 * version check against a stand-in firmware server on 127.0.0.1, download, transfer over the link to
 * the headset stand-in, which installs the image and restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {
    /**
     * Key of the system property that carries the server's base URL to the app; it is cleared in
     * tearDown so later tests do not see this server.
     */
    private static final String SETTING = "com.jalvaria.bt.firmwareServer";
    private final MockWebServer server = new MockWebServer();
    private HeadsetSession session;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the URL is only known after start returns.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(SETTING, "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void tearDown() throws Exception {
        // The session is closed first, so the app's link threads are ended before the property and
        // the server go away.
        session.close();
        System.clearProperty(SETTING);
        server.shutdown();
    }

    @Test
    public void model32UpgradesByOtaWQ() throws Exception {
        session = HeadsetSession.open(32);
        upgrade(this::openOta, "/firmware/prod/M8-version.php");
    }

    @Test
    public void model33BelowVersion15IsPromptedAndUpgradesByOtaAB() throws Exception {
        // Version 14 is set before linking, and it is below 15, so MainActivity shows its update
        // prompt without any tap.
        session = HeadsetSession.open(33, headset -> headset.version = 14);
        waitFor(() -> MainActivity.blUpdateDialog != null && MainActivity.blUpdateDialog.isShowing());
        upgrade(() -> {
            // Confirming the prompt starts OtaActivity; idling the main looper lets that start be
            // recorded before launchNext builds it.
            MainActivity.blUpdateDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return session.launchNext(session.main);
        }, "/firmware/prod/M3-version.php");
        assertNull(MainActivity.blUpdateDialog);
    }

    @Test
    public void latestVersionServerFailuresAndBadDownloadsLeaveTheHeadsetAlone() throws Exception {
        session = HeadsetSession.open(34);
        // The page compares with the version the app has read, so that is waited for.
        waitFor(() -> session.text(R.id.tv_HeadsetFirmwareUpgradeInfo)
                .equals(session.main.getString(R.string.CurrentVersion) + session.headset.version));
        // The one-second header delay holds back the version answer, so the page can be seen
        // before the answer arrives.
        server.enqueue(version(20).setHeadersDelay(1, TimeUnit.SECONDS));   // a slow answer
        OtaActivity ota = openOta();
        assertEquals("", text(ota, R.id.BlVersionSta));        // the page is up before it comes
        checked(ota);
        // Server versionCode 20 equals the headset's version (asserted unchanged below), so the
        // page reports the latest version and hides the upgrade button.
        assertEquals(ota.getString(R.string.LatestVersion), text(ota, R.id.BlVersionSta));
        assertEquals(View.GONE, ota.findViewById(R.id.upgrade_button).getVisibility());

        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals("请求失败，状态码：500", toastAfter(() -> openOta()));
        server.enqueue(version(21));
        // Version 21 makes the upgrade button usable; the 200 with no body then serves as an empty
        // firmware file.
        server.enqueue(new MockResponse());                      // an empty firmware file
        assertEquals(ota.getString(R.string.DownloadFailed), toastAfter(() -> tapUpgrade(checked(openOta()))));
        server.enqueue(version(21));
        server.enqueue(new MockResponse().setResponseCode(404));
        assertEquals(ota.getString(R.string.DownloadFailed), toastAfter(() -> tapUpgrade(checked(openOta()))));
        // Six requests: the slow version, the 500, and then one version and one file for each of
        // the two bad downloads.
        assertEquals(6, server.getRequestCount());              // both files were fetched
        assertEquals(20, session.headset.version);
        // With the server closed the request cannot connect, so a different toast, not one
        // carrying a status code, is expected.
        server.close();
        assertEquals("网络连接失败，请检查网络", toastAfter(() -> openOta()));
    }

    /** Newer on the server: tap upgrade, the image goes to the headset, which restarts with it. */
    private void upgrade(Supplier<OtaActivity> open, String versionPath) throws Exception {
        int to = session.headset.version + 1;
        session.headset.imageVersion = to;
        server.enqueue(version(to));
        OtaActivity ota = checked(open.get());
        assertEquals(ota.getString(R.string.DiscoverNewVersion) + to, text(ota, R.id.BlVersionSta));
        // Bytes vary by index as (i * 31 + 7) cut to a byte: index 0 gives 7, and index 9 gives
        // 286, which is stored as 30.
        byte[] image = new byte[1000];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 31 + 7);
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(image)));
        // The latest dialog after the tap is the progress dialog; its final percentage is read
        // once the completion toast appears.
        Dialog progress = tapUpgrade(ota);
        waitFor(() -> ota.getString(R.string.UpgradeCompleted).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ota.getString(R.string.CurrentProgress, 100), text(progress, R.id.tv_subtitle));
        assertEquals(ota.getString(R.string.Restarting), text(ota, R.id.upgrade_button));
        // MockWebServer returns requests in arrival order: the version check first, then the image
        // from the URL given in the JSON.
        assertEquals(versionPath, server.takeRequest().getPath());
        assertEquals("/fw.bin", server.takeRequest().getPath());

        waitFor(ota::isFinishing);                               // the headset restarted: link gone
        assertEquals(to, session.headset.version);
        waitFor(() -> session.text(R.id.bt_contentStatus).equals(ota.getString(R.string.ClickConnect)));
        session.main.findViewById(R.id.bt_contentStatus).performClick();
        waitFor(() -> session.text(R.id.tv_HeadsetFirmwareUpgradeInfo).equals(ota.getString(R.string.CurrentVersion) + to));
    }

    private OtaActivity openOta() {
        session.main.findViewById(R.id.HeadsetFirmwareUpgrade).performClick();
        return session.launchNext(session.main);
    }

    /** Waits until the page shows the outcome of its version request. */
    private static OtaActivity checked(OtaActivity ota) {
        // The status text stays empty until the page has shown the result of its version request.
        waitFor(() -> !text(ota, R.id.BlVersionSta).isEmpty());
        return ota;
    }

    private Dialog tapUpgrade(OtaActivity ota) {
        ota.findViewById(R.id.upgrade_button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * For code 21 the body has versionName 1.21, versionCode 21 and a downloadUrl pointing at
     * /fw.bin on this same server.
     */
    private MockResponse version(int code) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"versionName\":\"1." + code
                + "\",\"versionCode\":" + code + ",\"downloadUrl\":\"" + server.url("/fw.bin") + "\"}");
    }

    private static String toastAfter(Runnable action) {
        // Counting toasts instead of comparing text means a repeat of an identical toast still
        // counts as new.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Object in, int id) {
        TextView view = in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((OtaActivity) in).findViewById(id);
        return view.getText().toString();
    }
}
