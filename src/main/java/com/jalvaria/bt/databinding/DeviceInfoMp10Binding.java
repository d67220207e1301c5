/*
 * Holds typed references to every view with an ID that the device_info_mp10 layout must supply, so
 * screen code can reach them as final fields instead of looking them up again. The static inflate
 * overloads turn the layout resource into a view tree and hand its root to bind. bind looks up
 * each required ID beneath that root in a fixed order. It either builds one instance holding all
 * the views or throws as soon as one is absent. After construction an instance never changes: the
 * private constructor only copies its arguments into final fields, and getRoot returns the stored
 * root.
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
 * Implements ViewBinding so generic code can call getRoot on it; because the constructor is
 * private, instances come only from bind, either directly or through inflate.
 */
public final class DeviceInfoMp10Binding implements ViewBinding {
  /**
   * Root of the bound tree, narrowed to LinearLayout by the cast in bind; it is private and final,
   * so getRoot returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as a plain View, so only View methods are available on it without a cast; bind accepts
   * any view class under this ID.
   */
  @NonNull
  public final View ViewTouchSettings;

  /**
   * Typed as TextView and looked up under R.id.bt_contentStatus, so the view with that ID in the
   * layout must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btContentStatus;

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
   * These come from ivv_ IDs, which are separate resources from the iv_ IDs above even where the
   * suffix matches, so ivvBlLVol and ivBlLVol are two different views.
   */
  @NonNull
  public final ImageView ivvBlLVol;

  @NonNull
  public final ImageView ivvBlRVol;

  @NonNull
  public final ImageView ivvCaseVol;

  /**
   * Typed as LinearLayout, so a layout that gave any of these ll_ IDs to a different view class
   * would fail inside bind rather than later in calling code.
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
  public final LinearLayout llLc;

  @NonNull
  public final LinearLayout llMusicMode;

  @NonNull
  public final LinearLayout llMusicModeInfo;

  @NonNull
  public final LinearLayout llRock;

  /**
   * The three ProgressBars share suffixes with the ivv and tv fields, as in pbCaseVol, ivvCaseVol
   * and tvCaseVol; this class only stores them, so their range and progress come from the layout
   * or from code using the binding.
   */
  @NonNull
  public final ProgressBar pbBlLVol;

  @NonNull
  public final ProgressBar pbBlRVol;

  @NonNull
  public final ProgressBar pbCaseVol;

  /**
   * Several text fields come in pairs such as tvAlertVolume and tvAlertVolumeInfo; each is a
   * separate lookup and a separate view.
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
  public final TextView tvLc;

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
   * The three line fields are looked up under R.id.v_line_1_2, v_line_2_3 and v_line_3_4, with the
   * digits kept in the names as 12, 23 and 34, and are typed as plain View.
   */
  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine23;

  @NonNull
  public final View vLine34;

