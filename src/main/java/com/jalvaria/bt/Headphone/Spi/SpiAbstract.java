/*
 * Sends hex-encoded commands to the headset over the Bluetooth socket held by
 * MainActivity.blHelper, reassembles reply frames that arrive split or merged across reads, and
 * turns device codes into localized labels. Outgoing text goes through sendData(String), then
 * hexStringToByteArray, then sendData(byte[]), and any send failure is reported to one static
 * listener. Incoming chunks go to ReceiveEarphoneDataDetect, which keeps partial frames in
 * Arr_bytes with r_bytes as the fill count and passes each complete frame to
 * ContinueGetEarphoneInfo with its start offset. Most device state is held in static fields, so
 * every instance reads and overwrites the same values, while subclasses supply startReceivingData.
 */
package com.jalvaria.bt.Headphone.Spi;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.io.IOException;
import java.io.OutputStream;

public abstract class SpiAbstract implements SpiManager{
    public Context context;

    public Thread receivingThread;//接收耳机主动发来的信息的线程
    /**
     * Declared volatile so that a flag written on one thread is seen by the receiving thread's
     * loop without extra locking.
     */
    public volatile boolean isReceiving = false;//控制循环接收
    public int r_TimeOut = 0;//发送耳机指令后等待回复的超时计数
    /**
     * Bound to the main looper, so work posted through it from the receiving thread runs on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());//主线程的handler

    public static final int BACk_LINK_TIME = 400;

    /**
     * Static, so one listener serves every instance; calling the setter again replaces the earlier
     * listener, and null disables the callback.
     */
    protected static OnDataReceivedListener onDataReceivedListener;//数据发送失败时的回调
    public static void setOnDataReceivedListener(OnDataReceivedListener listener) {
        onDataReceivedListener = listener;
    }

    public abstract void startReceivingData();//开始（或在OTA暂停后恢复）循环接收

    /**
     * The flag is cleared before the interrupt, so a loop woken by the interrupt already sees
     * isReceiving as false; setting the field to null makes a second call do nothing more.
     */
    public void stopReceivingData() { //取消循环接收耳机发来的数据
        isReceiving = false;
        if (receivingThread != null) {
            receivingThread.interrupt();
            receivingThread = null;
        }
    }

    // 相关常量定义
    public byte r_NextGetCom;
    public byte r_BlIntoStatus;
    public byte r_BlVolume;
    public byte r_BlEQModePara;
    public byte r_BlLedStatus;
    public byte r_BlNoiseLevel;
    public byte r_BlNoiseLevelNum;
    public byte r_BlAmbientSoundLevel;
    public byte r_BlAmbientSoundLevelNum;
    public byte r_BlVersionCrc;
    public byte r_BlPackageLen;
    /**
     * Number of valid bytes at the start of Arr_bytes; bytes from this index on are not part of
     * any pending frame.
     */
    public int r_bytes = 0;
    public byte[] Arr_bytes = new byte[1024];//缓存耳机返回的数据，解决数据黏包问题

    public static final byte GetBlWorkMode = 0x08;
    public static final byte ObtainedComGetBlWorkMode = 0x06;
    public static final byte SetConstant = 100;

    /**
     * Expects tokens separated by single spaces, each parsed as base 16; for example "A5 0F" gives
     * {(byte)0xA5, 0x0F}, and a token above FF keeps only its low 8 bits, so "1FF" gives
     * (byte)0xFF.
     */
    private byte[] hexStringToByteArray(String hexString) {
        // 将字符串按照空格分割成字符串数组
        String[] hexValues = hexString.split(" ");
        // 创建一个字节数组来存储转换后的数据
        byte[] bytes = new byte[hexValues.length];
        // 将每个字符串转换为字节并存储在字节数组中
        for (int i = 0; i < hexValues.length; i++) {
            // 将字符串解析为整数，并转换为字节
            int value = Integer.parseInt(hexValues[i], 16);
            // A double space or a non-hex token makes parseInt throw NumberFormatException, which
            // propagates out to the caller.
            bytes[i] = (byte) value;
        }
        return bytes;
    }

    /**
     * An empty string sends nothing and does not call the failure listener; a
     * NumberFormatException from parsing is not an IOException, so the catch in sendData(byte[])
     * never sees it.
     */
    public void sendData(String data) { //字符串转byte数组
        if(data.isEmpty())
            return;
        byte[] dataBytes = hexStringToByteArray(data);
        sendData(dataBytes);
    }

