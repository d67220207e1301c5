/*
 * Wraps the device_info_m88 layout so callers get each child view it needs as a typed, final field
 * instead of looking it up by id. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up its ids in a fixed order under the root and stops at the first one it cannot find. It
 * then throws a NullPointerException naming that id, so a binding object exists only when every
 * lookup succeeded. The root and all fields are set once in the private constructor and never
 * reassigned, so the object keeps references into that one view tree for as long as it is held.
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
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Instances are created only by bind, since the constructor is private.
 */
public final class DeviceInfoM88Binding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it receives to that
   * type; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the root for the matching id, for example
   * AlertVolume for R.id.AlertVolume. All are final, and bind throws before construction if any
   * lookup fails, so none of them is null.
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
   * Field names drop the underscores of the resource ids, so this one maps to
   * R.id.View_TouchSettings and ivAudioPackUp maps to R.id.iv_AudioPackUp. It is typed as plain
   * View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ViewTouchSettings;

  /**
   * The declared type is binding: bind assigns whatever view carries R.id.bt_contentStatus to a
   * TextView, so that view must be a TextView or a subclass of it, or the lookup fails with a
   * ClassCastException.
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
   * The ivv fields are ImageViews separate from the iv fields with similar suffixes; bind looks
   * them up by R.id.ivv_BlLVol, R.id.ivv_BlRVol and R.id.ivv_CaseVol.
   */
  @NonNull
  public final ImageView ivvBlLVol;

  @NonNull
  public final ImageView ivvBlRVol;

  @NonNull
  public final ImageView ivvCaseVol;

  /**
   * The ll fields are LinearLayout containers. Like every field here they are fixed at
   * construction, so if one of these views is later replaced in the tree, the field still points
   * at the old view.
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
   * ProgressBar fields whose id suffixes BlLVol, BlRVol and CaseVol match those of some iv, ivv
   * and tv fields. This class only stores the references, so any link between them belongs to the
   * caller.
   */
  @NonNull
  public final ProgressBar pbBlLVol;

  @NonNull
  public final ProgressBar pbBlRVol;

  @NonNull
  public final ProgressBar pbCaseVol;

  /**
   * Pairs such as tvAlertVolume and tvAlertVolumeInfo have separate ids and are bound
   * independently, so each one must be present in the layout on its own.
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
   * Typed as plain View like ViewTouchSettings. Their ids are R.id.v_line_1_2, R.id.v_line_2_3 and
   * R.id.v_line_3_4, with the digits folded into the field names.
   */
  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine23;

  @NonNull
  public final View vLine34;

  /**
   * Stores each view unchanged and checks nothing itself, so it relies on bind having already
   * rejected missing views. The parameter order matches the field order and the argument order in
   * bind. Keep them in step when a view is added or removed: many parameters share a type, so a
   * swap would still compile.
   */
  private DeviceInfoM88Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout AlertVolume,
      @NonNull LinearLayout AncModeSwitch, @NonNull LinearLayout Finder,
      @NonNull LinearLayout HeadsetFirmwareUpgrade, @NonNull LinearLayout HeadsetLanguageSetting,
      @NonNull LinearLayout MoreSettings, @NonNull LinearLayout TouchSettings,
      @NonNull View ViewTouchSettings, @NonNull TextView btContentStatus,
      @NonNull ImageView ivAudioPackUp, @NonNull ImageView ivAudioUnknown,
      @NonNull ImageView ivBlLVol, @NonNull ImageView ivBlRVol, @NonNull ImageView ivGameMode,
      @NonNull ImageView ivInfoImage, @NonNull ImageView ivMusicMode,
      @NonNull ImageView ivNoiseReduce, @NonNull ImageView ivNormal,
      @NonNull ImageView ivTransparent, @NonNull ImageView ivWindNoise,
      @NonNull ImageView ivvBlLVol, @NonNull ImageView ivvBlRVol, @NonNull ImageView ivvCaseVol,
      @NonNull LinearLayout llAAC, @NonNull LinearLayout llDualDevice,
      @NonNull LinearLayout llGameMode, @NonNull LinearLayout llGameModeInfo,
      @NonNull LinearLayout llHiFi, @NonNull LinearLayout llLDAC, @NonNull LinearLayout llLHDC,
      @NonNull LinearLayout llMusicMode, @NonNull LinearLayout llMusicModeInfo,
      @NonNull LinearLayout llPop, @NonNull LinearLayout llRock, @NonNull ProgressBar pbBlLVol,
      @NonNull ProgressBar pbBlRVol, @NonNull ProgressBar pbCaseVol, @NonNull TextView tvAAC,
      @NonNull TextView tvAlertVolume, @NonNull TextView tvAlertVolumeInfo,
      @NonNull TextView tvAncModeSwitch, @NonNull TextView tvAncModeSwitchInfo,
      @NonNull TextView tvAudioProtocolInfo, @NonNull TextView tvBlLVol, @NonNull TextView tvBlRVol,
      @NonNull TextView tvCaseVol, @NonNull TextView tvDualDevice, @NonNull TextView tvFinder,
      @NonNull TextView tvFinderInfo, @NonNull TextView tvGameMode,
      @NonNull TextView tvHeadsetFirmwareUpgrade, @NonNull TextView tvHeadsetFirmwareUpgradeInfo,
      @NonNull TextView tvHeadsetLanguageSetting, @NonNull TextView tvHeadsetLanguageSettingInfo,
      @NonNull TextView tvHiFi, @NonNull TextView tvLDAC, @NonNull TextView tvLHDC,
      @NonNull TextView tvMoreSettings, @NonNull TextView tvMoreSettingsInfo,
      @NonNull TextView tvMusicMode, @NonNull TextView tvNoiseReduce, @NonNull TextView tvNormal,
      @NonNull TextView tvPop, @NonNull TextView tvRock, @NonNull TextView tvTouchSettings,
      @NonNull TextView tvTouchSettingsInfo, @NonNull TextView tvTransparent,
      @NonNull TextView tvWindNoise, @NonNull View vLine12, @NonNull View vLine23,
      @NonNull View vLine34) {
    // Stored exactly as bind cast it; getRoot later returns this same object.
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
   * Returns the LinearLayout that was passed to bind. For a binding made by inflate, that is the
   * inflated layout root, which is also the view added to the parent when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. With no parent, LayoutInflater has nothing to resolve
   * the root element's layout parameters against, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static DeviceInfoM88Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoM88Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // from the parent. The parent, when given, is still used to build layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.device_info_m88, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child id throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. rootView must be a LinearLayout and every listed id
   * must be found under it; otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static DeviceInfoM88Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when the block is left early it still names the
    // lookup that failed.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break. Java keeps labels and variables in separate namespaces, so this label
    // and the String missingId below do not clash.
    missingId: {
      id = R.id.AlertVolume;
      // ViewBindings.findChildViewById returns null when no view with the id is found under
      // rootView. Its generic result is cast to the declared local type at this assignment, so a
      // view of another type fails here with a ClassCastException instead of producing null.
      LinearLayout AlertVolume = ViewBindings.findChildViewById(rootView, id);
      if (AlertVolume == null) {
        // Leaving at the first null means later ids are never checked, so only one missing view is
        // reported per call even if several are absent.
        break missingId;
      }

      id = R.id.AncModeSwitch;
      LinearLayout AncModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (AncModeSwitch == null) {
        break missingId;
      }

      // Example: if the tree has AlertVolume and AncModeSwitch but no Finder, the block breaks
      // here with id set to R.id.Finder. The exception message then ends with that id's resource
      // name, a string of the form package:id/Finder.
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

      // Lookups use the layout's id names, not the field names. Renaming an id in the layout
      // changes the R.id constant this line refers to, not the field.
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

      // Same pattern for the ivv ids: a null from any of the three ends the block with id set to
      // that ivv id.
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

      // Field names capitalize each part after the prefix, so R.id.tv_musicMode becomes
      // tvMusicMode, while ids keep whatever capitalization the layout gives them.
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

      // The last three lookups use the line ids; if all earlier ones passed, a failure here is
      // still reported through the same break and message.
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

      // Reached only when every lookup above returned a view. The cast of rootView to LinearLayout
      // happens here, after the lookups, so a missing child is reported before a root of the wrong
      // type fails with a ClassCastException.
      return new DeviceInfoM88Binding((LinearLayout) rootView, AlertVolume, AncModeSwitch, Finder,
          HeadsetFirmwareUpgrade, HeadsetLanguageSetting, MoreSettings, TouchSettings,
          ViewTouchSettings, btContentStatus, ivAudioPackUp, ivAudioUnknown, ivBlLVol, ivBlRVol,
          ivGameMode, ivInfoImage, ivMusicMode, ivNoiseReduce, ivNormal, ivTransparent, ivWindNoise,
          ivvBlLVol, ivvBlRVol, ivvCaseVol, llAAC, llDualDevice, llGameMode, llGameModeInfo, llHiFi,
          llLDAC, llLHDC, llMusicMode, llMusicModeInfo, llPop, llRock, pbBlLVol, pbBlRVol,
          pbCaseVol, tvAAC, tvAlertVolume, tvAlertVolumeInfo, tvAncModeSwitch, tvAncModeSwitchInfo,
          tvAudioProtocolInfo, tvBlLVol, tvBlRVol, tvCaseVol, tvDualDevice, tvFinder, tvFinderInfo,
          tvGameMode, tvHeadsetFirmwareUpgrade, tvHeadsetFirmwareUpgradeInfo,
          tvHeadsetLanguageSetting, tvHeadsetLanguageSettingInfo, tvHiFi, tvLDAC, tvLHDC,
          tvMoreSettings, tvMoreSettingsInfo, tvMusicMode, tvNoiseReduce, tvNormal, tvPop, tvRock,
          tvTouchSettings, tvTouchSettingsInfo, tvTransparent, tvWindNoise, vLine12, vLine23,
          vLine34);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message names the view; it throws Resources.NotFoundException instead if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in keeping with the @NonNull return type. Callers that
    // must survive a layout lacking one of these views have to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
