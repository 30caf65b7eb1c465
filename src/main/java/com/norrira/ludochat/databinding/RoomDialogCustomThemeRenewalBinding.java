/*
 * Holds typed references to the ten child views of the room_dialog_custom_theme_renewal layout
 * under its ConstraintLayout root. These are a title, content and remaining-time texts, confirm,
 * refuse and remove texts, and a "more" section made of a background view, an arrow image and a
 * Group. Both inflate methods funnel into bind, which resolves the ids in a fixed order and fails
 * on the first missing one, so a binding exists only when all ten views were found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCustomThemeRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain View with no cast, so any view type carrying this id in the layout
   * satisfies bind.
   */
  @NonNull
  public final View bottomMoreBg;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group bottomMoreView;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final CustomTextView tvDialogRefuse;

  /**
   * Unlike the other texts here this is a StrokeTextView, so the cast in bind requires the
   * layout's title element to be that type.
   */
  @NonNull
  public final StrokeTextView tvDialogTitle;

  @NonNull
  public final CustomTextView tvMoreFeatures;

  @NonNull
  public final CustomTextView tvRemainingTime;

  @NonNull
  public final CustomTextView tvRemove;

  private RoomDialogCustomThemeRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMoreBg, @NonNull Group bottomMoreView, @NonNull ImageView ivArrowMore,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvDialogConfirm,
      @NonNull CustomTextView tvDialogRefuse, @NonNull StrokeTextView tvDialogTitle,
      @NonNull CustomTextView tvMoreFeatures, @NonNull CustomTextView tvRemainingTime,
      @NonNull CustomTextView tvRemove) {
    this.rootView = rootView;
    this.bottomMoreBg = bottomMoreBg;
    this.bottomMoreView = bottomMoreView;
    this.ivArrowMore = ivArrowMore;
    this.tvContent = tvContent;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogRefuse = tvDialogRefuse;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMoreFeatures = tvMoreFeatures;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogCustomThemeRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCustomThemeRenewalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root manually, so addView runs once; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.room_dialog_custom_theme_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCustomThemeRenewalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being searched, and
    // the code after the block turns that id into its resource name for the exception. Lookups run
    // in declaration order, so if both tvContent and tvRemove were missing, the message would name
    // tvContent.
    missingId: {
      id = R.id.bottomMoreBg;
      View bottomMoreBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreBg == null) {
        break missingId;
      }

      id = R.id.bottomMoreView;
      Group bottomMoreView = (Group) ViewBindings.findChildViewById(rootView, id);
      if (bottomMoreView == null) {
        break missingId;
      }

      id = R.id.ivArrowMore;
      ImageView ivArrowMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      CustomTextView tvDialogConfirm = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogRefuse;
      CustomTextView tvDialogRefuse = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRefuse == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      StrokeTextView tvDialogTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreFeatures;
      CustomTextView tvMoreFeatures = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFeatures == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      CustomTextView tvRemainingTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      CustomTextView tvRemove = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root. The constructor only stores the
      // references, so the binding holds no other state and bind can be called again on the same
      // root to get an equivalent one.
      return new RoomDialogCustomThemeRenewalBinding((ConstraintLayout) rootView, bottomMoreBg,
          bottomMoreView, ivArrowMore, tvContent, tvDialogConfirm, tvDialogRefuse, tvDialogTitle,
          tvMoreFeatures, tvRemainingTime, tvRemove);
    }
    // getResourceName gives the full package:type/entry name of the id, which is what the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
