/*
 * Lets the user pick a color image for the connected headphone and saves that choice. onCreate
 * loads the connected device's stored item and sizes a two-column grid from the screen width. It
 * then fills the image list with the six color entries for that device's model number. Tapping a
 * cell stores the 1-based color index in the device values, saves them Base64-encoded under the
 * device title, and copies the color into matching entries of MainActivity's shared list. A
 * one-second delayed task then returns to MainActivity unless the user has already backed out or
 * the activity was destroyed.
 */
package com.jalvaria.bt.Headphone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.BluetoothDeviceStorage;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.SaveDevices;
import com.jalvaria.bt.Util.SetSystemBar;

import java.util.ArrayList;
import java.util.List;

public class imageSelectorActivity extends AppCompatActivity {

    private GridView gridView;
    private ImageAdapter adapter;
    private List<ImageItem> imageItemList = new ArrayList<>();
    /**
     * Edge length in pixels of each square image cell; it is computed in onCreate before the
     * adapter is created, and getView applies it to every bound cell.
     */
    private int imageItemSize; // 图片框尺寸
    private int productModel;
    /**
     * Stored record of the connected device; its color is 1-based, and 0 means no color has been
     * chosen yet.
     */
    DevicesItem TargetItem;
    /**
     * Holds at most one grid position, because a click clears the list before adding the new one.
     */
    private List<Integer> selectedPositions = new ArrayList<>(); // 单选用List
    /**
     * Runs on the main thread, so the delayed return can touch views and start activities;
     * onDestroy sets it to null.
     */
    private Handler mAutoBackHandler = new Handler(Looper.getMainLooper());
    private Runnable mAutoBackRunnable;
    /**
     * Set by onBackPressed and onDestroy so a delayed return that has already been posted does
     * nothing once the user has left.
     */
    private boolean isActivityFinished = false; // 标记Activity是否终止

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ThemeLanguageHelper.loadLangSettings(this);
        productModel = 32;
        setContentView(R.layout.activity_image_selector);
        ConstraintLayout Title = findViewById(R.id.image_titleBar);
        SetSystemBar.setTitleBarSize(this, Title);
        ImageButton ImageReturn = findViewById(R.id.imageReturn);
        ImageReturn.setOnClickListener(v -> onBackPressed());
        // Needs MainActivity.blHelper.TargetDevice to be set before this activity starts, because
        // getAddress is called on it directly.
        TargetItem = SaveDevices.GetConnectedDeviceItem(this, MainActivity.blHelper.TargetDevice.getAddress());
        // Converts the stored 1-based color to a 0-based grid position, so a saved color of 3
        // shows the check mark on the third cell (position 2).
        if(TargetItem.getColor() > 0) selectedPositions.add(TargetItem.getColor()-1);
        LinearLayout layout = findViewById(R.id.parent_gridView);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        final int maxWidthDp = 544;
        int maxWidthPx = dp2px(maxWidthDp);
        final int targetWidthDp = 480;
        int targetWidthPx = dp2px(targetWidthDp);

