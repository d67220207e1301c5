/*
 * Runs a polled command/response exchange with a pair of earbuds over the socket held by
 * MainActivity.blHelper, and keeps the last known earbud state in inherited fields. A single
 * background thread loops about every 50 ms. On each pass SendSetBlData sends at most one command:
 * a queued setting, a one-shot action or the next status query. The thread then reads any
 * available bytes and hands them on, or counts idle passes so it can re-poll or disconnect. Frames
 * given to ContinueGetEarphoneInfo update the state, and CommRespond then settles the one
 * outstanding command. The remaining methods translate between device key values, selector indices
 * and localized labels for the touch and language screens.
 */
package com.jalvaria.bt.Headphone.Spi;

import android.content.Context;
import android.util.Log;

import com.jalvaria.bt.BottomSelector.SelectorItem;
import com.jalvaria.bt.Headphone.Touch.TouchSettingsItem;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Earbud protocol handler built on SpiAbstract. Its inherited fields hold both the last reported
 * device state (r_Bl…, r_Ep…) and the pending user requests (r_Set…, b_Bl…).
 */
public class Spi extends SpiAbstract {

    /**
     * Retry bookkeeping for Arr_pendingComm, advanced once per SendSetBlData call. r_CommOverCnt
     * counts calls since the last send and r_CommOverTimes counts how many waits have passed.
     * Being static, both are shared by every Spi instance and reset by each constructor.
     */
    private static byte r_CommOverCnt, r_CommOverTimes;
    /**
     * Holds the single command that was sent and still awaits a reply, or null; while it is set,
     * SendSetBlData sends nothing new. Byte 1 is the command id, byte 4 the payload length and
     * bytes 5 onward the payload. Replies are therefore matched on index 1 and values on index 5,
     * or index 6 for EQ and index 7 for the key value.
     */
    private static byte[] Arr_pendingComm; //待应答的指令

    private ArrayList<String> hexDataList = new ArrayList<>();

    /**
     * Sets every value request to 100, and SendSetBlData never sends values at or above 100. It
     * then starts the reader thread and sends the 0xFF status query. That query is not recorded in
     * Arr_pendingComm, so it is never retried. Its reply reaches setNextGetCom as -1 and the poll
     * sequence starts at 1.
     */
    public Spi(Context context){
        this.context = context;
        r_SetBlNoise = 100;
        r_SetBlEq = 100;
        r_SetBlWork = 100;
        r_SetBlLanguage = 100;
        r_SetAudioProtocol = 100;

        r_EpSetKeyMode = 100;
        // Type and value 0 match no key slot in CommRespond, so no key assignment is applied until
        // a request sets them.
        r_EpSetKeyType = 0;
        r_EpSetKeyValue = 0;

        b_BlReset = false;
        b_BlClearPair = false;
        b_BlPowerOff = false;

        b_BlLChargeStatus = false;
        b_BlRChargeStatus = false;

        r_SetBlAlertVolume = 100;
        r_SetBlKeySwitchStatus = 100;
        r_SetBlFinder = 100;
        r_SetBlAncModeSwitch = 100;

        Arr_pendingComm = null;
        r_CommOverCnt = 0;
        r_CommOverTimes = 0;

        startReceivingData();
        r_NextGetCom = 1;
        r_ObtainedCom = 0;
        sendData("00 27 01 00 01 ff");
    }

    /**
     * Starts the loop that alternates sending and reading until isReceiving turns false. On any
     * IOException or InterruptedException it reports the error, disconnects and calls
     * stopReceivingData.
     */
    public void startReceivingData() {
        // Returning early keeps a single reader thread; calling again while it runs does nothing.
        if (receivingThread != null && receivingThread.isAlive()) {
            return;
        }
        isReceiving = true;
        receivingThread = new Thread(() -> {
            while (isReceiving) {
                try {
                    // Sending comes before reading on each pass, so a reply is usually read on a
                    // later pass. This is also why SendSetBlData's retry counters advance once per
                    // pass.
                    if(MainActivity.blHelper.connectedDevice != null){
                        SendSetBlData();
                    }
                    if (MainActivity.blHelper.socket != null && MainActivity.blHelper.socket.isConnected()) {
                        InputStream inputStream = MainActivity.blHelper.socket.getInputStream();
                        // available() is checked first so read never blocks, and the loop can keep
                        // polling and timing out while the earbuds are silent.
                        if (inputStream.available() > 0) {
                            // Any incoming bytes reset the idle counter that drives re-polling and
                            // disconnection.
                            r_TimeOut = 0;
                            // The buffer is sized to what is available right now, so one read may
                            // hold a partial frame or several frames. The detector receives the
                            // byte count actually read.
                            byte[] buffer = new byte[inputStream.available()];
                            int bytesRead = inputStream.read(buffer);

                            // 处理接收到的字节数组
                            ReceiveEarphoneDataDetect(bytesRead, buffer);

                            // 更新 UI 或处理数据
                            String data = new String(buffer, 0, bytesRead);
                            // The listener is posted through handler, so it runs on the handler's
                            // thread and not on this reader thread.
                            if (onDataReceivedListener != null) {
                                handler.post(() -> onDataReceivedListener.onDataReceived(data));
                            }

                            // Each branch pauses 50 ms, which sets the pace of polling, retries
                            // and the idle timeout.
                            Thread.sleep(50);
                        } else {
                            // Idle passes are counted only while a device is connected.
                            if (MainActivity.blHelper.connectedDevice != null){
                                r_TimeOut += 1;
                                // The %5 test comes first, so at 5, 10, 15 and 20 idle passes the
                                // 0xFF query is re-sent. The disconnect branch therefore first
                                // fires at 21, roughly one second of silence at 50 ms per pass.
                                if (r_TimeOut % 5 == 0) {
                                    sendData("00 27 01 00 01 ff");
                                }
                                else if (r_TimeOut >= 20) {
                                    MainActivity.blHelper.disconnectDevice();
                                    r_TimeOut = 0;
                                }
                            }
                            else {
                                // With no device the counter stays at 0, so a new connection
                                // starts its timeout from zero.
                                r_TimeOut = 0;
                            }
                            Thread.sleep(50);
                        }
                    }
                    else {
                        // No usable socket yet; the loop just waits and checks again, and
                        // SendSetBlData may still have run above.
                        Log.d("TAG", "未连接到socket");
                        Thread.sleep(50);
                    }

                } catch (IOException | InterruptedException e) {
                    // The error is surfaced only if receiving was still wanted. Disconnect and
                    // stop below run in every case.
                    if (isReceiving) {
                        e.printStackTrace();
                        if (onDataReceivedListener != null) {
                            handler.post(() -> onDataReceivedListener.onDataReceivingError());
                        }
                    }
                    MainActivity.blHelper.disconnectDevice();
                    Log.d("TAG", "异常连接到socket");
                    stopReceivingData();
                }
            }
        });
        receivingThread.start();
    }

