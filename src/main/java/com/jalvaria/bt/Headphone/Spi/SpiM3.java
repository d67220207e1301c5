/*
 * Drives one model of Bluetooth earbuds over the socket held by MainActivity.blHelper, using state
 * kept in SpiAbstract fields and in this class's static fields. A background thread loops about
 * every 100 ms: it calls SendSetBlData, which keeps at most one command frame in flight, then
 * reads any bytes the socket has and watches for silence. Settings the UI wants changed are queued
 * as values below 100 and go out in a fixed priority order, ahead of a fixed sequence of read
 * requests. ContinueGetEarphoneInfo parses each reply frame, stores the values, advances the reads
 * through setNextGetCom and lets CommRespond finish the pending frame. The remaining methods
 * translate between key-mode bytes, selector positions and UI strings.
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
 * Frames sent here are laid out as sequence byte, command byte, 1, 0, payload length, then
 * payload. Replies are read the same way from an offset: command at +1, length at +4, data id at
 * +5 and data from +6 or +7.
 */
public class SpiM3 extends SpiAbstract {
    /**
     * The one frame sent and still awaiting a reply, or null when nothing is in flight. Byte 1 is
     * its command and byte 5 its id or value, which the reply handlers compare. It is static, so
     * every instance shares it, and the constructor resets it.
     */
    private static byte []Arr_pendingComm;
    /**
     * Counts loop ticks while a frame is pending; SendSetBlData resends after 4 of them.
     */
    private static byte r_CommOverCnt;
    /**
     * Counts resends of the pending frame; at 3, SendSetBlData gives up on it.
     */
    private static byte r_CommOverTimes;
    /**
     * Rolling sequence byte placed first in most outgoing frames; it wraps past 127 as a byte.
     */
    private static byte r_Num;
    /**
     * Latches true once the read sequence reaches its end (r_NextGetCom == -1), after which
     * SendSetBlData issues no more 0x27 reads.
     */
    private static boolean r_Read;

    public SpiM3(Context context){
        this.context = context;

        //耳机参数
        r_EpSetKeyMode =100;
        r_EpSetKeyType =0;
        r_EpSetKeyValue =0;

        //其它设置
        r_SetBlNoise = 100;
        r_SetBlEq = 100;
        r_SetBlWork = 100;
        r_SetBlLanguage = 100;
        r_SetAudioProtocol =100;
        b_BlReset =false;
        b_BlClearPair =false;
        b_BlPowerOff =false;
        b_BlLChargeStatus =false;
        b_BlRChargeStatus =false;
        r_SetBlAlertVolume =100;
        r_SetBlKeySwitchStatus =100;
        r_SetBlFinder =100;
        r_SetBlAncModeSwitch =100;

        // These statics outlive any earlier instance, so they are cleared before the thread starts
        // and no leftover pending frame is resent.
        Arr_pendingComm =null;
        r_CommOverCnt =0;
        r_CommOverTimes =0;
        r_Num =0;
        r_Read =false;

        // The thread starts before the read sequence is set up, so its first ticks may already
        // call SendSetBlData.
        startReceivingData();
        // Starts the read sequence at id 0x01 with nothing obtained. setNextGetCom then moves it
        // forward one reply at a time.
        r_NextGetCom =1;
        r_ObtainedCom =0;
        // The request's id byte is 0xFF; a reply carrying that id lands in the case -1 branch of
        // ContinueGetEarphoneInfo.
        sendData("00 27 01 00 01 ff");  //获取设置
    }

