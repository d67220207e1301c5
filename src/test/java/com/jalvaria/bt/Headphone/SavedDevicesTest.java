/*
 * Checks the saved-headset list while a model-32 headset is linked. Each test opens a session with
 * HeadsetSession.open(32), taps the nav return button to reach the list, then acts on the first
 * row with clicks or with synthetic touch events. Results are read from three places: the rows the
 * list shows, BluetoothDeviceStorage, and the static MainActivity.blHelper. The session is closed
 * after every test.
 */
package com.jalvaria.bt.Headphone;

import static com.jalvaria.bt.Headphone.HeadsetSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;
import com.jalvaria.bt.Util.DevicesItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The saved list (DevicesFragment, SwipeAdapter) shows whether the headset is linked; the
 * row's disconnect button ends the link; its delete button, or a long swipe to the left on a linked
 * headset, removes it from the list and from storage.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedDevicesTest {
    private HeadsetSession session;
    private RecyclerView list;

    @Before
    public void openAndGoBackToTheList() {
        session = HeadsetSession.open(32);
        session.main.findViewById(R.id.nav_return).performClick();
        // Runs the main looper's posted work and moves the clock 100 ms, so the list page is in
        // place before the RecyclerView is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list = session.main.findViewById(R.id.recyclerView);
    }

    @After
    public void end() throws InterruptedException {
        session.close();
    }

    @Test
    public void theRowShowsTheLinkAndItsButtonDisconnects() {
        // Only one headset is saved, so child 0 is its row, and a linked row carries the
        // disconnect button.
        View row = list.getChildAt(0);
        assertEquals(DevicesItem.M8, ((TextView) row.findViewById(R.id.tv_SelectBlName)).getText().toString());
        View disconnect = row.findViewById(R.id.ib_disconnect);
        assertNotNull(disconnect);

        disconnect.performClick();
        // The row is looked up again on each poll, because after the disconnect the list shows the
        // row with a layout that has tv_Address.
        waitFor(() -> list.getChildAt(0).findViewById(R.id.tv_Address) != null);   // device_disconnect
        assertNull(list.getChildAt(0).findViewById(R.id.ib_disconnect));
        // Disconnecting clears the helper's connected device and leaves its socket closed, not
        // just the row changed.
        assertNull(MainActivity.blHelper.connectedDevice);
        assertFalse(MainActivity.blHelper.socket.isConnected());

        // the button a short swipe uncovers deletes the unlinked headset
        list.getChildAt(0).findViewById(R.id.delete_button).performClick();
        // Gives the delete's posted work 500 ms of looper time before the children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, list.getChildCount());
        assertTrue(BluetoothDeviceStorage.getAllBluetoothDeviceInfo(session.main).isEmpty());
    }

    @Test
    public void aSwipeToTheLeftDeletesTheHeadset() {
        View row = list.getChildAt(0);
        // The vertical centre of row 0 in list coordinates, used for every event so the whole
        // gesture stays on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Drawing into this off-screen bitmap after each move also runs any swipe handling done in
        // the list's draw pass.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
        // Moves start 30 px from the right edge and step 20 px left while x > 40, one per 16 ms
        // frame. With a width of 1080 that is 1050, 1030, … down to 50 (51 moves), and the up
        // event comes at 40.
        for (int x = list.getWidth() - 30; x > 40; x -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(canvas);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, 40, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Reads the adapter's item count, so the data set itself is checked, not only the rows on
        // screen.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(BluetoothDeviceStorage.getAllBluetoothDeviceInfo(session.main).isEmpty());
        // Deleting a linked headset by swipe also clears the helper's connected device.
        assertNull(MainActivity.blHelper.connectedDevice);
    }
}
