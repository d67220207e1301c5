/*
 * Vertical slider with 25 discrete positions, 0 at the bottom and 24 at the top, starting at 12.
 * It draws a pill-shaped outline and, once setItemWidth has supplied a positive width, a bitmap
 * thumb sized from that width. Touches on DOWN and MOVE snap to the nearest position, redraw and
 * report to the listener. setProgress moves the thumb from code without notifying the listener.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvaria.bt.R;

public class VerticalSeekBar25 extends View {
    private final int nodeCount = 25; // 限定25个档位
    /**
     * Held as a float but only ever assigned whole positions, so the cast in getProgress loses
     * nothing.
     */
    private float thumbPosition = 12; // 滑块当前位置
    private int itemWidth;            // 用于计算图标尺寸
    private Paint linePaint, pointPaint;
    private Bitmap thumbIcon;         // 滑块图标
    private Rect iconRect;            // 图标绘制区域
    private final float iconScale = 0.25f; // 图标占Item宽度的比例
    /**
     * Until initThumbIcon runs, this 10dp default sets the thumb travel inset and the value
     * getIconHalfHeight reports.
     */
    private int iconHalfHeight = dp2px(10); // 安全默认值
    private RectF barRectF;
    private OnProgressChangedListener listener;

    // 构造器（内联初始化）
    public VerticalSeekBar25(Context context) {
        super(context);
        initPaints();
    }

    public VerticalSeekBar25(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VerticalSeekBar25(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        // 初始化 RectF
        barRectF = new RectF();
        // 线条画笔
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.Auxiliary));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp2px(1));  // 动态线宽
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        // 点画笔
        pointPaint = new Paint();
        pointPaint.setColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
        pointPaint.setStrokeWidth(16);  // 点大小
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    // 设置Item宽度（用于图标适配）
    public void setItemWidth(int width) {
        this.itemWidth = width;
        // Zero or negative widths are stored but load no icon, so no thumb is drawn until a
        // positive width arrives.
        if (width > 0) {
            initThumbIcon(); // 初始化图标
            invalidate();
        }
    }

    // 初始化图标资源
    private void initThumbIcon() {
        // 1. 检查资源是否存在
        thumbIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_seek_thumb);
        if (thumbIcon == null) {
            iconHalfHeight = dp2px(10); // 默认20dp高度的一半
            return;
        }

        // 2. 安全计算尺寸
        int minWidth = 3;
        int maxWidth = 40;
        // Width is a quarter of the item width clamped to 3–40dp, and height is double that, so
        // iconHalfHeight ends up equal to the width; e.g. itemWidth 200px at density 2 gives 50px
        // wide, 100px high, half-height 50.
        int width = (int) (itemWidth * iconScale);
        width = Math.max(width, dp2px(minWidth));
        width = Math.min(width, dp2px(maxWidth));
        int height = width * 2;
        iconHalfHeight = height / 2;

        if (iconHalfHeight <= 0) {
            iconHalfHeight = dp2px(5); // 后备值
        }

        // Only the size of this rect is relied on; drawVerticalBar moves it to the thumb position
        // each frame while keeping width and height.
        iconRect = new Rect(0, 0, width, height);
    }

    public int getIconHalfHeight() {
        return iconHalfHeight;  // 已计算好实际像素值
    }

    // 工具方法：dp转px
    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    // 进度变化监听接口
    public interface OnProgressChangedListener {
        void onProgressChanged(int position);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    // 获取当前进度位置
    public int getProgress() {
        return (int) thumbPosition;
    }

    // 设置进度位置
    public void setProgress(int position) {
        // Clamps out-of-range input, e.g. -3 becomes 0 and 30 becomes 24.
        thumbPosition = Math.max(0, Math.min(position, nodeCount - 1));
        invalidate(); // 重绘
    }

    // 核心绘制逻辑
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制竖线
        drawVerticalBar(canvas);
    }

    private void drawVerticalBar(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float centerX = width / 2f;
        float startY = 0;
        float endY = height - 0;

        float barWidth = width * 0.25f;  // 栏宽度为总宽度的25%
        float halfBarWidth = barWidth / 2f;

        // 1. 绘制空心圆角矩形（栏）
        barRectF.set(
                centerX - halfBarWidth,     // 左
                startY + dp2px(1),          // 上（留1dp间隙）
                centerX + halfBarWidth,     // 右
                endY  - dp2px(1)            // 下（留1dp间隙）
        );
        // A corner radius of half the bar width rounds the ends fully; the bar is a quarter of the
        // view width and inset 1dp top and bottom.
        canvas.drawRoundRect(barRectF, halfBarWidth, halfBarWidth, linePaint);

        // 2. 计算滑块位置
        float totalDrawable = height - iconHalfHeight * 2;
        // The thumb centre travels from iconHalfHeight above the bottom to iconHalfHeight below
        // the top; e.g. height 500 and half-height 20 give 460 / 24 ≈ 19.17px per step, and
        // position 12 puts the centre at 500 - 20 - 230 = 250.
        float itemInterval = totalDrawable / (nodeCount - 1);
        if (thumbIcon != null && iconRect != null) {
            float iconY = endY - iconHalfHeight - (thumbPosition * itemInterval);
            // Keeps the whole icon inside the view.
            iconY = Math.max(startY + iconHalfHeight, Math.min(iconY, endY - iconHalfHeight));

            // 3. 绘制滑块图标（居中）
            int iconX = (int) (centerX - iconRect.width() / 2);
            int iconTop = (int) (iconY - iconHalfHeight);
            int iconBottom = iconTop + iconRect.height();
            int iconRight = iconX + iconRect.width();
            iconRect.set(iconX, iconTop, iconRight, iconBottom);
            canvas.drawBitmap(thumbIcon, null, iconRect, null);
        }
    }

    // 触摸事件处理
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();              // 获取触摸点的 Y 坐标
        float startY = 0;
        float endY = getHeight() - 0;

        // 限制 Y 坐标在立柱范围内
        y = Math.max(startY, Math.min(y, endY));

        // 计算档位（底部为 0，顶部为 nodeCount-1）
        float totalHeight = endY - startY;
        float itemHeight = totalHeight / (nodeCount - 1);
        // This mapping spans the full height with no icon inset: e.g. height 480 gives 20px per
        // step, and a touch at y 100 maps to round(380 / 20) = 19.
        int position = Math.round((totalHeight - (y - startY)) / itemHeight); // 映射到档位
        position = Math.max(0, Math.min(position, nodeCount - 1));        // 限制在 0 到 nodeCount-1 范围内

        // Returning true on DOWN is what lets the view receive the following MOVE events; the
        // listener fires on each of them even when the position is unchanged, while UP and other
        // actions fall through without moving the thumb.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                thumbPosition = position;
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(position);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