    /**
     * Advances the poll sequence after query id p_RetrievedCMD is answered or abandoned. Ids go 1,
     * 2, 3, 4, 5, 8, 10, 12, 19, 22, 11, 7, 20, then -1 (0xFF), whose reply wraps back to 1.
     * r_ObtainedCom records the position reached, 1 for id 1 up to 13 for id 20, and never falls,
     * so wrapping keeps earlier progress; ids outside this list change nothing. Example: after id
     * 5 the next query is 8 and r_ObtainedCom becomes at least 5, which the ear-item lists test.
     */
    public void setNextGetCom(byte p_RetrievedCMD) {
        // -1 is the signed byte of 0xFF. Once any real query has been counted, r_ObtainedCom is
        // left alone; before that it is marked -1.
        if (p_RetrievedCMD == -1) {
            r_NextGetCom = 1;
            if (r_ObtainedCom <= 0) {
                r_ObtainedCom = -1;
            }
        }
        else if (p_RetrievedCMD == 1) {
            r_NextGetCom = 2;
            if (r_ObtainedCom < 1) {
                r_ObtainedCom = 1;
            }
        }
        else if (p_RetrievedCMD == 2) {
            r_NextGetCom = 3;
            if (r_ObtainedCom < 2) {
                r_ObtainedCom = 2;
            }
        } else if (p_RetrievedCMD == 3) {
            r_NextGetCom = 4;
            if (r_ObtainedCom < 3) {
                r_ObtainedCom = 3;
            }
        } else if (p_RetrievedCMD == 4) {
            r_NextGetCom = 5;
            if (r_ObtainedCom < 4) {
                r_ObtainedCom = 4;
            }
        } else if (p_RetrievedCMD == 5) {
            // The order is not numeric: id 5 is followed by 8, so ids 6 and 9 are never polled.
            r_NextGetCom = 8;
            if (r_ObtainedCom < 5) {
                r_ObtainedCom = 5;
            }
        } else if (p_RetrievedCMD == 8) {
            r_NextGetCom = 10;
            if (r_ObtainedCom < 6) {
                r_ObtainedCom = 6;
            }
        } else if (p_RetrievedCMD == 10) {
            r_NextGetCom = 12;
            if (r_ObtainedCom < 7) {
                r_ObtainedCom = 7;
            }
        } else if (p_RetrievedCMD == 12) {
            r_NextGetCom = 19;
            if (r_ObtainedCom < 8) {
                r_ObtainedCom = 8;
            }
        } else if (p_RetrievedCMD == 19) {
            r_NextGetCom = 22;
            if (r_ObtainedCom < 9) {
                r_ObtainedCom = 9;
            }
        } else if (p_RetrievedCMD == 22) {
            r_NextGetCom = 11;
            if (r_ObtainedCom < 10) {
                r_ObtainedCom = 10;
            }
        } else if (p_RetrievedCMD == 11) {
            r_NextGetCom = 7;
            if (r_ObtainedCom < 11) {
                r_ObtainedCom = 11;
            }
        } else if (p_RetrievedCMD == 7) {
            r_NextGetCom = 20;
            if (r_ObtainedCom < 12) {
                r_ObtainedCom = 12;
            }
        } else if (p_RetrievedCMD == 20) {
            r_NextGetCom = -1;
            if (r_ObtainedCom < 13) {
                r_ObtainedCom = 13;
            }
        }
    }

    /**
     * Index check used before each field read so that short frames skip parsing instead of
     * throwing.
     */
    private static boolean inBounds(byte[] pBuffer, int idx) {
        return idx >= 0 && idx < pBuffer.length;
    }

