/*
 * Builds the user settings screen and hands theme and language picks to ThemeLanguageHelper.
 * Before inflating, it syncs the Activity's night bits and locale to the stored choices; each row
 * then opens a GenericSelectorBottomSheet or another Activity. Picks come back through
 * onItemSelected, which persists the choice, then restyles or relabels the rows and tells the host
 * Activity through its optional listener. onThemeUpdated and onLanguageUpdated use the row fields,
 * so they work only after onCreateView has run.
 */
package com.jalvaria.bt.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalvaria.bt.BottomSelector.GenericSelectorBottomSheet;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.Util.SetView;

import java.util.Arrays;
import java.util.List;

/**
 * Implements the selector's listener as a raw type, so onItemSelected receives Object and tells
 * themes from languages by their class.
 */
public class UserFragment extends Fragment implements GenericSelectorBottomSheet.OnItemSelectedListener{
    // 界面控件变量
    ImageView iv_user_info;
    TextView tv_user_info;
    LinearLayout user_info;

    ImageView iv_language_selection;
    TextView tv_language_selection;
    LinearLayout language_selection;

    ImageView iv_theme_selection;
    TextView tv_theme_selection;
    LinearLayout theme_selection;

    ImageView iv_app_info;
    TextView tv_app_info;
    LinearLayout app_info;

    ImageView iv_ContactUs;
    TextView tv_ContactUs;
    LinearLayout ContactUs;

    // 主题更新监听器
    private OnThemeUpdatedListener ThemeListener;
    /**
     * Both listeners are optional and set by the host; with none set, only the fragment's own
     * views are updated.
     */
    private OnLanguageUpdatedListener LanguageListener;

    public interface OnLanguageUpdatedListener {
        void updateActivityTexts();
    }

    public void setOnLanguageUpdatedListener(OnLanguageUpdatedListener listener) {
        this.LanguageListener = listener;
    }

    // 主题接口
    public interface OnThemeUpdatedListener {
        void updateActivityTheme();
    }

