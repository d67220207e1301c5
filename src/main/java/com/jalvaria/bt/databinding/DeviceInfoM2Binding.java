/*
 * Gives typed access to the child views of the R.layout.device_info_m2 layout, so callers can
 * reach each view through a field instead of looking it up themselves. Instances come only from
 * bind, either called on a view tree the caller already has or reached through the two inflate
 * overloads, which inflate the layout and pass its root to bind. bind looks up every required id
 * in a fixed order, and if any is absent it throws before building anything. The object keeps no
 * state beyond its final view references, and getRoot returns the same LinearLayout that bind
 * received.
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
 * Implements ViewBinding, whose one required method is getRoot. All view fields are public and
 * final and are set once in the private constructor, so callers read them directly and can never
 * reassign them. Because bind stops on the first id it cannot find, a constructed instance never
 * holds a null reference.
 */
public final class DeviceInfoM2Binding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout there. It is private and reached only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Seven LinearLayout fields, from AlertVolume to TouchSettings, are bound from ids spelled
     * exactly like the field, such as R.id.AlertVolume. Most other fields drop the underscores of
     * their ids, so search the layout for the id form, not the field name.
     */
    @NonNull
    public final LinearLayout AlertVolume;

    @NonNull
    public final LinearLayout AncModeSwitch;

    @NonNull
    public final LinearLayout Finder;

    @NonNull
    public final LinearLayout HeadsetFirmwareUpgrade;

    @NonNull
    public final LinearLayout HeadsetLanguageSetting;

    @NonNull
    public final LinearLayout MoreSettings;

    @NonNull
    public final LinearLayout TouchSettings;

    /**
     * Bound from R.id.View_TouchSettings and typed as plain View, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View ViewTouchSettings;

    /**
     * Bound from R.id.bt_contentStatus and typed as TextView.
     */
    @NonNull
    public final TextView btContentStatus;

    /**
     * The iv fields hold ImageViews bound from ids with the iv_ prefix. For example,
     * iv_AudioPackUp becomes ivAudioPackUp, and iv_noise_reduce becomes ivNoiseReduce.
     */
    @NonNull
    public final ImageView ivAudioPackUp;

    @NonNull
    public final ImageView ivAudioUnknown;

    @NonNull
    public final ImageView ivBlLVol;

    @NonNull
    public final ImageView ivBlRVol;

    @NonNull
    public final ImageView ivGameMode;

    @NonNull
    public final ImageView ivInfoImage;

    @NonNull
    public final ImageView ivMusicMode;

    @NonNull
    public final ImageView ivNoiseReduce;

    @NonNull
    public final ImageView ivNormal;

    @NonNull
    public final ImageView ivTransparent;

    @NonNull
    public final ImageView ivWindNoise;

    /**
     * Bound from R.id.ivv_BlLVol, a different id from iv_BlLVol, which feeds ivBlLVol. The two
     * fields point at separate views, so swapping them compiles but changes a different image.
     */
    @NonNull
    public final ImageView ivvBlLVol;

    @NonNull
    public final ImageView ivvBlRVol;

    @NonNull
    public final ImageView ivvCaseVol;

    /**
     * The ll fields hold LinearLayouts bound from ids with the ll_ prefix, such as ll_AAC and
     * ll_gameModeInfo.
     */
    @NonNull
    public final LinearLayout llAAC;

    @NonNull
    public final LinearLayout llDualDevice;

    @NonNull
    public final LinearLayout llGameMode;

    @NonNull
    public final LinearLayout llGameModeInfo;

    @NonNull
    public final LinearLayout llHiFi;

    @NonNull
    public final LinearLayout llLDAC;

    @NonNull
    public final LinearLayout llLHDC;

    @NonNull
    public final LinearLayout llMusicMode;

    @NonNull
    public final LinearLayout llMusicModeInfo;

    @NonNull
    public final LinearLayout llPop;

    @NonNull
    public final LinearLayout llRock;

    /**
     * The three pb fields are ProgressBars. Their suffixes BlLVol, BlRVol and CaseVol are shared
     * with tv, iv and ivv fields, but each field refers to its own view with its own id.
     */
    @NonNull
    public final ProgressBar pbBlLVol;

    @NonNull
    public final ProgressBar pbBlRVol;

    @NonNull
    public final ProgressBar pbCaseVol;

    /**
     * The tv fields hold TextViews bound from ids with the tv_ prefix. Names such as
     * tv_noise_reduce lose their underscores and capitalise the next letter, giving tvNoiseReduce.
     */
    @NonNull
    public final TextView tvAAC;

    @NonNull
    public final TextView tvAlertVolume;

    @NonNull
    public final TextView tvAlertVolumeInfo;

    @NonNull
    public final TextView tvAncModeSwitch;

    @NonNull
    public final TextView tvAncModeSwitchInfo;

    @NonNull
    public final TextView tvAudioProtocolInfo;

    @NonNull
    public final TextView tvBlLVol;

    @NonNull
    public final TextView tvBlRVol;

    @NonNull
    public final TextView tvCaseVol;

    @NonNull
    public final TextView tvDualDevice;

    @NonNull
    public final TextView tvFinder;

    @NonNull
    public final TextView tvFinderInfo;

    @NonNull
    public final TextView tvGameMode;

    @NonNull
    public final TextView tvHeadsetFirmwareUpgrade;

    @NonNull
    public final TextView tvHeadsetFirmwareUpgradeInfo;

    @NonNull
    public final TextView tvHeadsetLanguageSetting;

    @NonNull
    public final TextView tvHeadsetLanguageSettingInfo;

    @NonNull
    public final TextView tvHiFi;

    @NonNull
    public final TextView tvLDAC;

    @NonNull
    public final TextView tvLHDC;

    @NonNull
    public final TextView tvMoreSettings;

    @NonNull
    public final TextView tvMoreSettingsInfo;

    @NonNull
    public final TextView tvMusicMode;

    @NonNull
    public final TextView tvNoiseReduce;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final TextView tvPop;

    @NonNull
    public final TextView tvRock;

    @NonNull
    public final TextView tvTouchSettings;

    @NonNull
    public final TextView tvTouchSettingsInfo;

    @NonNull
    public final TextView tvTransparent;

    @NonNull
    public final TextView tvWindNoise;

    /**
     * Bound from R.id.v_line_1_2. The digits are joined in the field name, so v_line_2_3 and
     * v_line_3_4 become vLine23 and vLine34, and all three are typed as plain View.
     */
    @NonNull
    public final View vLine12;

    @NonNull
    public final View vLine23;

    @NonNull
    public final View vLine34;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null there. Many parameters share a type, so arguments are matched only by
     * position. Reordering parameters here without changing the call in bind still compiles but
     * wires fields to the wrong views.
     */
    private DeviceInfoM2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout AlertVolume,
                                @NonNull LinearLayout AncModeSwitch, @NonNull LinearLayout Finder,
                                @NonNull LinearLayout HeadsetFirmwareUpgrade, @NonNull LinearLayout HeadsetLanguageSetting,
                                @NonNull LinearLayout MoreSettings, @NonNull LinearLayout TouchSettings,
                                @NonNull View ViewTouchSettings, @NonNull TextView btContentStatus,
                                @NonNull ImageView ivAudioPackUp, @NonNull ImageView ivAudioUnknown,
                                @NonNull ImageView ivBlLVol, @NonNull ImageView ivBlRVol,
                                @NonNull ImageView ivGameMode, @NonNull ImageView ivInfoImage,
                                @NonNull ImageView ivMusicMode, @NonNull ImageView ivNoiseReduce,
                                @NonNull ImageView ivNormal, @NonNull ImageView ivTransparent,
                                @NonNull ImageView ivWindNoise, @NonNull ImageView ivvBlLVol,
                                @NonNull ImageView ivvBlRVol, @NonNull ImageView ivvCaseVol,
                                @NonNull LinearLayout llAAC, @NonNull LinearLayout llDualDevice,
                                @NonNull LinearLayout llGameMode, @NonNull LinearLayout llGameModeInfo,
                                @NonNull LinearLayout llHiFi, @NonNull LinearLayout llLDAC,
                                @NonNull LinearLayout llLHDC, @NonNull LinearLayout llMusicMode,
                                @NonNull LinearLayout llMusicModeInfo, @NonNull LinearLayout llPop,
                                @NonNull LinearLayout llRock, @NonNull ProgressBar pbBlLVol,
                                @NonNull ProgressBar pbBlRVol, @NonNull ProgressBar pbCaseVol,
                                @NonNull TextView tvAAC, @NonNull TextView tvAlertVolume,
                                @NonNull TextView tvAlertVolumeInfo, @NonNull TextView tvAncModeSwitch,
                                @NonNull TextView tvAncModeSwitchInfo, @NonNull TextView tvAudioProtocolInfo,
                                @NonNull TextView tvBlLVol, @NonNull TextView tvBlRVol, @NonNull TextView tvCaseVol,
                                @NonNull TextView tvDualDevice, @NonNull TextView tvFinder,
                                @NonNull TextView tvFinderInfo, @NonNull TextView tvGameMode,
                                @NonNull TextView tvHeadsetFirmwareUpgrade, @NonNull TextView tvHeadsetFirmwareUpgradeInfo,
                                @NonNull TextView tvHeadsetLanguageSetting, @NonNull TextView tvHeadsetLanguageSettingInfo,
                                @NonNull TextView tvHiFi, @NonNull TextView tvLDAC, @NonNull TextView tvLHDC,
                                @NonNull TextView tvMoreSettings, @NonNull TextView tvMoreSettingsInfo,
                                @NonNull TextView tvMusicMode, @NonNull TextView tvNoiseReduce,
                                @NonNull TextView tvNormal, @NonNull TextView tvPop, @NonNull TextView tvRock,
                                @NonNull TextView tvTouchSettings, @NonNull TextView tvTouchSettingsInfo,
                                @NonNull TextView tvTransparent, @NonNull TextView tvWindNoise,
                                @NonNull View vLine12, @NonNull View vLine23, @NonNull View vLine34) {
        // Stores the references exactly as given, with no null checks of its own. It relies on
        // bind having rejected any missing view first.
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
     * Narrows the View return type of ViewBinding to LinearLayout, so callers get the layout type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance on every call, which is the view bind received, not a copy.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for a caller that will place the root itself.
     */
    @NonNull
    public static DeviceInfoM2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout params for the root from its
        // layout_ attributes. A caller that needs those sizes should use the three-argument
        // overload with a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent
     * must not be null, because it is dereferenced directly.
     */
    @NonNull
    public static DeviceInfoM2Binding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asked to attach. With true,
        // LayoutInflater.inflate returns the parent rather than the layout root, and bind would
        // then search and cast the wrong view. Passing parent still lets the inflater create
        // layout params that suit it.
        View root = inflater.inflate(R.layout.device_info_m2, parent, false);
        // Attaching is done by hand after inflation, so root is always the layout's own top view.
        // For example, a call with attachToParent true adds exactly one child to parent.
        if (attachToParent) {
            // Throws NullPointerException when parent is null and attachToParent is true.
            parent.addView(root);
        }
        // Any exception thrown by bind propagates from here, and in the attaching case the root
        // has already been added to parent by then.
        return bind(root);
    }

    /**
     * Builds the binding from an existing view tree. rootView must actually be a LinearLayout, or
     * the cast before the constructor throws ClassCastException. It must also contain every id
     * looked up below, each with a view of the matching class, or bind throws before returning.
     */
    @NonNull
    public static DeviceInfoM2Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // A labelled block instead of nested ifs. Any break skips the return at the end and falls
        // through to the error path with id still set to the lookup that failed.
        missingId: {
            // id is assigned before each lookup, not after, so that when the null check breaks
            // out, id names the view that was not found.
            id = R.id.AlertVolume;
            // findChildViewById is generic, and its result type is taken from the variable it is
            // assigned to. If the layout puts a view of another class under this id, the
            // assignment throws ClassCastException instead of returning null.
            LinearLayout AlertVolume = ViewBindings.findChildViewById(rootView, id);
            if (AlertVolume == null) {
                break missingId;
            }

            // Lookups run strictly in this order and stop at the first failure. For example, if
            // the layout lacks both AncModeSwitch and Finder, only AncModeSwitch is reported, and
            // Finder surfaces on the next run after the first is added.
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

            // The id View_TouchSettings is assigned to a View variable, so any view class is
            // accepted here and no cast can fail.
            id = R.id.View_TouchSettings;
            View ViewTouchSettings = ViewBindings.findChildViewById(rootView, id);
            if (ViewTouchSettings == null) {
                break missingId;
            }

            // The id bt_contentStatus must hold a TextView or a subclass of it.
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

            // A snake_case id. The variable and field drop the underscores, so iv_noise_reduce
            // maps to ivNoiseReduce.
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

            // Prefix ivv, distinct from the iv_BlLVol lookup earlier. Both must exist as separate
            // ids for bind to succeed.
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

            // Each ll_ id must resolve to a LinearLayout or a subclass of it, or the typed
            // assignment throws.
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

            // The pb_ ids must hold ProgressBar views. A different widget under the same id makes
            // this assignment throw ClassCastException.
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

            // The tv_ lookups from here on expect TextView, so a Button, which extends TextView,
            // would be accepted, while an ImageView would throw.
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

            // v_line_1_2 and the two lookups after it are typed as View, so only their presence is
            // checked, never their class.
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

            id = R.id.v_line_3_4;
            View vLine34 = ViewBindings.findChildViewById(rootView, id);
            if (vLine34 == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The cast is where a
            // non-LinearLayout root fails. Arguments are passed by position in the same order as
            // the constructor's parameters, so the two lists must be kept in step.
            return new DeviceInfoM2Binding((LinearLayout) rootView, AlertVolume, AncModeSwitch,
                    Finder, HeadsetFirmwareUpgrade, HeadsetLanguageSetting, MoreSettings, TouchSettings,
                    ViewTouchSettings, btContentStatus, ivAudioPackUp, ivAudioUnknown, ivBlLVol,
                    ivBlRVol, ivGameMode, ivInfoImage, ivMusicMode, ivNoiseReduce, ivNormal,
                    ivTransparent, ivWindNoise, ivvBlLVol, ivvBlRVol, ivvCaseVol, llAAC, llDualDevice,
                    llGameMode, llGameModeInfo, llHiFi, llLDAC, llLHDC, llMusicMode, llMusicModeInfo,
                    llPop, llRock, pbBlLVol, pbBlRVol, pbCaseVol, tvAAC, tvAlertVolume, tvAlertVolumeInfo,
                    tvAncModeSwitch, tvAncModeSwitchInfo, tvAudioProtocolInfo, tvBlLVol, tvBlRVol,
                    tvCaseVol, tvDualDevice, tvFinder, tvFinderInfo, tvGameMode, tvHeadsetFirmwareUpgrade,
                    tvHeadsetFirmwareUpgradeInfo, tvHeadsetLanguageSetting, tvHeadsetLanguageSettingInfo,
                    tvHiFi, tvLDAC, tvLHDC, tvMoreSettings, tvMoreSettingsInfo, tvMusicMode,
                    tvNoiseReduce, tvNormal, tvPop, tvRock, tvTouchSettings, tvTouchSettingsInfo,
                    tvTransparent, tvWindNoise, vLine12, vLine23, vLine34);
        }
        // getResourceName returns the full package:type/entry form. For example, a missing
        // AncModeSwitch lookup yields something like com.jalvaria.bt:id/AncModeSwitch, not the
        // bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException whose message names the resource.
        // Callers that want to recover must catch that type, and no partly built binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
