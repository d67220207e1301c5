/*
 * Draws a smooth curve over a RecyclerView of ten bars. Each point sits at the center of a bar,
 * raised or lowered from the first bar's vertical center by how far its progress is from 12.
 * updateProgress swaps the list and invalidates the view attached by attachRecyclerView.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class EqCurveDecoration extends RecyclerView.ItemDecoration {
    private final Paint curvePaint;
    private List<Integer> progressList; // 10个档位的当前进度值（0-24）

    private RecyclerView recyclerView;

    public EqCurveDecoration(Context context, List<Integer> progressList) {
        this.progressList = progressList;
        curvePaint = new Paint();
        curvePaint.setColor(Color.parseColor("#FF6A00")); // EQ曲线颜色（橙色）
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(5); // 曲线宽度
        curvePaint.setAntiAlias(true);
        curvePaint.setStrokeCap(Paint.Cap.ROUND); // 线条端点圆角
    }

    /**
     * 绑定RecyclerView，用于重绘
     */
    public void attachRecyclerView(RecyclerView rv) {
        this.recyclerView = rv;
    }

    /**
     * 更新进度数据，触发重绘
     */
    public void updateProgress(List<Integer> newProgress) {
        this.progressList = newProgress;
        if (recyclerView != null) {
            recyclerView.invalidate(); // 触发onDrawOver重绘
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Draws nothing unless there are exactly ten values.
        if (progressList == null || progressList.size() != 10) {
            return; // 进度数不足则不绘制
        }
        // 1. 获取RecyclerView中滑块的位置信息（x坐标为item中心，y坐标根据进度计算）
        float[] xPoints = new float[10]; // 10个滑块的中心x坐标
        float[] yPoints = new float[10]; // 10个滑块的y坐标（根据进度计算）
        int centerLineY = 0; // 0dB对应的中心线y坐标
        float maxDeltaAmplitude = 20; // 距item上下边缘的留白
        int zeroProcess = 12;
        for (int i = 0; i < 10; i++) {
            View itemView = parent.getChildAt(i);
            // Stops if fewer than ten children are laid out.
            if (itemView == null) return;

            if(i==0){
                // 中心线y坐标（第一个item的垂直中心）
                centerLineY = itemView.getTop() + itemView.getHeight() / 2;
                // 垂直方向最大偏移量
                maxDeltaAmplitude = itemView.getHeight() / 2 - maxDeltaAmplitude;
            }

            // 1.1 计算item中心x坐标
            xPoints[i] = itemView.getLeft() + itemView.getWidth() / 2f;

            // 1.2 进度映射到-1~+1，再映射到y坐标（向上为正）
            int progress = progressList.get(i);
            // Maps progress so that 12 gives 0 and 24 gives +1. With 80px of travel, progress 18
            // gives 0.5 and is drawn 40px above the center line.
            float progressDelta = (progress - zeroProcess) / (float) zeroProcess; // -1到+1
            yPoints[i] = centerLineY - progressDelta * maxDeltaAmplitude;
        }

        // 2. 绘制平滑曲线（贝塞尔曲线连接所有点）
        Path path = new Path();
        path.moveTo(xPoints[0], yPoints[0]); // 起点：第一个滑块中心

        // 用cubicTo连接，控制点x取两点中点，形成平滑曲线
        for (int i = 0; i < 9; i++) {
            float x1 = xPoints[i];
            float y1 = yPoints[i];
            float x2 = xPoints[i + 1];
            float y2 = yPoints[i + 1];
            float controlX = (x1 + x2) / 2; // 控制点x：两点中点
            // Both control points sit at the middle x, so the curve leaves and enters each point
            // level.
            path.cubicTo(controlX, y1, controlX, y2, x2, y2); // 贝塞尔曲线
        }

        // 绘制曲线（覆盖在RecyclerView上层）
        c.drawPath(path, curvePaint);
    }

}
