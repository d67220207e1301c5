/*
 * Thin wrapper over one private SharedPreferences file, named by the string given to the
 * constructor, where every key except defaultKey maps a curve name to its base64-encoded bytes.
 * getAllData rebuilds CustomEqItem objects from that file. The static helpers build two built-in
 * preset curves and look up bytes by name in any item list.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.jalvaria.bt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomEqStorage {
    public static final String SYSTEM_EQ = "system";
    private static final String DEF_KEY = "defaultKey";
    /**
     * Callers pass the headset address, so each device gets its own file and curves never mix
     * between devices.
     */
    private final String prefName;
    public CustomEqStorage(String devName) {
        this.prefName = devName;
    }

    public void saveData(Context context, String key, String value) {
        //获取指定名称的SharedPreferences对象。
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();//启动编辑
        editor.putString(key, value);//将数据放入SharedPreferences的编辑器中
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getData right after sees the new value.
        editor.apply();//应用更改
    }

    public String getData(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }

    public void removeData(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    //获得所有数据内容
    public List<CustomEqItem> getAllData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        List<CustomEqItem> itemList = new ArrayList<>();//新建CustomEqItem列表
        //获取prefs存储的所有数据
        Map<String, ?> allEntries = prefs.getAll();
        //遍历数据
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            //判断当前数据项的值是否是String类型，并且其键不等于DEF_KEY
            if (entry.getValue() instanceof String && !DEF_KEY.equals(entry.getKey())) {
                //将数据由base64解码存入字节数组
                byte[] data = Base64.decode((String) entry.getValue(), Base64.DEFAULT);
                itemList.add(new CustomEqItem(entry.getKey(), data));
            }
        }
        return itemList;
    }

    //初始化自定义EQ列表项目
    public static List<CustomEqItem> localEqItemListInit(Context context) {
        List<CustomEqItem> items = new ArrayList<>();
        // Built-in presets with names from string resources and ten band values each.
        items.add(new CustomEqItem(context.getResources().getString(R.string.PcGame), new byte[]{12, 12, 12, 13, 14, 16, 16, 14, 12, 12}));
        items.add(new CustomEqItem(context.getResources().getString(R.string.MobileGame), new byte[]{16, 15, 13, 12, 12, 13, 14, 15, 14, 12}));
        return items;
    }

    /**
     * Matches names exactly and returns the first hit, or null when no item has that name.
     */
    public static byte[] getEqBytesByName(List<CustomEqItem> items, String name) {
        for (CustomEqItem item : items) {
            if (item.getCustomEqName().equals(name)) {
                return item.getNameBytes();
            }
        }
        return null;
    }

    public static class CustomEqItem {
        private String CustomEqName;
        private byte[] nameBytes;

        public CustomEqItem(String name, byte[] bytes) {
            this.CustomEqName = name;
            this.nameBytes = bytes;
        }

        public String getCustomEqName() {
            return CustomEqName;
        }

        public byte[] getNameBytes() {
            return nameBytes;
        }
    }
}