    public void sendData(byte[] data) { //数据发送
        try {
            // A missing or unconnected socket is turned into an IOException carrying a localized
            // message, so both cases reach the same catch block and the same listener callback.
            if (MainActivity.blHelper.socket != null && MainActivity.blHelper.socket.isConnected()) {
                OutputStream outputStream = MainActivity.blHelper.socket.getOutputStream();
                outputStream.write(data);
                outputStream.flush();
            }else {
                throw new IOException(context.getResources().getString(R.string.BluetoothNotConnected));
            }
        }catch (IOException e) {
            e.printStackTrace();
            // With no listener registered, a failure is only printed to the log.
            if(onDataReceivedListener != null)
            {
                onDataReceivedListener.onDataSendingFailed();
            }
        }
    }

    /**
     * Each frame is 5 header bytes plus a payload whose length is in frame byte 4, so a frame is 5
     * + that byte long. Example: r_bytes=3, len=10, data[1]=2 (frame byte 4), so the frame needs 7
     * bytes; 4 bytes complete it, that frame is handled, then frames wholly inside data are
     * handled in place and any tail is kept for the next call.
     */
    public void ReceiveEarphoneDataDetect(int len, byte[] data)
    {
        // Keeps buffering while the buffered and new bytes together are under 6, or shorter than
        // the frame length taken from byte 4; that byte comes from the new chunk at index 4 -
        // r_bytes when fewer than 5 bytes are buffered.
        if((r_bytes + len < 6)||(r_bytes + len < 5 + (r_bytes < 5 ? data[4 - r_bytes] : Arr_bytes[4])))
        {
            for (int i = 0; i < len ; i++) {
                Arr_bytes[r_bytes + i] = data[i];
            }
            r_bytes += len;
            return;
        }
        //包长度在第5个字节，缓存不足5字节时从本次数据中取
        int len4;
        if(r_bytes < 5)
            len4 = data[4 - r_bytes];
        else
            len4 = Arr_bytes[4];

        // Bytes this chunk must add to complete the buffered frame; in the example above 5 + 2 - 3
        // = 4.
        int len4Date =  5 + len4 - r_bytes;

        for (int i = 0; i < len4Date; i++) {
            Arr_bytes[r_bytes + i] = data[i];
        }
        r_bytes += len4Date;
        // The completed frame is handled from offset 0, then the buffer is zeroed and the count
        // reset before leftover bytes are stored.
        ContinueGetEarphoneInfo(Arr_bytes, 0);
        for (int i = 0; i < r_bytes; i++) {
            Arr_bytes[i] = 0;
        }
        r_bytes = 0;
        int Sum = len - len4Date;
        int count = len4Date;
        // Each later frame is handled directly from data at offset count without copying; the loop
        // stops once fewer than 6 bytes remain or the next frame's length byte asks for more than
        // remain.
        while(Sum >= 6  && data[count+4] + 5 <= Sum)
        {
          ContinueGetEarphoneInfo(data, count);
          count = count + data[count+4] + 5;
          Sum = len - count;
        }
        // The incomplete tail moves to the start of Arr_bytes, so the next call continues that
        // frame.
        r_bytes = len - count;
        for (int i = 0; i < r_bytes ; i++) {
            Arr_bytes[i] = data[count+i];
        }
    }

    /**
     * Maps the four noise codes, WindNoise through NormalNoise (0 to 3), to localized names; any
     * other value returns null.
     */
    public static String GetNoiseControlName(byte r_BlVolume, Context context) {
        String NoiseControlName = null;
        switch (r_BlVolume) {
            case TransNoise:
                NoiseControlName = context.getResources().getString(R.string.Transparent);
                break;
            case WindNoise:
                NoiseControlName = context.getResources().getString(R.string.WindNoise);
                break;
            case ReduceNoise:
                NoiseControlName = context.getResources().getString(R.string.NoiseReduction);
                break;
            case NormalNoise:
                NoiseControlName = context.getResources().getString(R.string.Ordinary);
                break;
        }
        return NoiseControlName;
    }

    /**
     * Only SoundHiFi, SoundPop and SoundRock have names; SoundFPS, SoundLc and all other values
     * return null.
     */
    public static String GetSoundEffectsName(byte r_BlVolume, Context context) {
        String SoundEffectsName = null;
        switch (r_BlVolume) {
            case SoundHiFi:
                SoundEffectsName = context.getResources().getString(R.string.HiFi);
                break;
            case SoundPop:
                SoundEffectsName = context.getResources().getString(R.string.POP);
                break;
            case SoundRock:
                SoundEffectsName = context.getResources().getString(R.string.Rock);
                break;
        }
        return SoundEffectsName;
    }

