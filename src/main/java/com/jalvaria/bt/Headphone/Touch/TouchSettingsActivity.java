/*
 * Hosts the touch-control screen: a two-page ViewPager2 (left and right lists) switched by a radio
 * group, plus on and off toggles for the headset's touch control. Tapping a toggle only writes the
 * requested value to the static SpiAbstract.r_SetBlKeySwitchStatus. A 100 ms handler loop calls
 * UpdateBlTouchStr, which reads the reported status and enables or greys out the pages. For some
 * models IsAllowTouch adds per-ear rules that lock an ear whose r_Bl?Vol reading is 0 or that is
 * charging. onDestroy must remove the loop.
 */
package com.jalvaria.bt.Headphone.Touch;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvaria.bt.Headphone.Spi.SpiAbstract;
import com.jalvaria.bt.MainActivity;
import com.jalvaria.bt.R;
import com.jalvaria.bt.User.ThemeLanguageHelper;
import com.jalvaria.bt.Util.DevicesItem;
import com.jalvaria.bt.Util.SaveDevices;
import com.jalvaria.bt.Util.SetSystemBar;

public class TouchSettingsActivity extends AppCompatActivity {

    ViewPager2 viewPager2;
    RadioButton rb_left;
    RadioButton rb_right;
    DevicesItem TargetItem;
    LinearLayout ll_TouchOn;
    LinearLayout ll_TouchOff;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.blHelper.CurrActivity = 4;
        EdgeToEdge.enable(this);
        ThemeLanguageHelper.loadLangSettings(this);
        setContentView(R.layout.activity_touch_settings);
        SetSystemBar.setTitleBarSize(this, (ConstraintLayout) findViewById(R.id.TouchSettings_titleBar));

        ImageButton ibtn_TouchSettings = findViewById(R.id.TouchSettings_return);
        ibtn_TouchSettings.setOnClickListener((btn) -> {
            finish();
        });

        // The lookup must return an entry, because getNumber is called on it directly. That model
        // number picks both the page labels below and the per-ear rules in IsAllowTouch.
        TargetItem = SaveDevices.GetConnectedDeviceItem(this, MainActivity.blHelper.TargetDevice.getAddress());
        rb_left = findViewById(R.id.rb_left);
        rb_right = findViewById(R.id.rb_right);
        // These three models get the KeyDec and KeyInc labels. Every other model gets the LeftEar
        // and RightEar labels.
        switch (TargetItem.getNumber()) {
            case DevicesItem.M3_Num:
            case DevicesItem.M30_Num:
            case DevicesItem.M3a_Num:
                rb_left.setText(this.getResources().getString(R.string.KeyDec));
                rb_right.setText(this.getResources().getString(R.string.KeyInc));
                break;
            default:
                rb_left.setText(this.getResources().getString(R.string.LeftEar));
                rb_right.setText(this.getResources().getString(R.string.RightEar));
                break;
        }

        viewPager2 = findViewById(R.id.viewPager2);
        viewPager2.setUserInputEnabled(false); // 确保用户不能滑动
        TouchSettingsPagerAdapter adapter = new TouchSettingsPagerAdapter(this);
        viewPager2.setAdapter(adapter);

        // 左右按钮
        final RadioGroup radioGroupEarSwitch = findViewById(R.id.rg_ear_switch);
        // rb_left maps to page 0 and any other checked id maps to page 1.
        radioGroupEarSwitch.setOnCheckedChangeListener((group, checkedId) -> {
            int index = checkedId == R.id.rb_left ? 0 : 1;
            viewPager2.setCurrentItem(index, true);
        });

