/*
 * Plots ten values in the range -6 to 6 as a smooth curve over a labelled grid. setData validates
 * and stores the list, then triggers a redraw. onDraw derives the horizontal span and draws, in
 * order, the axes with scale labels, the dashed grid lines and the curve on top. Every vertical
 * position goes through valueToY. Points are laid out in ten equal slots after a 20dp left strip,
 * each point at its slot centre.
 */
package com.jalvaria.bt.Headphone.customEq;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvaria.bt.R;

import java.util.List;

public class SmoothLineChartView extends View {
    private List<Float> data;
    private Paint axisPaint, linePaint, textPaint, dashedPaint;
    private Path smoothPath;
    /**
     * Pixel width of the left label strip, set once in init from 20dp.
     */
    private float scaleLeftSpace;

    // 定义数字大小范围（-6到6）
    private final float MIN_Y = -6f;
    private final float MAX_Y = 6f;
    // 数据点数量
    private final int DATA_SIZE = 10;

    public SmoothLineChartView(Context context) {
        super(context);
        init();
    }

    public SmoothLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 设置左侧刻度占20dp
        scaleLeftSpace = dpValue(20);
        
        // 初始化坐标轴画笔
        axisPaint = new Paint();
        axisPaint.setColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
        axisPaint.setStrokeWidth(2);
        axisPaint.setAntiAlias(true);

        // 初始化虚线画笔
        dashedPaint = new Paint();
        dashedPaint.setColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
        dashedPaint.setStrokeWidth(1.5f);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setAntiAlias(true);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10, 5}, 0);
        dashedPaint.setPathEffect(dashPathEffect);

        // 初始化曲线画笔
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#2196F3"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
        linePaint.setAntiAlias(true);

        // 初始化文本画笔
        textPaint = new Paint();
        textPaint.setTextSize(32);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.OnWindowBackgroundText));
        textPaint.setTextAlign(Paint.Align.CENTER);

        smoothPath = new Path();
    }

    public void setData(List<Float> data) {
        // Rejects a list that is not exactly ten long or holds a value outside -6..6, leaving the
        // previous data in place; the list is kept by reference, so later edits to it show on the
        // next redraw.
        if (data.size() != DATA_SIZE) {
            throw new IllegalArgumentException("必须输入" + DATA_SIZE + "个数字");
        }
        for (float value : data) {
            if (value < MIN_Y || value > MAX_Y) {
                throw new IllegalArgumentException("数字必须在 -6 到 6 之间");
            }
        }
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setData has succeeded once.
        if (data == null) {
            return;
        }

        int width = getWidth();
        int height = getHeight();
        // Fixed pixel margin that valueToY keeps free at the top and bottom.
        float margin = 60;
        // 计算内容区域宽度（减去左侧20dp刻度空间）
        float contentWidth = width - scaleLeftSpace;
        // 计算第一个点的x坐标（让0位置刚好在半个item位置）
        float startX = scaleLeftSpace + (contentWidth / DATA_SIZE) / 2;
        // 计算最后一个点的x坐标
        float endX = startX + (contentWidth / DATA_SIZE) * (DATA_SIZE - 1);

        // Example: if the strip is 60px and the width 1080, slots are 102 wide, the first point is
        // at 111 and the last at 111 + 9 × 102 = 1029.
        drawAxis(canvas, height, margin, startX, endX);
        drawDashedLines(canvas, height, margin, startX, endX);
        // drawSmoothCurve recomputes the same spacing itself, so its formula must stay in step
        // with startX here for the curve to begin on the y axis.
        drawSmoothCurve(canvas, width, height, margin);
    }

    private void drawAxis(Canvas canvas, int height, float margin, float startX, float endX) {
        // valueToY(0) equals height / 2, so this axis also serves as the zero grid line.
        float centerY = height / 2f;

        // 绘制 x 轴
        canvas.drawLine(startX, centerY, endX, centerY, axisPaint);
        // 绘制 y 轴
        canvas.drawLine(startX, margin, startX, height - margin, axisPaint);

        // 绘制数字刻度
        float[] scaleValues = {6, 3, 0, -3, -6};
        for (float value : scaleValues) {
            // Labels are centred in the left strip; the +10 drops the baseline so the 32px text
            // roughly centres on its grid line.
            float y = valueToY(value, height, margin);
            // 绘制刻度值，使用左侧20dp的空间
            canvas.drawText("" + (int)value, scaleLeftSpace/2, y + 10, textPaint);
        }
    }

    private void drawDashedLines(Canvas canvas, int height, float margin, float startX, float endX) {
        float[] scaleValues = {6, 3, 0, -3, -6};
        for (float value : scaleValues) {
            float y = valueToY(value, height, margin);
            // Grid lines span only startX to endX and are drawn over the axes.
            canvas.drawLine(startX, y, endX, y, dashedPaint);

        }
    }

    private void drawSmoothCurve(Canvas canvas, int width, int height, float margin) {
        // Resetting clears the previous frame's segments; without it each onDraw would append
        // another copy of the curve.
        smoothPath.reset();
        // 计算内容区域宽度（减去左侧20dp刻度空间）
        float contentWidth = width - scaleLeftSpace;
        // 计算每个点之间的间距
        float pointSpacing = contentWidth / DATA_SIZE;
        // 计算第一个点的x坐标（让0位置刚好在半个item位置）
        float startX = scaleLeftSpace + pointSpacing / 2;
        
        // 生成点的坐标
        float[] xPoints = new float[DATA_SIZE];
        float[] yPoints = new float[DATA_SIZE];
        for (int i = 0; i < DATA_SIZE; i++) {
            xPoints[i] = startX + i * pointSpacing;
            yPoints[i] = valueToY(data.get(i), height, margin);
        }

        // 开始绘制平滑曲线
        smoothPath.moveTo(xPoints[0], yPoints[0]);

        // 使用贝塞尔曲线平滑连接点
        for (int i = 0; i < DATA_SIZE - 1; i++) {
            float x1 = xPoints[i];
            float y1 = yPoints[i];
            float x2 = xPoints[i + 1];
            float y2 = yPoints[i + 1];

            // 控制点设置为当前点和下一点中间的位置，这样曲线会更平滑
            float cx1 = (x1 + x2) / 2;
            float cy1 = y1;
            float cx2 = (x1 + x2) / 2;
            float cy2 = y2;

            smoothPath.cubicTo(cx1, cy1, cx2, cy2, x2, y2);
        }

        // 绘制曲线
        canvas.drawPath(smoothPath, linePaint);
    }

    private float dpValue(float dp){
        // Adds 0.5 but keeps the fraction, so 20dp at density 3 gives 60.5px.
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    // 将数据值映射到y坐标，-6到6的范围映射到0到height的范围，并留出顶部和底部边距
    private float valueToY(float value, float height, float margin) {
        float range = MAX_Y - MIN_Y;
        float normalizedValue = (value - MIN_Y) / range;
        float usableHeight = height - 2 * margin;  // 可用高度（减去上下边距）
        // Linear map with -6 at height - margin and 6 at margin; e.g. height 600, margin 60, value
        // 3: normalised 0.75 of 480 usable is 360, so y = 540 - 360 = 180.
        return height - margin - normalizedValue * usableHeight;
    }
}
