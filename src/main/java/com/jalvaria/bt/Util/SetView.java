/*
 * Static view helpers that set a drawable background, read a theme attribute's value, build a
 * solid rounded-corner drawable, swap the fragment shown in R.id.fragment_container, and convert
 * dp to pixels. Each helper takes its Context or Activity as an argument and holds no state.
 */
package com.jalvaria.bt.Util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvaria.bt.R;

public class SetView {

    // 设置背景形状（drawable 资源）
    public static void ViewSetBackgroundShape(Context context, View view, int SetDrawable) {
        // 使用 ContextCompat 获取 Drawable
        Drawable drawable = ContextCompat.getDrawable(context, SetDrawable);
        // The drawable is resolved against the context's theme, so the same resource can look
        // different under another theme.
        view.setBackground(drawable);
    }

    /**
     * 获取当前主题中指定属性的颜色值
     */
    public static int GetThemeColorValue(Context context, int PropertyColor) {
        // If the attribute does not resolve, resolveAttribute's result is ignored and this fresh
        // TypedValue's data, 0, is returned.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();

        // 解析主题属性，true 表示递归解析
        theme.resolveAttribute(PropertyColor, typedValue, true);

        // 无论颜色是否为资源 ID（如 @color/xxx）或硬编码，都会被解析为实际值
        return typedValue.data;
    }

    /**
     * 创建指定颜色的圆角背景
     */
    public static GradientDrawable GradientDrawableShape(Context context, int SetThemeColor, int SetCornerRadius) {
        // 创建 GradientDrawable 对象
        GradientDrawable gradientDrawable = new GradientDrawable();

        // 设置背景颜色
        gradientDrawable.setColor(ContextCompat.getColor(context, SetThemeColor));

        // 设置圆角半径（这里单位是 dp，需要转换为像素）
        float radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SetCornerRadius,
                context.getResources().getDisplayMetrics()
        );
        // SetThemeColor is a color resource ID passed to getColor, not a theme attribute; the
        // radius is in dp, so 8 at density 2.0 gives 16 px.
        gradientDrawable.setCornerRadius(radius);

        return gradientDrawable;
    }


    /**
     * 切换 Fragment 的统一方法
     * @param activity 当前 Activity
     * @param fragment 要显示的 Fragment 实例
     * @param addToBackStack 是否添加到返回栈（true 可返回，false 不可返回）
     */
    public static void replaceFragment(AppCompatActivity activity, Fragment fragment, boolean addToBackStack) {
        // 获取 FragmentManager 和事务
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        // 替换 Fragment
        transaction.replace(R.id.fragment_container, fragment); // fragment_container 是容器 ID

        // 添加淡入淡出转场动画
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);

        // 可选：允许返回之前的 Fragment
        if (addToBackStack) {
            // With a null name, pressing back pops this transaction and restores the replaced
            // fragment.
            transaction.addToBackStack(null);
        }

        // 提交事务（必须调用）
        transaction.commit();
    }

    // dp 转 px（四舍五入到最近的像素）
    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

}