  /**
   * Private, so the only caller is bind, which has already checked every argument for null. The
   * parameter order must match the call at the end of bind exactly, because many parameters share
   * a type and a swapped pair would still compile.
   */
  private DeviceInfoMp10Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout AlertVolume,
      @NonNull LinearLayout AncModeSwitch, @NonNull LinearLayout Finder,
      @NonNull LinearLayout HeadsetFirmwareUpgrade,
      @NonNull LinearLayout HeadsetLanguageSetting, @NonNull LinearLayout MoreSettings,
      @NonNull LinearLayout TouchSettings, @NonNull View ViewTouchSettings,
      @NonNull TextView btContentStatus, @NonNull ImageView ivAudioPackUp,
      @NonNull ImageView ivAudioUnknown, @NonNull ImageView ivBlLVol, @NonNull ImageView ivBlRVol,
      @NonNull ImageView ivGameMode, @NonNull ImageView ivInfoImage,
      @NonNull ImageView ivMusicMode, @NonNull ImageView ivNoiseReduce,
      @NonNull ImageView ivNormal, @NonNull ImageView ivTransparent,
      @NonNull ImageView ivWindNoise, @NonNull ImageView ivvBlLVol, @NonNull ImageView ivvBlRVol,
      @NonNull ImageView ivvCaseVol, @NonNull LinearLayout llAAC,
      @NonNull LinearLayout llDualDevice, @NonNull LinearLayout llGameMode,
      @NonNull LinearLayout llGameModeInfo, @NonNull LinearLayout llHiFi,
      @NonNull LinearLayout llLDAC, @NonNull LinearLayout llLHDC, @NonNull LinearLayout llLc,
      @NonNull LinearLayout llMusicMode, @NonNull LinearLayout llMusicModeInfo,
      @NonNull LinearLayout llRock, @NonNull ProgressBar pbBlLVol, @NonNull ProgressBar pbBlRVol,
      @NonNull ProgressBar pbCaseVol, @NonNull TextView tvAAC, @NonNull TextView tvAlertVolume,
      @NonNull TextView tvAlertVolumeInfo, @NonNull TextView tvAncModeSwitch,
      @NonNull TextView tvAncModeSwitchInfo, @NonNull TextView tvAudioProtocolInfo,
      @NonNull TextView tvBlLVol, @NonNull TextView tvBlRVol, @NonNull TextView tvCaseVol,
      @NonNull TextView tvDualDevice, @NonNull TextView tvFinder, @NonNull TextView tvFinderInfo,
      @NonNull TextView tvGameMode, @NonNull TextView tvHeadsetFirmwareUpgrade,
      @NonNull TextView tvHeadsetFirmwareUpgradeInfo,
      @NonNull TextView tvHeadsetLanguageSetting,
      @NonNull TextView tvHeadsetLanguageSettingInfo, @NonNull TextView tvHiFi,
      @NonNull TextView tvLDAC, @NonNull TextView tvLHDC, @NonNull TextView tvLc,
      @NonNull TextView tvMoreSettings, @NonNull TextView tvMoreSettingsInfo,
      @NonNull TextView tvMusicMode, @NonNull TextView tvNoiseReduce, @NonNull TextView tvNormal,
      @NonNull TextView tvRock, @NonNull TextView tvTouchSettings,
      @NonNull TextView tvTouchSettingsInfo, @NonNull TextView tvTransparent,
      @NonNull TextView tvWindNoise, @NonNull View vLine12, @NonNull View vLine23,
      @NonNull View vLine34) {
    // Plain assignments with no checks or copies; the @NonNull annotations guide tools but do not
    // check anything at runtime.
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
    this.llLc = llLc;
    this.llMusicMode = llMusicMode;
    this.llMusicModeInfo = llMusicModeInfo;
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
    this.tvLc = tvLc;
    this.tvMoreSettings = tvMoreSettings;
    this.tvMoreSettingsInfo = tvMoreSettingsInfo;
    this.tvMusicMode = tvMusicMode;
    this.tvNoiseReduce = tvNoiseReduce;
    this.tvNormal = tvNormal;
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
   * Returns the LinearLayout that bind was given, which is a narrower type than the View declared
   * by ViewBinding; Java's covariant return types allow this.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's XML layout parameters are not resolved
   * against a container, and the caller must add getRoot to one itself.
   */
  @NonNull
  public static DeviceInfoMp10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Every static path ends in bind, so the same lookups and the same failure behaviour apply
   * however the binding is created.
   */
  @NonNull
  public static DeviceInfoMp10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns this layout's own root
    // rather than the parent. The parent is still passed so the root receives layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.device_info_mp10, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated root, never the parent, so both the lookups and the
    // LinearLayout cast apply to this layout's own tree.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, provided its root is a LinearLayout and it contains
   * every required ID; it throws rather than returning null.
   */
  @NonNull
  public static DeviceInfoMp10Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message below reads.
    int id;
    // A labeled block used as an early exit: a failed lookup breaks to the throw at the end, while
    // success returns from inside the block. The label and the String local declared later are
    // both named missingId, which Java allows because labels and variables have separate
    // namespaces.
    missingId: {
      // Each step sets id before the lookup, so id is correct at the moment of any break;
      // reversing the two statements in a step would report the wrong view.
      id = R.id.AlertVolume;
      // The result type is inferred from the assignment, so a view with this ID but of an
      // incompatible class raises ClassCastException here instead of the missing-view error.
      LinearLayout AlertVolume = ViewBindings.findChildViewById(rootView, id);
      // If the layout had no AlertVolume ID, this check would break out at once with id still
      // equal to R.id.AlertVolume, and none of the later lookups would run.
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

      // The resource is named View_TouchSettings while the field is ViewTouchSettings; only this
      // resource name has to match the layout.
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

      // Both the ivv_ and iv_ variants must exist for bind to succeed; finding one does not
      // satisfy the other.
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

      id = R.id.ll_Lc;
      LinearLayout llLc = ViewBindings.findChildViewById(rootView, id);
      if (llLc == null) {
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

      id = R.id.ll_rock;
      LinearLayout llRock = ViewBindings.findChildViewById(rootView, id);
      if (llRock == null) {
        break missingId;
      }

      // The typed local means the view under this ID must be a ProgressBar or a subclass of it.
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

      id = R.id.tv_Lc;
      TextView tvLc = ViewBindings.findChildViewById(rootView, id);
      if (tvLc == null) {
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

      // The last three lookups. Because the lookups run in a fixed order, that order decides which
      // ID is reported when several are absent, but not whether bind fails.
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

      // Reached only when every lookup succeeded. The cast to LinearLayout is not covered by those
      // checks, so a root of any other class throws ClassCastException here even though every
      // child was found.
      return new DeviceInfoMp10Binding((LinearLayout) rootView, AlertVolume, AncModeSwitch, Finder,
          HeadsetFirmwareUpgrade, HeadsetLanguageSetting, MoreSettings, TouchSettings,
          ViewTouchSettings, btContentStatus, ivAudioPackUp, ivAudioUnknown, ivBlLVol, ivBlRVol,
          ivGameMode, ivInfoImage, ivMusicMode, ivNoiseReduce, ivNormal, ivTransparent,
          ivWindNoise, ivvBlLVol, ivvBlRVol, ivvCaseVol, llAAC, llDualDevice, llGameMode,
          llGameModeInfo, llHiFi, llLDAC, llLHDC, llLc, llMusicMode, llMusicModeInfo, llRock,
          pbBlLVol, pbBlRVol, pbCaseVol, tvAAC, tvAlertVolume, tvAlertVolumeInfo, tvAncModeSwitch,
          tvAncModeSwitchInfo, tvAudioProtocolInfo, tvBlLVol, tvBlRVol, tvCaseVol, tvDualDevice,
          tvFinder, tvFinderInfo, tvGameMode, tvHeadsetFirmwareUpgrade, tvHeadsetFirmwareUpgradeInfo,
          tvHeadsetLanguageSetting, tvHeadsetLanguageSettingInfo, tvHiFi, tvLDAC, tvLHDC, tvLc,
          tvMoreSettings, tvMoreSettingsInfo, tvMusicMode, tvNoiseReduce, tvNormal, tvRock,
          tvTouchSettings, tvTouchSettingsInfo, tvTransparent, tvWindNoise, vLine12, vLine23,
          vLine34);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable; an id with no resource entry would make
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although nothing was dereferenced, so callers that handle a
    // mismatched layout must catch that type; the message names only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