    /**
     * Returns null for any value other than MusicMode or GameMode.
     */
    public static String GetWorkModeName(byte r_BlVolume, Context context) {
        String WorkModeName = null;
        switch (r_BlVolume) {
            case MusicMode:
                WorkModeName = context.getResources().getString(R.string.MusicMode);
                break;
            case GameMode:
                WorkModeName = context.getResources().getString(R.string.GameMode);
                break;
        }
        return WorkModeName;
    }

  /**
   * AudioLHDC, AudioLC3 and any other value return null.
   */
  public static String GetAudioProtocolName(byte r_BlVolume, Context context) {
        String AudioProtocolName = null;
        switch (r_BlVolume) {
            case AudioDualDevice:
                AudioProtocolName = context.getResources().getString(R.string.DualDeviceConnection);
                break;
            case AudioLDAC:
                AudioProtocolName = context.getResources().getString(R.string.LDAC);
                break;
            case AudioAAC:
                AudioProtocolName = context.getResources().getString(R.string.AAC);
                break;
        }
        return AudioProtocolName;
    }

    /**
     * TouchOff (0) yields the Open string, and every other value yields Close.
     */
    public static String GetDualDeviceName(byte r_BlTouchValue, Context context) {
        String r_DualDeviceName;//双设备连接设置
        switch (r_BlTouchValue) {
            case TouchOff:
                r_DualDeviceName = context.getResources().getString(R.string.Open);//设置为开
                break;
            default:
                r_DualDeviceName = context.getResources().getString(R.string.Close);//设置为关
        }
        return r_DualDeviceName;
    }

    /**
     * No connected device shows one toast, and the TWS check still runs afterwards, so both toasts
     * can appear. The result is true only with a device present and either r_BlIsTws equal to 0,
     * or r_TwsConnectStatus equal to 1 with neither ear charging.
     */
    public static boolean IsTwsConnAndOutCase(Context context) {
        boolean isConnected = true;
        BluetoothDevice connectedDevice = MainActivity.blHelper.connectedDevice;
        if (connectedDevice == null) {
            Toast.makeText(context, context.getResources().getString(R.string.DeviceNotConnected), Toast.LENGTH_SHORT).show();
            isConnected = false;
        }
        //TWS耳机需两耳互连且都未在充电
        if (r_BlIsTws != 0 && (r_TwsConnectStatus != 1 || b_BlLChargeStatus || b_BlRChargeStatus)) {
            Toast.makeText(context, context.getResources().getString(R.string.AncWarn), Toast.LENGTH_SHORT).show();
            return false;
        }
        return isConnected;
    }

    public static byte r_BlWorkMode;//工作模式（音乐模式，游戏模式..）

    public static byte r_BlKeySwitchStatus;//触摸开关

    public static byte r_BlEqMode;//EQ设置

    public static byte r_EpSetKeyType;//发给耳机的按键集合，writekey
    public static byte r_EpSetKeyMode;
    public static byte r_EpSetKeyValue;

    /**
     * Current key codes for each ear and gesture, read by a subclass when building the touch
     * settings lists and the selector position.
     */
    public static byte r_EplShortKeyMode;
    public static byte r_EprShortKeyMode;
    public static byte r_EplLongKeyMode;
    public static byte r_EprLongKeyMode;
    public static byte r_EplComboKey2Mode;
    public static byte r_EprComboKey2Mode;
    public static byte r_EplComboKey3Mode;
    public static byte r_EprComboKey3Mode;

    /**
     * Nonzero marks a TWS headset, which makes IsTwsConnAndOutCase require link status 1 and
     * neither ear charging.
     */
    public static byte r_BlIsTws;

    public static String str_BlName;//名称

    public static int r_BlVersion;//版本号

    public static byte r_ObtainedCom;//耳机返回的请求指令

    public static byte r_BlAlertVolume;//警示音量

    public static byte r_BlAncModeSwitch;//降噪模式切换

    public static byte r_AudioProtocol;//音频协议切换

    public static byte r_BlNoiseMode;//降噪模式

    public static byte r_BlFinder;//查找耳机

    public  static  byte r_BlLanguage;//语言

    public static boolean b_BlClearPair;//清除配对

    public static boolean b_BlReset;//复位

    public static boolean b_BlPowerOff;//关机


//////////////////////////////////////////////////////////////////////////////////////
    public static byte r_TwsConnectStatus;

    /**
     * Boxed Booleans, so they stay null until something assigns them.
     */
    public static Boolean b_BlLConnectStatus;
    public static Boolean b_BlRConnectStatus;