    @Override
    public void ContinueGetEarphoneInfo(byte[] pBuffer, int pIdx) {
        // Needs bytes up to pIdx+5, the header plus the sub-id. Shorter or null input returns
        // without reaching CommRespond.
        if (pBuffer == null || pIdx < 0 || !inBounds(pBuffer, pIdx + 5)) {
            return;
        }
        int i;
        StringBuilder hexStr = new StringBuilder();
        // Logs the five header bytes plus as many payload bytes as byte 4 states, clipped to the
        // buffer; a length of 3 gives 8 bytes.
        for (i = 0; i < (5 + pBuffer[pIdx + 4]) && inBounds(pBuffer, pIdx + i); i++) {
            hexStr.append(String.format("%02X ", pBuffer[pIdx + i]));
        }
        Log.d("TAG", "接收的数据(十六进制)：" + hexStr.toString().trim());

        // Replies to the 0x27 status queries that SendSetBlData sends, where byte 5 echoes the
        // queried id.
        if (pBuffer[pIdx + 1] == 0x27) {
            // A zero-length reply ends here, before setNextGetCom and CommRespond, so the pending
            // query remains until its retries run out.
            if (pBuffer[pIdx + 4] == 0) {
                return;
            }
            switch (pBuffer[pIdx + 5]) {
                case 1:
                    // Each case clears the pending query only when it is a 0x27 for this same id
                    // and the length byte exceeds a per-id minimum. The minimum is 4 here, 25 for
                    // key modes and 2 or 3 for the single-value ids.
                    if (Arr_pendingComm != null)
                    {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 1) && (pBuffer[pIdx + 4] > 4)) {
                            Arr_pendingComm = null;
                        }
                    }
                    // Bytes 7 and 8 are left and right: the top bit is the charging flag and the
                    // low 7 bits the level, so 0x85 means charging at level 5. Byte 9 gives the
                    // case level with its top bit dropped.
                    if (!inBounds(pBuffer, pIdx + 9)) break;
                    b_BlLChargeStatus = (pBuffer[pIdx + 7] & 0x80) != 0;
                    b_BlRChargeStatus = (pBuffer[pIdx + 8] & 0x80) != 0;
                    r_BlLVol = (byte)(pBuffer[pIdx + 7] & 0x7f);
                    r_BlRVol = (byte)(pBuffer[pIdx + 8] & 0x7f);
                    r_CaseVol = (byte)(pBuffer[pIdx + 9] & 0x7f);
                    break;
                case 2:
                    if (Arr_pendingComm != null)
                    {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 2) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 10)) break;
                    // Bytes 7 to 10 are combined with the most significant byte first; for example
                    // 01 02 03 04 gives 0x01020304.
                    r_BlVersion = (pBuffer[pIdx + 7] << 24) | (pBuffer[pIdx + 8] << 16) |
                            (pBuffer[pIdx + 9] << 8) | (pBuffer[pIdx + 10]);
                    break;
                case 3:
                    if (Arr_pendingComm != null)
                    {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 3) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    // Byte 6 is the name length and the name starts at byte 7. A negative length,
                    // or one running past the buffer, skips the update. The String is built with
                    // the platform default charset.
                    if (!inBounds(pBuffer, pIdx + 6) || pBuffer[pIdx + 6] < 0
                            || pIdx + 7 + pBuffer[pIdx + 6] > pBuffer.length) break;
                    str_BlName = new String(pBuffer, pIdx + 7, pBuffer[pIdx + 6]);
                    break;
                case 4:
                    if (Arr_pendingComm != null)
                    {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 4) && (pBuffer[pIdx + 4] > 3)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 8)) break;
                    // The EQ mode is read from byte 8, one position later than the single-value
                    // ids, which read byte 7.
                    r_BlEqMode = pBuffer[pIdx + 8];
                    break;
                case 5:
                    if (Arr_pendingComm != null)
                    {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 5) && (pBuffer[pIdx + 4] > 25)) {
                            Arr_pendingComm = null;
                        }
                    }
                    // Eight key modes sit three bytes apart from byte 9 to byte 30. They run left
                    // then right for single, double and triple tap, then long press, which is the
                    // 1..8 type numbering used by GetKeySettingsType and CommRespond.
                    if (!inBounds(pBuffer, pIdx + 30)) break;
                    r_EplShortKeyMode = pBuffer[pIdx + 9];
                    r_EprShortKeyMode = pBuffer[pIdx + 12];
                    r_EplComboKey2Mode = pBuffer[pIdx + 15];
                    r_EprComboKey2Mode = pBuffer[pIdx + 18];
                    r_EplComboKey3Mode = pBuffer[pIdx + 21];
                    r_EprComboKey3Mode = pBuffer[pIdx + 24];
                    r_EplLongKeyMode = pBuffer[pIdx + 27];
                    r_EprLongKeyMode = pBuffer[pIdx + 30];
                    break;
                case 7:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 7) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlAncModeSwitch = pBuffer[pIdx + 7];
                    break;
                case 8:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 8) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlWorkMode = pBuffer[pIdx + 7];
                    break;
                case 10:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 10) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlLanguage = pBuffer[pIdx + 7];
                    break;
                case 11:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 11) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_AudioProtocol = pBuffer[pIdx + 7];
                    break;
                case 12:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 12) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlNoiseMode = pBuffer[pIdx + 7];
                    break;
                case 19:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 19) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlAlertVolume = pBuffer[pIdx + 7];
                    break;
                case 20:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 20) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlFinder = pBuffer[pIdx + 7];
                    break;
                case 22:
                    if (Arr_pendingComm != null) {
                        if ((Arr_pendingComm[1] == 39) && (Arr_pendingComm[5] == 22) && (pBuffer[pIdx + 4] > 2)) {
                            Arr_pendingComm = null;
                        }
                    }
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlKeySwitchStatus = pBuffer[pIdx + 7];
                    break;
                default:
                    // The reply to the 0xFF query carries r_BlPackageLen in byte 6.
                    if (pBuffer[pIdx + 5] == -1 && inBounds(pBuffer, pIdx + 6)) {//0xFF
                        r_BlPackageLen = pBuffer[pIdx + 6];
                    }
                    if (Arr_pendingComm != null) {
                        // A reply to an unlisted id that is longer than 2 clears any pending 0x27
                        // query, whatever id that query asked for.
                        if ((pBuffer[pIdx + 4] > 2) && (Arr_pendingComm[1] == 39)) {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
            }
            // Runs for every sub-id, even when a bounds check skipped parsing, so polling moves on
            // after each non-empty reply.
            setNextGetCom(pBuffer[pIdx + 5]);
        }
        else if (pBuffer[pIdx + 1] == 0x28) {
            switch (pBuffer[pIdx + 5]) {
                case 1:
                    if (!inBounds(pBuffer, pIdx + 9)) break;
                    b_BlLChargeStatus = (pBuffer[pIdx + 7] & 0x80) != 0;
                    b_BlRChargeStatus = (pBuffer[pIdx + 8] & 0x80) != 0;
                    r_BlLVol = (byte)(pBuffer[pIdx + 7] & 0x7f);
                    r_BlRVol = (byte)(pBuffer[pIdx + 8] & 0x7f);
                    r_CaseVol = (byte)(pBuffer[pIdx + 9] & 0x7f);
                    break;
                case 2:
                    // Sub-ids 2, 3 and 11 are accepted but ignored in this frame type.
                    break;
                case 3:
                    break;
                case 4:
                    if (!inBounds(pBuffer, pIdx + 8)) break;
                    r_BlEqMode = pBuffer[pIdx + 8];
                    // If the pending EQ command (0x20) carries the value still requested, the
                    // request is marked done with 101. Any pending 0x20 is dropped either way, so
                    // a changed request stays below 100 and goes out next.
                    if (Arr_pendingComm != null)
                    {
                        if (Arr_pendingComm[1] == 32 && Arr_pendingComm[6] == r_SetBlEq)
                        {
                            r_SetBlEq = 101;
                        }
                        if (Arr_pendingComm[1] == 32)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                case 5:
                    if (!inBounds(pBuffer, pIdx + 30)) break;
                    r_EplShortKeyMode = pBuffer[pIdx + 9];
                    r_EprShortKeyMode = pBuffer[pIdx + 12];
                    r_EplComboKey2Mode = pBuffer[pIdx + 15];
                    r_EprComboKey2Mode = pBuffer[pIdx + 18];
                    r_EplComboKey3Mode = pBuffer[pIdx + 21];
                    r_EprComboKey3Mode = pBuffer[pIdx + 24];
                    r_EplLongKeyMode = pBuffer[pIdx + 27];
                    r_EprLongKeyMode = pBuffer[pIdx + 30];
                    if (Arr_pendingComm != null)
                    {
                        // Any pending 0x22 key command counts as done here, without comparing type
                        // or value.
                        if (Arr_pendingComm[1] == 34)
                        {
                            Arr_pendingComm = null;
                            r_EpSetKeyMode = 101;
                        }
                    }
                    break;
                case 7:
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlAncModeSwitch = pBuffer[pIdx + 7];
                    if (Arr_pendingComm != null)
                    {
                        // Same confirm-then-drop pattern for ANC mode (0x21), comparing payload
                        // byte 5 with the request.
                        if (Arr_pendingComm[1] == 33 && Arr_pendingComm[5] == r_SetBlAncModeSwitch)
                        {
                            r_SetBlAncModeSwitch = 101;
                        }
                        if (Arr_pendingComm[1] == 33)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                case 8:
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlWorkMode = pBuffer[pIdx + 7];
                    if (Arr_pendingComm != null)
                    {
                        // Same pattern for work mode (0x25).
                        if (Arr_pendingComm[1] == 37 && Arr_pendingComm[5] == r_SetBlWork)
                        {
                            r_SetBlWork = 101;
                        }
                        if (Arr_pendingComm[1] == 37)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                case 11:
                    break;
                case 19:
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlAlertVolume = pBuffer[pIdx + 7];
                    if (Arr_pendingComm != null)
                    {
                        // Same pattern for alert volume (0x32).
                        if (Arr_pendingComm[1] == 50 && Arr_pendingComm[5] == r_SetBlAlertVolume)
                        {
                            r_SetBlAlertVolume = 101;
                        }
                        if (Arr_pendingComm[1] == 50)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                case 20:
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlFinder = pBuffer[pIdx + 7];
                    if (Arr_pendingComm != null)
                    {
                        // Same pattern for the finder setting (0x2A).
                        if (Arr_pendingComm[1] == 42 && Arr_pendingComm[5] == r_SetBlFinder)
                        {
                            r_SetBlFinder = 101;
                        }
                        if (Arr_pendingComm[1] == 42)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                case 22:
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlKeySwitchStatus = pBuffer[pIdx + 7];
                    if (Arr_pendingComm != null)
                    {
                        // Same pattern for key switch status (0x33).
                        if (Arr_pendingComm[1] == 51 && Arr_pendingComm[5] == r_SetBlKeySwitchStatus)
                        {
                            r_SetBlKeySwitchStatus = 101;
                        }
                        if (Arr_pendingComm[1] == 51)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                case 10:
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlLanguage = pBuffer[pIdx + 7];
                    if (Arr_pendingComm != null)
                    {
                        // Same pattern for language (0x29).
                        if (Arr_pendingComm[1] == 41 && Arr_pendingComm[5] == r_SetBlLanguage)
                        {
                            r_SetBlLanguage = 101;
                        }
                        if (Arr_pendingComm[1] == 41)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                case 12:
                    if (!inBounds(pBuffer, pIdx + 7)) break;
                    r_BlNoiseMode = pBuffer[pIdx + 7];
                    if (Arr_pendingComm != null)
                    {
                        // Same pattern for noise mode (0x2C), checked against r_SetBlNoise.
                        if (Arr_pendingComm[1] == 44 && Arr_pendingComm[5] == r_SetBlNoise)
                        {
                            r_SetBlNoise = 101;
                        }
                        if (Arr_pendingComm[1] == 44)
                        {
                            Arr_pendingComm = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs for every frame that passes the checks above, including 0x27 replies. A pending
        // 0x27 query is therefore also freed there whenever the command bytes match.
        CommRespond(pBuffer, pIdx);
    }

    /**
     * Treats a frame whose command byte equals the pending command's as its acknowledgement. For
     * value settings it copies the request into the current-state field and marks it 101, but only
     * if the request still equals the value that was sent; otherwise the newer request stays
     * queued and is sent next. Any match frees the pending slot.
     */
    private void CommRespond(byte[] pBuffer, int pIdx) {
        if (Arr_pendingComm != null && pBuffer[pIdx + 1] == Arr_pendingComm[1]) {
            if (pBuffer[pIdx + 1] == 44/*(0x2C)*/) {
                if (r_SetBlNoise == Arr_pendingComm[5]) {
                    r_BlNoiseMode = r_SetBlNoise;
                    r_SetBlNoise = 101;
                }
            } else if (pBuffer[pIdx + 1] == 32/*(0x20)*/) {
                if (r_SetBlEq == Arr_pendingComm[6]) {
                    r_BlEqMode = r_SetBlEq;
                    r_SetBlEq = 101;
                }
            } else if (pBuffer[pIdx + 1] == 37/*(0x25)*/) {
                if (r_SetBlWork == Arr_pendingComm[5]) {
                    r_BlWorkMode = r_SetBlWork;
                    r_SetBlWork = 101;
                }
            } else if (pBuffer[pIdx + 1] == 43/*(0x2B)*/) {
                // Audio protocol (0x2B) is applied without comparing the value that was sent.
                r_AudioProtocol = r_SetAudioProtocol;
                r_SetAudioProtocol = 101;
            } else if (pBuffer[pIdx + 1] == 41/*(0x29)*/) {
                if (r_SetBlLanguage == Arr_pendingComm[5]) {
                    r_BlLanguage = r_SetBlLanguage;
                    r_SetBlLanguage = 101;
                }
            } else if (pBuffer[pIdx + 1] == 50/*(0x32)*/) {
                if (r_SetBlAlertVolume == Arr_pendingComm[5]) {
                    r_BlAlertVolume = r_SetBlAlertVolume;
                    r_SetBlAlertVolume = 101;
                }
            } else if (pBuffer[pIdx + 1] == 51/*(0x33)*/) {
                if (r_SetBlKeySwitchStatus == Arr_pendingComm[5]) {
                    r_BlKeySwitchStatus = r_SetBlKeySwitchStatus;
                    r_SetBlKeySwitchStatus = 101;
                }
            } else if (pBuffer[pIdx + 1] == 42/*(0x2A)*/) {
                if (r_SetBlFinder == Arr_pendingComm[5]) {
                    r_BlFinder = r_SetBlFinder;
                    r_SetBlFinder = 101;
                }
            } else if (pBuffer[pIdx + 1] == 33/*(0x21)*/) {
                if (r_SetBlAncModeSwitch == Arr_pendingComm[5]) {
                    r_BlAncModeSwitch = r_SetBlAncModeSwitch;
                    r_SetBlAncModeSwitch = 101;
                }
            } else if (pBuffer[pIdx + 1] == 34/*(0x22)*/) {
                // The type is compared at payload index 5 and the value at index 7, with index 6
                // being the fixed 0x01. The type, 1 to 8, chooses which key slot takes the value.
                if ((r_EpSetKeyType == Arr_pendingComm[5]) && (r_EpSetKeyValue == Arr_pendingComm[7])) {
                    r_EpSetKeyMode = 101;
                    switch (r_EpSetKeyType) {
                        case 1:
                            r_EplShortKeyMode = r_EpSetKeyValue;
                            break;
                        case 2:
                            r_EprShortKeyMode = r_EpSetKeyValue;
                            break;
                        case 3:
                            r_EplComboKey2Mode = r_EpSetKeyValue;
                            break;
                        case 4:
                            r_EprComboKey2Mode = r_EpSetKeyValue;
                            break;
                        case 5:
                            r_EplComboKey3Mode = r_EpSetKeyValue;
                            break;
                        case 6:
                            r_EprComboKey3Mode = r_EpSetKeyValue;
                            break;
                        case 7:
                            r_EplLongKeyMode = r_EpSetKeyValue;
                            break;
                        case 8:
                            r_EprLongKeyMode = r_EpSetKeyValue;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // One-shot actions just clear their flag. Any other matching id, such as 0x27,
                // only frees the slot below.
                if (pBuffer[pIdx + 1] == 35/*(0x23)*/) {
                    b_BlPowerOff = false;
                }
                else if (pBuffer[pIdx + 1] == 47/*(0x2F)*/) {
                    b_BlClearPair = false;
                }
                else if (pBuffer[pIdx + 1] == 36/*(0x24)*/) {
                    b_BlReset = false;
                }
            }
            Arr_pendingComm = null;
        }
    }


    /**
     * Sends at most one command per call and keeps only one outstanding. With a command pending it
     * waits 8 calls, resends, and gives up after the third wait. Traced from a fresh send: resends
     * come on calls 8 and 16, and on call 24 it abandons the command and falls through to send the
     * next one in that same call. Without a pending command it sends the first queued request in a
     * fixed priority order, or the next status query if nothing is queued.
     */
    private void SendSetBlData() {
        if (Arr_pendingComm != null)
        {
            r_CommOverCnt++;
            if (r_CommOverCnt < 8) return;
            r_CommOverCnt = 0;
            r_CommOverTimes++;
            if (r_CommOverTimes < 3)
            {
                sendData(Arr_pendingComm); return;
            }
            r_CommOverTimes = 0;
            // An abandoned query still advances the poll sequence, so one silent id cannot stall
            // polling. An abandoned setting is dropped through cleanCom.
            if (Arr_pendingComm[1] == 0x27) setNextGetCom(Arr_pendingComm[5]);
            else cleanCom(Arr_pendingComm);
            Arr_pendingComm = null;
        }
        // Counters restart for the command about to be sent.
        r_CommOverCnt = 0; r_CommOverTimes = 0;

        // Values below 100 are queued; 100 (initial) and 101 (done or dropped) both mean idle.
        // Every frame is 00, id, 01, 00, payload length, then the payload.
        if (r_SetBlNoise < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x2C, 0x01, 0x00, 0x01, r_SetBlNoise };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetBlEq < 100)
        {
            // EQ is the only two-byte payload, 0x00 then the value, which is why its value is
            // compared at index 6.
            byte[] arr = new byte[] { 0x00, 0x20, 0x01, 0x00, 0x02, 0x00, r_SetBlEq };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetBlWork < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x25, 0x01, 0x00, 0x01, r_SetBlWork };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetAudioProtocol < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x2B, 0x01, 0x00, 0x01, r_SetAudioProtocol };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetBlLanguage < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x29, 0x01, 0x00, 0x01, r_SetBlLanguage };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetBlAlertVolume < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x32, 0x01, 0x00, 0x01, r_SetBlAlertVolume };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetBlKeySwitchStatus < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x33, 0x01, 0x00, 0x01, r_SetBlKeySwitchStatus };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetBlFinder < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x2A, 0x01, 0x00, 0x01, r_SetBlFinder };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_SetBlAncModeSwitch < 100)
        {
            byte[] arr = new byte[] { 0x00, 0x21, 0x01, 0x00, 0x01, r_SetBlAncModeSwitch };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (b_BlReset)
        {
            // Reset and clear-pair carry no payload. They are re-sent while their flag stays true,
            // and the flag is cleared on acknowledgement or when the command is abandoned.
            byte[] arr = new byte[] { 0x00, 0x24, 0x01, 0x00, 0x00 };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (b_BlClearPair)
        {
            byte[] arr = new byte[] { 0x00, 0x2F, 0x01, 0x00, 0x00 };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (b_BlPowerOff)
        {
            byte[] arr = new byte[] { 0x00, 0x23, 0x01, 0x00, 0x01, 0x00 };
            sendData(arr); Arr_pendingComm = arr;
        }
        else if (r_EpSetKeyMode < 100)
        {
            // The payload is key type, a fixed 0x01, then key value; CommRespond and cleanCom
            // compare indices 5 and 7.
            byte[] arr = new byte[] { 0x00, 0x22, 0x01, 0x00, 0x03, r_EpSetKeyType, 0x01, r_EpSetKeyValue };
            sendData(arr); Arr_pendingComm = arr;
        }
        else
        {
            // With nothing queued the loop polls, and an r_NextGetCom of -1 goes out as the 0xFF
            // query.
            byte[] arr = new byte[] { 0x00, 0x27, 0x01, 0x00, 0x01, r_NextGetCom };
            sendData(arr); Arr_pendingComm = arr;
        }
        // Every branch above assigns Arr_pendingComm, so it is non-null here.
        StringBuilder hexStr = new StringBuilder();
        for (byte b : Arr_pendingComm) {
            hexStr.append(String.format("%02X ", b));
        }
        Log.d("TAG", "发送的数据(十六进制)：" + hexStr.toString().trim());
    }

    //放弃该命令
    public void cleanCom(byte[] pArr) {
        if (pArr[1] == 44/*(0x2C)*/)
        {
            if (r_SetBlNoise == pArr[5]) r_SetBlNoise = 101;
        }
        else if (pArr[1] == 32/*(0x20)*/)
        {
            if (r_SetBlEq == pArr[6]) r_SetBlEq = 101;
        }
        else if (pArr[1] == 37/*(0x25)*/)
        {
            if (r_SetBlWork == pArr[5]) r_SetBlWork = 101;
        }
        else if (pArr[1] == 43/*(0x2B)*/)
        {
            if (r_SetAudioProtocol == pArr[5]) r_SetAudioProtocol = 101;
        }
        else if (pArr[1] == 41/*(0x29)*/)
        {
            if (r_SetBlLanguage == pArr[5]) r_SetBlLanguage = 101;
        }
        else if (pArr[1] == 50/*(0x32)*/)
        {
            if (r_SetBlAlertVolume == pArr[5]) r_SetBlAlertVolume = 101;
        }
        else if (pArr[1] == 51/*(0x33)*/)
        {
            if (r_SetBlKeySwitchStatus == pArr[5]) r_SetBlKeySwitchStatus = 101;
        }
        else if (pArr[1] == 42/*(0x2A)*/)
        {
            if (r_SetBlFinder == pArr[5]) r_SetBlFinder = 101;
        }
        else if (pArr[1] == 33/*(0x21)*/)
        {
            if (r_SetBlAncModeSwitch == pArr[5]) r_SetBlAncModeSwitch = 101;
        }
        else if (pArr[1] == 34/*(0x22)*/)
        {
            if ((r_EpSetKeyType == pArr[5]) && (r_EpSetKeyValue == pArr[7])) r_EpSetKeyMode = 101;
        }
        else if (pArr[1] == 36/*(0x24)*/)
        {
            b_BlReset = false;
        }
        else if (pArr[1] == 47/*(0x2F)*/)
        {
            b_BlClearPair = false;
        }
        else if (pArr[1] == 35/*(0x23)*/)
        {
            b_BlPowerOff = false;
        }
    }

    @Override
    public byte GetCurrentKeyMode(String settingDisplayTile, Context context) {
        byte mode = 0;
        if (context.getResources().getString(R.string.ClickLeftEarSettings).equals(settingDisplayTile))
        {
            mode = r_EplShortKeyMode;
        }
        else if (context.getResources().getString(R.string.ClickRightEarSettings).equals(settingDisplayTile))
        {
            mode = r_EprShortKeyMode;
        }
        else if (context.getResources().getString(R.string.DoubleClickLeftEarSettings).equals(settingDisplayTile))
        {
            mode = r_EplComboKey2Mode;
        }
        else if (context.getResources().getString(R.string.DoubleClickRightEarSettings).equals(settingDisplayTile))
        {
            mode = r_EprComboKey2Mode;
        }
        else if (context.getResources().getString(R.string.ThreeHitLeftEarSettings).equals(settingDisplayTile))
        {
            mode = r_EplComboKey3Mode;
        }
        else if (context.getResources().getString(R.string.ThreeHitRightEarSettings).equals(settingDisplayTile))
        {
            mode = r_EprComboKey3Mode;
        }
        else if (context.getResources().getString(R.string.LongPressLeftEarSetting).equals(settingDisplayTile))
        {
            mode = r_EplLongKeyMode;
        }
        else if (context.getResources().getString(R.string.LongPressRightEarSetting).equals(settingDisplayTile))
        {
            mode = r_EprLongKeyMode;
        }

        // 耳机按键值转换为选择器下标
        switch (mode)
        {
            case 5:  //增加音量
                mode = 1; break;
            case 6:  //减少音量
                mode = 2; break;
            case 3:  //上一首
                mode = 3; break;
            case 4:  //下一首
                mode = 4; break;
            case 7:  //播放/暂停
                mode = 5; break;
            case 9:  //切换降噪
                mode = 6; break;
            case 2:  //语音助手
                mode = 7; break;
            default:
                break;
        }

        return mode;
    }

    @Override
    public byte GetKeySettingsType(String keySettingDisplayTile, Context context) {
        byte result = 0;
        if (context.getResources().getString(R.string.ClickLeftEarSettings).equals(keySettingDisplayTile))
        {
            result = 1;
        }
        else if (context.getResources().getString(R.string.ClickRightEarSettings).equals(keySettingDisplayTile))
        {
            result = 2;
        }
        else if (context.getResources().getString(R.string.DoubleClickLeftEarSettings).equals(keySettingDisplayTile))
        {
            result = 3;
        }
        else if (context.getResources().getString(R.string.DoubleClickRightEarSettings).equals(keySettingDisplayTile))
        {
            result = 4;
        }
        else if (context.getResources().getString(R.string.ThreeHitLeftEarSettings).equals(keySettingDisplayTile))
        {
            result = 5;
        }
        else if (context.getResources().getString(R.string.ThreeHitRightEarSettings).equals(keySettingDisplayTile))
        {
            result = 6;
        }
        else if (context.getResources().getString(R.string.LongPressLeftEarSetting).equals(keySettingDisplayTile))
        {
            result = 7;
        }
        else if (context.getResources().getString(R.string.LongPressRightEarSetting).equals(keySettingDisplayTile))
        {
            result = 8;
        }
        return result;
    }

    @Override
    public String GetKeySettingsTypeStr(byte keySettingType, Context context) {
        String result = null;
        if (keySettingType == 1)
        {
            result = context.getResources().getString(R.string.ClickLeftEarSettings);
        }
        else if (keySettingType == 2)
        {
            result = context.getResources().getString(R.string.ClickRightEarSettings);
        }
        else if (keySettingType == 3)
        {
            result = context.getResources().getString(R.string.DoubleClickLeftEarSettings);
        }
        else if (keySettingType == 4)
        {
            result = context.getResources().getString(R.string.DoubleClickRightEarSettings);
        }
        else if (keySettingType == 5)
        {
            result = context.getResources().getString(R.string.ThreeHitLeftEarSettings);
        }
        else if (keySettingType == 6)
        {
            result = context.getResources().getString(R.string.ThreeHitRightEarSettings);
        }
        else if (keySettingType == 7)
        {
            result = context.getResources().getString(R.string.LongPressLeftEarSetting);
        }
        else if (keySettingType == 8)
        {
            result = context.getResources().getString(R.string.LongPressRightEarSetting);
        }
        return result;
    }

    @Override
    public String GetKeySettingsValueStr(byte keySettingValue, Context context) {
        String result = null;
        if (keySettingValue == 0)
        {
            result = context.getResources().getString(R.string.NoEffect);
        }
        else if (keySettingValue == 5)
        {
            result = context.getResources().getString(R.string.IncreaseVolume);
        }
        else if (keySettingValue == 6)
        {
            result = context.getResources().getString(R.string.ReduceVolume);
        }
        else if (keySettingValue == 3)
        {
            result = context.getResources().getString(R.string.PreviousSong);
        }
        else if (keySettingValue == 4)
        {
            result = context.getResources().getString(R.string.NextSong);
        }
        else if (keySettingValue == 7)
        {
            result = context.getResources().getString(R.string.PlayPause);
        }
        else if (keySettingValue == 9)
        {
            result = context.getResources().getString(R.string.NoiseControl);
        }
        else if (keySettingValue == 2)
        {
            result = context.getResources().getString(R.string.VoiceAssistant);
        }
        else if (keySettingValue == 8)
        {
            result = context.getResources().getString(R.string.GameMode);
        }
        else if (keySettingValue == 1)
        {
            result = context.getResources().getString(R.string.Phone);
        }
        return result;
    }

    @Override
    public String GetBlLanguageName(byte audioLanguage, Context context) {
        String languageVal = null;
        switch (audioLanguage)
        {
            case 0:
                languageVal = context.getResources().getString(R.string.ChineseBroadcast);
                break;
            case 1:
                languageVal = context.getResources().getString(R.string.EnglishBroadcast);
                break;
        }
        return languageVal;
    }

    @Override
    public List<TouchSettingsItem> getLeftEarItems(Context context) {
        List<TouchSettingsItem> LeftEarItems = new ArrayList<>();
        if (r_ObtainedCom >= 5)
        {
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ClickLeftEarSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplShortKeyMode, context)));
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.DoubleClickLeftEarSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey2Mode, context)));
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ThreeHitLeftEarSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplComboKey3Mode, context)));
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.LongPressLeftEarSetting),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EplLongKeyMode, context)));
        }
        else
        {
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ClickLeftEarSettings),
                    context.getResources().getString(R.string.ReduceVolume)));
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.DoubleClickLeftEarSettings),
                    context.getResources().getString(R.string.PlayPause)));
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ThreeHitLeftEarSettings),
                    context.getResources().getString(R.string.PreviousSong)));
            LeftEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.LongPressLeftEarSetting),
                    context.getResources().getString(R.string.NoiseControl)));
        }
        return LeftEarItems;
    }

    @Override
    public List<TouchSettingsItem> getRightEarItems(Context context) {
        List<TouchSettingsItem> rightEarItems = new ArrayList<>();
        if (r_ObtainedCom >= 5)
        {
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ClickRightEarSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprShortKeyMode, context)));
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.DoubleClickRightEarSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey2Mode, context)));
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ThreeHitRightEarSettings),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprComboKey3Mode, context)));
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.LongPressRightEarSetting),
                    MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(r_EprLongKeyMode, context)));
        }
        else
        {
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ClickRightEarSettings),
                    context.getResources().getString(R.string.IncreaseVolume)));
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.DoubleClickRightEarSettings),
                    context.getResources().getString(R.string.PlayPause)));
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.ThreeHitRightEarSettings),
                    context.getResources().getString(R.string.NextSong)));
            rightEarItems.add(new TouchSettingsItem(
                    context.getResources().getString(R.string.LongPressRightEarSetting),
                    context.getResources().getString(R.string.NoiseControl)));
        }
        return rightEarItems;
    }

    @Override
    public List<SelectorItem> SetLanguageSelectorItem(Context context) {
        return Arrays.asList(
                new SelectorItem(0 , context.getResources().getString(R.string.ChineseBroadcast)),
                new SelectorItem(1 , context.getResources().getString(R.string.EnglishBroadcast))
        );
    }

    @Override
    public List<SelectorItem> SetTouchSelectorItem(Context context) {
        return Arrays.asList(
                new SelectorItem(0 , context.getResources().getString(R.string.NoEffect)),
                new SelectorItem(1 , context.getResources().getString(R.string.IncreaseVolume)),
                new SelectorItem(2 , context.getResources().getString(R.string.ReduceVolume)),
                new SelectorItem(3 , context.getResources().getString(R.string.PreviousSong)),
                new SelectorItem(4 , context.getResources().getString(R.string.NextSong)),
                new SelectorItem(5 , context.getResources().getString(R.string.PlayPause)),
                new SelectorItem(6 , context.getResources().getString(R.string.NoiseControl)),
                new SelectorItem(7 , context.getResources().getString(R.string.VoiceAssistant))
        );
    }

    @Override
    public byte GetKeySettingsValue(int currentEarKeyValue) {
        int mode = 0;
        switch (currentEarKeyValue)
        {
            case 0: mode = 0; break; //"无作用" 	    = 0x00,
            case 1: mode = 5; break; //"增加音量" 	    = 0x05,
            case 2: mode = 6; break; //"减少音量" 	    = 0x06,
            case 3: mode = 3; break; //"上一首" 	    = 0x03,
            case 4: mode = 4; break; //"下一首" 	    = 0x04,
            case 5: mode = 7; break; //"播放/暂停" 	= 0x07,
            case 6: mode = 9; break; //"切换降噪" 	= 0x09,
            case 7: mode = 2; break; //"语音助手" 	= 0x02,
        }
        return (byte)mode;
    }
}
