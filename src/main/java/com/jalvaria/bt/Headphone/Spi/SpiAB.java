/*
 * Drives one family of Bluetooth earphones over the socket held by MainActivity.blHelper: a
 * background thread wakes every 100 ms, sends at most one command per pass, and hands any received
 * bytes to the packet parser and to the data listener. Outgoing packets share one layout (sequence
 * byte, command byte, 0x01, 0x00, payload length, payload), and replies are read at the same
 * offsets. Only one command is outstanding at a time, in the static Arr_pendingComm; a reply that
 * matches it or a third unanswered send clears it. Settings requested through the inherited r_Set*
 * fields (a value below 100 is a pending target, 101 marks it done) and the b_Bl* flags take
 * priority over the info queries that setNextGetCom steps through until its list ends.
 */
package com.jalvaria.bt.Headphone.Spi;

import android.content.Context;
import android.util.Log;

import com.jalvaria.bt.BottomSelector.SelectorItem;
import com.jalvaria.bt.Headphone.Touch.TouchSettingsItem;
import com.jalvaria.bt.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SpiAB extends SpiAbstract {
    //用于计数通信检测
    private static byte r_CommOverCnt = 0;
    /**
     * Resend bookkeeping for Arr_pendingComm: r_CommOverCnt counts 100 ms passes since the last
     * send and r_CommOverTimes counts resends; both are static, so every instance shares them and
     * each constructor resets them.
     */
    private static byte r_CommOverTimes = 0;
    /**
     * Sequence byte placed first in most outgoing packets; it is post-incremented per packet and,
     * being a byte, wraps from 127 to -128.
     */
    private static byte r_Num = 0;
    /**
     * Set once the query sequence reaches -1; only the constructor clears it, so info queries stop
     * until a new instance is built.
     */
    private static boolean r_Read = false;
    /**
     * The one command awaiting a reply, kept as the exact bytes sent so retries resend them and
     * replies can be compared with its command byte (index 1) and value byte (index 5, 6 for EQ, 7
     * for a key value); null when nothing is outstanding.
     */
    private static byte[] Arr_pendingComm = null;

    /**
     * Storing 100 marks each settable item as idle; the send loop acts only on values below 100,
     * so a caller requests a change by storing the target value there.
     */
    public SpiAB(Context context) {
        this.context = context;
        r_EpSetKeyMode = 100;
        r_EpSetKeyType = 0;
        r_EpSetKeyValue = 0;

        r_SetBlNoise = 100;
        r_SetBlEq = 100;
        r_SetBlWork = 100;
        r_SetBlLanguage = 100;
        r_SetAudioProtocol = 100;
        b_BlReset = false;
        b_BlClearPair = false;
        b_BlPowerOff = false;
        b_BlLChargeStatus = false;
        b_BlRChargeStatus = false;

        r_SetBlAlertVolume = 100;
        r_SetBlKeySwitchStatus = 100;
        r_SetBlFinder = 100;
        r_SetBlAncModeSwitch = 100;

        // The static send state outlives any earlier instance, so it is reset here.
        Arr_pendingComm = null;
        r_CommOverCnt = 0;
        r_CommOverTimes = 0;
        r_Num = 0;
        r_Read = false;

        startReceivingData();
        // Info queries begin with type 1; r_ObtainedCom 0 means no step of the sequence has been
        // confirmed.
        r_NextGetCom = 1;
        r_ObtainedCom = 0;
        // Sends query type 0xFF in the byte layout used elsewhere (sequence 0, command 0x27,
        // length 1); while no step is confirmed, its reply points the sequence back at type 1.
        sendData("00 27 01 00 01 ff");
    }
    /**
     * Starts the polling thread unless one is already alive, so repeated calls never create a
     * second loop. Each pass runs one send step, then reads whatever bytes are available, then
     * sleeps 100 ms; the timing counts below are in these passes.
     */
    public void startReceivingData() {
        if (receivingThread != null && receivingThread.isAlive()) {
            return;
        }
        isReceiving = true;
        receivingThread = new Thread(() -> {
            while (isReceiving) {
                if (MainActivity.blHelper.connectedDevice != null) {
                    // Command sending depends on a connected device, not on the socket state
                    // checked next.
                    SendSetBlData();
                }
                try {
                    if (MainActivity.blHelper.socket != null && MainActivity.blHelper.socket.isConnected()) {
                        InputStream inputStream = MainActivity.blHelper.socket.getInputStream();
                        if (inputStream.available() > 0) {
                            // Any incoming data clears the silence counter.
                            r_TimeOut = 0;
                            // Reads exactly what available() reports, so a packet that arrives in
                            // pieces is handed on in separate buffers.
                            byte[] buffer = new byte[inputStream.available()];
                            int bytes = inputStream.read(buffer);
                            ReceiveEarphoneDataDetect(bytes, buffer);
                            // The same bytes also go to the listener as a string, posted through
                            // handler instead of being delivered on this thread.
                            String receivedData = new String(buffer, 0, bytes);
                            if (onDataReceivedListener != null) {
                                handler.post(() -> onDataReceivedListener.onDataReceived(receivedData));
                            }
                        } else {
                            if (MainActivity.blHelper.connectedDevice != null) {
                                // Counts passes with no data. Every fifth one sends the 0xFF query
                                // again. Because 25 is a multiple of 5, the second branch first
                                // fires at 26, about 2.6 s of silence, and then disconnects.
                                r_TimeOut++;
                                if (r_TimeOut % 5 == 0) {
                                    sendData("00 27 01 00 01 ff");
                                } else if (r_TimeOut >= 25) {
                                    // If the unanswered command was an audio-protocol switch
                                    // (0x2B), it is marked applied with 101 and dropped before the
                                    // disconnect instead of being resent.
                                    if((Arr_pendingComm!=null) && (Arr_pendingComm[1]==(byte)0x2B)){
                                        r_SetAudioProtocol = 101;
                                        Arr_pendingComm = null;
                                        MainActivity.blHelper.BackLinkCnt = 400;//触发自动重连
                                    }
                                    MainActivity.blHelper.disconnectDevice();
                                    r_TimeOut = 0;
                                }
                            } else {
                                // Without a connected device the counter stays at zero, so silence
                                // before connecting never causes a disconnect.
                                r_TimeOut = 0;
                            }
                        }
                    } else {
                        Log.d("TAG", "未连接到socket");
                    }
                    Thread.sleep(100);
                } catch (IOException | InterruptedException e) {
                    // An I/O failure or an interrupt both end in a disconnect; the error callback
                    // is skipped when isReceiving is already false.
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
     * Walks the fixed query order 0xFF, 1, 2, 3, 4, 5, 8, 10, 12, 19, 22, 40, 7, 20, storing the
     * step reached (0 to 13) in r_ObtainedCom and the next type to ask for in r_NextGetCom, which
     * becomes -1 after type 20. A step is taken only if it is ahead of r_ObtainedCom, so duplicate
     * or late replies never move the cursor back: with r_ObtainedCom at 4, a second type 2 reply
     * is ignored. Types outside the list change nothing.
     */
    public void setNextGetCom(byte value) {
        // Type 0xFF restarts at type 1 only before any numbered step is confirmed; the -1 it
        // stores still lets the type 1 reply advance.
        if (value == (byte)0xFF) {
            if (r_ObtainedCom <= 0) {
                r_ObtainedCom = -1;
                r_NextGetCom = 1;
            }
        } else if (value == 1) {
            if (r_ObtainedCom < 1) {
                r_ObtainedCom = 1;
                r_NextGetCom = 2;
            }
        } else if (value == 2) {
            if (r_ObtainedCom < 2) {
                r_ObtainedCom = 2;
                r_NextGetCom = 3;
            }
        } else if (value == 3) {
            if (r_ObtainedCom < 3) {
                r_ObtainedCom = 3;
                r_NextGetCom = 4;
            }
        } else if (value == 4) {
            if (r_ObtainedCom < 4) {
                r_ObtainedCom = 4;
                r_NextGetCom = 5;
            }
        } else if (value == 5) {
            if (r_ObtainedCom < 5) {
                r_ObtainedCom = 5;
                r_NextGetCom = 8;
            }
        } else if (value == 8) {
            if (r_ObtainedCom < 6) {
                r_ObtainedCom = 6;
                r_NextGetCom = 10;
            }
        } else if (value == 10) {
            if (r_ObtainedCom < 7) {
                r_ObtainedCom = 7;
                r_NextGetCom = 12;
            }
        } else if (value == 12) {
            if (r_ObtainedCom < 8) {
                r_ObtainedCom = 8;
                r_NextGetCom = 19;
            }
        } else if (value == 19) {
            if (r_ObtainedCom < 9) {
                r_ObtainedCom = 9;
                r_NextGetCom = 22;
            }
        } else if (value == 22) {
            if (r_ObtainedCom < 10) {
                r_ObtainedCom = 10;
                r_NextGetCom = 40;
            }
        } else if (value == 40) {
            if (r_ObtainedCom < 11) {
                r_ObtainedCom = 11;
                r_NextGetCom = 7;
            }
        } else if (value == 7) {
            if (r_ObtainedCom < 12) {
                r_ObtainedCom = 12;
                r_NextGetCom = 20;
            }
        } else if (value == 20) {
            if (r_ObtainedCom < 13) {
                r_ObtainedCom = 13;
                // -1 ends the sequence; SendSetBlData then sets r_Read and sends no more queries.
                r_NextGetCom = -1;
            }
        }
    }

    /**
     * Parses one packet starting at index: byte 1 is the command (0x27 answers an info query, 0x28
     * reports state), byte 4 the payload length, byte 5 the info type, and data starts at byte 6
     * or 7. Besides caching the values, it clears Arr_pendingComm when the packet answers it,
     * marks confirmed settings done with 101 and advances the query sequence on 0x27, then hands
     * the packet to CommRespond.
     */
    @Override
    public void ContinueGetEarphoneInfo(byte[] buffer, int index) {
        // Only index and index+1 must exist here because CommRespond, which runs for every packet
        // passing this check, reads nothing beyond the command byte.
        if (index < 0 || index + 1 >= buffer.length) {
            return;
        }
        // complete is true only when every byte the type's branch reads lies inside buffer; a type
        // 5 packet at index 0 needs 31 bytes, since offset 30 is read. Incomplete packets skip
        // both branches but still reach CommRespond.
        boolean complete = index + 5 < buffer.length
                && index + fieldEnd(buffer[index + 5]) < buffer.length;
        if (buffer[index + 1] == 0x27 && complete) {
            // A zero length byte returns before setNextGetCom and CommRespond, so the query stays
            // pending and the retry logic resends it.
            if (buffer[index + 4] == 0) {
                return;
            }
            if (buffer[index + 5] == 1) {
                // Each 0x27 branch clears the pending query only if it asked for this same type
                // and the length byte exceeds that type's minimum.
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 4)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 1)) {
                    Arr_pendingComm = null;
                }
                // Bit 7 of each earbud byte is the charging flag and bits 0 to 6 go to the r_*Vol
                // field: 0x85 gives charging true and 5.
                b_BlLChargeStatus = (buffer[index + 7] & 0x80) != 0;
                b_BlRChargeStatus = (buffer[index + 8] & 0x80) != 0;
                r_BlLVol = (byte) (buffer[index + 7] & 0x7F);
                r_BlRVol = (byte) (buffer[index + 8] & 0x7F);
                r_CaseVol = (byte) (buffer[index + 9] & 0x7F);
            } else if (buffer[index + 5] == 2) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 2)) {
                    Arr_pendingComm = null;
                }
                // Bytes 7 to 10 form the version with byte 7 lowest: 01 02 03 04 gives 0x04030201.
                r_BlVersion = (buffer[index + 10] << 24) |
                        (buffer[index + 9] << 16) |
                        (buffer[index + 8] << 8) |
                        (buffer[index + 7]);
            } else if (buffer[index + 5] == 3) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 3)) {
                    Arr_pendingComm = null;
                }
                int nameLen = buffer[index + 6];
                // The name starts at index+7, as in Spi and SpiM3; a negative length byte is skipped.
                if (nameLen >= 0 && index + 7 + nameLen <= buffer.length) {
                    str_BlName = new String(buffer, index + 7, nameLen);
                }
            } else if (buffer[index + 5] == 4) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 3)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 4)) {
                    Arr_pendingComm = null;
                }
                // The EQ mode is read from byte 8, not 7, in both 0x27 and 0x28 packets.
                r_BlEqMode = buffer[index + 8];
            } else if (buffer[index + 5] == 5) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 25)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 5)) {
                    Arr_pendingComm = null;
                }
                // Key modes sit every third byte from 9 to 30, alternating left and right for
                // short, combo 2, combo 3 and long presses, the same order as key types 1 to 8 in
                // CommRespond.
                r_EplShortKeyMode = buffer[index + 9];
                r_EprShortKeyMode = buffer[index + 12];

                r_EplComboKey2Mode = buffer[index + 15];
                r_EprComboKey2Mode = buffer[index + 18];

                r_EplComboKey3Mode = buffer[index + 21];
                r_EprComboKey3Mode = buffer[index + 24];

                r_EplLongKeyMode = buffer[index + 27];
                r_EprLongKeyMode = buffer[index + 30];
            } else if (buffer[index + 5] == 7) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 7)) {
                    Arr_pendingComm = null;
                }
                r_BlAncModeSwitch = buffer[index + 7];
            } else if (buffer[index + 5] == 8) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 8)) {
                    Arr_pendingComm = null;
                }
                r_BlWorkMode = buffer[index + 7];
            } else if (buffer[index + 5] == 10) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 10)) {
                    Arr_pendingComm = null;
                }
                r_BlLanguage = buffer[index + 7];
            } else if (buffer[index + 5] == 12) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 12)) {
                    Arr_pendingComm = null;
                }
                r_BlNoiseMode = buffer[index + 7];
            } else if (buffer[index + 5] == 19) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 19)) {
                    Arr_pendingComm = null;
                }
                r_BlAlertVolume = buffer[index + 7];
            } else if (buffer[index + 5] == 20) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 20)) {
                    Arr_pendingComm = null;
                }
                r_BlFinder = buffer[index + 7];
            } else if (buffer[index + 5] == 22) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 22)) {
                    Arr_pendingComm = null;
                }
                r_BlKeySwitchStatus = buffer[index + 7];
            } else if (buffer[index + 5] == 40) {
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)
                        && (Arr_pendingComm[5] == 40)) {
                    Arr_pendingComm = null;
                }
                r_AudioProtocol = buffer[index + 7];
            } else {
                // Type 0xFF carries the package length in byte 6. Any type not listed above clears
                // a pending 0x27 query whatever type it asked for.
                if (buffer[index + 5] == (byte) 0xFF) {
                    r_BlPackageLen = buffer[index + 6];
                }
                if ((Arr_pendingComm != null)
                        && (buffer[index + 4] > 2)
                        && (Arr_pendingComm[1] == (byte) 0x27)) {
                    Arr_pendingComm = null;
                }
            }
            // Runs for every complete 0x27 packet with a non-zero length; unlisted types leave the
            // cursor unchanged.
            setNextGetCom(buffer[index + 5]);
        } else if (buffer[index + 1] == 0x28 && complete) {
            // 0x28 packets get no length-byte check and never advance the query sequence; types 2
            // and 3 are ignored here.
            if (buffer[index + 5] == 1) {
                b_BlLChargeStatus = (buffer[index + 7] & 0x80) != 0;
                b_BlRChargeStatus = (buffer[index + 8] & 0x80) != 0;
                r_BlLVol = (byte) (buffer[index + 7] & 0x7F);
                r_BlRVol = (byte) (buffer[index + 8] & 0x7F);
                r_CaseVol = (byte) (buffer[index + 9] & 0x7F);
            } else if (buffer[index + 5] == 4) {
                r_BlEqMode = buffer[index + 8];
                // A 0x28 report confirms a pending set command: the request is marked done only if
                // it still holds the value that was sent, so a newer value chosen meanwhile stays
                // pending, while the pending entry for that command is cleared either way.
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x20) && (Arr_pendingComm[6] == r_SetBlEq)) {
                        r_SetBlEq = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x20)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 5) {
                r_EplShortKeyMode = buffer[index + 9];
                r_EprShortKeyMode = buffer[index + 12];

                r_EplComboKey2Mode = buffer[index + 15];
                r_EprComboKey2Mode = buffer[index + 18];

                r_EplComboKey3Mode = buffer[index + 21];
                r_EprComboKey3Mode = buffer[index + 24];

                r_EplLongKeyMode = buffer[index + 27];
                r_EprLongKeyMode = buffer[index + 30];
                // A key setting is confirmed by any type 5 report, without comparing key type or
                // value.
                if ((Arr_pendingComm != null) && (Arr_pendingComm[1] == (byte) 0x22)) {
                    Arr_pendingComm = null;
                    r_EpSetKeyMode = 101;
                }
            } else if (buffer[index + 5] == 7) {
                r_BlAncModeSwitch = buffer[index + 7];
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x21) && (Arr_pendingComm[5] == r_SetBlAncModeSwitch)) {
                        r_SetBlAncModeSwitch = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x21)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 8) {
                r_BlWorkMode = buffer[index + 7];
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x25) && (Arr_pendingComm[5] == r_SetBlWork)) {
                        r_SetBlWork = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x25)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 10) {
                r_BlLanguage = buffer[index + 7];
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x29) && (Arr_pendingComm[5] == r_SetBlLanguage)) {
                        r_SetBlLanguage = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x29)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 12) {
                r_BlNoiseMode = buffer[index + 7];
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x2C) && (Arr_pendingComm[5] == r_SetBlNoise)) {
                        r_SetBlNoise = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x2C)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 19) {
                r_BlAlertVolume = buffer[index + 7];
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x32) && (Arr_pendingComm[5] == r_SetBlAlertVolume)) {
                        r_SetBlAlertVolume = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x32)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 20) {
                r_BlFinder = buffer[index + 7];
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x2A) && (Arr_pendingComm[5] == r_SetBlFinder)) {
                        r_SetBlFinder = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x2A)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 22) {
                r_BlKeySwitchStatus = buffer[index + 7];
                if (Arr_pendingComm != null) {
                    if ((Arr_pendingComm[1] == (byte) 0x33) && (Arr_pendingComm[5] == r_SetBlKeySwitchStatus)) {
                        r_SetBlKeySwitchStatus = 101;
                    }
                    if ((Arr_pendingComm[1] == (byte) 0x33)) {
                        Arr_pendingComm = null;
                    }
                }
            } else if (buffer[index + 5] == 40) {
                r_AudioProtocol = buffer[index + 7];
                // An audio-protocol change confirmed by report ends with a disconnect, as the 0x2B
                // reply does in CommRespond.
                if (r_SetAudioProtocol < 100) {
                    r_SetAudioProtocol = 101;
                    MainActivity.blHelper.BackLinkCnt = 400;//触发自动重连
                    MainActivity.blHelper.disconnectDevice();
                }
                if ((Arr_pendingComm != null) && (Arr_pendingComm[1] == (byte) 0x28)) {
                    Arr_pendingComm = null;
                }
            }
        }
        // Runs even for incomplete packets and for command bytes not handled above.
        CommRespond(buffer, index);
    }

    // 各信息类型所读取的最后一个字节相对于包头的偏移
    private static int fieldEnd(byte type) {
        // The returned offset is tested against buffer.length, so a type 1 packet at index 3 needs
        // at least 13 bytes. Types whose branch reads nothing past the type byte, unknown ones
        // included, need only offset 5.
        switch (type) {
            case 1:
                return 9;
            case 2:
                return 10;
            case 3:
            case (byte) 0xFF:
                return 6;
            case 4:
                return 8;
            case 5:
                return 30;
            case 7:
            case 8:
            case 10:
            case 12:
            case 19:
            case 20:
            case 22:
            case 40:
                return 7;
            default:
                return 5;
        }
    }

    /**
     * Treats a packet whose command byte equals that of Arr_pendingComm as its reply and then
     * always clears the pending entry. A setting is marked done only if its request still equals
     * the value sent: if noise mode 2 was sent and 3 was chosen before the reply, r_SetBlNoise
     * stays 3 and the next pass sends it. Nothing happens if ContinueGetEarphoneInfo already
     * cleared the entry.
     */
    private void CommRespond(byte[] buffer, int index) {
        if (Arr_pendingComm != null) {
            if (buffer[index + 1] == Arr_pendingComm[1]) {
                if (buffer[index + 1] == (byte) 0x2C) {
                    if (r_SetBlNoise == Arr_pendingComm[5]) {
                        r_SetBlNoise = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x20) {
                    if (r_SetBlEq == Arr_pendingComm[6]) {
                        r_SetBlEq = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x25) {
                    if (r_SetBlWork == Arr_pendingComm[5]) {
                        r_SetBlWork = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x2B) {
                    // An audio-protocol reply is accepted without comparing values and drops the
                    // connection.
                    r_SetAudioProtocol = 101;
                    MainActivity.blHelper.BackLinkCnt = 400;//触发自动重连
                    MainActivity.blHelper.disconnectDevice();
                } else if (buffer[index + 1] == (byte) 0x29) {
                    if (r_SetBlLanguage == Arr_pendingComm[5]) {
                        r_SetBlLanguage = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x32) {
                    if (r_SetBlAlertVolume == Arr_pendingComm[5]) {
                        r_SetBlAlertVolume = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x33) {
                    if (r_SetBlKeySwitchStatus == Arr_pendingComm[5]) {
                        r_SetBlKeySwitchStatus = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x2A) {
                    if (r_SetBlFinder == Arr_pendingComm[5]) {
                        r_SetBlFinder = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x21) {
                    if (r_SetBlAncModeSwitch == Arr_pendingComm[5]) {
                        r_SetBlAncModeSwitch = 101;
                    }
                } else if (buffer[index + 1] == (byte) 0x22) {
                    // A key setting counts only if both key type (byte 5) and value (byte 7)
                    // match; the cached mode is then set directly, types 1 to 8 mapping to left
                    // and right short, combo 2, combo 3 and long.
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
                        }
                    }
                } else if (buffer[index + 1] == (byte) 0x23) {
                    // Power-off, clear-pair and reset flags are cleared by any reply carrying
                    // their command byte.
                    b_BlPowerOff = false;
                } else if (buffer[index + 1] == (byte) 0x2F) {
                    b_BlClearPair = false;
                } else if (buffer[index + 1] == (byte) 0x24) {
                    b_BlReset = false;
                }
                Arr_pendingComm = null;
            }
        }
    }

    /**
     * Runs once per loop pass and keeps at most one command outstanding. With a command pending it
     * waits four passes, resends, and gives up after the second resend: sent at pass 0, resent at
     * passes 4 and 8, abandoned at 12. An abandoned 0x27 query still advances the sequence so one
     * unanswered type cannot stall it; any other command is withdrawn through cleanCom. The pass
     * that gives up goes on to send the next item.
     */
    private void SendSetBlData() {
        if (Arr_pendingComm != null) {
            r_CommOverCnt++;
            if (r_CommOverCnt < 4) {//发完后间隔400MS检查
                return;
            }
            r_CommOverCnt = 0;
            r_CommOverTimes++;
            if (r_CommOverTimes < 3) {//最多发送3次
                sendData(Arr_pendingComm);
                return;
            }
            r_CommOverTimes = 0;
            if (Arr_pendingComm[1] == (byte) 0x27) {
                setNextGetCom(Arr_pendingComm[5]);
            } else {
                cleanCom(Arr_pendingComm);
            }
            Arr_pendingComm = null;
        }
        // Nothing is pending at this point, so the retry counters restart for the command about to
        // be sent.
        r_CommOverCnt = 0;
        r_CommOverTimes = 0;
        // 降噪模式
        if (r_SetBlNoise < 100) {
            byte[] buffer = {r_Num++, 0x2C, 0x01, 0x00, 0x01, r_SetBlNoise};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //均衡器模式
        else if (r_SetBlEq < 100) {
            // The EQ payload has two bytes, 0x00 then the mode, which is why EQ confirmations
            // compare byte 6.
            byte[] buffer = {r_Num++, 0x20, 0x01, 0x00, 0x02, 0x00, r_SetBlEq};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //感知工作模式
        else if (r_SetBlWork < 100) {
            byte[] buffer = {r_Num++, 0x25, 0x01, 0x00, 0x01, r_SetBlWork};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //音频模式
        else if (r_SetAudioProtocol < 100) {
            byte[] buffer = {r_Num++, 0x2B, 0x01, 0x00, 0x01, r_SetAudioProtocol};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //语言
        else if (r_SetBlLanguage < 100) {
            byte[] buffer = {r_Num++, 0x29, 0x01, 0x00, 0x01, r_SetBlLanguage};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //提醒音量
        else if (r_SetBlAlertVolume < 100) {
            // Alert volume, key switch, finder, ANC and power-off use sequence byte 0 instead of
            // r_Num.
            byte[] buffer = {0, 0x32, 0x01, 0x00, 0x01, r_SetBlAlertVolume};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //左右耳按键开关状态
        else if (r_SetBlKeySwitchStatus < 100) {
            byte[] buffer = {0, 0x33, 0x01, 0x00, 0x01, r_SetBlKeySwitchStatus};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //查找耳机
        else if (r_SetBlFinder < 100) {
            byte[] buffer = {0, 0x2A, 0x01, 0x00, 0x01, r_SetBlFinder};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        //ANC模式
        else if (r_SetBlAncModeSwitch < 100) {
            byte[] buffer = {0, 0x21, 0x01, 0x00, 0x01, r_SetBlAncModeSwitch};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        // 重置耳机
        else if (b_BlReset) {
            // Reset and clear-pair carry no payload (length 0); each flag stays set until a reply
            // or cleanCom clears it.
            byte[] buffer = {r_Num++, 0x24, 0x01, 0x00, 0x00};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        // 清除配对信息
        else if (b_BlClearPair) {
            byte[] buffer = {r_Num++, 0x2F, 0x01, 0x00, 0x00};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        // 关机
        else if (b_BlPowerOff) {
            byte[] buffer = {0, 0x23, 0x01, 0x00, 0x01, 0x00};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        // 按键设置
        else if (r_EpSetKeyMode < 100) {
            // The payload is key type, 0x01, value; CommRespond and cleanCom match bytes 5 and 7.
            byte[] buffer = {r_Num++, 0x22, 0x01, 0x00, 0x03, r_EpSetKeyType, 0x01, r_EpSetKeyValue};
            sendData(buffer);
            Arr_pendingComm = buffer;
        }
        // 发送请求
        else {
            // Queries go out only when no setting is pending. Once the cursor reaches -1, r_Read
            // stays true and this branch sends nothing; a cursor of 0 also sends nothing.
            if (r_NextGetCom == -1) {
                r_Read = true;
            }
            if ((!r_Read) && (r_NextGetCom != 0)) {
                byte[] buffer = {r_Num++, 0x27, 0x01, 0x00, 0x01, r_NextGetCom};
                sendData(buffer);
                Arr_pendingComm = buffer;
            }
        }
    }

    // 命令接收超时后,清除没有完成的发送命令
    public void cleanCom(byte[] arr_pendingComm) {
        // Called after three unanswered sends. A setting is reset to 101 only if it still holds
        // the value that was sent, so a newer request survives and goes out next; reset,
        // clear-pair and power-off flags are cleared unconditionally. The array must hold every
        // byte its command is checked on, 8 bytes for 0x22.
        if ((arr_pendingComm[1] == (byte) 0x2C) && (r_SetBlNoise == arr_pendingComm[5])) {
            r_SetBlNoise = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x20) && (r_SetBlEq == arr_pendingComm[6])) {
            r_SetBlEq = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x25) && (r_SetBlWork == arr_pendingComm[5])) {
            r_SetBlWork = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x2B) && (r_SetAudioProtocol == arr_pendingComm[5])) {
            r_SetAudioProtocol = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x29) && (r_SetBlLanguage == arr_pendingComm[5])) {
            r_SetBlLanguage = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x32) && (r_SetBlAlertVolume == arr_pendingComm[5])) {
            r_SetBlAlertVolume = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x33) && (r_SetBlKeySwitchStatus == arr_pendingComm[5])) {
            r_SetBlKeySwitchStatus = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x2A) && (r_SetBlFinder == arr_pendingComm[5])) {
            r_SetBlFinder = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x21) && (r_SetBlAncModeSwitch == arr_pendingComm[5])) {
            r_SetBlAncModeSwitch = 101;
        }
        else if ((arr_pendingComm[1] == (byte) 0x22) && (r_EpSetKeyType == arr_pendingComm[5]) && (r_EpSetKeyValue == arr_pendingComm[7])) {
            r_EpSetKeyMode = 101;
        }
        else if (arr_pendingComm[1] == (byte) 0x24) {
            b_BlReset = false;
        }
        else if (arr_pendingComm[1] == (byte) 0x2F) {
            b_BlClearPair = false;
        }
        else if (arr_pendingComm[1] == (byte) 0x23) {
            b_BlPowerOff = false;
        }
    }

    /**
     * Every override from here on returns null or 0, so this class supplies no touch items,
     * selector lists, language names or key mappings of its own.
     */
    @Override
    public List<TouchSettingsItem> getLeftEarItems(Context context) {
        return null;
    }

    @Override
    public List<SelectorItem> SetTouchSelectorItem(Context context) {
        return null;
    }

    @Override
    public String GetBlLanguageName(byte Data, Context context) {
        return null;
    }

    @Override
    public List<SelectorItem> SetLanguageSelectorItem(Context context) {
        return null;
    }

    @Override
    public byte GetKeySettingsType(String Data, Context context) {
        return 0;
    }

    @Override
    public String GetKeySettingsTypeStr(byte Data, Context context) {
        return null;
    }

    @Override
    public byte GetCurrentKeyMode(String Data, Context context) {
        return 0;
    }

    @Override
    public byte GetKeySettingsValue(int RItem) {
        return 0;
    }

    @Override
    public String GetKeySettingsValueStr(byte Data, Context context) {
        return null;
    }

    @Override
    public List<TouchSettingsItem> getRightEarItems(Context context) {
        return null;
    }

}