    public static Boolean b_BlLChargeStatus;
    public static Boolean b_BlRChargeStatus;

    public static byte r_BlLVol;
    public static byte r_BlRVol;
    public static byte r_CaseVol;

//////////////////////////////////////////////////////////////////////////////////////

    public static byte r_SetBlKeySwitchStatus;//发给耳机的触摸开关命令
    public static byte r_SetBlWork;//发给耳机的工作模式命令
    public static byte r_SetBlEq;//发给耳机的均衡器
    public static byte r_SetBlAlertVolume;//发给耳机的警示音量

    public static byte r_SetBlAncModeSwitch;
    public static byte r_SetAudioProtocol;//发给耳机的音频协议
    public static byte r_SetBlNoise;//发给耳机的降噪模式
    public static byte r_SetBlFinder;
    public static byte r_SetBlLanguage;


    public static String str_SetBlName;//发给耳机的名称
    public static byte[] Arr_SendCustomEq = new byte[10];//发给耳机的自定义EQ（10个频段）


    /**
     * Get* values are command codes the app sends, and ObtainedCom* values are the codes the
     * headset returns; a pair can differ, for example GetAlertVolume is 0x13 while its reply is
     * 0x09.
     */
    public final static byte GetBlName = 3;
    public final static byte ObtainedComGetBlName = 3;

    public final static byte GetBlIntoStatus = 9;
    public final static byte GetTouchSwitch = 22;
    public final static byte ObtainedComGetTouchSwitch = 10;

    public final static byte GetBlVolume = 6;

    public final static byte WorkMode = 0x25;
    public final static byte GameMode = 1;
    public final static byte MusicMode = 0;

    public final static byte GetBlVersion = 2;
    public final static byte ObtainedComGetBlVersion = 2;

    public final static byte GetBlVersionCrc = 16;

    public final static byte GetBlPackageLen = -1;

    public final static byte GetBlVol = 1;
    public final static byte ObtainedComGetBlVol = 1;

    public final static byte ObtainedComGetBlEq = 4;//耳机上传时
    public final static byte GetBlEq = 4;//app发送指令时


    public final static byte GetKeyMode = 0x05;
    public final static byte ObtainedComGetKeyMode = 0x05;

    public final static byte GetAlertVolume = 0x13;
    public final static byte ObtainedComGetAlertVolume = 0x09;

    public final static byte GetAncModeSwitch = 0x07;
    public final static byte ObtainedComGetAncModeSwitch = 0x0C;

    public final static byte GetAudioProtocol = 11;
    public final static byte ObtainedComGetAudioProtocol = 11;

    /**
     * Command codes such as this one are followed by the value constants listed just after them.
     */
    public final static byte AudioProtocol = 43;

    public final static byte AudioDualDevice = 0;//双设备连接开启
    public final static byte AudioLDAC = 1;//LDAC开启
    public final static byte AudioAAC = 2;//AAC开启
    public final static byte AudioLHDC = 3;//LHDC开启
    public final static byte AudioLC3 = 4;//LC3开启

    public final static byte GetNoiseControl = 12;
    public final static byte ObtainedComGetNoiseControl = 8;

    public final static byte NoiseControl = 44;
    public final static byte WindNoise = 0x00;
    public final static byte ReduceNoise = 0x01;
    public final static byte TransNoise = 0x02;
    public final static byte NormalNoise = 0x03;

    public final static byte GetFinder = 20;
    public final static byte ObtainedComGetFinder = 13;

    public final static byte BlFinder = 42;
    public final static byte FinderClose = 0x00;
    public final static byte FinderLeft = 0x01;
    public final static byte FinderRight = 0x02;
    public final static byte FinderLR = 0x03;

    public final static byte GetBlLanguage = 10;
    public final static byte ObtainedComGetBlLanguage = 7;

    public final static byte BlLanguage = 41;

    public final static byte BlAlertVolume= 50;

    public final static byte BlTouchSwitch= 51;//触摸开关
    public final static byte TouchOff = 0;
    public final static byte TouchOn = 1;

    public final static byte ClearPair= 47;//清除配对

    public final static byte BlReset= 36;//复位

    public final static byte BlPowerOff= 35;//关机

    public final static byte BlAncModeSwitch = 33;//降噪模式切换

    public final static byte SoundEffects = 32;
    public final static byte SoundHiFi = 0;
    public final static byte SoundPop = 1;
    public final static byte SoundFPS = 3;
    public final static byte SoundRock = 2;
    public final static byte SoundLc = 4;


    public static final byte GetBlInfo = 0x27;


    public static final byte TouchSettings = 34;

}
