/*
 * Shows a ten-band equalizer for the connected headphone: a horizontal RecyclerView of vertical
 * seek bars, a SmoothLineChartView that draws the same bands as a curve, and a label that names
 * the current preset. On start it loads the saved default EQ, which is either a custom name or
 * "system" plus a preset name, then fills the adapter and the chart from those bytes. Preset
 * buttons, vertical drags on a bar, and reset write band values into SpiAbstract.Arr_SendCustomEq
 * and then set SpiAbstract.r_SetBlEq. Save and select dialogs store and reload named custom EQs
 * through CustomEqDetect. A polling Handler closes the screen once no device is connected.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.SetSystemBar;
import com.jalvaria.bt.Util.SetView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EqActivity extends AppCompatActivity {
    /**
     * Either a custom EQ name or "system" followed by a preset name, as written by SaveDefEq; it
     * is read again when a custom EQ is deleted, so the check uses the current saved value.
     */
    private String defaultEq;

    private RecyclerView rvEqSeekBars;
    private EqSeekBarAdapter adapter;
    // 10个档位频率
    private final List<String> freqList = new ArrayList<String>() {{
        // The list has ten labels. The adapter creates one bar per label, and every byte array
        // loaded later is read for that many bands.
        add("80Hz"); add("200Hz"); add("500Hz"); add("800Hz"); add("1.5kHz");
        add("3kHz"); add("4.5kHz"); add("6.5kHz"); add("8kHz"); add("10kHz");
    }};

    /**
     * Every band change redraws this chart with values mapped as progress / 2 - 6.
     */
    private SmoothLineChartView chartView; // 匹配布局的chart ID

    private Context context;
    /**
     * Created in onCreate and set to null in onDestroy after its callbacks are removed.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Loads the language settings before setContentView, so the inflated layout gets the chosen
     * locale. The adapter and chart must exist before the default EQ is applied to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeLanguageHelper.loadLangSettings(this);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_eq);

        ConstraintLayout titleBar = findViewById(R.id.CustomEq_titleBar);
        SetSystemBar.setTitleBarSize(this, titleBar);

        ImageButton ret = findViewById(R.id.CustomEqReturn);
        ret.setOnClickListener(v -> finish());

        context = this;
        byte[] listenData;
        // Custom EQs and the default selection are read and written through this object, which is
        // built with the target device's address.
        CustomEqDetect customEqDetect = new CustomEqDetect(MainActivity.blHelper.TargetDevice.getAddress());
        // 初始化RecyclerView
        rvEqSeekBars = findViewById(R.id.rv_eq_seekbars);
        // Bands are laid out left to right. The touch listener in the adapter stops this
        // horizontal list from taking over vertical drags.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvEqSeekBars.setLayoutManager(layoutManager);
        adapter = new EqSeekBarAdapter(freqList);
        rvEqSeekBars.setAdapter(adapter);
        EqScaleDecoration eqScaleDecoration = new EqScaleDecoration(this);
        rvEqSeekBars.addItemDecoration(eqScaleDecoration);

        chartView = findViewById(R.id.chart);

        TextView tv_CustomEqSelectInfo = findViewById(R.id.tv_CustomEqSelectInfo);

        // A null or empty result means nothing was saved yet, so the else branch falls back to a
        // flat curve.
        defaultEq = customEqDetect.ReadDefEq(context);
        if(defaultEq != null && !defaultEq.equals("")) {
            if(defaultEq.startsWith("system")){
                // Saved presets have the form "system" + name, so dropping the first 6 characters
                // gives back the preset name used for lookup and display.
                String systemEqName = defaultEq.substring(6);
                tv_CustomEqSelectInfo.setText(systemEqName);
                // The bytes come from the preset list held by MainActivity.blHelper. The lookup
                // uses the localized name the preset button stored.
                listenData = CustomEqStorage.getEqBytesByName(MainActivity.blHelper.eqItemList, systemEqName);
            }
            else {
                tv_CustomEqSelectInfo.setText(defaultEq);
                listenData = customEqDetect.ReadCustomEq(context, defaultEq);
            }
        }

        else {
            tv_CustomEqSelectInfo.setText("");
            // A value of 12 in every band is the flat position; it maps to 0 on the chart.
            listenData = new byte[]{12, 12, 12, 12, 12, 12, 12, 12, 12, 12};
        }
        // Loading the default only updates the bars and the chart. Nothing is written to
        // SpiAbstract here.
        adapter.setAllProgress(listenData);
        // 将byte[]转换为Float列表
        List<Float> dataAmplitudes = new ArrayList<>();
        for (byte b : listenData) {
            // Maps a band byte to the chart scale: 12 gives 0.0, 20 gives 4.0, and 4 gives -4.0.
            float mappedValue = b / 2.0f - 6.0f;
            dataAmplitudes.add(mappedValue);
        }
        chartView.setData(dataAmplitudes);

        findViewById(R.id.CustomEqSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is stored statically on CustomEqManagerActivity before that screen
                // starts, so callbacks from it reach this activity's views.
                CustomEqManagerActivity.setCustomEqActionListener(new CustomEqManagerActivity.OnCustomEqActionListener() {
                    @Override
                    public void onCustomEqItemClicked(String customEqName) {
                        // 点击自定义EQ项，更新内容
                        tv_CustomEqSelectInfo.setText(customEqName);
                        // 读取自定义EQ数据
                        byte[] eqData = customEqDetect.ReadCustomEq(context, customEqName);
                        // 更新
                        adapter.setAllProgress(eqData);
                        List<Float> dataAmplitudes = new ArrayList<>();
                        for (byte b : eqData) {
                            float mappedValue = b / 2.0f - 6.0f;
                            dataAmplitudes.add(mappedValue);
                        }
                        chartView.setData(dataAmplitudes);
                    }

                    @Override
                    public void onCustomEqDeleted(String customEqName) {
                        // Reads the saved default again so the comparison uses its current value,
                        // not the one loaded in onCreate.
                        defaultEq = customEqDetect.ReadDefEq(context);
                        if(defaultEq != null && defaultEq.equals(customEqName)) {
                            // 恢复默认值并清除选择
                            customEqDetect.SaveDefEq(context, null);
                            tv_CustomEqSelectInfo.setText(" ");
                            // 清空当前EQ设置
                            adapter.resetAllProgress();
                            // 更新曲线图（全0）
                            chartView.setData(Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f));
                        }
                    }
                });
                Intent intent = new Intent(context, CustomEqManagerActivity.class);
                startActivity(intent);
            }
        });

        Button btnReset = findViewById(R.id.btn_reset);
        btnReset.setOnClickListener(v -> {
            TextView textViewMessage = new TextView(v.getContext());
            textViewMessage.setId(View.generateViewId());
            // The confirmation dialog is built in code. The dp values are converted to pixels for
            // the current display.
            textViewMessage.setPadding(SetView.dp2px(v.getContext(), 12), SetView.dp2px(v.getContext(), 10), SetView.dp2px(v.getContext(), 12), SetView.dp2px(v.getContext(), 10));
            textViewMessage.setText(getResources().getString(R.string.ConfirmResetInfo));
            textViewMessage.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.leftMargin = SetView.dp2px(v.getContext(), 10);
            layoutParams.rightMargin = SetView.dp2px(v.getContext(), 10);
            textViewMessage.setLayoutParams(layoutParams);

            TextView textViewTitle = new TextView(v.getContext());
            textViewTitle.setText(getResources().getString(R.string.ConfirmReset));
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textViewTitle.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams1.bottomMargin = SetView.dp2px(v.getContext(), 15);
            textViewTitle.setLayoutParams(layoutParams1);

            LinearLayout linearLayout_Btn = new LinearLayout(v.getContext());
            linearLayout_Btn.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout_Btn.setGravity(Gravity.CENTER);
            linearLayout_Btn.setPadding(0, SetView.dp2px(v.getContext(), 15), 0, SetView.dp2px(v.getContext(), 5));
            Button buttonConfirm = new Button(v.getContext());
            buttonConfirm.setBackgroundTintList(ContextCompat.getColorStateList(v.getContext(), R.color.lightBlue));
            buttonConfirm.setText(getResources().getString(R.string.Confirm));
            buttonConfirm.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            Button buttonCancel = new Button(v.getContext());
            buttonCancel.setText(getResources().getString(R.string.Cancel));
            buttonCancel.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) buttonConfirm.getLayoutParams();
            lp.leftMargin = SetView.dp2px(v.getContext(), 20);
            // Both buttons now share the confirm button's LayoutParams object, so each gets the
            // 20dp left margin.
            buttonCancel.setLayoutParams(lp);
            // Cancel is added first, so it sits on the left and confirm on the right.
            linearLayout_Btn.addView(buttonCancel);
            linearLayout_Btn.addView(buttonConfirm);

            LinearLayout dialogLayout = new LinearLayout(v.getContext());
            dialogLayout.setBackgroundResource(R.drawable.shape_rounded);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            dialogLayout.setPadding(SetView.dp2px(v.getContext(), 15), SetView.dp2px(v.getContext(), 15), SetView.dp2px(v.getContext(), 15), SetView.dp2px(v.getContext(), 10));
            dialogLayout.addView(textViewTitle);
            dialogLayout.addView(textViewMessage);
            dialogLayout.addView(linearLayout_Btn);

            AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).setView(dialogLayout).create();
            alertDialog.show();
            // Set after show; with both flags off, only the two buttons can close the dialog.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            buttonConfirm.setOnClickListener(v1 -> {
                String systemEqName = getResources().getString(R.string.PcGame);
                CustomEqStorage.getEqBytesByName(MainActivity.blHelper.eqItemList, systemEqName);
                // 设置所有默认进度
                adapter.resetAllProgress();
                // 更新曲线图
                chartView.setData(Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f));
                systemEqName = getResources().getString(R.string.MobileGame);
                CustomEqStorage.getEqBytesByName(MainActivity.blHelper.eqItemList, systemEqName);
                alertDialog.dismiss();
            });
            buttonCancel.setOnClickListener(v1 -> alertDialog.dismiss());
        });
        Button btnSave = findViewById(R.id.btn_Save);
        btnSave.setOnClickListener(v -> {
            // Read when the dialog opens, so the field shows the currently selected EQ name.
            String savedEq = customEqDetect.ReadDefEq(context);
            EditText editText = new EditText(v.getContext());
            editText.setId(View.generateViewId());
            editText.setPadding(SetView.dp2px(v.getContext(), 12), SetView.dp2px(v.getContext(), 10), SetView.dp2px(v.getContext(), 12), SetView.dp2px(v.getContext(), 10));
            editText.setBackgroundResource(R.drawable.image_border_bg);
            // With no saved default, the field stays empty and shows a hint instead.
            if(savedEq == null){
                editText.setHint(getResources().getString(R.string.SaveEqWarn));
            }
            else{
                // Removes the "system" prefix, so a preset name appears in the field as plain
                // text.
                if(savedEq.startsWith("system"))
                    savedEq = savedEq.substring(6);
                editText.setText(savedEq);
            }
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams2.leftMargin = SetView.dp2px(v.getContext(), 10);
            layoutParams2.rightMargin = SetView.dp2px(v.getContext(), 10);
            editText.setLayoutParams(layoutParams2);

            TextView textViewTitle = new TextView(v.getContext());
            textViewTitle.setText(getResources().getString(R.string.SaveEq));
            textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textViewTitle.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams1.bottomMargin = SetView.dp2px(v.getContext(), 15);
            textViewTitle.setLayoutParams(layoutParams1);

            LinearLayout linearLayout_Btn = new LinearLayout(v.getContext());
            linearLayout_Btn.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout_Btn.setGravity(Gravity.CENTER);
            linearLayout_Btn.setPadding(0, SetView.dp2px(v.getContext(), 15), 0, SetView.dp2px(v.getContext(), 5));
            Button buttonConfirm = new Button(v.getContext());
            buttonConfirm.setBackgroundTintList(ContextCompat.getColorStateList(v.getContext(), R.color.lightBlue));
            buttonConfirm.setText(getResources().getString(R.string.Confirm));
            buttonConfirm.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            Button buttonCancel = new Button(v.getContext());
            buttonCancel.setText(getResources().getString(R.string.Cancel));
            buttonCancel.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) buttonConfirm.getLayoutParams();
            lp.leftMargin = SetView.dp2px(v.getContext(), 20);
            buttonCancel.setLayoutParams(lp);
            linearLayout_Btn.addView(buttonCancel);
            linearLayout_Btn.addView(buttonConfirm);

            LinearLayout dialogLayout = new LinearLayout(v.getContext());
            dialogLayout.setBackgroundResource(R.drawable.shape_rounded);
            dialogLayout.setOrientation(LinearLayout.VERTICAL);
            dialogLayout.setPadding(SetView.dp2px(v.getContext(), 15), SetView.dp2px(v.getContext(), 15), SetView.dp2px(v.getContext(), 15), SetView.dp2px(v.getContext(), 10));
            dialogLayout.addView(textViewTitle);
            dialogLayout.addView(editText);
            dialogLayout.addView(linearLayout_Btn);

            AlertDialog alertDialog = new AlertDialog.Builder(v.getContext()).setView(dialogLayout).create();
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            buttonConfirm.setOnClickListener(v1 -> {
                // The name is trimmed first, so input made only of spaces counts as empty.
                String input = editText.getText().toString().trim();
                if (input.isEmpty()){
                    Toast.makeText(v.getContext(), getResources().getString(R.string.SaveEqNull), Toast.LENGTH_SHORT).show();
                    // Returns without dismiss, so the dialog stays open for another try.
                    return; // 不关闭对话框
                }
                // Names longer than 20 characters after trimming are rejected, and the dialog
                // stays open.
                if(input.length() > 20){
                    Toast.makeText(v.getContext(), getResources().getString(R.string.SaveEqFull), Toast.LENGTH_SHORT).show();
                    return;
                }
                // 保存当前进度为自定义EQ
                List<Integer> data = adapter.getAllProgress();
                customEqDetect.saveCustomEq(context, input, data);
                tv_CustomEqSelectInfo.setText(input);
                alertDialog.dismiss();
            });
            buttonCancel.setOnClickListener(v1 -> alertDialog.dismiss());
        });

        findViewById(R.id.btnPcGame).setOnClickListener(v -> {
            String name = getResources().getString(R.string.PcGame);
            // The preset is looked up by its localized name.
            byte[] eqData = CustomEqStorage.getEqBytesByName(MainActivity.blHelper.eqItemList, name);
            // Copies a clone of the preset bytes into the send array, so later edits to the send
            // array do not change the preset list.
            SpiAbstract.Arr_SendCustomEq = eqData.clone();
            // The flag is set only after the array is filled.
            SpiAbstract.r_SetBlEq = 5;
            // Stored with the "system" prefix, which onCreate and the save dialog use to tell
            // presets from custom EQs.
            customEqDetect.SaveDefEq(context, "system" + name);
            tv_CustomEqSelectInfo.setText(name);
            adapter.setAllProgress(eqData);
            List<Float> eqAmplitudes = new ArrayList<>();
            for (byte b : eqData) {
                float mappedValue = b / 2.0f - 6.0f;
                eqAmplitudes.add(mappedValue);
            }
            chartView.setData(eqAmplitudes);
        });

        // Same steps as the PC game button, using the mobile game preset.
        findViewById(R.id.btnMobileGame).setOnClickListener(v -> {
            String name = getResources().getString(R.string.MobileGame);
            byte[] eqData = CustomEqStorage.getEqBytesByName(MainActivity.blHelper.eqItemList, name);
            SpiAbstract.Arr_SendCustomEq = eqData.clone();
            SpiAbstract.r_SetBlEq = 5;
            customEqDetect.SaveDefEq(context, "system" + name);
            tv_CustomEqSelectInfo.setText(name);
            adapter.setAllProgress(eqData);
            List<Float> eqAmplitudes = new ArrayList<>();
            for (byte b : eqData) {
                float mappedValue = b / 2.0f - 6.0f;
                eqAmplitudes.add(mappedValue);
            }
            chartView.setData(eqAmplitudes);
        });

        // The no-argument Handler runs on the looper of the thread that calls onCreate, so the
        // check runs on the UI thread.
        handler = new Handler();
        runnable = new Runnable() {// 设备断开后关闭页面
            @Override
            public void run() {
                // Checked every 100 ms. Once connectedDevice is null the activity finishes, and
                // polling goes on until onDestroy removes the runnable.
                if(MainActivity.blHelper.connectedDevice == null){
                    finish();
                }
                handler.postDelayed(this, 100);
            }
        };
        handler.post(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the polling runnable and any other queued messages, so nothing runs after
        // destruction or keeps the activity referenced.
        if(handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null); // 移除所有Handler任务
        }
        handler = null;
        runnable = null;
    }


    // RecyclerView适配器
    private class EqSeekBarAdapter extends RecyclerView.Adapter<EqSeekBarAdapter.ViewHolder> {
        private final List<String> freqData;
        /**
         * Index i is the progress of band i. The list starts at 12 for every band, and its size
         * sets how many entries are read from or written to the arrays.
         */
        private final List<Integer> progressList;
        /**
         * Stored by setItemWidth; the layout listener below sets bar widths directly.
         */
        private int itemWidth; // 每个item的宽度

        public EqSeekBarAdapter(List<String> freqData) {
            this.freqData = freqData;
            this.progressList = new ArrayList<>();

            for (int i = 0; i < freqData.size(); i++) {
                progressList.add(12);
            }
        }

        public void setItemWidth(int width) {
            this.itemWidth = width;
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_eq_seekbar, parent, false);

            ViewHolder holder = new ViewHolder(view);
            // The parent has no width until layout. This one-time listener waits for layout,
            // removes itself, and then sizes the item.
            parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    EqScaleDecoration decoration = new EqScaleDecoration(EqActivity.this);
                    // 计算item宽度（RecyclerView总宽度 - 刻度宽度 / 10）
                    int decorationWidth = decoration.scaleWidth;
                    int recyclerWidth = parent.getWidth();
                    // Splits the width left after the scale column into ten equal parts. For
                    // example, a 1080px list with an 80px scale gives (1080 - 80) / 10 = 100px per
                    // bar.
                    int itemWidth = (recyclerWidth - decorationWidth) / 10;

                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    params.width = itemWidth;
                    view.setLayoutParams(params);

                    holder.seekBar.setItemWidth(itemWidth);
                }
            });

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String freq = freqData.get(position);
            int progress = progressList.get(position);

            holder.tvFreq.setText(freq);
            holder.seekBar.setProgress(progress);

            // One-element arrays let the lambdas below change state. The touch listener and the
            // progress listener of this bound bar share it.
            final float[] downY = { 0 };
            final boolean[] isDraggingVertical = { false };
            holder.seekBar.setOnTouchListener((v, event) -> {
                // Stops the horizontal RecyclerView from taking the gesture while the bar is
                // touched. It is allowed again on up or cancel.
                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY[0] = event.getY();
                        isDraggingVertical[0] = false;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // A move of more than 2px vertically from the down point counts as a drag.
                        // Smaller movement counts as a tap.
                        if (Math.abs(event.getY() - downY[0]) > 2f) { // 垂直移动超过2px
                            isDraggingVertical[0] = true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        // 用户未垂直移动，仅点击
                        if (!isDraggingVertical[0]) {
                            // Returning true consumes the up event, so the seek bar itself does
                            // not handle a tap.
                            return true; // 拦截事件，禁止进度改变
                        }
                        // Progress was already stored in progressList during the drag. On release,
                        // all bands are copied into the send array and then the flag is set.
                        for (int i = 0; i < progressList.size(); i++) {
                            SpiAbstract.Arr_SendCustomEq[i] = progressList.get(i).byteValue();
                        }
                        SpiAbstract.r_SetBlEq = 5;
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            });

            holder.seekBar.setOnProgressChangedListener(progress1 -> {
                // During a tap, any progress change is undone by restoring the stored value for
                // this position.
                if (!isDraggingVertical[0]) {
                    // 未垂直移动，恢复原进度，不更新
                    holder.seekBar.setProgress(progressList.get(position));
                    return;
                }

                // Stores the new value and redraws the whole chart from all ten stored values. For
                // example, progress 18 plots at 3.0.
                progressList.set(position, progress1);
                // Arrays.asList gives a fixed-size list, and set() works on it.
                List<Float> dataAmplitudes = Arrays.asList(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f);
                for (int i = 0; i < 10; i++) {
                    dataAmplitudes.set(i, progressList.get(i) / 2.0f - 6.0f);
                }
                chartView.setData(dataAmplitudes);
            });
        }


        @Override
        public int getItemCount() {
            return freqData.size();
        }

        // 设置所有进度为默认值
        public void resetAllProgress() {
            // Resets to the flat value 12. notifyDataSetChanged rebinds the bars so they show it.
            int defaultProgress = 12;
            for (int i = 0; i < progressList.size(); i++) {
                progressList.set(i, defaultProgress);
            }
            notifyDataSetChanged();
            // Unlike setAllProgress, this also pushes the flat bands to SpiAbstract and then sets
            // the flag.
            for (int i = 0; i < progressList.size(); i++) {
                SpiAbstract.Arr_SendCustomEq[i] = progressList.get(i).byteValue();
            }
            SpiAbstract.r_SetBlEq = 5;
        }

        // 设置所有进度为指定数组
        public void setAllProgress(byte[] progressArray) {
            // Needs progressArray to have at least as many entries as there are bands, since index
            // i is read for each band.
            for (int i = 0; i < progressList.size(); i++) {
                progressList.set(i, (int) progressArray[i]);
            }
            notifyDataSetChanged();
        }


        // 获取所有进度
        public List<Integer> getAllProgress() {
            // Returns the live list, not a copy.
            return progressList;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout itemRootLayout;
            VerticalSeekBar25 seekBar;
            TextView tvFreq;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemRootLayout = itemView.findViewById(R.id.item_root_layout);
                seekBar = itemView.findViewById(R.id.item_seekbar);
                tvFreq = itemView.findViewById(R.id.item_tv_freq);
            }
        }
    }
}
