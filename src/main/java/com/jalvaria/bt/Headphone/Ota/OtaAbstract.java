/*
 * Sends a firmware image to the connected headset over the shared RFCOMM socket while the Spi loop
 * is paused. connectToDevice pauses Spi, sets running and starts a reader thread that splits
 * incoming bytes into length-prefixed frames and queues them in acks. startOtaUpgrade then runs a
 * sender thread that sends START, every DATA block and END through sendAndWait, which takes the
 * matching reply from that queue. Both threads share running, which also decides whether failures
 * are reported. resumeSpi runs when the sender ends or on release, and hands the socket back to
 * Spi.
 */
package com.jalvaria.bt.Headphone.Ota;

import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

/**
 * 耳机固件升级：经已连接的耳机链路按块发送固件，每块等待耳机应答。
 * 帧格式与Spi相同：[序号, 指令, 0x01, 0x00, 长度, 数据]；应答帧的数据第一个字节为0表示成功。
 * 子类只给出两种芯片不同的部分。
 */
public abstract class OtaAbstract implements OtaManager {
    public static final byte OTA_START = 0x40;   // 数据：固件总长（4字节，小端）
    public static final byte OTA_DATA = 0x41;    // 数据：块序号（2字节，小端）+ 固件块
    public static final byte OTA_END = 0x42;     // 数据：整个固件的CRC32（4字节，小端）
    /**
     * Each wait lasts until no frame at all arrives within this time; replies that do not match
     * keep the wait going.
     */
    private static final int ACK_TIMEOUT_MS = 3000;
    /**
     * How many times one frame is sent before sendAndWait gives up.
     */
    private static final int RETRIES = 3;

    protected final Context context;
    public Thread receivingThread;//接收耳机应答的线程
    private Thread sendingThread;
    /**
     * Set by connectToDevice and cleared by resumeSpi and release; it ends the reader loop, stops
     * retries and silences failure callbacks, so startOtaUpgrade needs connectToDevice first or
     * sendAndWait sends nothing and returns false.
     */
    private volatile boolean running;
    private OtaCallback callback;
    /**
     * Complete reply frames from the reader thread; only sendAndWait takes them out.
     */
    private final BlockingQueue<byte[]> acks = new LinkedBlockingQueue<>();
    private SpiAbstract spi;//升级期间暂停的Spi循环，传输结束后恢复
    private Thread spiThread;

    protected OtaAbstract(Context context) {
        this.context = context;
    }

    // 每块固件的字节数
    protected abstract int blockSize();

    @Override
    public void setCallback(OtaCallback callback) {
        this.callback = callback;
    }

