/*
 * Holds typed references to twenty-four children of a ConstraintLayout settings dialog: four Group
 * helpers, round and plain image views, two CheckedTextView toggles, a SeekBar and several text
 * views. bind walks them in a fixed alphabetical order, stops at the first absent id, and passes
 * all of them to the private constructor, so every public field of an instance is non-null.
 * inflate always inflates unattached, adds the view to the parent itself when asked, and then
 * delegates to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogUserMoreSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references and overrides their own visibility on the next layout pass.
   */
  @NonNull
  public final Group groupBlock;

  @NonNull
  public final Group groupMute;

  @NonNull
  public final Group groupReport;

  @NonNull
  public final Group groupVolume;

  @NonNull
  public final RoundImageView ivBlockBg;

  @NonNull
  public final ImageView ivBlockIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivMuteBg;

  @NonNull
  public final AutoMirrorImageView ivMuteIcon;

  @NonNull
  public final AutoMirrorImageView ivReportArrow;

  @NonNull
  public final RoundImageView ivReportBg;

  @NonNull
  public final ImageView ivReportIcon;

  @NonNull
  public final RoundImageView ivVolumeBg;

  @NonNull
  public final AutoMirrorImageView ivVolumeIcon;

  /**
   * tvVolumeValue is a separate view, and nothing in this class copies the SeekBar progress into
   * it, so a caller that changes one has to update the other.
   */
  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final CustomTextView tvBlockLabel;

  /**
   * CheckedTextView keeps its own checked state, which is read and changed through isChecked and
   * setChecked on this reference. The binding itself never touches that state.
   */
  @NonNull
  public final CheckedTextView tvBlockToggle;

  @NonNull
  public final CustomTextView tvMuteLabel;

  @NonNull
  public final CheckedTextView tvMuteToggle;

  @NonNull
  public final CustomTextView tvReportLabel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVolumeLabel;

  @NonNull
  public final CustomTextView tvVolumeValue;

  @NonNull
  public final View viewBg;

  /**
   * The parameters follow the same alphabetical order that bind uses for its lookups. Adding a
   * child means updating the field list, this signature and the constructor call in bind together.
   */
  private RoomDialogUserMoreSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlock, @NonNull Group groupMute, @NonNull Group groupReport,
      @NonNull Group groupVolume, @NonNull RoundImageView ivBlockBg, @NonNull ImageView ivBlockIcon,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivMuteBg,
      @NonNull AutoMirrorImageView ivMuteIcon, @NonNull AutoMirrorImageView ivReportArrow,
      @NonNull RoundImageView ivReportBg, @NonNull ImageView ivReportIcon,
      @NonNull RoundImageView ivVolumeBg, @NonNull AutoMirrorImageView ivVolumeIcon,
      @NonNull SeekBar sbVolume, @NonNull CustomTextView tvBlockLabel,
      @NonNull CheckedTextView tvBlockToggle, @NonNull CustomTextView tvMuteLabel,
      @NonNull CheckedTextView tvMuteToggle, @NonNull CustomTextView tvReportLabel,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvVolumeLabel,
      @NonNull CustomTextView tvVolumeValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.groupBlock = groupBlock;
    this.groupMute = groupMute;
    this.groupReport = groupReport;
    this.groupVolume = groupVolume;
    this.ivBlockBg = ivBlockBg;
    this.ivBlockIcon = ivBlockIcon;
    this.ivClose = ivClose;
    this.ivMuteBg = ivMuteBg;
    this.ivMuteIcon = ivMuteIcon;
    this.ivReportArrow = ivReportArrow;
    this.ivReportBg = ivReportBg;
    this.ivReportIcon = ivReportIcon;
    this.ivVolumeBg = ivVolumeBg;
    this.ivVolumeIcon = ivVolumeIcon;
    this.sbVolume = sbVolume;
    this.tvBlockLabel = tvBlockLabel;
    this.tvBlockToggle = tvBlockToggle;
    this.tvMuteLabel = tvMuteLabel;
    this.tvMuteToggle = tvMuteToggle;
    this.tvReportLabel = tvReportLabel;
    this.tvTitle = tvTitle;
    this.tvVolumeLabel = tvVolumeLabel;
    this.tvVolumeValue = tvVolumeValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The narrowed ConstraintLayout return type lets callers use ConstraintLayout methods on the
    // root without casting.
    return rootView;
  }

  @NonNull
  public static RoomDialogUserMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not applied against any
    // container until a caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogUserMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, because attachToRoot true would make inflate return
    // the parent rather than this root. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.room_dialog_user_more_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogUserMoreSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.groupBlock;
      // A Group is a child view of the ConstraintLayout even though it draws nothing, so
      // findChildViewById finds it like any other child.
      Group groupBlock = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBlock == null) {
        break missingId;
      }

      id = R.id.groupMute;
      Group groupMute = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMute == null) {
        break missingId;
      }

      id = R.id.groupReport;
      Group groupReport = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReport == null) {
        break missingId;
      }

      id = R.id.groupVolume;
      Group groupVolume = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupVolume == null) {
        break missingId;
      }

      id = R.id.ivBlockBg;
      RoundImageView ivBlockBg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlockBg == null) {
        break missingId;
      }

      id = R.id.ivBlockIcon;
      ImageView ivBlockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlockIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMuteBg;
      RoundImageView ivMuteBg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMuteBg == null) {
        break missingId;
      }

      id = R.id.ivMuteIcon;
      // This view is cast to AutoMirrorImageView. If the view under this id is a plain ImageView,
      // the cast throws ClassCastException rather than taking the missing-view branch.
      AutoMirrorImageView ivMuteIcon = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMuteIcon == null) {
        break missingId;
      }

      id = R.id.ivReportArrow;
      AutoMirrorImageView ivReportArrow = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportArrow == null) {
        break missingId;
      }

      id = R.id.ivReportBg;
      RoundImageView ivReportBg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportBg == null) {
        break missingId;
      }

      id = R.id.ivReportIcon;
      ImageView ivReportIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.ivVolumeBg;
      RoundImageView ivVolumeBg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeBg == null) {
        break missingId;
      }

      id = R.id.ivVolumeIcon;
      AutoMirrorImageView ivVolumeIcon = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeIcon == null) {
        break missingId;
      }

      id = R.id.sbVolume;
      SeekBar sbVolume = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.tvBlockLabel;
      CustomTextView tvBlockLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockLabel == null) {
        break missingId;
      }

      id = R.id.tvBlockToggle;
      CheckedTextView tvBlockToggle = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockToggle == null) {
        break missingId;
      }

      id = R.id.tvMuteLabel;
      CustomTextView tvMuteLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMuteLabel == null) {
        break missingId;
      }

      id = R.id.tvMuteToggle;
      CheckedTextView tvMuteToggle = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMuteToggle == null) {
        break missingId;
      }

      id = R.id.tvReportLabel;
      CustomTextView tvReportLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVolumeLabel;
      CustomTextView tvVolumeLabel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeLabel == null) {
        break missingId;
      }

      id = R.id.tvVolumeValue;
      CustomTextView tvVolumeValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeValue == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg is not cast, so this step can fail only through a null lookup, and any view class
      // found under this id is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reaching this line means all twenty-four lookups succeeded. Unlike the dialogs that reuse
      // their root as a field, every reference here comes from a child lookup, and the root is
      // cast only for getRoot.
      return new RoomDialogUserMoreSettingsBinding((ConstraintLayout) rootView, groupBlock,
          groupMute, groupReport, groupVolume, ivBlockBg, ivBlockIcon, ivClose, ivMuteBg, ivMuteIcon,
          ivReportArrow, ivReportBg, ivReportIcon, ivVolumeBg, ivVolumeIcon, sbVolume, tvBlockLabel,
          tvBlockToggle, tvMuteLabel, tvMuteToggle, tvReportLabel, tvTitle, tvVolumeLabel,
          tvVolumeValue, viewBg);
    }
    // id holds the last value assigned before the break. For example, if tvMuteToggle is absent
    // after the eighteen earlier lookups succeeded, the message names R.id.tvMuteToggle, and no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