    public void setOnThemeUpdatedListener(OnThemeUpdatedListener listener) {
        this.ThemeListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs before inflation so the layout resolves colours and strings with the stored night
        // mode and language already in the Resources.
        ThemeLanguageHelper.syncFragmentConfiguration(requireActivity(),requireContext(),ThemeLanguageHelper.currentThemeId);
        ThemeLanguageHelper.loadLangSettings(requireContext());

        // 基础界面
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        // Saves the page that was current as LastTargetPage before marking this screen as page 3.
        MainActivity.blHelper.LastTargetPage = MainActivity.blHelper.TargetPage;
        MainActivity.blHelper.TargetPage = 3;

        // 隐藏返回按钮
        Activity activity = getActivity();
        if (activity != null) {
            // The Activity's layout has to contain nav_return, or this call throws on null.
            ImageButton btnNavReturn = activity.findViewById(R.id.nav_return);
            btnNavReturn.setVisibility(View.INVISIBLE);
        }


        // 用户信息
        iv_user_info = view.findViewById(R.id.iv_user_info);
        tv_user_info = view.findViewById(R.id.tv_user_info);
        user_info = view.findViewById(R.id.user_info);
        user_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // 语言选择
        iv_language_selection = view.findViewById(R.id.iv_language_selection);
        tv_language_selection = view.findViewById(R.id.tv_language_selection);
        language_selection = view.findViewById(R.id.language_selection);
        language_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重载一次语言
                ThemeLanguageHelper.loadLangSettings(requireContext());

                // 创建语言项目列表
                List<LanguageItem> languages = Arrays.asList(
                        new LanguageItem(1, getResources().getString(R.string.chinese), "zh-CN"),
                        new LanguageItem(2, getResources().getString(R.string.english), "en")
                );

                // 创建底部选择器
                GenericSelectorBottomSheet languageSelector = GenericSelectorBottomSheet.newInstance(
                        getResources().getString(R.string.select_language),
                        languages,
                        ThemeLanguageHelper.getLanguageId(ThemeLanguageHelper.currentLanguageCode)
                );
                // The cast lambda forwards the typed item into the raw onItemSelected of this
                // fragment.
                languageSelector.setOnItemSelectedListener((GenericSelectorBottomSheet.OnItemSelectedListener<LanguageItem>) item -> UserFragment.this.onItemSelected(item));
                // Shown through the child fragment manager, so the sheet belongs to this fragment
                // under the tag "language_selector".
                languageSelector.show(getChildFragmentManager(), "language_selector");
            }
        });


        //主题选择
        iv_theme_selection = view.findViewById(R.id.iv_theme_selection);
        tv_theme_selection = view.findViewById(R.id.tv_theme_selection);
        theme_selection = view.findViewById(R.id.theme_selection);
        theme_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重载一次语言
                ThemeLanguageHelper.loadLangSettings(requireContext());

                // 创建主题项目列表
                List<ThemeItem> themes = Arrays.asList(
                        new ThemeItem(0, getResources().getString(R.string.light_mode)),
                        new ThemeItem(1, getResources().getString(R.string.dark_mode)),
                        new ThemeItem(2, getResources().getString(R.string.system_mode))
                );

                // 创建底部选择器
                GenericSelectorBottomSheet ThemeSelector = GenericSelectorBottomSheet.newInstance(
                        getResources().getString(R.string.select_theme),
                        themes,
                        ThemeLanguageHelper.currentThemeId
                );
                ThemeSelector.setOnItemSelectedListener((GenericSelectorBottomSheet.OnItemSelectedListener<ThemeItem>) item -> UserFragment.this.onItemSelected(item));
                ThemeSelector.show(getChildFragmentManager(), "theme_selector");
            }
        });

        // App信息
        iv_app_info = view.findViewById(R.id.iv_app_info);
        tv_app_info = view.findViewById(R.id.tv_app_info);
        app_info = view.findViewById(R.id.app_info);
        app_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AppActivity.class);
                startActivity(intent);
            }
        });

        // 联系我们
        iv_ContactUs = view.findViewById(R.id.iv_ContactUs);
        tv_ContactUs = view.findViewById(R.id.tv_ContactUs);
        ContactUs = view.findViewById(R.id.ContactUs);
        ContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ContactUsActivity.class);
                startActivity(intent);
            }
        });

        // 更新初始主题
        onThemeUpdated();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored language when the fragment comes back, for example from
        // AppActivity, if the default locale no longer matches it.
        ThemeLanguageHelper.loadLangSettings(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onThemeUpdated() {

        Context ctx = requireContext();

        // 背景更新
        user_info.setBackground(SetView.GradientDrawableShape(ctx, R.color.OnWindowBackground, 12));
        language_selection.setBackground(SetView.GradientDrawableShape(ctx, R.color.OnWindowBackground, 12));
        theme_selection.setBackground(SetView.GradientDrawableShape(ctx, R.color.OnWindowBackground, 12));
        app_info.setBackground(SetView.GradientDrawableShape(ctx, R.color.OnWindowBackground, 12));
        ContactUs.setBackground(SetView.GradientDrawableShape(ctx, R.color.OnWindowBackground, 12));

        // 文字颜色更新
        int textColor = ContextCompat.getColor(ctx, R.color.OnWindowBackgroundText);
        tv_user_info.setTextColor(textColor);
        tv_language_selection.setTextColor(textColor);
        tv_theme_selection.setTextColor(textColor);
        tv_app_info.setTextColor(textColor);
        tv_ContactUs.setTextColor(textColor);


        // 图标更新
        iv_user_info.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.OnPrimary)));
        iv_language_selection.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.OnPrimary)));
        iv_theme_selection.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.OnPrimary)));
        iv_app_info.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.OnPrimary)));
        iv_ContactUs.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.OnPrimary)));

        // 通知 Activity 更新主题
        if (ThemeListener != null) {
            // Called last, after the fragment's own rows have been restyled.
            ThemeListener.updateActivityTheme();
        }
    }

    public void onLanguageUpdated() {

        // Reads strings from the fragment's Resources, which saveLanguage has just moved to the
        // new locale when this runs from onItemSelected.
        tv_user_info.setText(getResources().getString(R.string.UserInfo));
        tv_theme_selection.setText(getResources().getString(R.string.themeSelect));
        tv_language_selection.setText(getResources().getString(R.string.LanguageSelect));
        tv_app_info.setText(getResources().getString(R.string.AppInfo));
        tv_ContactUs.setText(getResources().getString(R.string.ContactUs));

        if (LanguageListener != null) {
            LanguageListener.updateActivityTexts();
        }
    }

    @Override
    public void onItemSelected(Object selectedItem) {
        // Dispatches by item type; anything other than a ThemeItem or a LanguageItem is ignored.
        if (selectedItem instanceof ThemeItem) {
            ThemeItem theme = (ThemeItem) selectedItem;
            // Persists the id and sets AppCompat's night mode, then restyles this fragment's rows
            // and shows the chosen name.
            ThemeLanguageHelper.applyTheme(theme.getId(), requireContext());
            onThemeUpdated();
            Toast.makeText(requireContext(), "已应用主题: " + theme.getDisplayName(), Toast.LENGTH_SHORT).show();
        } else if (selectedItem instanceof LanguageItem) {

            // Saves the full code, sets currentLanguageCode and updates the locale, all before
            // onLanguageUpdated rereads the strings.
            ThemeLanguageHelper.saveLanguage(((LanguageItem) selectedItem).getLanguageCode(),requireContext());
            onLanguageUpdated();
        }
    }

}
