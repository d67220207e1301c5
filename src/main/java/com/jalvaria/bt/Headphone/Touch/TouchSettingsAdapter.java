/*
 * Binds TouchSettingsItem rows (a gesture label and its assigned function) and keeps the function
 * text in step with the device. The constructor starts a handler loop. Every 100 ms it maps each
 * row's label to one of eight static SpiAbstract key-mode fields, turns that into text through
 * SpiManager and rebinds the rows that changed. If no device is connected, the loop finishes the
 * host activity. Tapping a row opens a bottom sheet of functions, and the choice is written into
 * SpiAbstract's r_EpSet* fields. Owners must call releaseResources to stop the loop.
 */
package com.jalvaria.bt.Headphone.Touch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.BottomSelector.GenericSelectorBottomSheet;
import com.jalvaria.bt.BottomSelector.SelectorItem;
import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;

import java.util.List;

public class TouchSettingsAdapter extends RecyclerView.Adapter<TouchSettingsAdapter.ViewHolder> {

    /**
     * The same list the fragment passed in. The loop updates its items in place through
     * setFunctionName.
     */
    private List<TouchSettingsItem> items;
    /**
     * Must be a FragmentActivity for finish() and the bottom sheet to work. releaseResources nulls
     * this field, while the loop keeps the constructor's own reference.
     */
    private Context context;
    private Handler handler;
    private Runnable runnable;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvActionType;
        TextView tvFunctionName;
        LinearLayout ll_TouchSettings;

        public ViewHolder(View itemView) {
            super(itemView);
            tvActionType = itemView.findViewById(R.id.tv_action_type);
            tvFunctionName = itemView.findViewById(R.id.tv_function_name);
            ll_TouchSettings = itemView.findViewById(R.id.ll_TouchSettings);
        }
    }

    public TouchSettingsAdapter(List<TouchSettingsItem> items, Context context) {
        this.context = context;
        this.items = items;
        // A Handler made with no looper binds to the calling thread's looper, so the adapter has
        // to be built on the main thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (MainActivity.blHelper.connectedDevice != null) {
                    // Below 5 the loop changes no rows and only reposts.
                    if (SpiAbstract.r_ObtainedCom >= 5) {
                        String Str;
                        for (int i = 0; i < items.size(); i++) {
                            TouchSettingsItem item = items.get(i);
                            // Each row is matched by its shown label against both the ear and the
                            // key string forms, so one table serves both kinds of model. Example:
                            // a row labelled ClickLeftEarSettings or ClickKeyDecSettings shows the
                            // text for r_EplShortKeyMode.
                            if (item.getActionType().equals(context.getResources().getString(R.string.ClickLeftEarSettings)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.ClickKeyDecSettings))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplShortKeyMode, context);
                            } else if (item.getActionType().equals(context.getResources().getString(R.string.ClickRightEarSettings)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.ClickKeyIncSettings))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprShortKeyMode, context);
                            } else if (item.getActionType().equals(context.getResources().getString(R.string.DoubleClickLeftEarSettings)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.DoubleClickKeyDecSettings))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplComboKey2Mode, context);
                            } else if (item.getActionType().equals(context.getResources().getString(R.string.DoubleClickRightEarSettings)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.DoubleClickKeyIncSettings))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprComboKey2Mode, context);
                            } else if (item.getActionType().equals(context.getResources().getString(R.string.ThreeHitLeftEarSettings)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.ThreeHitKeyDecSettings))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplComboKey3Mode, context);
                            } else if (item.getActionType().equals(context.getResources().getString(R.string.ThreeHitRightEarSettings)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.ThreeHitKeyIncSettings))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprComboKey3Mode, context);
                            } else if (item.getActionType().equals(context.getResources().getString(R.string.LongPressLeftEarSetting)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.LongPressKeyDecSetting))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EplLongKeyMode, context);
                            } else if (item.getActionType().equals(context.getResources().getString(R.string.LongPressRightEarSetting)) ||
                                    item.getActionType().equals(context.getResources().getString(R.string.LongPressKeyIncSetting))) {
                                Str = MainActivity.blHelper.SpiManager.GetKeySettingsValueStr(SpiAbstract.r_EprLongKeyMode, context);
                            } else {
                                // A label that matches none of the eight gives null, so that row's
                                // function name is set to null.
                                Str = null;
                            }
                            // Only rows whose text changed are notified, so a steady state causes
                            // no rebinds on each tick.
                            if (!item.getFunctionName().equals(Str)) {
                                item.setFunctionName(Str);
                                notifyItemChanged(i);
                            }
                        }
                    }
                } else {
                    // Losing the connection closes the host screen, but the loop keeps reposting
                    // until it is released.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
                // The loop reposts on every path, so it runs until releaseResources removes it.
                handler.postDelayed(this, 100);
            }
        };
        // The first refresh runs as soon as the main queue reaches it, not after 100 ms.
        handler.post(runnable);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_touch_settings, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TouchSettingsItem item = items.get(position);
        holder.tvActionType.setText(item.getActionType());
        holder.tvFunctionName.setText(item.getFunctionName());

        // 点击屏蔽
        holder.ll_TouchSettings.setOnClickListener((btn) -> {
            // Taps are ignored unless IsTwsConnAndOutCase allows them. The check runs again on
            // selection, because the state can change while the sheet is open.
            if (!SpiAbstract.IsTwsConnAndOutCase(context)) {
                return;
            }

            // The options come from SpiManager, and the preselected one is looked up from the
            // row's title through GetCurrentKeyMode.
            List<SelectorItem> LosslessAudioProtocolList = MainActivity.blHelper.SpiManager.SetTouchSelectorItem(context);
            String TitleStr = holder.tvActionType.getText().toString();
            GenericSelectorBottomSheet bottomSheet = GenericSelectorBottomSheet.newInstance(
                    TitleStr, LosslessAudioProtocolList, MainActivity.blHelper.SpiManager.GetCurrentKeyMode(TitleStr, context));

            bottomSheet.setOnItemSelectedListener((GenericSelectorBottomSheet.OnItemSelectedListener<SelectorItem>) selectedItem -> {
                if (!SpiAbstract.IsTwsConnAndOutCase(context)) {
                    return;
                }

                // The title is read again when the user picks, and it gives the key type, while
                // the picked id gives the value. r_EpSetKeyMode is set to 0 as well. This adapter
                // only writes these shared fields.
                String TitleStr1 = holder.tvActionType.getText().toString();
                SpiAbstract.r_EpSetKeyType = MainActivity.blHelper.SpiManager.GetKeySettingsType(TitleStr1, context);
                SpiAbstract.r_EpSetKeyValue = MainActivity.blHelper.SpiManager.GetKeySettingsValue(selectedItem.getId());
                SpiAbstract.r_EpSetKeyMode = 0;
            });

            // The sheet is shown only when context is a FragmentActivity. Otherwise the tap has no
            // visible effect.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity instanceof FragmentActivity) {
                    bottomSheet.show(((FragmentActivity) activity).getSupportFragmentManager(), "LosslessAudioProtocolSelector");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called from both fragments' onDestroyView. A second call skips the handler step, since both
     * references are already null.
     */
    public void releaseResources() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
        context = null;
    }
}
