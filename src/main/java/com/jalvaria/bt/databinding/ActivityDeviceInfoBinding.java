/*
 * Holds typed references to the views of the activity_device_info layout, so callers reach each
 * view as a field instead of looking it up by id. inflate builds the view tree from
 * R.layout.activity_device_info, optionally adds it to a parent, and passes the root to bind. bind
 * can also be called directly on a tree inflated elsewhere. bind looks up every required id under
 * that root in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name; otherwise it hands all found views to the private constructor. Once an instance
 * exists, every field is final and non-null, and getRoot returns the LinearLayout the tree starts
 * at.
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
 * Meets the ViewBinding contract by returning the root LinearLayout from getRoot. Instances come
 * only from bind, because the constructor is private, so no instance exists with a view left
 * unset.
 */
public final class ActivityDeviceInfoBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot. It is filled by casting the view given to
   * bind, so that view must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the descendant view that bind found under one resource
   * id. The field name is the id with its underscores removed and the following letter case kept
   * or raised, e.g. R.id.iv_AudioPackUp gives ivAudioPackUp.
   */
  @NonNull
  public final LinearLayout HeadsetFirmwareUpgrade;

  @NonNull
  public final LinearLayout HeadsetLanguageSetting;

  @NonNull
  public final LinearLayout MoreSettings;

  @NonNull
  public final LinearLayout TouchSettings;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.View_HeadsetLanguageSetting,
   * and callers get only View methods on it.
   */
  @NonNull
  public final View ViewHeadsetLanguageSetting;

  @NonNull
  public final View ViewTouchSettings;

  /**
   * Looked up under R.id.bt_contentStatus. The lookup result is assigned to a TextView, so a view
   * of another class under that id fails with a ClassCastException rather than the missing-view
   * error.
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
   * A separate view from ivBlLVol: it comes from R.id.ivv_BlLVol, not R.id.iv_BlLVol. The same
   * holds for ivvBlRVol and ivvCaseVol.
   */
  @NonNull
  public final ImageView ivvBlLVol;

  @NonNull
  public final ImageView ivvBlRVol;

  @NonNull
  public final ImageView ivvCaseVol;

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
   * The three ProgressBar fields come from R.id.pb_BlLVol, R.id.pb_BlRVol and R.id.pb_CaseVol.
   * They sit beside ImageView and TextView fields built from the same id suffixes.
   */
  @NonNull
  public final ProgressBar pbBlLVol;

  @NonNull
  public final ProgressBar pbBlRVol;

  @NonNull
  public final ProgressBar pbCaseVol;

  @NonNull
  public final TextView tvAAC;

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
   * Comes from R.id.v_line_1_2. Dropping the underscores joins the digits, so the 12 in the name
   * is the two digits 1 and 2, not a count; vLine23 and vLine34 follow the same pattern.
   */
  @NonNull
  public final View vLine12;

  @NonNull
  public final View vLine23;

  @NonNull
  public final View vLine34;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what lets all
   * fields be marked NonNull. The argument order must match the field order in bind's return
   * statement, because most parameters share a type and a swapped pair would still compile.
   */
  private ActivityDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout HeadsetFirmwareUpgrade, @NonNull LinearLayout HeadsetLanguageSetting,
      @NonNull LinearLayout MoreSettings, @NonNull LinearLayout TouchSettings,
      @NonNull View ViewHeadsetLanguageSetting, @NonNull View ViewTouchSettings,
      @NonNull TextView btContentStatus, @NonNull ImageView ivAudioPackUp,
      @NonNull ImageView ivAudioUnknown, @NonNull ImageView ivBlLVol, @NonNull ImageView ivBlRVol,
      @NonNull ImageView ivGameMode, @NonNull ImageView ivInfoImage,
      @NonNull ImageView ivMusicMode, @NonNull ImageView ivNoiseReduce,
      @NonNull ImageView ivNormal, @NonNull ImageView ivTransparent,
      @NonNull ImageView ivWindNoise, @NonNull ImageView ivvBlLVol, @NonNull ImageView ivvBlRVol,
      @NonNull ImageView ivvCaseVol, @NonNull LinearLayout llAAC,
      @NonNull LinearLayout llDualDevice, @NonNull LinearLayout llGameMode,
      @NonNull LinearLayout llGameModeInfo, @NonNull LinearLayout llHiFi,
      @NonNull LinearLayout llLDAC, @NonNull LinearLayout llLHDC,
      @NonNull LinearLayout llMusicMode, @NonNull LinearLayout llMusicModeInfo,
      @NonNull LinearLayout llPop, @NonNull LinearLayout llRock, @NonNull ProgressBar pbBlLVol,
      @NonNull ProgressBar pbBlRVol, @NonNull ProgressBar pbCaseVol, @NonNull TextView tvAAC,
      @NonNull TextView tvAudioProtocolInfo, @NonNull TextView tvBlLVol,
      @NonNull TextView tvBlRVol, @NonNull TextView tvCaseVol, @NonNull TextView tvDualDevice,
      @NonNull TextView tvGameMode, @NonNull TextView tvHeadsetFirmwareUpgrade,
      @NonNull TextView tvHeadsetFirmwareUpgradeInfo, @NonNull TextView tvHeadsetLanguageSetting,
      @NonNull TextView tvHeadsetLanguageSettingInfo, @NonNull TextView tvHiFi,
      @NonNull TextView tvLDAC, @NonNull TextView tvLHDC, @NonNull TextView tvMoreSettings,
      @NonNull TextView tvMoreSettingsInfo, @NonNull TextView tvMusicMode,
      @NonNull TextView tvNoiseReduce, @NonNull TextView tvNormal, @NonNull TextView tvPop,
      @NonNull TextView tvRock, @NonNull TextView tvTouchSettings,
      @NonNull TextView tvTouchSettingsInfo, @NonNull TextView tvTransparent,
      @NonNull TextView tvWindNoise, @NonNull View vLine12, @NonNull View vLine23,
      @NonNull View vLine34) {
    // Plain one-to-one copies: each parameter goes to the field of the same name, with no checks
    // or conversions.
    this.rootView = rootView;
    this.HeadsetFirmwareUpgrade = HeadsetFirmwareUpgrade;
    this.HeadsetLanguageSetting = HeadsetLanguageSetting;
    this.MoreSettings = MoreSettings;
    this.TouchSettings = TouchSettings;
    this.ViewHeadsetLanguageSetting = ViewHeadsetLanguageSetting;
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
    this.tvAudioProtocolInfo = tvAudioProtocolInfo;
    this.tvBlLVol = tvBlLVol;
    this.tvBlRVol = tvBlRVol;
    this.tvCaseVol = tvCaseVol;
    this.tvDualDevice = tvDualDevice;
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
   * Returns the same LinearLayout every time; the binding keeps no other state that could change.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's top element gets no LayoutParams from a parent. The
   * returned root is not attached anywhere, and the caller must place it itself.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent only supplies LayoutParams for the inflated root.
   */
  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller wants attaching. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    // Attaching by hand here keeps root pointing at the layout's own top view while still giving
    // the caller the attached result it asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Works on any view tree whose top is a LinearLayout holding descendants with all the ids below,
   * whether inflate built it or not. It searches only rootView's descendants, and on success it
   * returns a binding whose fields point at the views in that tree.
   */
  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of this block to the error below.
    int id;
    // The labeled block lets each failed lookup leave with a single break while keeping every
    // found view in scope for the return statement at the end.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that was not
      // found. The code after the block reads it to name the missing view.
      id = R.id.HeadsetFirmwareUpgrade;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has this id. The generic result is cast to the declared type on assignment.
      LinearLayout HeadsetFirmwareUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (HeadsetFirmwareUpgrade == null) {
        // Stops at the first absent id, so a layout missing several views reports only the
        // earliest one in this lookup order.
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

      // The resource id keeps its View_ prefix and underscore, and the local and field drop the
      // underscore to give ViewHeadsetLanguageSetting.
      id = R.id.View_HeadsetLanguageSetting;
      View ViewHeadsetLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (ViewHeadsetLanguageSetting == null) {
        break missingId;
      }

      id = R.id.View_TouchSettings;
      View ViewTouchSettings = ViewBindings.findChildViewById(rootView, id);
      if (ViewTouchSettings == null) {
        break missingId;
      }

      // The prefix bt_ does not decide the type here: the id is looked up as a TextView like the
      // tv_ ids.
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

      // ivv_ ids are looked up separately from the iv_ ids above, so the layout needs both
      // iv_BlLVol and ivv_BlLVol present for bind to succeed.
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

      // These three lookups are the only ProgressBar views in the binding, and each needs its id
      // present like every other view.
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

      // The tv_ and ll_ ids come in pairs for the same suffix, e.g. tv_HiFi here and ll_HiFi
      // above. Each id is checked on its own, so either one missing fails bind.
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

      // This id has underscores between digits; the field name vLine12 comes from removing them.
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

      // This is the last lookup. Reaching the return below means every one of the required ids was
      // found.
      id = R.id.v_line_3_4;
      View vLine34 = ViewBindings.findChildViewById(rootView, id);
      if (vLine34 == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with a ClassCastException here, after all
      // lookups have passed. A missing id never gets this far.
      return new ActivityDeviceInfoBinding((LinearLayout) rootView, HeadsetFirmwareUpgrade,
          HeadsetLanguageSetting, MoreSettings, TouchSettings, ViewHeadsetLanguageSetting,
          ViewTouchSettings, btContentStatus, ivAudioPackUp, ivAudioUnknown, ivBlLVol, ivBlRVol,
          ivGameMode, ivInfoImage, ivMusicMode, ivNoiseReduce, ivNormal, ivTransparent, ivWindNoise,
          ivvBlLVol, ivvBlRVol, ivvCaseVol, llAAC, llDualDevice, llGameMode, llGameModeInfo, llHiFi,
          llLDAC, llLHDC, llMusicMode, llMusicModeInfo, llPop, llRock, pbBlLVol, pbBlRVol,
          pbCaseVol, tvAAC, tvAudioProtocolInfo, tvBlLVol, tvBlRVol, tvCaseVol, tvDualDevice,
          tvGameMode, tvHeadsetFirmwareUpgrade, tvHeadsetFirmwareUpgradeInfo, tvHeadsetLanguageSetting,
          tvHeadsetLanguageSettingInfo, tvHiFi, tvLDAC, tvLHDC, tvMoreSettings, tvMoreSettingsInfo,
          tvMusicMode, tvNoiseReduce, tvNormal, tvPop, tvRock, tvTouchSettings, tvTouchSettingsInfo,
          tvTransparent, tvWindNoise, vLine12, vLine23, vLine34);
    }
    // Reached only through a break, so id holds the first id not found. getResourceName gives it
    // in package:type/entry form. For example, if tv_pop were absent, id would equal R.id.tv_pop
    // and the name would end in :id/tv_pop.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as a NullPointerException carrying that name, e.g. "Missing required
    // view with ID: " followed by the package:id/tv_pop name. Callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
