/*
 * Binds the header of a member group view, which has twelve named children: images, a FrameLayout,
 * a LudoSVGAView, a RoomMemberLevelView and several custom text views. Both inflate overloads lead
 * to bind. bind checks the ids in a fixed alphabetical order and constructs the binding only after
 * all twelve are found. Every reference is final and set once by the private constructor, so an
 * instance can only come from inflate or bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomMemberLevelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMemberGroupMemberViewHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flValue;

  @NonNull
  public final ImageView ivMemberHeadBg;

  @NonNull
  public final ImageView ivMemberLevelBg;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivSmallFlameTag;

  @NonNull
  public final LudoSVGAView svgaMemberIcon;

  /**
   * This field is typed RoomMemberLevelView despite its tv prefix, so the view the layout declares
   * under this id must be that class or a subclass.
   */
  @NonNull
  public final RoomMemberLevelView tvCurrentLevel;

  @NonNull
  public final CustomTextView tvCurrentLevelName;

  @NonNull
  public final CustomTextView tvGrowthName;

  @NonNull
  public final CustomTextView tvGrowthValue;

  @NonNull
  public final CustomTextView tvNeedGrowth;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Private, so an instance exists only after bind has found every child. The parameter order
   * matches the field order and the lookup order in bind.
   */
  private RoomMemberGroupMemberViewHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flValue, @NonNull ImageView ivMemberHeadBg,
      @NonNull ImageView ivMemberLevelBg, @NonNull ImageView ivRules,
      @NonNull ImageView ivSmallFlameTag, @NonNull LudoSVGAView svgaMemberIcon,
      @NonNull RoomMemberLevelView tvCurrentLevel, @NonNull CustomTextView tvCurrentLevelName,
      @NonNull CustomTextView tvGrowthName, @NonNull CustomTextView tvGrowthValue,
      @NonNull CustomTextView tvNeedGrowth, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.flValue = flValue;
    this.ivMemberHeadBg = ivMemberHeadBg;
    this.ivMemberLevelBg = ivMemberLevelBg;
    this.ivRules = ivRules;
    this.ivSmallFlameTag = ivSmallFlameTag;
    this.svgaMemberIcon = svgaMemberIcon;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelName = tvCurrentLevelName;
    this.tvGrowthName = tvGrowthName;
    this.tvGrowthValue = tvGrowthValue;
    this.tvNeedGrowth = tvNeedGrowth;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMemberGroupMemberViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent and no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMemberGroupMemberViewHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching inside inflate would make it return parent, and
    // bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.room_member_group_member_view_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMemberGroupMemberViewHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run from flValue to tvValue, so when several ids are missing only the earliest in
      // this order is reported. For example, with ivRules and tvValue both absent, the exception
      // names ivRules.
      id = R.id.flValue;
      FrameLayout flValue = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flValue == null) {
        break missingId;
      }

      id = R.id.ivMemberHeadBg;
      ImageView ivMemberHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberHeadBg == null) {
        break missingId;
      }

      id = R.id.ivMemberLevelBg;
      ImageView ivMemberLevelBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLevelBg == null) {
        break missingId;
      }

      id = R.id.ivRules;
      ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.ivSmallFlameTag;
      ImageView ivSmallFlameTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallFlameTag == null) {
        break missingId;
      }

      id = R.id.svgaMemberIcon;
      // The cast ties this id to LudoSVGAView. A different view class here fails with
      // ClassCastException before any later id is checked.
      LudoSVGAView svgaMemberIcon = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaMemberIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      RoomMemberLevelView tvCurrentLevel = (RoomMemberLevelView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevelName;
      CustomTextView tvCurrentLevelName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelName == null) {
        break missingId;
      }

      id = R.id.tvGrowthName;
      CustomTextView tvGrowthName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthName == null) {
        break missingId;
      }

      id = R.id.tvGrowthValue;
      CustomTextView tvGrowthValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tvNeedGrowth;
      CustomTextView tvNeedGrowth = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedGrowth == null) {
        break missingId;
      }

      id = R.id.tvValue;
      CustomTextView tvValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new RoomMemberGroupMemberViewHeadBinding((ConstraintLayout) rootView, flValue,
          ivMemberHeadBg, ivMemberLevelBg, ivRules, ivSmallFlameTag, svgaMemberIcon, tvCurrentLevel,
          tvCurrentLevelName, tvGrowthName, tvGrowthValue, tvNeedGrowth, tvValue);
    }
    // The labeled block returns on success, so control gets here only through a break, with id
    // holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
