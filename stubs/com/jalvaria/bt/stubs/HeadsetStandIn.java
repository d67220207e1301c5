// Stand-in for the headset (a device, not rebuilt): plays the device's side of the link under
// Robolectric - its BLE advert through ShadowBluetoothLeScanner, and its side of the RFCOMM link
// through ShadowBluetoothSocket's pipes. It is a plain stand-in that lets the app's code run, not
// firmware: every answer is built from the state below and the request, in the frame layout the
// app's parsers (Headphone/Spi: Spi, SpiM3, SpiAB) read.
package com.jalvaria.bt.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import com.jalvaria.bt.MainActivity;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * One headset of model 32..39. Frames both ways are [seq, cmd, b2, b3, len, payload...]. An
 * answer to an info query (0x27) or a state report (0x28) has the payload [id, n, n data bytes];
 * a setting command is acknowledged by echoing its command with the result byte 0, followed by the
 * 0x28 report of the state it changed (the report is what SpiM3/SpiAB read the new value from).
 * The three protocol families differ in the version's byte order, the id of the audio protocol and
 * the ids they ask for; ids a family does not know are not answered, as the app expects.
 */
public class HeadsetStandIn {
    public static final int FAMILY_SPI = 0;   // model 32 (Spi)
    public static final int FAMILY_M3 = 1;    // model 33 (SpiM3)
    public static final int FAMILY_AB = 2;    // models 34..39 (SpiAB and its subclasses)

    public final String mac;
    public final int model;
    public final int family;
    public volatile byte type = 1;            // DevicesItem.TWS_TYPE
    public volatile byte colour = 1;          // DevicesItem.BLACK

    // State the app reads back. Battery levels are 0..100, the charging flag is bit 7 on the wire.
    public volatile int batteryL = 80, batteryR = 70, batteryCase = 60;
    public volatile boolean chargingL, chargingR, chargingCase;
    public volatile int version = 20;
    public volatile String name = "Headset";
    public volatile int eq, workMode, language, noiseMode, alertVolume, touchSwitch, audioProtocol,
            ancSwitch, finder;
    /** Key modes by key type 1..8: click L/R, double L/R, triple L/R, long L/R. */
    public final byte[] keys = new byte[8];

    // What the headset was told to do that leaves no setting behind.
    public volatile int clearPairs, resets, powerOffs;
    public volatile boolean poweredOn = true;
    /** The version the firmware image carries: what the headset runs after installing it. */
    public volatile int imageVersion;
    /** The next battery report reaches the app in two reads, the first ending inside the frame. */
    public volatile boolean splitBatteryReport;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private int imageSize;

    private volatile boolean running;
    private volatile boolean silent;          // the current link gets no answers
    private volatile boolean batteryChanged;
    private Thread thread;
    private BluetoothSocket link;
    private Inbox inbox;
    private final ByteArrayOutputStream rx = new ByteArrayOutputStream();

    public HeadsetStandIn(String mac, int model) {
        this.mac = mac;
        this.model = model;
        this.family = model == 32 ? FAMILY_SPI : model == 33 ? FAMILY_M3 : FAMILY_AB;
        factorySettings();
    }

    /** The settings a factory reset (0x24) brings back. */
    public void factorySettings() {
        eq = 0;               // HiFi
        workMode = 0;         // music
        language = 1;         // English, as the app numbers it
        noiseMode = 1;        // noise reduction
        alertVolume = 3;
        touchSwitch = 1;      // on
        audioProtocol = 2;    // AAC
        ancSwitch = 3;        // bit mask of items 0 and 1, the value the app preselects
        finder = 0;           // off
        byte[] k = {6, 5, 7, 7, 3, 4, 9, 9};
        System.arraycopy(k, 0, keys, 0, 8);
    }

    // ---------------------------------------------------------------- advert

