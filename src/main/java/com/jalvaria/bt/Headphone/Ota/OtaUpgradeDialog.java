/*
 * A dialog that cannot be cancelled and shows a title, a subtitle and a looping GIF while an OTA
 * upgrade runs. The two text setters save the value in a field and update the view only if it
 * exists, so text set before the dialog is created still appears when onCreate applies the fields.
 * The GIF is loaded with Glide in onCreate and cleared in onStop, both through the stored context.
 */
package com.jalvaria.bt.Headphone.Ota;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalvaria.bt.R;

public class OtaUpgradeDialog extends Dialog {
    private ImageView gifImageView;
    /**
     * These defaults are shown until setTitleText or setSubtitleText replaces them.
     */
    private String titleText = "正在升级...";
    private String subtitleText = "升级数据获取";
    /**
     * Kept so that Glide is bound to the same context in onCreate and in onStop.
     */
    private Context context;

    public OtaUpgradeDialog(Context context) {
        super(context, R.style.OtaDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置自定义布局
        setContentView(R.layout.ota_dialog_upgrade);
        // 设置不可取消
        setCancelable(false);

        // 初始化控件
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
       

        // 设置默认文字
        tvTitle.setText(titleText);
        tvSubtitle.setText(subtitleText);

        // 初始化 GIF 图片
        gifImageView = findViewById(R.id.circular);
        Glide.with(context)
                .asGif() // 加载 GIF 格式的资源
                .load(R.drawable.ota_icon)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // This only logs the error, and returning false lets Glide carry on with
                        // its normal failure handling.
                        e.printStackTrace();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(GifDrawable.LOOP_FOREVER); // 设置循环播放
                        // Returning false lets Glide put the drawable into gifImageView itself.
                        return false;
                    }
                })
                .into(gifImageView);
    }

    // 公开方法：修改标题
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        // Before onCreate has inflated the layout, the view is not found, so only the field
        // changes and onCreate shows it later.
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(titleText);
        }
    }

    // 公开方法：修改副标题
    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
        // This follows the title pattern: the text is stored first and shown now only if the
        // layout exists.
        TextView tvSubtitle = findViewById(R.id.tv_subtitle);
        if (tvSubtitle != null) {
            tvSubtitle.setText(subtitleText);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 清理 Glide 资源，避免内存泄漏
        Glide.with(context).clear(gifImageView);
    }
}
