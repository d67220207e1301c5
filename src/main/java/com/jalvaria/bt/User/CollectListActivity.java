/*
 * Builds the collected-information page as one styled text with two sections, phone number and
 * then pictures and videos, each a title plus a purpose paragraph. The text is Chinese when the
 * current language code is exactly zh-CN and English for any other code. The four strings are
 * appended in a fixed order, and each span range is found by summing the lengths of the strings
 * before it. Reordering the appends therefore means recomputing every offset. The remaining
 * lifecycle overrides only call the superclass.
 */
package com.jalvaria.bt.User;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.SetSystemBar;

public class CollectListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeLanguageHelper.loadLangSettings(this); // 加载语言设置
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_collect_list);

        ConstraintLayout constraintLayout = findViewById(R.id.CollectList_titleBar);
        SetSystemBar.setTitleBarSize(this, constraintLayout);

        //标题栏返回键
        ImageButton btn_return = findViewById(R.id.CollectListReturn);
        btn_return.setOnClickListener(view -> finish());

        //收集信息列表
        TextView CollectListText = findViewById(R.id.CollectListText);

        // 手机号标题和描述
        String titlePhone;
        String desPhone;
        // 图片视频标题和描述
        String titlePhoto;
        String desPhoto;

        // 根据语言显示不同的文本
        if ((ThemeLanguageHelper.currentLanguageCode).equals("zh-CN")) {
            // Each string ends in two newlines; they fall inside that string's span range and form
            // the blank line between blocks.
            titlePhone = "一、手机号\n\n";
            desPhone = "目的: 我们收集您的手机号用于 APP 登录功能。通过您的手机号作为识别您的身份的标识符，此信息将支撑我们的售后服务、APP 反馈。\n\n";
            titlePhoto= "二、图片和视频\n\n";
            desPhoto = "目的: 在获取你的授权后，在你主动使用售后服务、app 反馈时，我们将会收集这些信息作为售后、反馈内容的一部分。\n\n";
        } else {
            titlePhone = "1. Mobile Phone Number\n\n";
            desPhone = "Purpose: We collect your mobile phone number for the APP login function. Using your mobile phone number as an identifier to recognize your identity, this information will support our after-sales service and APP feedback.\n\n";
            titlePhoto = "2. Pictures and Videos\n\n";
            desPhoto = "Purpose: After obtaining your authorization, when you actively use after-sales service or APP feedback, we will collect this information as part of the after-sales service and feedback content.\n\n";
        }

        // 使用 SpannableStringBuilder 来构建 SpannableString
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        // 添加手机号标题和描述
        spannableString.append(titlePhone);
        spannableString.append(desPhone);

        // 添加图片和视频标题和描述
        spannableString.append(titlePhoto);
        spannableString.append(desPhoto);

        // 设置第一个标题颜色和粗体
        ForegroundColorSpan titlePhoneColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        StyleSpan titlePhoneBoldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        // In English the first title is 24 characters including its two newlines, so its spans
        // cover 0 to 24 and the first description starts at 24. EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge outside the span.
        spannableString.setSpan(titlePhoneColorSpan, 0, titlePhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(titlePhoneBoldSpan, 0, titlePhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置第一个描述颜色
        ForegroundColorSpan desPhoneColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // The first description runs from the end of the first title to the sum of both lengths.
        spannableString.setSpan(desPhoneColorSpan, titlePhone.length(), titlePhone.length() + desPhone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置第二个标题颜色和粗体
        ForegroundColorSpan titlePhotoColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText));
        StyleSpan titlePhotoBoldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        // The second title starts where the first description ends. It uses the
        // OnWindowBackgroundText color, whereas the other three parts use OnWindowBackgroundText1.
        int startIndex = titlePhone.length() + desPhone.length(); // 从第一个标题和描述的长度开始
        int endIndex = startIndex + titlePhoto.length();
        spannableString.setSpan(titlePhotoColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(titlePhotoBoldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置第二个描述颜色
        ForegroundColorSpan desPhotoColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.OnWindowBackgroundText1));
        // This range ends at the builder's full length, so each character is covered by exactly
        // one color span.
        spannableString.setSpan(desPhotoColorSpan, endIndex, endIndex + desPhoto.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置 SpannableString 到 TextView
        CollectListText.setText(spannableString);
    }

    /**
     * This override and the two below add nothing beyond calling the superclass.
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
