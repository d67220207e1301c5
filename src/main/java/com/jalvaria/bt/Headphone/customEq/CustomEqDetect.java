/*
 * Manages named custom EQ curves for one headset, keyed by its address, on top of CustomEqStorage,
 * and hands the active curve to SpiAbstract for sending. Every method builds a fresh
 * CustomEqStorage for the address, so all state lives in that device's SharedPreferences file.
 * Curves are stored under their own name, and the default curve's name is stored under defaultKey.
 * saveCustomEq writes curves as base64 and ReadCustomEq decodes that form.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.util.Base64;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;

import java.util.List;

public class CustomEqDetect {
    private final String address;//自定义EQ硬件地址
    /**
     * Reserved key holding the default curve's name; getAllData skips it, so it never counts as a
     * curve.
     */
    private static final String DEF_KEY = "defaultKey";
    public CustomEqDetect(String address) {
        this.address = address;
    }

    /**
     * Returns -1 when ten or more curves exist, 0 when the name is already taken, and 1 after
     * storing eq as given and making it the default. For example, with 10 stored curves the limit
     * wins before the duplicate check is reached.
     */
    public int CreateCustomEq(Context context, String name, String eq) {
        CustomEqStorage storage = new CustomEqStorage(address);
        List<CustomEqStorage.CustomEqItem> items = storage.getAllData(context);//获取所有自定义EQ数据
        if (items.size() == 0) {//如果数据为空
            storage.saveData(context, DEF_KEY, null);//设置defaultKey为null
        } else if (items.size() >= 10) {//如果数据量大于或等于10
            return -1;//返回错误代码-1
        }
        //遍历数据
        for (CustomEqStorage.CustomEqItem item : items) {
            String itemName = item.getCustomEqName();//获取自定义EQ名
            if (itemName != null && itemName.equals(name)) {//自定义EQ名名字相等
                return 0;//返回错误代码0
            }
        }
        storage.saveData(context, DEF_KEY, name);//设置defaultKey为自定义EQ名字(将当前自定义EQ设置为defaultKey)
        storage.saveData(context, name, eq);//保存自定义EQ数据
        return 1;//正常返回
    }

    public void DeleteCustomEq(Context context, String name) {
        CustomEqStorage storage = new CustomEqStorage(address);
        storage.removeData(context, name);//删除自定义EQ数据
    }

    public void saveCustomEq(Context context, String name, List<Integer> eqValues) {
        // byteValue keeps only the low 8 bits, so a value of 200 is stored as -56.
        byte[] eqBytes = new byte[eqValues.size()];//新建与eqValues同样大小字节数组
        for (int i = 0; i < eqValues.size(); i++) {//遍历eqValues
            eqBytes[i] = eqValues.get(i).byteValue();//把每个eqValues元素转化为字节添加到eqBytes中
        }
        //把eqBytes编码为base64字符串
        String eqStr = Base64.encodeToString(eqBytes, Base64.DEFAULT);

        CustomEqStorage storage = new CustomEqStorage(address);
        storage.saveData(context, name, eqStr);//保存自定义EQ
        storage.saveData(context, DEF_KEY, name);//将自定义EQ设置为默认

        SpiAbstract.Arr_SendCustomEq = eqBytes;//设置全局发送字节数组为当前自定义EQ字节数组
        SpiAbstract.r_SetBlEq = 5;//设为自定义EQ模式
    }

    /**
     * Reverses saveCustomEq: the stored base64 text for name is decoded back to the raw per-band
     * bytes, so name must have a stored entry.
     */
    public byte[] ReadCustomEq(Context context, String name) {
        CustomEqStorage storage = new CustomEqStorage(address);
        String data = storage.getData(context, name);//获取自定义EQ数据
        //将data由base64解码为字节数组
        return Base64.decode(data, Base64.DEFAULT);
    }

    public String ReadDefEq(Context context) {//读取默认自定义EQ名
        return new CustomEqStorage(address).getData(context, DEF_KEY);
    }

    public void SaveDefEq(Context context, String name) {//保存默认自定义EQ名
        new CustomEqStorage(address).saveData(context, DEF_KEY, name);
    }

    public List<CustomEqStorage.CustomEqItem> getAllCustomEq(Context context) {
        return new CustomEqStorage(address).getAllData(context);
    }
}