    /** The 10 advertised bytes after the company id: type, model LE, classic MAC, colour. */
    public byte[] advertData() {
        byte[] d = new byte[10];
        d[0] = type;
        d[1] = (byte) model;
        d[2] = (byte) (model >> 8);
        String[] parts = mac.split(":");
        for (int i = 0; i < 6; i++) {
            d[3 + i] = (byte) Integer.parseInt(parts[i], 16);
        }
        d[9] = colour;
        return d;
    }

    /** Delivers this headset's advert to every running scan of the adapter. */
    public void advertise(BluetoothAdapter adapter) {
        advertise(adapter, advertData());
    }

    /** Delivers an advert with the given manufacturer data (company 0x8418), e.g. a too-short one. */
    public void advertise(BluetoothAdapter adapter, byte[] data) {
        byte[] raw = new byte[4 + data.length];
        raw[0] = (byte) (3 + data.length);
        raw[1] = (byte) 0xFF;
        raw[2] = 0x18;
        raw[3] = (byte) 0x84;
        System.arraycopy(data, 0, raw, 4, data.length);
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, raw));
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // The signal strength is fixed at -50 and the timestamp is the current clock, whereas a
        // real scan reports the measured strength of each advert.
        ScanResult result = new ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            // Every running scan gets this result as CALLBACK_TYPE_ALL_MATCHES, with no scan
            // filter applied and whatever callback type its settings asked for. A real scanner
            // delivers only results that match its filters, with the callback type of its
            // settings.
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    // ---------------------------------------------------------------- link

    /** Starts the headset's side: it waits for the app's socket and serves each new one. */
    public void start() {
        running = true;
        thread = new Thread(this::serve, "HeadsetStandIn-" + mac);
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() throws InterruptedException {
        running = false;
        if (thread != null) {
            thread.join(1000);
        }
    }

    /** The current link goes quiet from the headset's side (out of range, restart); a new one is served. */
    public void dropLink() {
        silent = true;
    }

    /** New battery levels; a linked headset reports them at once (0x28, id 1), unasked. */
    public void setBattery(int left, int right, int box) {
        batteryL = left;
        batteryR = right;
        batteryCase = box;
        batteryChanged = true;
    }

    // The one long-lived thread that reads and writes the pipes: java.io.Piped streams fail once
    // the thread that last used the other end has died, so no other thread touches them.
    private void serve() {
        BluetoothSocket released = null;
        byte[] buf = new byte[256];
        while (running) {
            BluetoothSocket s = MainActivity.blHelper == null ? null : MainActivity.blHelper.socket;
            if (s != link) {
                link = s;
                silent = !poweredOn;
                rx.reset();
                if (link != null) {
                    inbox = new Inbox();
                    ReflectionHelpers.setField(shadowOf(link), "inputStream", inbox);
                }
            }
            try {
                if (link != null && !link.isConnected()) {
                    // Robolectric hands out one socket until reset; after the app closed this one
                    // the headset is ready for a new link.
                    if (released != link
                            && ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket") == link) {
                        ShadowBluetoothDevice.reset();
                    }
                    released = link;
                } else if (link != null) {
                    PipedInputStream in = shadowOf(link).getOutputStreamSink();
                    int n = in.available();
                    if (n > 0) {
                        n = in.read(buf, 0, Math.min(n, buf.length));
                        if (!silent) {
                            rx.write(buf, 0, n);
                            frames();
                        }
                    }
                    if (batteryChanged && !silent) {
                        batteryChanged = false;
                        byte[] report = frame(new byte[] {0, 0, 1, 0}, 0x28, (byte) 1, info((byte) 1));
                        if (splitBatteryReport) {
                            // Nothing else is sent meanwhile, and each part waits until the app
                            // has read all before it, so the first part starts a read of its own.
                            splitBatteryReport = false;
                            while (inbox.available() > 0) {
                                Thread.sleep(5);
                            }
                            send(Arrays.copyOf(report, 7));
                            report = Arrays.copyOfRange(report, 7, report.length);
                            while (inbox.available() > 0) {
                                Thread.sleep(5);
                            }
                        }
                        send(report);
                    }
                }
                Thread.sleep(5);
            } catch (IOException e) {
                silent = true;
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void frames() throws IOException {
        byte[] b = rx.toByteArray();
        int at = 0;
        while (b.length - at >= 5 && b.length - at >= 5 + (b[at + 4] & 0xFF)) {
            int len = 5 + (b[at + 4] & 0xFF);
            answer(Arrays.copyOfRange(b, at, at + len));
            at += len;
        }
        rx.reset();
        rx.write(b, at, b.length - at);
    }

    private void answer(byte[] f) throws IOException {
        int cmd = f[1] & 0xFF;
        byte[] p = Arrays.copyOfRange(f, 5, f.length);
        int v = p.length > 0 ? p[0] : 0;
        switch (cmd) {
            case 0x27: {
                byte[] data = p.length > 0 ? info(p[0]) : null;
                if (data != null) {
                    send(frame(f, 0x27, p[0], data));
                }
                return;
            }
            case 0x2C: noiseMode = v; ack(f, 12); return;
            case 0x20: eq = p.length > 1 ? p[1] : 0; ack(f, 4); return;
            case 0x25: workMode = v; ack(f, 8); return;
            case 0x2B: audioProtocol = v; ack(f, audioId()); return;
            case 0x29: language = v; ack(f, 10); return;
            case 0x32: alertVolume = v; ack(f, 19); return;
            case 0x33: touchSwitch = v; ack(f, 22); return;
            case 0x2A: finder = v; ack(f, 20); return;
            case 0x21: ancSwitch = v; ack(f, 7); return;
            case 0x22:
                if (p.length > 2 && p[0] >= 1 && p[0] <= 8) {
                    keys[p[0] - 1] = p[2];
                }
                ack(f, 5);
                return;
            case 0x2F: clearPairs++; ack(f, 0); return;
            case 0x24:
                // A factory reset restarts the headset: the link drops, the next one is served.
                resets++;
                factorySettings();
                ack(f, 0);
                silent = true;
                return;
            case 0x23:
                powerOffs++;
                ack(f, 0);
                poweredOn = false;
                silent = true;
                return;
            case 0x40:
                // Firmware transfer (OtaWQ 64-byte blocks, OtaAB 120): start with the total size,
                // blocks in order, end with the CRC32; each acknowledged, result byte 0 = taken.
                image.reset();
                imageSize = p.length == 4 ? le(p, 4) : 0;
                otaAck(f, imageSize > 0);
                return;
            case 0x41: {
                int block = family == FAMILY_SPI ? 64 : 120;
                int len = p.length - 2;
                boolean ok = len > 0 && le(p, 2) == image.size() / block
                        && len == Math.min(block, imageSize - image.size());
                if (ok) {
                    image.write(p, 2, len);
                }
                otaAck(f, ok);
                return;
            }
            case 0x42: {
                CRC32 crc = new CRC32();
                crc.update(image.toByteArray());
                boolean ok = imageSize > 0 && image.size() == imageSize && p.length == 4 && le(p, 4) == (int) crc.getValue();
                otaAck(f, ok);
                if (ok) {
                    // Installs the image and restarts: the link drops, the next one is served.
                    version = imageVersion;
                    silent = true;
                }
                return;
            }
            default:
                // Not a headset command this stand-in knows: no answer.
        }
    }

    /** Echo with result 0, then (for a setting) the 0x28 report of the changed state, in one write. */
    private void ack(byte[] f, int reportId) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {f[0], f[1], f[2], f[3], 1, 0});
        if (reportId != 0) {
            out.write(frame(f, 0x28, (byte) reportId, info((byte) reportId)));
        }
        send(out.toByteArray());
    }

    private void otaAck(byte[] f, boolean ok) throws IOException {
        send(new byte[] {f[0], f[1], f[2], f[3], 1, (byte) (ok ? 0 : 1)});
    }

    private static int le(byte[] p, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) {
            v = v << 8 | (p[i] & 0xFF);
        }
        return v;
    }

    private void send(byte[] bytes) throws IOException {
        inbox.feed(bytes);
    }

    /**
     * The app's end of the link, readable from any thread as a socket's is. Robolectric's is a pipe
     * that refuses data once the thread that last read it has ended ("Read end dead"), and the app
     * hands the reading from its Spi loop to the firmware transfer and back.
     */
    private static final class Inbox extends InputStream {
        private byte[] data = new byte[0];
        private int at;

        synchronized void feed(byte[] bytes) {
            byte[] more = Arrays.copyOfRange(data, at, data.length + bytes.length);
            System.arraycopy(bytes, 0, more, data.length - at, bytes.length);
            data = more;
            at = 0;
            notifyAll();
        }

        @Override
        public synchronized int available() {
            return data.length - at;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            read(one, 0, 1);
            return one[0] & 0xFF;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) throws IOException {
            // Unlike a real socket's stream, which ends or fails once the socket is closed, this
            // inbox has no end: a read on an empty inbox waits until more bytes are fed or the
            // reading thread is interrupted, which gives InterruptedIOException. The single-byte
            // read() therefore never returns -1.
            while (len > 0 && at == data.length) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
            int n = Math.min(len, data.length - at);
            System.arraycopy(data, at, b, off, n);
            at += n;
            return n;
        }
    }

    private static byte[] frame(byte[] req, int cmd, byte id, byte[] data) {
        byte[] f = new byte[7 + data.length];
        f[0] = req[0];
        f[1] = (byte) cmd;
        f[2] = req[2];
        f[3] = req[3];
        f[4] = (byte) (2 + data.length);
        f[5] = id;
        f[6] = (byte) data.length;
        System.arraycopy(data, 0, f, 7, data.length);
        return f;
    }

    private int audioId() {
        return family == FAMILY_SPI ? 11 : 40;
    }

    /** The info ids this headset answers (the audio protocol's id depends on the family). */
    private byte[] ids() {
        return new byte[] {1, 2, 3, 4, 5, 7, 8, 10, 12, 19, 20, 22, (byte) audioId()};
    }

    /** The data bytes of info id, from the state; null for an id this family does not have. */
    private byte[] info(byte id) {
        if (id == (byte) 0xFF) {
            return ids();     // read by the app as r_BlPackageLen: how many info ids there are
        }
        if (id == audioId()) {
            return new byte[] {(byte) audioProtocol};
        }
        switch (id) {
            case 1:
                return new byte[] {level(batteryL, chargingL), level(batteryR, chargingR),
                        level(batteryCase, chargingCase)};
            case 2:
                byte[] be = {(byte) (version >> 24), (byte) (version >> 16), (byte) (version >> 8), (byte) version};
                // Spi reads the version most significant byte first, SpiM3 and SpiAB least first.
                return family == FAMILY_SPI ? be : new byte[] {be[3], be[2], be[1], be[0]};
            case 3:
                return name.getBytes(StandardCharsets.UTF_8);
            case 4:
                return new byte[] {0, (byte) eq};     // as the 0x20 command carries it
            case 5:
                byte[] k = new byte[24];
                for (int t = 1; t <= 8; t++) {
                    k[3 * t - 3] = (byte) t;
                    k[3 * t - 2] = 1;
                    k[3 * t - 1] = keys[t - 1];
                }
                return k;
            case 7:
                return new byte[] {(byte) ancSwitch};
            case 8:
                return new byte[] {(byte) workMode};
            case 10:
                // SpiM3 reads the headset's 0 and 1 swapped against the app's language numbers.
                int l = family == FAMILY_M3 && (language == 0 || language == 1) ? 1 - language : language;
                return new byte[] {(byte) l};
            case 12:
                return new byte[] {(byte) noiseMode};
            case 19:
                return new byte[] {(byte) alertVolume};
            case 20:
                return new byte[] {(byte) finder};
            case 22:
                return new byte[] {(byte) touchSwitch};
            default:
                return null;
        }
    }

    private static byte level(int percent, boolean charging) {
        return (byte) ((percent & 0x7F) | (charging ? 0x80 : 0));
    }
}