    public void startReceivingData() {
        // A second call while the thread is still alive does nothing, so only one reader polls the
        // socket.
        if (receivingThread == null || !receivingThread.isAlive()) {
            isReceiving = true;
            receivingThread = new Thread(() -> {
                InputStream inputStream;
                while (isReceiving) {
                    // Sending happens once per tick before reading, so at most one new or resent
                    // frame goes out every 100 ms.
                    if (MainActivity.blHelper.connectedDevice!= null) SendSetBlData();
                    try {
                        if (MainActivity.blHelper.socket!= null && MainActivity.blHelper.socket.isConnected()) {
                            inputStream = MainActivity.blHelper.socket.getInputStream();
                            if (inputStream.available() > 0) {
                                r_TimeOut = 0;
                                // The buffer is sized from available() at this moment, so one read
                                // takes whatever has arrived. A reply split across ticks reaches
                                // ReceiveEarphoneDataDetect in pieces.
                                byte[] buffer = new byte[inputStream.available()];
                                int bytes = inputStream.read(buffer);
                                ReceiveEarphoneDataDetect(bytes,buffer);
                                // Builds the string from the raw bytes in the platform charset,
                                // not as a hex rendering, and posts it to the UI thread through
                                // handler.
                                String hexData = new String(buffer, 0, bytes);
                                if (onDataReceivedListener != null) {
                                    handler.post(() -> {
                                        onDataReceivedListener.onDataReceived(hexData);
                                    });
                                }
                            } else {
                                if (MainActivity.blHelper.connectedDevice != null) {
                                    // r_TimeOut counts 100 ms ticks without incoming data; any
                                    // received bytes reset it to 0.
                                    r_TimeOut++;
                                    // Every fifth silent tick re-sends the get-settings request.
                                    // Because 25 is a multiple of 5, tick 25 takes this branch
                                    // too, so the disconnect below first fires at tick 26, about
                                    // 2.6 s of silence.
                                    if (r_TimeOut % 5 == 0) {
                                        sendData("00 27 01 00 01 ff");  //获取设置
                                    } else {
                                        if (r_TimeOut >= 25) {  //超时无应答，断开连接
                                            if (Arr_pendingComm != null) {
                                                // If the silent link followed an audio-protocol set
                                                // (0x2B), the request is marked done and the pending
                                                // frame is dropped before disconnecting. BackLinkCnt
                                                // is then set to 400.
                                                if (Arr_pendingComm[1] == 0x2B) {  //如果音频协议设置不成功，重新设置，再次连接
                                                    r_SetAudioProtocol = 101;
                                                    Arr_pendingComm =null;
                                                    MainActivity.blHelper.BackLinkCnt =400;   //回连间隔
                                                }
                                            }
                                            MainActivity.blHelper.disconnectDevice();
                                            r_TimeOut = 0;
                                        }
                                    }
                                } else {
                                    // While no device is connected the silence counter stays at 0,
                                    // so a new connection starts with a full timeout.
                                    r_TimeOut =0;
                                }
                            }
                        } else {
                            Log.d("TAG", "未连接到socket");
                        }
                        Thread.sleep(100);  // 延时100毫秒
                    } catch (IOException | InterruptedException e) {
                        if (isReceiving) {
                            e.printStackTrace();
                            if (onDataReceivedListener != null) {
                                handler.post(() -> {
                                    onDataReceivedListener.onDataReceivingError();
                                });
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
    }

    //设置下一个要获取的数据id
    public void setNextGetCom(byte command_id) {
        // The 0xFF reply (-1 as a signed byte) resets the sequence to id 0x01 only while nothing
        // has been obtained yet. It also sets r_ObtainedCom to -1.
        if(command_id==-1) {
            if (r_ObtainedCom <= 0) {
                r_ObtainedCom = -1;
                r_NextGetCom = 0x01;
            }
        }
        else if (command_id == 0x01) {  //获取电量
            if (r_ObtainedCom < 1) {
                r_ObtainedCom = 1;
                r_NextGetCom = 0x02;
            }
        } else if (command_id == 0x02) {  //获取版本号
            if (r_ObtainedCom < 2) {
                r_ObtainedCom = 2;
                r_NextGetCom = 0x03;
            }
        } else if (command_id == 0x03) {  //获取蓝牙名称
            if (r_ObtainedCom < 3) {
                r_ObtainedCom = 3;
                r_NextGetCom = 0x04;
            }
        } else if (command_id == 0x04) {  //获取蓝牙EQ
            if (r_ObtainedCom < 4) {
                r_ObtainedCom = 4;
                r_NextGetCom = 0x05;
            }
        } else if (command_id == 0x05) {  //获取按键功能
            if (r_ObtainedCom < 5) {
                r_ObtainedCom = 5;
                // The sequence skips ids 0x06 and 0x07 here, jumping from key functions straight
                // to 0x08.
                r_NextGetCom = 0x08;
            }
        } else if (command_id == 0x08) {  //获取工作模式
            if (r_ObtainedCom < 6) {
                r_ObtainedCom = 6;
                r_NextGetCom = 0x0A;
            }
        } else if (command_id == 0x0A) {  //获取语言
            if (r_ObtainedCom < 7) {
                r_ObtainedCom = 7;
                r_NextGetCom = 0x0C;
            }
        } else if (command_id == 0x0C) {  //获取降噪使能
            if (r_ObtainedCom < 8) {
                r_ObtainedCom = 8;
                r_NextGetCom = 0x13;
            }
        } else if (command_id == 0x13){ //获取报警音量
            if(r_ObtainedCom<9){
                r_ObtainedCom=9;
                r_NextGetCom=0x16;
            }
        } else if (command_id ==0x16) { //获取按键开关
            if(r_ObtainedCom<10){
                r_ObtainedCom=10;
                r_NextGetCom=0x28;
            }
        } else if (command_id ==0x28){  //获取音频协议
            if (r_ObtainedCom<11){
                r_ObtainedCom=11;
                // -1 ends the sequence: SendSetBlData sees it, sets r_Read and stops sending
                // reads.
                r_NextGetCom=-1;
            }
        }
    }

    @Override
    public void ContinueGetEarphoneInfo(byte[] bytes, int position){
        // Command 0x27 carries read replies. The block below copies the reply into the SpiAbstract
        // fields and clears a pending 0x27 read for the same id when the length byte is large
        // enough. It then advances the read sequence.
        if (bytes[position + 1] == 0x27) {  //获取设置指令应答
            byte ListLen;
            ListLen = bytes[position + 4];
            // A reply with no payload is ignored entirely: no field update, no sequence step and
            // no CommRespond call.
            if (ListLen == 0) return;
            switch (bytes[position + 5]){
                case 0x01:
                    if(Arr_pendingComm!=null && ListLen>4 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x01) Arr_pendingComm =null;
                    // Each earbud byte packs a charging flag in bit 7 and a level in the low 7
                    // bits. For example, 0xE4 gives charging true and level 0x64 = 100. The case
                    // byte at +9 keeps only its level.
                    b_BlLChargeStatus = (bytes[position + 7]&0x80)!=0;
                    b_BlRChargeStatus = (bytes[position + 8]&0x80)!=0;
                    r_BlLVol = (byte)(bytes[position + 7]&0x7F);
                    r_BlRVol = (byte)(bytes[position + 8]&0x7F);
                    r_CaseVol = (byte)(bytes[position+9]&0x7F);
                    break;
                case 0x03:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x03) Arr_pendingComm =null;
                    // The name length is the byte at +6 and the text starts at +7, decoded in the
                    // platform default charset.
                    str_BlName = new String(bytes, position + 7, bytes[position + 6]);
                    break;
                case 0x02:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x02) Arr_pendingComm =null;
                    // Assembles the version little-endian: the byte at +7 is the lowest 8 bits and
                    // the byte at +10 the highest.
                    r_BlVersion = (int) ((bytes[position + 10] << 24) | (bytes[position + 9] << 16) | (bytes[position + 8] << 8) | bytes[position + 7]);
                    break;
                case 0x04:
                    if(Arr_pendingComm!=null && ListLen>3 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x04) Arr_pendingComm =null;
                    // The EQ mode is taken from +8, not +7.
                    r_BlEqMode = bytes[position + 8];
                    break;
                case 0x05:
                    if(Arr_pendingComm!=null && ListLen>25 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x05) Arr_pendingComm =null;
                    // The eight key entries are 3 bytes apart starting at +7, with the mode in
                    // each entry's third byte. The order is left/right short press, double tap,
                    // triple tap, then long press.
                    r_EplShortKeyMode = bytes[position + 9];
                    r_EprShortKeyMode = bytes[position + 12];
                    r_EplComboKey2Mode = bytes[position + 15];
                    r_EprComboKey2Mode = bytes[position + 18];
                    r_EplComboKey3Mode = bytes[position + 21];
                    r_EprComboKey3Mode = bytes[position + 24];
                    r_EplLongKeyMode = bytes[position + 27];
                    r_EprLongKeyMode = bytes[position + 30];

                    // Modes 0x01 and those of 0x08 or more read as none (0). Values 0x02 to 0x07
                    // pass through, and each of those has a selector position through
                    // GetCurrentKeyMode.
                    if (r_EplShortKeyMode == 0x01 || r_EplShortKeyMode >= 0x08) r_EplShortKeyMode = 0;
                    if (r_EprShortKeyMode == 0x01 || r_EprShortKeyMode >= 0x08) r_EprShortKeyMode = 0;
                    if (r_EplComboKey2Mode == 0x01 || r_EplComboKey2Mode >= 0x08) r_EplComboKey2Mode = 0;
                    if (r_EprComboKey2Mode == 0x01 || r_EprComboKey2Mode >= 0x08) r_EprComboKey2Mode = 0;
                    if (r_EplComboKey3Mode == 0x01 || r_EplComboKey3Mode >= 0x08) r_EplComboKey3Mode = 0;
                    if (r_EprComboKey3Mode == 0x01 || r_EprComboKey3Mode >= 0x08) r_EprComboKey3Mode = 0;
                    if (r_EplLongKeyMode == 0x01 || r_EplLongKeyMode >= 0x08) r_EplLongKeyMode = 0;
                    if (r_EprLongKeyMode == 0x01 || r_EprLongKeyMode >= 0x08) r_EprLongKeyMode = 0;
                    break;
                case 0x07:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x07) Arr_pendingComm =null;
                    r_BlAncModeSwitch=bytes[position + 7];
                    break;
                case 0x08:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x08) Arr_pendingComm =null;
                    r_BlWorkMode = bytes[position + 7];
                    break;
                case 0x0A:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x0A) Arr_pendingComm =null;
                    // Device language bytes 0 and 1 are swapped before storing, so a device byte
                    // of 1 becomes 0 and shows as ChineseBroadcast in GetBlLanguageName. Any other
                    // byte is kept as is.
                    if(bytes[position + 7]==0) r_BlLanguage=1;
                    else if(bytes[position + 7]==1) r_BlLanguage=0;
                    else r_BlLanguage = bytes[position + 7];
                    break;
                case 0x0C:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x0C) Arr_pendingComm =null;
                    r_BlNoiseMode = bytes[position + 7];
                    break;
                case 0x13:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x13) Arr_pendingComm =null;
                    r_BlAlertVolume = bytes[position + 7];
                    break;
                case 0x14:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x14) Arr_pendingComm =null;
                    r_BlFinder = bytes[position + 7];
                    break;
                case 0x16:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x16) Arr_pendingComm =null;
                    r_BlKeySwitchStatus =bytes[position + 7];
                    break;
                case 0x28:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27)
                        if(Arr_pendingComm[5] == 0x28) Arr_pendingComm =null;
                    r_AudioProtocol =bytes[position + 7];
                    break;
                case -1:
                    r_BlPackageLen = bytes[position + 6];
                    // fall through: any other id also clears the pending read request
                default:
                    if(Arr_pendingComm!=null && ListLen>2 && Arr_pendingComm[1]==0x27) Arr_pendingComm =null;
                    break;
            }
            // Runs for every non-empty 0x27 reply, including the 0xFF one, so the sequence moves
            // on even when the branch above did not clear the pending read.
            setNextGetCom(bytes[position + 5]);
        }else if(bytes[position + 1] == 0x28){  //耳机控制指令应答
            switch (bytes[position + 5]){
                case 0x01:
                    // Only the right earbud's charge is taken from this reply; the left and case
                    // values are left unchanged.
                    b_BlRChargeStatus = (bytes[position + 8]&0x80)!=0;
                    r_BlRVol = (byte)(bytes[position + 8]&0x7F);
                    break;
                case 0x04:
                    r_BlEqMode = bytes[position + 8];
                    if(Arr_pendingComm!=null) {
                        // The EQ value sits at byte 6 of its set frame, unlike the other settings
                        // at byte 5. The request is marked done only if the user has not queued a
                        // newer value since.
                        if (Arr_pendingComm[1] == 0x20&&Arr_pendingComm[6]==r_SetBlEq)
                            r_SetBlEq =101;
                        // A pending EQ frame is cleared by this reply even when the value check
                        // fails, so a newer queued value goes out on the next tick.
                        if(Arr_pendingComm[1]==0x20) Arr_pendingComm =null;
                    }
                    break;
                case 0x05:
                    r_EplShortKeyMode = bytes[position + 9];
                    r_EprShortKeyMode = bytes[position + 12];
                    r_EplComboKey2Mode = bytes[position + 15];
                    r_EprComboKey2Mode = bytes[position + 18];
                    r_EplComboKey3Mode = bytes[position + 21];
                    r_EprComboKey3Mode = bytes[position + 24];
                    r_EplLongKeyMode = bytes[position + 27];
                    r_EprLongKeyMode = bytes[position + 30];

                    if (r_EplShortKeyMode == 0x01 || r_EplShortKeyMode >= 0x08) r_EplShortKeyMode = 0;
                    if (r_EprShortKeyMode == 0x01 || r_EprShortKeyMode >= 0x08) r_EprShortKeyMode = 0;
                    if (r_EplComboKey2Mode == 0x01 || r_EplComboKey2Mode >= 0x08) r_EplComboKey2Mode = 0;
                    if (r_EprComboKey2Mode == 0x01 || r_EprComboKey2Mode >= 0x08) r_EprComboKey2Mode = 0;
                    if (r_EplComboKey3Mode == 0x01 || r_EplComboKey3Mode >= 0x08) r_EplComboKey3Mode = 0;
                    if (r_EprComboKey3Mode == 0x01 || r_EprComboKey3Mode >= 0x08) r_EprComboKey3Mode = 0;
                    if (r_EplLongKeyMode == 0x01 || r_EplLongKeyMode >= 0x08) r_EplLongKeyMode = 0;
                    if (r_EprLongKeyMode == 0x01 || r_EprLongKeyMode >= 0x08) r_EprLongKeyMode = 0;
                    if(Arr_pendingComm!=null) {
                        // A pending key-set frame is accepted here without comparing its key type
                        // or value against the reply.
                        if (Arr_pendingComm[1] == 0x22) {
                            Arr_pendingComm = null;
                            r_EpSetKeyMode = 101;
                        }
                    }
                    break;
                case 0x07:
                    r_BlAncModeSwitch=bytes[position + 7];
                    if(Arr_pendingComm!=null) {
                        if (Arr_pendingComm[1] == 0x21&&Arr_pendingComm[5]==r_SetBlAncModeSwitch)
                            r_SetBlAncModeSwitch =101;
                        if(Arr_pendingComm[1]==0x21) Arr_pendingComm =null;
                    }
                    break;
                case 0x08:
                    r_BlWorkMode = bytes[position + 7];
                    if(Arr_pendingComm!=null) {
                        if (Arr_pendingComm[1] == 0x25&&Arr_pendingComm[5]==r_SetBlWork)
                            r_SetBlWork =101;
                        if(Arr_pendingComm[1]==0x25) Arr_pendingComm =null;
                    }
                    break;
                case 0x0A:
                    if(bytes[position + 7]==0) r_BlLanguage=1;
                    else if(bytes[position + 7]==1) r_BlLanguage=0;
                    else r_BlLanguage = bytes[position + 7];
                    if(Arr_pendingComm!=null) {
                        if (Arr_pendingComm[1] == 0x29&&Arr_pendingComm[5]==r_SetBlLanguage)
                            r_SetBlLanguage =101;
                        if(Arr_pendingComm[1]==0x29) Arr_pendingComm =null;
                    }
                    break;
                case 0x0C:
                    r_BlNoiseMode = bytes[position + 7];
                    if(Arr_pendingComm!=null) {
                        if (Arr_pendingComm[1] == 0x2C&&Arr_pendingComm[5]==r_SetBlNoise)
                            r_SetBlNoise =101;
                        if(Arr_pendingComm[1]==0x2C) Arr_pendingComm =null;
                    }
                    break;
                case 0x13:
                    r_BlAlertVolume = bytes[position + 7];
                    if(Arr_pendingComm!=null) {
                        if (Arr_pendingComm[1] == 0x32&&Arr_pendingComm[5]==r_SetBlAlertVolume)
                            r_SetBlAlertVolume =101;
                        if(Arr_pendingComm[1]==0x32) Arr_pendingComm =null;
                    }
                    break;
                case 0x14:
                    r_BlFinder = bytes[position + 7];
                    if(Arr_pendingComm!=null) {
                        if (Arr_pendingComm[1] == 0x2A&&Arr_pendingComm[5]==r_SetBlFinder)
                            r_SetBlFinder =101;
                        if(Arr_pendingComm[1]==0x2A) Arr_pendingComm =null;
                    }
                    break;
                case 0x16:
                    r_BlKeySwitchStatus =bytes[position + 7];
                    if(Arr_pendingComm!=null) {
                        if (Arr_pendingComm[1] == 0x33&&Arr_pendingComm[5]==r_SetBlKeySwitchStatus)
                            r_SetBlKeySwitchStatus =101;
                        if(Arr_pendingComm[1]==0x33) Arr_pendingComm =null;
                    }
                    break;
                case 0x28:
                    r_AudioProtocol =bytes[position + 7];
                    // A queued audio-protocol change is treated as applied. The link is dropped
                    // with BackLinkCnt 400, the same as when CommRespond sees the 0x2B echo.
                    if(r_SetAudioProtocol<100){
                        r_SetAudioProtocol =101;
                        MainActivity.blHelper.BackLinkCnt =400;   //回连间隔
                        MainActivity.blHelper.disconnectDevice();
                    }
                    if(Arr_pendingComm!=null) {
                        if(Arr_pendingComm[1]==0x28) Arr_pendingComm =null;
                    }
                    break;
                default:
                    break;
            }
        }
        // By this point the branches above may have cleared the pending frame, and then
        // CommRespond returns immediately.
        CommRespond(bytes,position);    //收到数据都在此响应，不确定该组数据是否由App发出，也需标记完成
    }

    /**
     * Finishes the pending frame when a reply has the same command byte. Each set request is
     * marked 101 only if its field still holds the value sent, so a newer value queued during the
     * wait stays below 100 and is sent next. Any command match ends the wait, even when no value
     * matches, so any 0x27 reply clears a pending 0x27 read.
     */
    private void CommRespond(byte[] bytes, int position) {
        byte com;
        if(Arr_pendingComm==null) return;
        com=bytes[position+1];
        if(com==Arr_pendingComm[1]) {
            if (com == 0x2C) {   //降噪
                if (r_SetBlNoise == Arr_pendingComm[5]) r_SetBlNoise = 101;
            }else if(com==0x20) {   //EQ
                if (r_SetBlEq == Arr_pendingComm[6]) r_SetBlEq = 101;
            }else if(com==0x25) {   //工作模式
                if (r_SetBlWork == Arr_pendingComm[5]) r_SetBlWork = 101;
            }else if(com==0x2B){   //音频协议
                r_SetAudioProtocol =101;
                MainActivity.blHelper.BackLinkCnt =400;   //回连间隔
                MainActivity.blHelper.disconnectDevice();    //设置后需要断开重连
            }else if(com==0x29){   //语言
                // A reply status byte of 0 at +5 copies the requested language into r_BlLanguage.
                // This is skipped when the request was already marked done.
                if(bytes[position + 5]==0 && r_SetBlLanguage != 101) {   //设置成功，更新语言记录
                    r_BlLanguage= r_SetBlLanguage;
                }
                if (r_SetBlLanguage == Arr_pendingComm[5]) {
                    r_SetBlLanguage = 101;
                }
            }else if(com==0x32){   //报警音量
                if (r_SetBlAlertVolume == Arr_pendingComm[5]) {
                    r_SetBlAlertVolume = 101;
                }

            }else if(com==0x33){   //按键开关
                if (r_SetBlKeySwitchStatus == Arr_pendingComm[5]) {
                    r_SetBlKeySwitchStatus = 101;
                }

            }else if(com==0x2A){   //查找耳机
                if (r_SetBlFinder == Arr_pendingComm[5]) {
                    r_SetBlFinder = 101;
                }

            }else if(com==0x21){   //降噪模式切换
                if (r_SetBlAncModeSwitch == Arr_pendingComm[5]) {
                    r_SetBlAncModeSwitch = 101;
                }

            }else if(com==0x22){   //按键
                // The key request counts as done only if both the key type (byte 5) and the new
                // mode (byte 7) match the sent frame. The local field chosen by type 1 to 8 then
                // takes the new mode, with the same numbering GetKeySettingsType uses.
                if(r_EpSetKeyType == Arr_pendingComm[5] && r_EpSetKeyValue == Arr_pendingComm[7]){
                    r_EpSetKeyMode =101;
                    switch (r_EpSetKeyType) {
                        case 0x01:
                            r_EplShortKeyMode = r_EpSetKeyValue ;
                            break;
                        case 0x02:
                            r_EprShortKeyMode =r_EpSetKeyValue ;
                            break;
                        case 0x03:
                            r_EplComboKey2Mode =r_EpSetKeyValue ;
                            break;
                        case 0x04:
                            r_EprComboKey2Mode =r_EpSetKeyValue ;
                            break;
                        case 0x05:
                            r_EplComboKey3Mode =r_EpSetKeyValue ;
                            break;
                        case 0x06:
                            r_EprComboKey3Mode =r_EpSetKeyValue ;
                            break;
                        case 0x07:
                            r_EplLongKeyMode =r_EpSetKeyValue ;
                            break;
                        case 0x08:
                            r_EprLongKeyMode =r_EpSetKeyValue ;
                            break;
                    }
                }
            }else if(com==0x23){   //关机
                // One-shot actions (power off, clear pairing, reset) only need their flag dropped
                // so SendSetBlData stops sending them.
                b_BlPowerOff =false;
            }else if(com==0x2F){   //清除配对
                b_BlClearPair =false;
            }else if(com==0x24){   //重置
                b_BlReset =false;
            }
            Arr_pendingComm =null;
        }
    }

    //定时向底层注入设置数据
    private void SendSetBlData() {
        if (Arr_pendingComm != null){
            r_CommOverCnt++;   //重发的循环
            // With ticks of about 100 ms, a frame goes out once and is resent after 4 and 8 ticks.
            // At tick 12 it is abandoned, so each job is tried 3 times over about 1.2 s.
            if (r_CommOverCnt < 4) return;  //若上次未能完成数据注入，进行重发
            r_CommOverCnt = 0;
            r_CommOverTimes++;
            if (r_CommOverTimes < 3) { //未成功次数少于3次，重发
                sendData(Arr_pendingComm);
                return;
            } else {  //失败次数过多
                r_CommOverTimes = 0;
                // An abandoned read skips its id through setNextGetCom so the sequence keeps
                // moving. An abandoned set or action is finished through cleanCom, so it is not
                // retried without end.
                if (Arr_pendingComm[1] == 0x27) {  //若为获取版本等有可能不存在的数据，继续获取下一个
                    setNextGetCom(Arr_pendingComm[5]);
                } else cleanCom(Arr_pendingComm);  //获取其它数据，清除发送标记，发送错误
                // After abandoning, execution falls through so the next job is sent in the same
                // tick.
                Arr_pendingComm = null;
            }
        }
        // Reaching here means nothing is pending, so the retry counters restart for the frame
        // about to be sent.
        r_CommOverCnt = 0;
        r_CommOverTimes = 0;
        if(r_SetBlNoise <100) {
            byte[] Rdat = {r_Num++,0x2C,1,0,1,0};
            if (r_SetBlNoise == 0) Rdat[5] = 3;
            // This unconditionally overwrites the value written on the line above, so the frame
            // always carries r_SetBlNoise.
            Rdat[5] = r_SetBlNoise;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetBlEq < 100) {
            byte[] Rdat = {r_Num++,0x20,1,0,2,0,0};
            Rdat[6] = r_SetBlEq ;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetBlWork<100) {
            byte[] Rdat = {r_Num++,0x25,1,0,1,0};
            Rdat[5] = r_SetBlWork;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetAudioProtocol<100) {      //音频协议
            byte[] Rdat = {r_Num++,0x2B,1,0,1,0};
            Rdat[5] = r_SetAudioProtocol;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetBlLanguage<100) {
            byte[] Rdat = {r_Num++,0x29,1,0,1,0};
            Rdat[5] = r_SetBlLanguage;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetBlAlertVolume<100) {
            // These frames use a sequence byte of 0 and leave r_Num unchanged.
            byte[] Rdat = {0,0x32,1,0,1,0};
            Rdat[5] = r_SetBlAlertVolume;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetBlKeySwitchStatus<100) {
            byte[] Rdat = {0,0x33,1,0,1,0};
            Rdat[5] = r_SetBlKeySwitchStatus;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetBlFinder<100) {
            byte[] Rdat = {0,0x2A,1,0,1,0};
            Rdat[5] = r_SetBlFinder;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_SetBlAncModeSwitch<100) {
            byte[] Rdat = {0,0x21,1,0,1,0};
            Rdat[5] = r_SetBlAncModeSwitch;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (b_BlReset) {
            byte[] Rdat = {r_Num++,0x24,1,0,0};
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (b_BlClearPair) {
            byte[] Rdat = {r_Num++,0x2F,1,0,0};
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (b_BlPowerOff) {
            byte[] Rdat = {0,0x23,1,0,1,0};
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else if (r_EpSetKeyMode<100) {  //按键设置
            // The payload is the key type, a constant 1, and the new mode. CommRespond and
            // cleanCom compare bytes 5 and 7 of it.
            byte[] Rdat = {r_Num++,0x22,1,0,3,0,1,0};
            Rdat[5] = r_EpSetKeyType;
            Rdat[7] = r_EpSetKeyValue;
            sendData(Rdat);
            Arr_pendingComm =Rdat;
        }else{  //获取数据
            if(r_NextGetCom==-1) r_Read =true;
            // r_NextGetCom of 0 also sends nothing, so reads wait until the sequence holds a real
            // id.
            if (r_Read ==false && r_NextGetCom!=0) {
                byte[] Rdat = {r_Num++, 0x27, 1, 0, 1, 0};
                Rdat[5] = r_NextGetCom;
                sendData(Rdat);
                Arr_pendingComm = Rdat;
            }
        }
    }

    //通信超时或不成功，清除标志。若为设定耳机参数，按已完成处理
    public void cleanCom(byte bytes[]) {
        if (bytes[1] == 0x2C && r_SetBlNoise == bytes[5]) r_SetBlNoise = 101;
        else if (bytes[1] == 0x20 && r_SetBlEq == bytes[6]) r_SetBlEq = 101;
        else if (bytes[1] == 0x25 && r_SetBlWork == bytes[5]) r_SetBlWork = 101;
        else if (bytes[1] == 0x2B && r_SetAudioProtocol == bytes[5]) r_SetAudioProtocol = 101;
        else if (bytes[1] == 0x29 && r_SetBlLanguage == bytes[5]) r_SetBlLanguage = 101;
        else if (bytes[1] == 0x32 && r_SetBlAlertVolume == bytes[5]) r_SetBlAlertVolume = 101;
        else if (bytes[1] == 0x33 && r_SetBlKeySwitchStatus == bytes[5]) r_SetBlKeySwitchStatus = 101;
        else if (bytes[1] == 0x2A && r_SetBlFinder == bytes[5]) r_SetBlFinder = 101;
        else if (bytes[1] == 0x21 && r_SetBlAncModeSwitch == bytes[5]) r_SetBlAncModeSwitch = 101;
        else if (bytes[1] == 0x22 &&r_EpSetKeyType == bytes[5] && r_EpSetKeyValue == bytes[7]) {
            r_EpSetKeyMode =101;
        }
        else if (bytes[1] == 0x24) b_BlReset =false;
        else if (bytes[1] == 0x2F) b_BlClearPair =false;
        else if (bytes[1] == 0x23) b_BlPowerOff =false;
    }

    // 获取按键类型的值
    @Override
    public byte GetCurrentKeyMode(String KeyStr,Context context) {
        // Maps a UI key label to the stored device mode and then to a position in
        // SetTouchSelectorItem. This is the reverse of GetKeySettingsValue. For example, a left
        // single tap stored as 0x07 returns 5, the PlayPause entry. An unknown label or a mode of
        // 0 returns 0, the NoEffect entry.
        byte key_mode;
        byte key_type;
        key_mode = 0;
        key_type = 0;

        // Strings are compared by content, so any string equal to the one getString returns
        // matches.
        if (context.getResources().getString(R.string.ClickKeyDecSettings).equals(KeyStr)) {  //单击左耳
            key_mode = r_EplShortKeyMode;
        } else if (context.getResources().getString(R.string.ClickKeyIncSettings).equals(KeyStr)) {  //单击右耳
            key_mode = r_EprShortKeyMode;
        } else if (context.getResources().getString(R.string.DoubleClickKeyDecSettings).equals(KeyStr)) {  //双击左耳
            key_mode = r_EplComboKey2Mode;
        } else if (context.getResources().getString(R.string.DoubleClickKeyIncSettings).equals(KeyStr)) {  //双击右耳
            key_mode = r_EprComboKey2Mode;
        } else if (context.getResources().getString(R.string.ThreeHitKeyDecSettings).equals(KeyStr)) {  //三击左耳
            key_mode = r_EplComboKey3Mode;
        } else if (context.getResources().getString(R.string.ThreeHitKeyIncSettings).equals(KeyStr)) {  //三击右耳
            key_mode = r_EprComboKey3Mode;
        } else if (context.getResources().getString(R.string.LongPressKeyDecSetting).equals(KeyStr)) {  //左耳长按
            key_mode = r_EplLongKeyMode;
        } else if (context.getResources().getString(R.string.LongPressKeyIncSetting).equals(KeyStr)) {  //右耳长按
            key_mode = r_EprLongKeyMode;
        }

        if (key_mode != 0) {
            if (key_mode == 0x05) key_type = 1;  //音量+
            else if (key_mode == 0x06) key_type = 2;  //音量-
            else if (key_mode == 0x03) key_type = 3;  //上一首
            else if (key_mode == 0x04) key_type = 4;  //下一首
            else if (key_mode == 0x07) key_type = 5;  //播放暂停
            else if (key_mode == 0x02) key_type = 6;  //语音助手
            else key_type = -1;  // no selector entry, so none shows as chosen
        }
        return key_type;
    }

    //获取按键设置指令的类型
    @Override
    public byte GetKeySettingsType(String KeyStr,Context context) {
        // Turns a UI key label into the key type byte sent at byte 5 of a 0x22 frame; the
        // numbering matches the switch in CommRespond. An unknown label gives 0, which no branch
        // there handles.
        if (context.getResources().getString(R.string.ClickKeyDecSettings).equals(KeyStr)) {  //单击左耳
            return 1;
        } else if (context.getResources().getString(R.string.ClickKeyIncSettings).equals(KeyStr)) {  //单击右耳
            return 2;
        } else if (context.getResources().getString(R.string.DoubleClickKeyDecSettings).equals(KeyStr)) {  //双击左耳
            return 3;
        } else if (context.getResources().getString(R.string.DoubleClickKeyIncSettings).equals(KeyStr)) {  //双击右耳
            return 4;
        } else if (context.getResources().getString(R.string.ThreeHitKeyDecSettings).equals(KeyStr)) {  //三击左耳
            return 5;
        } else if (context.getResources().getString(R.string.ThreeHitKeyIncSettings).equals(KeyStr)) {  //三击右耳
            return 6;
        } else if (context.getResources().getString(R.string.LongPressKeyDecSetting).equals(KeyStr)) {  //左耳长按
            return 7;
        } else if (context.getResources().getString(R.string.LongPressKeyIncSetting).equals(KeyStr)) {  //右耳长按
            return 8;
        }
        return 0;
    }

    @Override
    public String GetKeySettingsTypeStr(byte key_type, Context context) {
        // Reverse of GetKeySettingsType: key type 1 to 8 back to its label, and null for any other
        // type.
        if (key_type == 1) {  //单击左耳
            return context.getResources().getString(R.string.ClickKeyDecSettings);
        } else if (key_type == 2) {  //单击右耳
            return context.getResources().getString(R.string.ClickKeyIncSettings);
        } else if (key_type == 3) {  //双击左耳
            return context.getResources().getString(R.string.DoubleClickKeyDecSettings);
        } else if (key_type == 4) {  //双击右耳
            return context.getResources().getString(R.string.DoubleClickKeyIncSettings);
        } else if (key_type == 5) {  //三击左耳
            return context.getResources().getString(R.string.ThreeHitKeyDecSettings);
        } else if (key_type == 6) {  //三击右耳
            return context.getResources().getString(R.string.ThreeHitKeyIncSettings);
        } else if (key_type == 7) {  //左耳长按
            return context.getResources().getString(R.string.LongPressKeyDecSetting);
        } else if (key_type == 8) {  //右耳长按
            return context.getResources().getString(R.string.LongPressKeyIncSetting);
        }
        return null;
    }

    @Override
    public String GetKeySettingsValueStr(byte key_mode, Context context) {
        // Covers more modes than the touch selector offers, such as 0x01, 0x08 and 0x09. Any mode
        // not listed yields null, which callers pass on as the displayed value.
        if (key_mode == 0) {
            return context.getResources().getString(R.string.NoEffect);  //无
        } else if (key_mode == 0x05) return context.getResources().getString(R.string.IncreaseVolume);  //音量+
        else if (key_mode == 0x06) return context.getResources().getString(R.string.ReduceVolume);  //音量-
        else if (key_mode == 0x03) return context.getResources().getString(R.string.PreviousSong);  //上一首
        else if (key_mode == 0x04) return context.getResources().getString(R.string.NextSong);  //下一首
        else if (key_mode == 0x07) return context.getResources().getString(R.string.PlayPause);  //播放暂停
        else if (key_mode == 0x09) return context.getResources().getString(R.string.NoiseControl);  //降噪模式
        else if (key_mode == 0x02) return context.getResources().getString(R.string.VoiceAssistant);  //语音助手
        else if (key_mode == 0x08) return context.getResources().getString(R.string.GameMode);  //游戏模式
        else if (key_mode == 0x01) return context.getResources().getString(R.string.Phone);  //通话
        return null;
    }

    @Override
    public String GetBlLanguageName(byte BlLanguage,Context context) {
        // Only app values 0 and 1 have names, matching SetLanguageSelectorItem; any other value
        // returns null.
        if (BlLanguage == 0) {
            return context.getResources().getString(R.string.ChineseBroadcast);
        } else if(BlLanguage == 1){
            return context.getResources().getString(R.string.EnglishBroadcast);
        }
        return null;
    };

    @Override
    public List<TouchSettingsItem> getLeftEarItems(Context context) {
        List<TouchSettingsItem> leftEarItems = new ArrayList<>();
        // Progress 5 or more means the key-function reply (id 0x05) has been handled in the read
        // sequence, so the stored modes are real. Before that, fixed labels are shown instead.
        if(SpiAbstract.r_ObtainedCom>=5) {
            // Goes through the shared MainActivity.blHelper.SpiManager rather than this instance
            // to turn each mode into text.
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyDecSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplShortKeyMode, context)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyDecSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplComboKey2Mode, context)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyDecSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplComboKey3Mode, context)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyDecSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplLongKeyMode, context)));
        }else{
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyDecSettings), context.getResources().getString(R.string.ReduceVolume)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyDecSettings), context.getResources().getString(R.string.PlayPause)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyDecSettings), context.getResources().getString(R.string.PreviousSong)));
            leftEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyDecSetting), context.getResources().getString(R.string.VoiceAssistant)));
        }
        return leftEarItems;
    }

    @Override
    public List<TouchSettingsItem> getRightEarItems(Context context) {
        List<TouchSettingsItem> rightEarItems = new ArrayList<>();
        // Same rule as the left ear: stored modes once the key-function reply has been handled,
        // fixed labels before it.
        if(SpiAbstract.r_ObtainedCom>=5) {
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyIncSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprShortKeyMode, context)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyIncSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprComboKey2Mode, context)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyIncSettings), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprComboKey3Mode, context)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyIncSetting), MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprLongKeyMode, context)));
        }else{
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ClickKeyIncSettings), context.getResources().getString(R.string.IncreaseVolume)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.DoubleClickKeyIncSettings), context.getResources().getString(R.string.PlayPause)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.ThreeHitKeyIncSettings), context.getResources().getString(R.string.NextSong)));
            rightEarItems.add(new TouchSettingsItem(context.getResources().getString(R.string.LongPressKeyIncSetting), context.getResources().getString(R.string.VoiceAssistant)));
        }
        return rightEarItems;
    }
    @Override
    public List<SelectorItem> SetLanguageSelectorItem(Context context) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries. The
        // ids 0 and 1 are the app language values used by GetBlLanguageName.
        List<SelectorItem>selectorItemList = Arrays.asList(
                new SelectorItem(0, context.getResources().getString(R.string.ChineseBroadcast)),  //中文
                new SelectorItem(1, context.getResources().getString(R.string.EnglishBroadcast))  //英文
        );
        return selectorItemList;
    }

    @Override
    public List<SelectorItem> SetTouchSelectorItem(Context context) {
        // The ids 0 to 6 are the positions that GetKeySettingsValue turns into device modes and
        // that GetCurrentKeyMode returns. Reordering entries requires changing both methods.
        List<SelectorItem>selectorItemList = Arrays.asList(
                new SelectorItem(0, context.getResources().getString(R.string.NoEffect)),  //无
                new SelectorItem(1, context.getResources().getString(R.string.IncreaseVolume)),  //音量+
                new SelectorItem(2, context.getResources().getString(R.string.ReduceVolume)),  //音量-
                new SelectorItem(3, context.getResources().getString(R.string.PreviousSong)),  //上一首
                new SelectorItem(4, context.getResources().getString(R.string.NextSong)),  //下一首
                new SelectorItem(5, context.getResources().getString(R.string.PlayPause)),   //播放暂停
                new SelectorItem(6, context.getResources().getString(R.string.VoiceAssistant))   //语音助手
        );
        return selectorItemList;
    }

    @Override
    public byte GetKeySettingsValue(int position) {
        byte BlValue;
        // Maps a selector position to the device mode byte sent as the new key value. For example,
        // position 5 gives 0x07 and position 6 gives 0x02. Position 0 or any position outside 1 to
        // 6 gives 0, no action.
        switch (position) {
            case 1:
                BlValue = 5;  //音量+
                break;
            case 2:
                BlValue = 6;  //音量-
                break;
            case 3:
                BlValue = 3;  //上一首
                break;
            case 4:
                BlValue = 4;  //下一首
                break;
            case 5:
                BlValue = 7;  //播放暂停
                break;
            case 6:
                BlValue = 2;  //语音助手
                break;
            default:
                BlValue = 0; //0是无响应
                break;
        }
        return BlValue;
    }
}