        ConstraintLayout.LayoutParams constraintlp = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        if (constraintlp != null) {
                // Only screens wider than 544dp get the 480dp fixed width; narrower screens keep
                // the width defined by the layout.
                if (screenWidth > maxWidthPx) {
                    constraintlp.width = targetWidthPx; // 宽度锁定为480dp（转px）
                    layout.setLayoutParams(constraintlp); // 重新设置布局参数，生效
                }
        }
        // The 544dp cap minus the two 32dp margins equals 480dp, so cells sized from the capped
        // width fill the locked 480dp layout exactly.
        int screenWidthForSize = screenWidth > maxWidthPx ? maxWidthPx : screenWidth;
        int marginTotal = dp2px(32) * 2;
        int spacing = dp2px(10);
        // Two columns share the width left after the margins and one 10dp gap; for example, at
        // density 2 a 1080px screen gives (1080 - 128 - 20) / 2 = 466px per cell.
        imageItemSize = (screenWidthForSize - marginTotal - spacing) / 2;
        // Must run after TargetItem is loaded, because the list depends on its model number.
        initImageItemListByModel();
        gridView = findViewById(R.id.gridView);
        adapter = new ImageAdapter();
        gridView.setAdapter(adapter);
    }
    /**
     * 根据设备型号加载颜色图片列表
     */
    private void initImageItemListByModel() {
        // Clearing first prevents duplicate entries if this method is ever called more than once.
        imageItemList.clear();
        // For each model, the order of entries defines the color code: the entry at position p is
        // saved as color p+1. An unknown model hits the default branch and leaves the grid empty.
        switch (TargetItem.getNumber()) {
            case DevicesItem.M8_Num://m8
                imageItemList.add(new ImageItem(R.drawable.m8_black, getResources().getString(R.string.m8Black)));
                imageItemList.add(new ImageItem(R.drawable.m8_write, getResources().getString(R.string.m8Write)));
                imageItemList.add(new ImageItem(R.drawable.m8_blue, getResources().getString(R.string.m8Blue)));
                imageItemList.add(new ImageItem(R.drawable.m8_green, getResources().getString(R.string.m8Green)));
                imageItemList.add(new ImageItem(R.drawable.m8_pink, getResources().getString(R.string.m8Pink)));
                imageItemList.add(new ImageItem(R.drawable.m8_brown, getResources().getString(R.string.m8Brown)));
                break;
            case DevicesItem.M3_Num://m3
                imageItemList.add(new ImageItem(R.drawable.m3_black, getResources().getString(R.string.m3Black)));
                imageItemList.add(new ImageItem(R.drawable.m3_write, getResources().getString(R.string.m3Write)));
                imageItemList.add(new ImageItem(R.drawable.m3_blue, getResources().getString(R.string.m3Blue)));
                imageItemList.add(new ImageItem(R.drawable.m3_green, getResources().getString(R.string.m3Green)));
                imageItemList.add(new ImageItem(R.drawable.m3_pink, getResources().getString(R.string.m3Pink)));
                imageItemList.add(new ImageItem(R.drawable.m3_brown, getResources().getString(R.string.m3Brown)));
                break;
            case DevicesItem.M30_Num://m30
                imageItemList.add(new ImageItem(R.drawable.m30_black, getResources().getString(R.string.m30Black)));
                imageItemList.add(new ImageItem(R.drawable.m30_write, getResources().getString(R.string.m30Write)));
                imageItemList.add(new ImageItem(R.drawable.m30_blue, getResources().getString(R.string.m30Blue)));
                imageItemList.add(new ImageItem(R.drawable.m30_green, getResources().getString(R.string.m30Green)));
                imageItemList.add(new ImageItem(R.drawable.m30_pink, getResources().getString(R.string.m30Pink)));
                imageItemList.add(new ImageItem(R.drawable.m30_brown, getResources().getString(R.string.m30Brown)));
                break;
            case DevicesItem.M88_Num://m88
                imageItemList.add(new ImageItem(R.drawable.m88_black, getResources().getString(R.string.m88Black)));
                imageItemList.add(new ImageItem(R.drawable.m88_write, getResources().getString(R.string.m88Write)));
                imageItemList.add(new ImageItem(R.drawable.m88_pink, getResources().getString(R.string.m88Pink)));
                imageItemList.add(new ImageItem(R.drawable.m88_purple, getResources().getString(R.string.m88Purple)));
                imageItemList.add(new ImageItem(R.drawable.m88_cyan, getResources().getString(R.string.m88Cyan)));
                imageItemList.add(new ImageItem(R.drawable.m88_beige, getResources().getString(R.string.m88Beige)));
                break;
            case DevicesItem.MP10_Num://mp10
                imageItemList.add(new ImageItem(R.drawable.mp10_black, getResources().getString(R.string.mp10Black)));
                imageItemList.add(new ImageItem(R.drawable.mp10_write, getResources().getString(R.string.mp10Write)));
                imageItemList.add(new ImageItem(R.drawable.mp10_pink, getResources().getString(R.string.mp10Pink)));
                imageItemList.add(new ImageItem(R.drawable.mp10_purple, getResources().getString(R.string.mp10Purple)));
                imageItemList.add(new ImageItem(R.drawable.mp10_beige, getResources().getString(R.string.mp10Beige)));
                imageItemList.add(new ImageItem(R.drawable.mp10_red, getResources().getString(R.string.mp10Red)));
                break;
            case DevicesItem.MP12_Num://mp12
                imageItemList.add(new ImageItem(R.drawable.mp12_black, getResources().getString(R.string.mp12Black)));
                imageItemList.add(new ImageItem(R.drawable.mp12_write, getResources().getString(R.string.mp12Write)));
                imageItemList.add(new ImageItem(R.drawable.mp12_blue, getResources().getString(R.string.mp12Blue)));
                imageItemList.add(new ImageItem(R.drawable.mp12_green, getResources().getString(R.string.mp12Green)));
                imageItemList.add(new ImageItem(R.drawable.mp12_pink, getResources().getString(R.string.mp12Pink)));
                imageItemList.add(new ImageItem(R.drawable.mp12_brown, getResources().getString(R.string.mp12Brown)));
                break;
            case DevicesItem.M2_Num://M2
                imageItemList.add(new ImageItem(R.drawable.m2_black, getResources().getString(R.string.m2Black)));
                imageItemList.add(new ImageItem(R.drawable.m2_write, getResources().getString(R.string.m2Write)));
                imageItemList.add(new ImageItem(R.drawable.m2_blue, getResources().getString(R.string.m2Blue)));
                imageItemList.add(new ImageItem(R.drawable.m2_green, getResources().getString(R.string.m2Green)));
                imageItemList.add(new ImageItem(R.drawable.m2_pink, getResources().getString(R.string.m2Pink)));
                imageItemList.add(new ImageItem(R.drawable.m2_brown, getResources().getString(R.string.m2Brown)));
                break;
            case DevicesItem.M3a_Num://M3A
                imageItemList.add(new ImageItem(R.drawable.m3a_black, getResources().getString(R.string.m3aBlack)));
                imageItemList.add(new ImageItem(R.drawable.m3a_write, getResources().getString(R.string.m3aWrite)));
                imageItemList.add(new ImageItem(R.drawable.m3a_blue, getResources().getString(R.string.m3aBlue)));
                imageItemList.add(new ImageItem(R.drawable.m3a_green, getResources().getString(R.string.m3aGreen)));
                imageItemList.add(new ImageItem(R.drawable.m3a_pink, getResources().getString(R.string.m3aPink)));
                imageItemList.add(new ImageItem(R.drawable.m3a_brown, getResources().getString(R.string.m3aBrown)));
                break;
            default:
                break;
        }
    }

    private int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 10dp at density
        // 2.625 gives 26.25 + 0.5, which truncates to 26.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onBackPressed() {
        // Leaving is refused with a toast while the byte at index 11 of the device values is 0.
        // The title-bar return button also goes through this check.
        if(TargetItem.getValues()[11] == 0){
            Toast.makeText(this, getResources().getString(R.string.selectColorUnknown), Toast.LENGTH_SHORT).show();
        }else{
            super.onBackPressed();
            // Set after super.onBackPressed so a pending delayed return cannot start MainActivity
            // a second time.
            isActivityFinished = true; // 标记Activity即将终止
            if (mAutoBackHandler != null && mAutoBackRunnable != null) {
                mAutoBackHandler.removeCallbacks(mAutoBackRunnable); // 取消待执行的返回任务
            }
        }
    }

    /**
     * 适配器（单选用List）
     */
    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return imageItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return imageItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(imageSelectorActivity.this).inflate(R.layout.item_image, parent, false);
                holder = new ViewHolder();
                holder.ivImage = convertView.findViewById(R.id.iv_image);
                holder.ivCheck = convertView.findViewById(R.id.iv_check);
                holder.ivName = convertView.findViewById(R.id.iv_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Size is set on every bind, not only on inflate, because recycled views come back
            // with whatever parameters they were given before.
            ViewGroup.LayoutParams params = holder.ivImage.getLayoutParams();
            params.width = imageItemSize;
            params.height = imageItemSize;
            holder.ivImage.setLayoutParams(params);

            ImageItem item = imageItemList.get(position);
            holder.ivImage.setImageResource(item.resId);
            holder.ivName.setText(item.name);

            // The check mark is set explicitly to visible or gone each time, so a recycled view
            // never keeps the mark from its previous position.
            holder.ivCheck.setVisibility(selectedPositions.contains(Integer.valueOf(position)) ? View.VISIBLE : View.GONE);
            // The listener is replaced on each bind so that it captures this call's position
            // rather than the one the recycled view was first bound to.
            convertView.setOnClickListener(v -> {
                // Tapping the cell that is already selected skips saving and scheduling and only
                // refreshes the grid.
                if (!selectedPositions.contains(Integer.valueOf(position))) {
                    selectedPositions.clear();
                    selectedPositions.add(position);
                    TargetItem.setColor((byte) (position+1));
                    // The whole values array, with the new color written into it, is stored as
                    // Base64 text under the device title.
                    String TargetString = Base64.encodeToString(TargetItem.getValues(), Base64.DEFAULT);
                    BluetoothDeviceStorage.saveBluetoothDeviceInfo(getApplicationContext(),
                            TargetItem.getTitle(),TargetString);
                    // Updates the in-memory items that MainActivity shows, matched by title, so
                    // they reflect the new color without reloading storage.
                    for(DevicesItem Item : MainActivity.blHelper.itemList){
                        if(Item.getTitle().equals(TargetItem.getTitle())){
                            Item.setColor((byte) TargetItem.getColor());
                        }
                    }
                    Toast.makeText(imageSelectorActivity.this, getResources().getString(R.string.selectColorSuccess) + item.name, Toast.LENGTH_SHORT).show();
                    // Cancels any return posted by an earlier tap, so only the most recent
                    // selection triggers navigation.
                    mAutoBackHandler.removeCallbacks(mAutoBackRunnable);
                    mAutoBackRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Both checks are needed: the flag covers a back press that has
                            // already happened, and isFinishing/isDestroyed covers other ways the
                            // activity can end.
                            if (!isActivityFinished) {
                                if (!isFinishing() && !isDestroyed()) {
                                    Intent intent = new Intent(imageSelectorActivity.this, MainActivity.class);
                                    // CLEAR_TOP with SINGLE_TOP reuses the existing MainActivity
                                    // instance and removes this activity from the stack, rather
                                    // than creating a new one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    };
                    // The one-second delay gives the success toast time to appear before the
                    // screen changes.
                    mAutoBackHandler.postDelayed(mAutoBackRunnable, 1000);
                }
                // Runs on every tap so that the check mark moves from the old cell to the new one.
                adapter.notifyDataSetChanged();
            });

            return convertView;
        }

        /**
         * Caches the cell's child views in the view tag so recycled cells skip findViewById.
         */
        private class ViewHolder {
            ImageView ivImage;
            ImageView ivCheck;
            TextView ivName;
        }
    }

    /**
     * Pairs a drawable resource with its localized color name; the item's position in the list is
     * what gets saved, not these fields.
     */
    private static class ImageItem {
        int resId;
        String name;

        ImageItem(int resId, String name) {
            this.resId = resId;
            this.name = name;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marks the activity as finished before clearing the handler, so any task already running
        // sees the flag.
        isActivityFinished = true; // 标记Activity即将终止
        if (mAutoBackHandler != null) {
            // Passing null as the token removes every pending callback and message on this
            // handler, including the delayed return.
            mAutoBackHandler.removeCallbacksAndMessages(null); // 清空所有回调
        }
        mAutoBackRunnable = null;
        // After this, onBackPressed skips its cancel step because it checks the handler for null.
        mAutoBackHandler = null;
    }
}
