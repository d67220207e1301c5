/*
 * Shows the waiting layout in its own style and cannot be cancelled with the back key or an
 * outside touch, so the caller must dismiss it.
 */
package com.jalvaria.bt.Util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.jalvaria.bt.R;

/**
 * 连接等待对话框：连接完成前不可取消。
 */
public class DelayDialog extends Dialog {

    public DelayDialog(Context context) {
        super(context, R.style.DelayDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ota_dialog_delay);
        setCancelable(false);
    }
}
