/*
 * Draws a column of five scale labels (6, 3, 0, -3, -6) to the left of a horizontal list of
 * vertical sliders. getItemOffsets reserves a strip before the item at layout position 0, and
 * onDrawOver paints the labels into that strip, aligned to the slider inside the leftmost attached
 * child. The labels are inset from the slider's ends by a quarter of its width, the same 0.25
 * ratio the slider uses to size its thumb.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvaria.bt.R;

public class EqScaleDecoration extends RecyclerView.ItemDecoration {
    private final int minValue = 0;
    private final int maxValue = 4;
    private final Paint textPaint;
    private final Paint linePaint;
    private int itemWidth;
    private final float iconScale = 0.25f; // 图标占Item宽度的比例
    public final int scaleWidth;

    public EqScaleDecoration(Context context) {
        scaleWidth = dp2px(context, 20); // 20dp实际厚度

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.OnWindowBackgroundText));
        textPaint.setTextSize(32);
        textPaint.setTextAlign(Paint.Align.CENTER);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(0xFF888888);
        linePaint.setStrokeWidth(1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Only layout position 0 is inset, so the 20dp gap appears once before the first slider
        // rather than between every pair.
        if (position == 0) { // 仅第一个 item 添加左偏移
            outRect.left = scaleWidth; // 左边预留空间画刻度
        } else {
            outRect.left = 0;
        }
    }

    public void setItemWidth(int width) {
        itemWidth = width;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;

        // 1. 获取第一个 item（确保是实际显示的第一个滑杆）
        View firstItem = parent.getChildAt(0);
        // Child 0 is the leftmost attached view, which after scrolling need not be position 0, so
        // the labels follow whichever slider sits leftmost.
        View likeSeekBar = firstItem.findViewById(R.id.item_seekbar);
        if (likeSeekBar == null) return;

        // 添加基于自身尺寸的偏移量计算
        int iconOffset = (int) (likeSeekBar.getWidth() * iconScale); // 基础偏移
        
        // 3. 计算有效范围（与图标休息位置完全对齐）
        int startY = likeSeekBar.getTop() + iconOffset;
        // E.g. an 80px-wide slider spanning y 0–400 gives a 20px inset, placing labels at 20, 110,
        // 200, 290 and 380.
        int endY = likeSeekBar.getBottom() - iconOffset;
        int totalHeight = endY - startY;
        if (totalHeight <= 0) return;

        // 4. 绘制刻度
        int startX = scaleWidth - dp2px(parent.getContext(), 10);
        for (int i = 0; i <= 4; i++) {
            float ratio = i / 4.0f;
            float yPos = startY + ratio * totalHeight;
            int value = 6 - i * 3;
            // 文字
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting the midpoint of the font's top and bottom centres the glyphs on yPos
            // instead of resting their baseline there.
            float textY = yPos - (fm.top + fm.bottom) / 2;
            c.drawText(String.valueOf(value), startX, textY, textPaint);
        }
    }

    private int dp2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