    /**
     * 暂停Spi的收发循环（不断开链路），再启动接收应答的线程。立即返回。
     */
    @Override
    public void connectToDevice(String targetMac) {
        // Returns without setting running or starting the reader unless the helper is connected to
        // exactly this MAC.
        if (MainActivity.blHelper.connectedDevice == null || !MainActivity.blHelper.connectedDevice.getAddress().equals(targetMac)) {
            return;
        }
        spi = MainActivity.blHelper.SpiManager;
        spiThread = spi == null ? null : spi.receivingThread;
        if (spi != null) {
            // Clearing this flag asks the Spi loop to stop reading while the socket stays open.
            spi.isReceiving = false;
        }
        running = true;
        receivingThread = new Thread(() -> {
            // A reply frame is at most 5 + 255 = 260 bytes, so once complete frames are removed
            // the 1024-byte buffer always has room for the next read.
            byte[] frame = new byte[1024];
            int count = 0;
            try {
                // 等Spi循环结束，避免两边同时读取
                if (spiThread != null) {
                    spiThread.join(1000);
                }
                while (running) {
                    // The socket is fetched from the helper on every pass instead of being kept.
                    BluetoothSocket socket = MainActivity.blHelper.socket;
                    InputStream in = socket.getInputStream();
                    if (in.available() > 0) {
                        // Reads only what is already available and never past the end of the
                        // buffer, so the read does not block.
                        count += in.read(frame, count, Math.min(in.available(), frame.length - count));
                        // Splits out every complete frame, using byte 4 as the payload length; for
                        // example 7 bytes with byte 4 = 2 form one 7-byte frame, while with byte 4
                        // = 3 the loop waits for one more byte.
                        while (count >= 5 && count >= 5 + (frame[4] & 0xff)) {
                            int len = 5 + (frame[4] & 0xff);
                            byte[] one = new byte[len];
                            System.arraycopy(frame, 0, one, 0, len);
                            acks.offer(one);
                            // Moves the leftover bytes of a partial frame to the front of the
                            // buffer.
                            System.arraycopy(frame, len, frame, 0, count - len);
                            count -= len;
                        }
                    } else {
                        Thread.sleep(20);
                    }
                }
            } catch (IOException e) {
                // Reported only while running is set, so a socket closed during release stays
                // silent.
                fail(context.getString(R.string.ReceiveDataFailed));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        receivingThread.start();
    }

    @Override
    public void startOtaUpgrade(byte[] firmwareData) {
        sendingThread = new Thread(() -> {
            try {
                // 等Spi循环结束，避免它读走应答
                if (spiThread != null) {
                    spiThread.join(1000);
                }
                int size = firmwareData.length;
                if (!sendAndWait(OTA_START, 0, littleEndian(size, 4))) {
                    fail(context.getString(R.string.UpgradeModeFailed));
                    return;
                }
                // Rounds up: 1000 bytes at 120 per block give (1000 + 119) / 120 = 9 blocks, and
                // the last block holds 40 bytes from offset 960.
                int blocks = (size + blockSize() - 1) / blockSize();
                for (int i = 0; i < blocks; i++) {
                    int offset = i * blockSize();
                    int len = Math.min(blockSize(), size - offset);
                    byte[] payload = new byte[2 + len];
                    // The payload carries the full 16-bit block index, while the frame's sequence
                    // byte holds only its low 8 bits.
                    payload[0] = (byte) i;
                    payload[1] = (byte) (i >> 8);
                    System.arraycopy(firmwareData, offset, payload, 2, len);
                    if (!sendAndWait(OTA_DATA, i, payload)) {
                        fail(context.getString(R.string.SendFirmwareBlockFailed));
                        return;
                    }
                    if (callback != null) {
                        // Whole-number percent after each acknowledged block; with 9 blocks the
                        // first update is 100 / 9 = 11.
                        callback.onProgressUpdated((i + 1) * 100 / blocks);
                    }
                }
                CRC32 crc = new CRC32();
                crc.update(firmwareData);
                // END uses the block count as its sequence and carries the low 4 bytes of the
                // CRC32 of the whole image.
                if (!sendAndWait(OTA_END, blocks, littleEndian(crc.getValue(), 4))) {
                    fail(context.getString(R.string.UpgradeStatusFailed));
                    return;
                }
                if (callback != null) {
                    callback.onUpgradeCompleted();
                }
            } catch (IOException e) {
                if (running && callback != null) {
                    callback.onError(context.getString(R.string.SendComFailed));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                // Runs on success, failure and interruption alike, so Spi is resumed however the
                // transfer ends.
                resumeSpi();
            }
        });
        sendingThread.start();
    }

    // 发送一帧并等待对应指令的应答，超时重发
    private boolean sendAndWait(byte cmd, int seq, byte[] payload) throws IOException, InterruptedException {
        // payload.length must fit the single length byte; the largest payload here is 2 + 120 =
        // 122.
        byte[] frame = new byte[5 + payload.length];
        frame[0] = (byte) seq;
        frame[1] = cmd;
        frame[2] = 0x01;
        frame[3] = 0x00;
        frame[4] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 5, payload.length);
        // A new attempt resends the same frame only after a full timeout with no reply, and no
        // attempt starts once running is cleared.
        for (int attempt = 0; attempt < RETRIES && running; attempt++) {
            OutputStream out = MainActivity.blHelper.socket.getOutputStream();
            out.write(frame);
            out.flush();
            byte[] ack;
            while ((ack = acks.poll(ACK_TIMEOUT_MS, TimeUnit.MILLISECONDS)) != null) {
                // Replies with another command or sequence byte are taken off the queue and
                // dropped.
                if (ack[1] == cmd && ack[0] == frame[0]) {
                    // A matching reply counts as success only if it has a payload whose first byte
                    // is 0; a matching non-zero reply ends the retries at once with false.
                    return ack.length > 5 && ack[5] == 0;
                }
            }
        }
        return false;
    }

    private void fail(String reason) {
        if (running && callback != null) {
            callback.onUpgradeFailed(reason);
        }
    }

    /**
     * Writes the low byte first; for example 0x01020304 in 4 bytes becomes 04 03 02 01.
     */
    private static byte[] littleEndian(long value, int bytes) {
        byte[] out = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            out[i] = (byte) (value >> (8 * i));
        }
        return out;
    }

    // 停止接收应答，链路仍连着时恢复暂停的Spi循环（耳机升级后重启，由它发现断开）
    private void resumeSpi() {
        running = false;
        try {
            if (receivingThread != null) {
                // Waits up to 1 s for the reader to see running cleared and exit, so it no longer
                // competes with Spi for the socket.
                receivingThread.join(1000);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Restarts Spi only if it is still the helper's current manager and a device is still
        // connected.
        if (spi != null && spi == MainActivity.blHelper.SpiManager && MainActivity.blHelper.connectedDevice != null) {
            spi.startReceivingData();
        }
    }

    @Override
    public void release() {
        running = false;
        if (receivingThread != null) {
            receivingThread.interrupt();
        }
        // The interrupt wakes the sender from its wait for a reply, and its finally block then
        // calls resumeSpi.
        if (sendingThread != null) {
            sendingThread.interrupt();
        } else {
            // With no sender thread nothing else would resume Spi, so it is done here.
            resumeSpi();
        }
    }
}
