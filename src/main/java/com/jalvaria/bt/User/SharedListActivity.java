/*
 * Shows the shared-information page as a single statement, in Chinese when the current language
 * code is exactly zh-CN and in English otherwise. The statement is placed in a
 * SpannableStringBuilder and colored as a whole before it goes into the TextView. Setup runs in
 * the same order as on the other document screens: language setting, edge-to-edge, layout, title
 * bar, return button.
 */
package com.jalvaria.bt.User;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.SetSystemBar;

public class SharedListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeLanguageHelper.loadLangSettings(this); // 加载语言设置
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_shared_list);

        ConstraintLayout constraintLayout = findViewById(R.id.SharedList_titleBar);
        SetSystemBar.setTitleBarSize(this, constraintLayout);

        //标题栏返回键
        ImageButton btn_return = findViewById(R.id.SharedListReturn);
        btn_return.setOnClickListener(view -> finish());

        //共享信息列表
        TextView SharedListText = findViewById(R.id.SharedListText);

        // 第一个描述
        String desFirst;

        // 根据语言显示不同的文本
        if ((ThemeLanguageHelper.currentLanguageCode).equals("zh-CN")) {
            // Any other code, including zh variants other than zh-CN, takes the English branch.
            desFirst = "我们不会将任何信息共享给除本公司以外的任何第三方机构。\n";
        } else {
            desFirst = "We will not share any information with any third-party organization other than our company.\n";
        }

        // 使用 SpannableStringBuilder 来构建 SpannableString
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // 添加描述
        spannableString.append(desFirst);

        // 设置描述颜色
        ForegroundColorSpan desPhoneColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // The single color span covers the whole statement, trailing newline included, from 0 to
        // its length.
        spannableString.setSpan(desPhoneColorSpan, 0, desFirst.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置 SpannableString 到 TextView
        SharedListText.setText(spannableString);
    }

    /**
     * This override and the two below only call the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