        // Keeps the radio group in step when code moves the page, for example when IsAllowTouch
        // forces the other ear. The check call fires the listener above again, but that only
        // re-selects the page already shown.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    radioGroupEarSwitch.check(R.id.rb_left);
                } else {
                    radioGroupEarSwitch.check(R.id.rb_right);
                }
            }
        });

        ll_TouchOn = findViewById(R.id.ll_TouchOn);
        ll_TouchOn.setOnClickListener(v -> {
            // Only sets the shared request field. The toggles' backgrounds follow
            // r_BlKeySwitchStatus in UpdateBlTouchStr, not this click.
            SpiAbstract.r_SetBlKeySwitchStatus = 1;
        });

        ll_TouchOff = findViewById(R.id.ll_TouchOff);
        ll_TouchOff.setOnClickListener(v -> {
            SpiAbstract.r_SetBlKeySwitchStatus = 0;
        });

        // Runs once at once, so the screen shows the current state instead of waiting for the
        // first 100 ms tick.
        UpdateBlTouchStr();

        // The UI refresh loop reposts itself every 100 ms until onDestroy removes it.
        handler = new Handler();
        
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                UpdateBlTouchStr();
                handler.postDelayed(this, 100);
            }
        };
        handler.postDelayed(runnable, 100);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post on this handler, and that ends the
        // self-reposting loop.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Decides which pages may be edited while touch control is on. For the five listed models an
     * ear counts as usable only if its r_Bl?Vol is nonzero and it is not charging. An unusable
     * ear's radio button is disabled, and if its page is shown the pager moves to the other ear.
     * Example: left charging, right usable, page 0 shown gives rb_left disabled and a switch to
     * page 1. When neither ear is usable, all rows are greyed out.
     */
    private void IsAllowTouch() {
        boolean Ear1Able;
        boolean Ear2Able;
        switch (TargetItem.getNumber()) {
            case DevicesItem.M8_Num:
            case DevicesItem.M88_Num:
            case DevicesItem.MP10_Num:
            case DevicesItem.MP12_Num:
            case DevicesItem.M2_Num:
                Ear1Able = SpiAbstract.r_BlLVol != 0 && !SpiAbstract.b_BlLChargeStatus;
                Ear2Able = SpiAbstract.r_BlRVol != 0 && !SpiAbstract.b_BlRChargeStatus;
                break;
            default:
                rb_left.setEnabled(true);
                rb_right.setEnabled(true);
                // The pager's child 0 is its internal RecyclerView, and the walk starts from that
                // view's first child. If no page is attached yet, that child is null and the walk
                // does nothing.
                touchEnabledViewPager2(((ViewGroup) viewPager2.getChildAt(0)).getChildAt(0));
                return;
        }

        rb_left.setEnabled(Ear1Able);
        rb_right.setEnabled(Ear2Able);

        if (Ear1Able && Ear2Able) {
            // 两只都可操作
            touchEnabledViewPager2(((ViewGroup) viewPager2.getChildAt(0)).getChildAt(0));
        } else if (Ear1Able) {
            // 只有一只可操作
            touchEnabledViewPager2(((ViewGroup) viewPager2.getChildAt(0)).getChildAt(0));
            if (viewPager2.getCurrentItem() == 1) {
                viewPager2.setCurrentItem(0, true);
            }
        } else if (Ear2Able) {
            // 只有一只可操作
            touchEnabledViewPager2(((ViewGroup) viewPager2.getChildAt(0)).getChildAt(0));
            if (viewPager2.getCurrentItem() == 0) {
                viewPager2.setCurrentItem(1, true);
            }
        } else {
            // 两只不可操作
            touchDisabledViewPager2(((ViewGroup) viewPager2.getChildAt(0)).getChildAt(0));
        }
    }

    /**
     * Nothing changes until r_ObtainedCom reaches 10, and a status other than 0 or 1 also leaves
     * the screen as it is. When touch is off, both radio buttons and the rows are disabled
     * whatever the model.
     */
    private void UpdateBlTouchStr() {
        if (SpiAbstract.r_ObtainedCom >= 10) {
            if (SpiAbstract.r_BlKeySwitchStatus == 1) {
                ll_TouchOn.setBackgroundResource(R.drawable.shape_left_rounded_select); // 更改背景资源
                ll_TouchOff.setBackgroundResource(R.drawable.shape_right_rounded); // 恢复未选中状态的背景
                IsAllowTouch();
            } else if (SpiAbstract.r_BlKeySwitchStatus == 0) {
                ll_TouchOn.setBackgroundResource(R.drawable.shape_left_rounded); // 恢复默认背景资源
                ll_TouchOff.setBackgroundResource(R.drawable.shape_right_rounded_select); // 更改背景资源为选中状态
                rb_left.setEnabled(false);
                rb_right.setEnabled(false);
                touchDisabledViewPager2(((ViewGroup) viewPager2.getChildAt(0)).getChildAt(0));
            }
        }
    }

    /**
     * Depth-first walk. Each ViewGroup at or below view finds the first ll_TouchSettings in its
     * own subtree, so every row's layout is reached from the row itself. Repeat hits just apply
     * the same state again. A disabled layout does not take taps, so its selector cannot open.
     */
    private void touchDisabledViewPager2(View view) {
        if (view instanceof ViewGroup) {
            LinearLayout linearLayout = view.findViewById(R.id.ll_TouchSettings);
            if (linearLayout != null) {
                linearLayout.setBackgroundResource(R.drawable.shape_rounded_disabled);
                linearLayout.setEnabled(false);
            }
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                touchDisabledViewPager2(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Mirror of touchDisabledViewPager2: it restores the normal background and the enabled state
     * along the same walk.
     */
    private void touchEnabledViewPager2(View view) {
        if (view instanceof ViewGroup) {
            LinearLayout linearLayout = view.findViewById(R.id.ll_TouchSettings);
            if (linearLayout != null) {
                linearLayout.setBackgroundResource(R.drawable.shape_rounded);
                linearLayout.setEnabled(true);
            }
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                touchEnabledViewPager2(viewGroup.getChildAt(i));
            }
        }
    }
}
