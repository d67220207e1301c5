/*
 * Binds the views of the device_info_m3a layout to typed final fields, so callers can reach each
 * view without repeated lookups. An instance comes either from inflate, which inflates the layout,
 * may add it to a parent, and always ends by calling bind, or from bind applied to a view tree
 * that already exists. bind searches the tree for 73 required views in a fixed order. It builds
 * the object only when every one of them is found; otherwise it throws, naming the first id that
 * was missing. After construction the fields never change, and the views they reference stay part
 * of the hierarchy under the root.
 */
package com.jalvaria.bt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaria.bt.R;

/**
 * The class is final and its only constructor is private, so every instance is created by bind,
 * either directly or through one of the inflate overloads; implementing ViewBinding lets generic
 * code reach the root through getRoot without knowing this type.
 */
public final class DeviceInfoM3aBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
     * given to LinearLayout before passing it here, so a layout whose root is another class fails
     * in bind with a ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * The seven fields with capitalized names, AlertVolume through TouchSettings, are
     * LinearLayouts found under ids spelled the same way; each shares a name stem with a tv… field
     * and a tv…Info field further down, but the binding links them only by name, not by any code.
     */
    public final LinearLayout AlertVolume;
    public final LinearLayout AncModeSwitch;
    public final LinearLayout Finder;
    public final LinearLayout HeadsetFirmwareUpgrade;
    public final LinearLayout HeadsetLanguageSetting;
    public final LinearLayout MoreSettings;
    public final LinearLayout TouchSettings;
    /**
     * Typed only as View, so only View methods are available without a cast; it is bound to the id
     * View_TouchSettings, and the underscore is dropped in the field name, so a search for the id
     * spelling will not find this field.
     */
    public final View ViewTouchSettings;
    /**
     * Bound to the id bt_contentStatus; despite the bt prefix it is a TextView, and bind would
     * raise a ClassCastException if the layout put another view class under that id.
     */
    public final TextView btContentStatus;
    /**
     * The iv… fields map to ids with an iv_ prefix, and the ivv… fields below map to ids with an
     * ivv_ prefix; ids written in snake case, such as iv_noise_reduce and iv_wind_noise, become
     * camel case here.
     */
    public final ImageView ivAudioPackUp;
    public final ImageView ivAudioUnknown;
    public final ImageView ivBlLVol;
    public final ImageView ivBlRVol;
    public final ImageView ivGameMode;
    public final ImageView ivInfoImage;
    public final ImageView ivMusicMode;
    public final ImageView ivNoiseReduce;
    public final ImageView ivNormal;
    public final ImageView ivTransparent;
    public final ImageView ivWindNoise;
    public final ImageView ivvBlLVol;
    public final ImageView ivvBlRVol;
    public final ImageView ivvCaseVol;
    /**
     * The ll… LinearLayouts map to ll_ ids; ll_gameMode and ll_gameModeInfo are two separate
     * views, as are ll_musicMode and ll_musicModeInfo, and each must be present for bind to
     * succeed.
     */
    public final LinearLayout llAAC;
    public final LinearLayout llDualDevice;
    public final LinearLayout llFPS;
    public final LinearLayout llGameMode;
    public final LinearLayout llGameModeInfo;
    public final LinearLayout llHiFi;
    public final LinearLayout llLDAC;
    public final LinearLayout llLHDC;
    public final LinearLayout llMusicMode;
    public final LinearLayout llMusicModeInfo;
    public final LinearLayout llPop;
    public final LinearLayout llRock;
    /**
     * The three ProgressBars share the suffixes BlLVol, BlRVol and CaseVol with ivv… and tv…
     * fields, and the first two suffixes also appear on iv… fields; nothing in this class ties
     * those views together beyond the names.
     */
    public final ProgressBar pbBlLVol;
    public final ProgressBar pbBlRVol;
    public final ProgressBar pbCaseVol;
    /**
     * The tv… TextViews map to tv_ ids with underscores removed and the following letter
     * capitalized, for example tv_noise_reduce becomes tvNoiseReduce and tv_gameMode becomes
     * tvGameMode.
     */
    public final TextView tvAAC;
    public final TextView tvAlertVolume;
    public final TextView tvAlertVolumeInfo;
    public final TextView tvAncModeSwitch;
    public final TextView tvAncModeSwitchInfo;
    public final TextView tvAudioProtocolInfo;
    public final TextView tvBlLVol;
    public final TextView tvBlRVol;
    public final TextView tvCaseVol;
    public final TextView tvDualDevice;
    public final TextView tvFPS;
    public final TextView tvFinder;
    public final TextView tvFinderInfo;
    public final TextView tvGameMode;
    public final TextView tvHeadsetFirmwareUpgrade;
    public final TextView tvHeadsetFirmwareUpgradeInfo;
    public final TextView tvHeadsetLanguageSetting;
    public final TextView tvHeadsetLanguageSettingInfo;
    public final TextView tvHiFi;
    public final TextView tvLDAC;
    public final TextView tvLHDC;
    public final TextView tvMoreSettings;
    public final TextView tvMoreSettingsInfo;
    public final TextView tvMusicMode;
    public final TextView tvNoiseReduce;
    public final TextView tvNormal;
    public final TextView tvPop;
    public final TextView tvRock;
    public final TextView tvTouchSettings;
    public final TextView tvTouchSettingsInfo;
    public final TextView tvTransparent;
    public final TextView tvWindNoise;
    /**
     * Plain Views for the ids v_line_1_2, v_line_2_3 and v_line_3_4; the digits are kept and the
     * underscores removed, giving vLine12, vLine23 and vLine34.
     */
    public final View vLine12;
    public final View vLine23;
    public final View vLine34;

    /**
     * Stores each argument in the field of the same name and does nothing else. No null check runs
     * here, because bind has already rejected every missing view before calling. Many parameters
     * share a type, so swapping two arguments of the same class would still compile and would
     * silently bind the wrong view.
     */
    private DeviceInfoM3aBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout AlertVolume,
            @NonNull LinearLayout AncModeSwitch, @NonNull LinearLayout Finder,
            @NonNull LinearLayout HeadsetFirmwareUpgrade, @NonNull LinearLayout HeadsetLanguageSetting,
            @NonNull LinearLayout MoreSettings, @NonNull LinearLayout TouchSettings,
            @NonNull View ViewTouchSettings, @NonNull TextView btContentStatus, @NonNull ImageView ivAudioPackUp,
            @NonNull ImageView ivAudioUnknown, @NonNull ImageView ivBlLVol, @NonNull ImageView ivBlRVol,
            @NonNull ImageView ivGameMode, @NonNull ImageView ivInfoImage, @NonNull ImageView ivMusicMode,
            @NonNull ImageView ivNoiseReduce, @NonNull ImageView ivNormal, @NonNull ImageView ivTransparent,
            @NonNull ImageView ivWindNoise, @NonNull ImageView ivvBlLVol, @NonNull ImageView ivvBlRVol,
            @NonNull ImageView ivvCaseVol, @NonNull LinearLayout llAAC, @NonNull LinearLayout llDualDevice,
            @NonNull LinearLayout llFPS, @NonNull LinearLayout llGameMode,
            @NonNull LinearLayout llGameModeInfo, @NonNull LinearLayout llHiFi,
            @NonNull LinearLayout llLDAC, @NonNull LinearLayout llLHDC, @NonNull LinearLayout llMusicMode,
            @NonNull LinearLayout llMusicModeInfo, @NonNull LinearLayout llPop,
            @NonNull LinearLayout llRock, @NonNull ProgressBar pbBlLVol, @NonNull ProgressBar pbBlRVol,
            @NonNull ProgressBar pbCaseVol, @NonNull TextView tvAAC, @NonNull TextView tvAlertVolume,
            @NonNull TextView tvAlertVolumeInfo, @NonNull TextView tvAncModeSwitch,
            @NonNull TextView tvAncModeSwitchInfo, @NonNull TextView tvAudioProtocolInfo,
            @NonNull TextView tvBlLVol, @NonNull TextView tvBlRVol, @NonNull TextView tvCaseVol,
            @NonNull TextView tvDualDevice, @NonNull TextView tvFPS, @NonNull TextView tvFinder,
            @NonNull TextView tvFinderInfo, @NonNull TextView tvGameMode,
            @NonNull TextView tvHeadsetFirmwareUpgrade, @NonNull TextView tvHeadsetFirmwareUpgradeInfo,
            @NonNull TextView tvHeadsetLanguageSetting, @NonNull TextView tvHeadsetLanguageSettingInfo,
            @NonNull TextView tvHiFi, @NonNull TextView tvLDAC, @NonNull TextView tvLHDC,
            @NonNull TextView tvMoreSettings, @NonNull TextView tvMoreSettingsInfo,
            @NonNull TextView tvMusicMode, @NonNull TextView tvNoiseReduce, @NonNull TextView tvNormal,
            @NonNull TextView tvPop, @NonNull TextView tvRock, @NonNull TextView tvTouchSettings,
            @NonNull TextView tvTouchSettingsInfo, @NonNull TextView tvTransparent,
            @NonNull TextView tvWindNoise, @NonNull View vLine12, @NonNull View vLine23, @NonNull View vLine34) {
        // Every field is final, so each must be assigned exactly once in this constructor or the
        // class will not compile; adding a view therefore needs a field, a constructor parameter,
        // an assignment, a lookup in bind and an argument in bind's return, all kept in step.
        this.rootView = rootView;
        this.AlertVolume = AlertVolume;
        this.AncModeSwitch = AncModeSwitch;
        this.Finder = Finder;
        this.HeadsetFirmwareUpgrade = HeadsetFirmwareUpgrade;
        this.HeadsetLanguageSetting = HeadsetLanguageSetting;
        this.MoreSettings = MoreSettings;
        this.TouchSettings = TouchSettings;
        this.ViewTouchSettings = ViewTouchSettings;
        this.btContentStatus = btContentStatus;
        this.ivAudioPackUp = ivAudioPackUp;
        this.ivAudioUnknown = ivAudioUnknown;
        this.ivBlLVol = ivBlLVol;
        this.ivBlRVol = ivBlRVol;
        this.ivGameMode = ivGameMode;
        this.ivInfoImage = ivInfoImage;
        this.ivMusicMode = ivMusicMode;
        this.ivNoiseReduce = ivNoiseReduce;
        this.ivNormal = ivNormal;
        this.ivTransparent = ivTransparent;
        this.ivWindNoise = ivWindNoise;
        this.ivvBlLVol = ivvBlLVol;
        this.ivvBlRVol = ivvBlRVol;
        this.ivvCaseVol = ivvCaseVol;
        this.llAAC = llAAC;
        this.llDualDevice = llDualDevice;
        this.llFPS = llFPS;
        this.llGameMode = llGameMode;
        this.llGameModeInfo = llGameModeInfo;
        this.llHiFi = llHiFi;
        this.llLDAC = llLDAC;
        this.llLHDC = llLHDC;
        this.llMusicMode = llMusicMode;
        this.llMusicModeInfo = llMusicModeInfo;
        this.llPop = llPop;
        this.llRock = llRock;
        this.pbBlLVol = pbBlLVol;
        this.pbBlRVol = pbBlRVol;
        this.pbCaseVol = pbCaseVol;
        this.tvAAC = tvAAC;
        this.tvAlertVolume = tvAlertVolume;
        this.tvAlertVolumeInfo = tvAlertVolumeInfo;
        this.tvAncModeSwitch = tvAncModeSwitch;
        this.tvAncModeSwitchInfo = tvAncModeSwitchInfo;
        this.tvAudioProtocolInfo = tvAudioProtocolInfo;
        this.tvBlLVol = tvBlLVol;
        this.tvBlRVol = tvBlRVol;
        this.tvCaseVol = tvCaseVol;
        this.tvDualDevice = tvDualDevice;
        this.tvFPS = tvFPS;
        this.tvFinder = tvFinder;
        this.tvFinderInfo = tvFinderInfo;
        this.tvGameMode = tvGameMode;
        this.tvHeadsetFirmwareUpgrade = tvHeadsetFirmwareUpgrade;
        this.tvHeadsetFirmwareUpgradeInfo = tvHeadsetFirmwareUpgradeInfo;
        this.tvHeadsetLanguageSetting = tvHeadsetLanguageSetting;
        this.tvHeadsetLanguageSettingInfo = tvHeadsetLanguageSettingInfo;
        this.tvHiFi = tvHiFi;
        this.tvLDAC = tvLDAC;
        this.tvLHDC = tvLHDC;
        this.tvMoreSettings = tvMoreSettings;
        this.tvMoreSettingsInfo = tvMoreSettingsInfo;
        this.tvMusicMode = tvMusicMode;
        this.tvNoiseReduce = tvNoiseReduce;
        this.tvNormal = tvNormal;
        this.tvPop = tvPop;
        this.tvRock = tvRock;
        this.tvTouchSettings = tvTouchSettings;
        this.tvTouchSettingsInfo = tvTouchSettingsInfo;
        this.tvTransparent = tvTransparent;
        this.tvWindNoise = tvWindNoise;
        this.vLine12 = vLine12;
        this.vLine23 = vLine23;
        this.vLine34 = vLine34;
    }

    /**
     * Returns the LinearLayout stored at construction, which is the same object passed to bind or
     * produced by inflate; the return type is narrowed from View, so callers of this class get the
     * LinearLayout without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment. With no parent, LayoutInflater has no container from
     * which to build LayoutParams for the layout's root, so the root element's layout_ attributes
     * are not applied to it.
     */
    @NonNull
    public static DeviceInfoM3aBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the addView call
     * dereferences it; when attachToParent is false, parent may be null and is then used only
     * during inflation.
     */
    @NonNull
    public static DeviceInfoM3aBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment, even when the caller asks to attach.
        // Passing parent still lets the inflater build LayoutParams of the parent's type from the
        // root element. Passing false makes inflate return the layout's own root rather than the
        // parent, which bind needs in order to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.device_info_m3a, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a required view is missing, bind throws
            // while the inflated tree has already been added to parent.
            parent.addView(root);
        }
        // Whichever overload was used, all view lookups and the missing-view check happen in bind,
        // so inflate and bind enforce the same rules.
        return bind(root);
    }

    /**
     * Works on a view tree that already exists, such as one inflated elsewhere or set as an
     * activity's content, and creates or inflates no views itself. It returns a fully populated
     * binding, or throws NullPointerException for the first required id not found under rootView.
     */
    @NonNull
    public static DeviceInfoM3aBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, when a break leaves the block, id still
        // holds the id whose lookup just failed, which is what the error message after the block
        // reports.
        int id;
        // Labeled block: every break missingId jumps past the return to the code after the block.
        // The only normal exit from the block is that return, so reaching the end of the method
        // always means a lookup failed.
        missingId: {
            // Each step assigns id first, then searches, then tests for null. findChildViewById
            // searches the descendants of rootView and yields null when no view has that id. The
            // result is assigned to a typed local, so a view of a different class under the id
            // fails with a ClassCastException, which is not caught here.
            id = R.id.AlertVolume;
            LinearLayout AlertVolume = ViewBindings.findChildViewById(rootView, id);
            if (AlertVolume == null) {
                break missingId;
            }

            id = R.id.AncModeSwitch;
            LinearLayout AncModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (AncModeSwitch == null) {
                break missingId;
            }

            id = R.id.Finder;
            LinearLayout Finder = ViewBindings.findChildViewById(rootView, id);
            if (Finder == null) {
                break missingId;
            }

            id = R.id.HeadsetFirmwareUpgrade;
            LinearLayout HeadsetFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (HeadsetFirmwareUpgrade == null) {
                break missingId;
            }

            id = R.id.HeadsetLanguageSetting;
            LinearLayout HeadsetLanguageSetting = ViewBindings.findChildViewById(rootView, id);
            if (HeadsetLanguageSetting == null) {
                break missingId;
            }

            id = R.id.MoreSettings;
            LinearLayout MoreSettings = ViewBindings.findChildViewById(rootView, id);
            if (MoreSettings == null) {
                break missingId;
            }

            id = R.id.TouchSettings;
            LinearLayout TouchSettings = ViewBindings.findChildViewById(rootView, id);
            if (TouchSettings == null) {
                break missingId;
            }

            // The resource id is View_TouchSettings, with an underscore, while the local variable
            // and the field are ViewTouchSettings.
            id = R.id.View_TouchSettings;
            View ViewTouchSettings = ViewBindings.findChildViewById(rootView, id);
            if (ViewTouchSettings == null) {
                break missingId;
            }

            id = R.id.bt_contentStatus;
            TextView btContentStatus = ViewBindings.findChildViewById(rootView, id);
            if (btContentStatus == null) {
                break missingId;
            }

            id = R.id.iv_AudioPackUp;
            ImageView ivAudioPackUp = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPackUp == null) {
                break missingId;
            }

            id = R.id.iv_AudioUnknown;
            ImageView ivAudioUnknown = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioUnknown == null) {
                break missingId;
            }

            id = R.id.iv_BlLVol;
            ImageView ivBlLVol = ViewBindings.findChildViewById(rootView, id);
            if (ivBlLVol == null) {
                break missingId;
            }

            id = R.id.iv_BlRVol;
            ImageView ivBlRVol = ViewBindings.findChildViewById(rootView, id);
            if (ivBlRVol == null) {
                break missingId;
            }

            id = R.id.iv_gameMode;
            ImageView ivGameMode = ViewBindings.findChildViewById(rootView, id);
            if (ivGameMode == null) {
                break missingId;
            }

            id = R.id.iv_infoImage;
            ImageView ivInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoImage == null) {
                break missingId;
            }

            id = R.id.iv_musicMode;
            ImageView ivMusicMode = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicMode == null) {
                break missingId;
            }

            id = R.id.iv_noise_reduce;
            ImageView ivNoiseReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivNoiseReduce == null) {
                break missingId;
            }

            id = R.id.iv_normal;
            ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.iv_transparent;
            ImageView ivTransparent = ViewBindings.findChildViewById(rootView, id);
            if (ivTransparent == null) {
                break missingId;
            }

            id = R.id.iv_wind_noise;
            ImageView ivWindNoise = ViewBindings.findChildViewById(rootView, id);
            if (ivWindNoise == null) {
                break missingId;
            }

            // The ivv_ ids are distinct from the iv_ ids above; for example iv_BlLVol and
            // ivv_BlLVol are two separate required views.
            id = R.id.ivv_BlLVol;
            ImageView ivvBlLVol = ViewBindings.findChildViewById(rootView, id);
            if (ivvBlLVol == null) {
                break missingId;
            }

            id = R.id.ivv_BlRVol;
            ImageView ivvBlRVol = ViewBindings.findChildViewById(rootView, id);
            if (ivvBlRVol == null) {
                break missingId;
            }

            id = R.id.ivv_CaseVol;
            ImageView ivvCaseVol = ViewBindings.findChildViewById(rootView, id);
            if (ivvCaseVol == null) {
                break missingId;
            }

            id = R.id.ll_AAC;
            LinearLayout llAAC = ViewBindings.findChildViewById(rootView, id);
            if (llAAC == null) {
                break missingId;
            }

            id = R.id.ll_DualDevice;
            LinearLayout llDualDevice = ViewBindings.findChildViewById(rootView, id);
            if (llDualDevice == null) {
                break missingId;
            }

            id = R.id.ll_FPS;
            LinearLayout llFPS = ViewBindings.findChildViewById(rootView, id);
            if (llFPS == null) {
                break missingId;
            }

            // ll_gameMode and ll_gameModeInfo are looked up separately, and each can fail on its
            // own; a layout that merges them into one view would break bind at the second lookup.
            id = R.id.ll_gameMode;
            LinearLayout llGameMode = ViewBindings.findChildViewById(rootView, id);
            if (llGameMode == null) {
                break missingId;
            }

            id = R.id.ll_gameModeInfo;
            LinearLayout llGameModeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llGameModeInfo == null) {
                break missingId;
            }

            id = R.id.ll_HiFi;
            LinearLayout llHiFi = ViewBindings.findChildViewById(rootView, id);
            if (llHiFi == null) {
                break missingId;
            }

            id = R.id.ll_LDAC;
            LinearLayout llLDAC = ViewBindings.findChildViewById(rootView, id);
            if (llLDAC == null) {
                break missingId;
            }

            id = R.id.ll_LHDC;
            LinearLayout llLHDC = ViewBindings.findChildViewById(rootView, id);
            if (llLHDC == null) {
                break missingId;
            }

            id = R.id.ll_musicMode;
            LinearLayout llMusicMode = ViewBindings.findChildViewById(rootView, id);
            if (llMusicMode == null) {
                break missingId;
            }

            id = R.id.ll_musicModeInfo;
            LinearLayout llMusicModeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMusicModeInfo == null) {
                break missingId;
            }

            id = R.id.ll_pop;
            LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
            if (llPop == null) {
                break missingId;
            }

            id = R.id.ll_rock;
            LinearLayout llRock = ViewBindings.findChildViewById(rootView, id);
            if (llRock == null) {
                break missingId;
            }

            // The three ProgressBar lookups run in the order pb_BlLVol, pb_BlRVol, pb_CaseVol, so
            // when several are absent only the first is reported.
            id = R.id.pb_BlLVol;
            ProgressBar pbBlLVol = ViewBindings.findChildViewById(rootView, id);
            if (pbBlLVol == null) {
                break missingId;
            }

            id = R.id.pb_BlRVol;
            ProgressBar pbBlRVol = ViewBindings.findChildViewById(rootView, id);
            if (pbBlRVol == null) {
                break missingId;
            }

            id = R.id.pb_CaseVol;
            ProgressBar pbCaseVol = ViewBindings.findChildViewById(rootView, id);
            if (pbCaseVol == null) {
                break missingId;
            }

            id = R.id.tv_AAC;
            TextView tvAAC = ViewBindings.findChildViewById(rootView, id);
            if (tvAAC == null) {
                break missingId;
            }

            id = R.id.tv_AlertVolume;
            TextView tvAlertVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertVolume == null) {
                break missingId;
            }

            id = R.id.tv_AlertVolumeInfo;
            TextView tvAlertVolumeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertVolumeInfo == null) {
                break missingId;
            }

            id = R.id.tv_AncModeSwitch;
            TextView tvAncModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tvAncModeSwitch == null) {
                break missingId;
            }

            id = R.id.tv_AncModeSwitchInfo;
            TextView tvAncModeSwitchInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAncModeSwitchInfo == null) {
                break missingId;
            }

            id = R.id.tv_AudioProtocolInfo;
            TextView tvAudioProtocolInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioProtocolInfo == null) {
                break missingId;
            }

            id = R.id.tv_BlLVol;
            TextView tvBlLVol = ViewBindings.findChildViewById(rootView, id);
            if (tvBlLVol == null) {
                break missingId;
            }

            id = R.id.tv_BlRVol;
            TextView tvBlRVol = ViewBindings.findChildViewById(rootView, id);
            if (tvBlRVol == null) {
                break missingId;
            }

            id = R.id.tv_CaseVol;
            TextView tvCaseVol = ViewBindings.findChildViewById(rootView, id);
            if (tvCaseVol == null) {
                break missingId;
            }

            id = R.id.tv_DualDevice;
            TextView tvDualDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDualDevice == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. If both tv_FPS and tv_Finder are missing,
            // tv_FPS is checked first, the break fires there, and the message names only tv_FPS;
            // fixing that id may simply reveal tv_Finder on the next run.
            id = R.id.tv_FPS;
            TextView tvFPS = ViewBindings.findChildViewById(rootView, id);
            if (tvFPS == null) {
                break missingId;
            }

            id = R.id.tv_Finder;
            TextView tvFinder = ViewBindings.findChildViewById(rootView, id);
            if (tvFinder == null) {
                break missingId;
            }

            id = R.id.tv_FinderInfo;
            TextView tvFinderInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvFinderInfo == null) {
                break missingId;
            }

            id = R.id.tv_gameMode;
            TextView tvGameMode = ViewBindings.findChildViewById(rootView, id);
            if (tvGameMode == null) {
                break missingId;
            }

            id = R.id.tv_HeadsetFirmwareUpgrade;
            TextView tvHeadsetFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadsetFirmwareUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_HeadsetFirmwareUpgradeInfo;
            TextView tvHeadsetFirmwareUpgradeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadsetFirmwareUpgradeInfo == null) {
                break missingId;
            }

            id = R.id.tv_HeadsetLanguageSetting;
            TextView tvHeadsetLanguageSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadsetLanguageSetting == null) {
                break missingId;
            }

            id = R.id.tv_HeadsetLanguageSettingInfo;
            TextView tvHeadsetLanguageSettingInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadsetLanguageSettingInfo == null) {
                break missingId;
            }

            id = R.id.tv_HiFi;
            TextView tvHiFi = ViewBindings.findChildViewById(rootView, id);
            if (tvHiFi == null) {
                break missingId;
            }

            id = R.id.tv_LDAC;
            TextView tvLDAC = ViewBindings.findChildViewById(rootView, id);
            if (tvLDAC == null) {
                break missingId;
            }

            id = R.id.tv_LHDC;
            TextView tvLHDC = ViewBindings.findChildViewById(rootView, id);
            if (tvLHDC == null) {
                break missingId;
            }

            id = R.id.tv_MoreSettings;
            TextView tvMoreSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreSettings == null) {
                break missingId;
            }

            id = R.id.tv_MoreSettingsInfo;
            TextView tvMoreSettingsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreSettingsInfo == null) {
                break missingId;
            }

            id = R.id.tv_musicMode;
            TextView tvMusicMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicMode == null) {
                break missingId;
            }

            id = R.id.tv_noise_reduce;
            TextView tvNoiseReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvNoiseReduce == null) {
                break missingId;
            }

            id = R.id.tv_normal;
            TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tv_pop;
            TextView tvPop = ViewBindings.findChildViewById(rootView, id);
            if (tvPop == null) {
                break missingId;
            }

            id = R.id.tv_rock;
            TextView tvRock = ViewBindings.findChildViewById(rootView, id);
            if (tvRock == null) {
                break missingId;
            }

            id = R.id.tv_TouchSettings;
            TextView tvTouchSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchSettings == null) {
                break missingId;
            }

            id = R.id.tv_TouchSettingsInfo;
            TextView tvTouchSettingsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchSettingsInfo == null) {
                break missingId;
            }

            id = R.id.tv_transparent;
            TextView tvTransparent = ViewBindings.findChildViewById(rootView, id);
            if (tvTransparent == null) {
                break missingId;
            }

            id = R.id.tv_wind_noise;
            TextView tvWindNoise = ViewBindings.findChildViewById(rootView, id);
            if (tvWindNoise == null) {
                break missingId;
            }

            // The divider lines come last in the lookup order, so a layout missing only these
            // views still passes every check above before failing here.
            id = R.id.v_line_1_2;
            View vLine12 = ViewBindings.findChildViewById(rootView, id);
            if (vLine12 == null) {
                break missingId;
            }

            id = R.id.v_line_2_3;
            View vLine23 = ViewBindings.findChildViewById(rootView, id);
            if (vLine23 == null) {
                break missingId;
            }

            // Last required lookup; passing this check means all 73 views were found, and control
            // falls through to the constructor call.
            id = R.id.v_line_3_4;
            View vLine34 = ViewBindings.findChildViewById(rootView, id);
            if (vLine34 == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. Arguments are positional and must
            // follow the constructor's parameter order exactly. The cast of rootView to
            // LinearLayout is the one check that no lookup covers, and it throws
            // ClassCastException if the root is another class.
            return new DeviceInfoM3aBinding((LinearLayout) rootView, AlertVolume, AncModeSwitch,
                    Finder, HeadsetFirmwareUpgrade, HeadsetLanguageSetting, MoreSettings,
                    TouchSettings, ViewTouchSettings, btContentStatus, ivAudioPackUp, ivAudioUnknown,
                    ivBlLVol, ivBlRVol, ivGameMode, ivInfoImage, ivMusicMode, ivNoiseReduce,
                    ivNormal, ivTransparent, ivWindNoise, ivvBlLVol, ivvBlRVol, ivvCaseVol, llAAC,
                    llDualDevice, llFPS, llGameMode, llGameModeInfo, llHiFi, llLDAC, llLHDC,
                    llMusicMode, llMusicModeInfo, llPop, llRock, pbBlLVol, pbBlRVol, pbCaseVol,
                    tvAAC, tvAlertVolume, tvAlertVolumeInfo, tvAncModeSwitch, tvAncModeSwitchInfo,
                    tvAudioProtocolInfo, tvBlLVol, tvBlRVol, tvCaseVol, tvDualDevice, tvFPS,
                    tvFinder, tvFinderInfo, tvGameMode, tvHeadsetFirmwareUpgrade,
                    tvHeadsetFirmwareUpgradeInfo, tvHeadsetLanguageSetting,
                    tvHeadsetLanguageSettingInfo, tvHiFi, tvLDAC, tvLHDC, tvMoreSettings,
                    tvMoreSettingsInfo, tvMusicMode, tvNoiseReduce, tvNormal, tvPop, tvRock,
                    tvTouchSettings, tvTouchSettingsInfo, tvTransparent, tvWindNoise, vLine12,
                    vLine23, vLine34);
        }
        // Reached only through a break, with id holding the failed lookup. Every assignment to id
        // uses an R.id constant, so getResourceName can resolve it; it returns the full
        // package:type/entry form, for example "<package>:id/tv_FPS".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that want to handle a layout missing a
        // required view must catch that type; the message is the fixed prefix followed by the
        // resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
