package com.jalvaria.bt.Headphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.stubs.HeadsetStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;

/**
 * On the info page: noise control, work mode, preset EQ and audio protocol go to the
 * headset stand-in, which changes its state and reports it; the page shows the reported value.
 * A protocol change makes SpiM3/SpiAB drop the link and come back through BackLinkCnt. Without a
 * link every control only shows DeviceNotConnected. One model per protocol family, each with
 * other options (34 has FPS and no LHDC/AAC).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HeadsetSettingsTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "model {0}")
    public static Collection<Object[]> models() {
        // model, noise icon, its label, noise code, EQ tile, EQ code, protocol tile, protocol code
        return Arrays.asList(new Object[][] {
                {32, R.id.iv_wind_noise, R.id.tv_wind_noise, 0, R.id.ll_rock, 2, R.id.ll_LHDC, 3},
                {33, R.id.iv_normal, R.id.tv_normal, 3, R.id.ll_pop, 1, R.id.ll_DualDevice, 0},
                {34, R.id.iv_transparent, R.id.tv_transparent, 2, R.id.ll_FPS, 3, R.id.ll_LDAC, 1}});
    }

    /**
     * One row of models() per instance, in the constructor's order.
     */
    private final int model, noiseIcon, noiseLabel, noise, eqTile, eq, protocolTile, protocol;
    private HeadsetSession session;
    private MainActivity main;

    public HeadsetSettingsTest(int model, int noiseIcon, int noiseLabel, int noise, int eqTile, int eq,
            int protocolTile, int protocol) {
        this.model = model;
        this.noiseIcon = noiseIcon;
        this.noiseLabel = noiseLabel;
        this.noise = noise;
        this.eqTile = eqTile;
        this.eq = eq;
        this.protocolTile = protocolTile;
        this.protocol = protocol;
    }

    @After
    public void closeLink() throws InterruptedException {
        session.close();
    }

    @Test
    public void settingsReachTheHeadsetAndThePageShowsItsReport() {
        // Opened inside the test, not in @Before; closeLink still ends the session.
        session = HeadsetSession.open(model);
        main = session.main;
        HeadsetStandIn headset = session.headset;
        int blue = main.getColor(R.color.lightBlue);

        click(noiseIcon);
        // The label turns blue only after the headset reports the new mode, not on the click.
        waitFor(() -> headset.noiseMode == noise && ((TextView) main.findViewById(noiseLabel)).getCurrentTextColor() == blue);

        click(R.id.ll_gameMode);
        waitFor(() -> headset.workMode == 1 && main.findViewById(R.id.ll_gameModeInfo).getVisibility() == View.VISIBLE);
        // Game and music modes are exclusive: one info row shows at a time.
        assertEquals(View.GONE, main.findViewById(R.id.ll_musicModeInfo).getVisibility());

        click(eqTile);
        waitFor(() -> headset.eq == eq && lit(eqTile));

        click(protocolTile);
        // AudioHint shows at once, before the headset answers.
        assertEquals(main.getString(R.string.AudioHint), ShadowToast.getTextOfLatestToast());
        waitFor(() -> headset.audioProtocol == protocol);
        if (model != 32) {     // Spi (32) takes the echo as the new protocol and keeps the link
            waitFor(() -> session.text(R.id.bt_contentStatus).equals(main.getString(R.string.Connecting)));
        }
        // Lit only once the reconnected link reports the new protocol.
        waitFor(() -> session.connected() && lit(protocolTile));

        headset.dropLink();
        waitFor(() -> session.text(R.id.bt_contentStatus).equals(main.getString(R.string.ClickConnect)));
        // One control from each group, the protocol tile included, all answering
        // DeviceNotConnected.
        for (int id : new int[] {R.id.iv_noise_reduce, R.id.ll_musicMode, R.id.ll_HiFi, protocolTile}) {
            ShadowToast.reset();
            click(id);
            assertEquals(main.getString(R.string.DeviceNotConnected), ShadowToast.getTextOfLatestToast());
        }
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    /** Selected: the light blue middle tile or an end tile's "_select" shape. */
    private boolean lit(int id) {
        // The middle tile shows selection by colour, the end tiles by a *_select shape.
        Drawable d = main.findViewById(id).getBackground();
        if (d instanceof ColorDrawable) {
            return ((ColorDrawable) d).getColor() == main.getColor(R.color.lightBlue);
        }
        int res = shadowOf(d).getCreatedFromResId();
        return res == R.drawable.shape_left_rounded_select || res == R.drawable.shape_right_rounded_select;
    }
}
