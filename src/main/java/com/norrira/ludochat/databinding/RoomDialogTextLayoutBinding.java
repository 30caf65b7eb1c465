/*
 * Binds the room_dialog_text_layout layout, a ConstraintLayout root whose twelve required children
 * make up a text dialog. They are a background container, a StrokeTextView title with a report
 * icon, content text, a FrameLayout slot for custom content, a bottom layout with confirm and
 * refuse texts, rlNotAgain with ivSelect, and a bottom line and tips text. inflate creates the
 * tree and passes it to bind, which resolves the children by ID in field order. The first missing
 * child stops the lookups and raises a NullPointerException naming its resource; otherwise the
 * binding exposes every view as a final field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogBg;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying ctv_bottom_line, and
   * callers get only View methods from it.
   */
  @NonNull
  public final View ctvBottomLine;

  @NonNull
  public final CustomTextView ctvBottomTips;

  @NonNull
  public final FrameLayout flDialogCustom;

  @NonNull
  public final ImageView ivDialogTitleReport;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDialogBottomLayout;

  @NonNull
  public final RelativeLayout rlNotAgain;

  @NonNull
  public final CustomTextView tvDialogConfirm;

  @NonNull
  public final CustomTextView tvDialogContent;

  @NonNull
  public final CustomTextView tvDialogRefuse;

  /**
   * The only StrokeTextView here; the other texts are CustomTextView, so code setting the title
   * works against a different class.
   */
  @NonNull
  public final StrokeTextView tvDialogTitle;

  private RoomDialogTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogBg, @NonNull View ctvBottomLine,
      @NonNull CustomTextView ctvBottomTips, @NonNull FrameLayout flDialogCustom,
      @NonNull ImageView ivDialogTitleReport, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llDialogBottomLayout, @NonNull RelativeLayout rlNotAgain,
      @NonNull CustomTextView tvDialogConfirm, @NonNull CustomTextView tvDialogContent,
      @NonNull CustomTextView tvDialogRefuse, @NonNull StrokeTextView tvDialogTitle) {
    this.rootView = rootView;
    this.clDialogBg = clDialogBg;
    this.ctvBottomLine = ctvBottomLine;
    this.ctvBottomTips = ctvBottomTips;
    this.flDialogCustom = flDialogCustom;
    this.ivDialogTitleReport = ivDialogTitleReport;
    this.ivSelect = ivSelect;
    this.llDialogBottomLayout = llDialogBottomLayout;
    this.rlNotAgain = rlNotAgain;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogRefuse = tvDialogRefuse;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params during inflation; attaching is
    // left to the conditional addView.
    View root = inflater.inflate(R.layout.room_dialog_text_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup so a break reports the right view. For example, if
    // the first five children are found and iv_select is absent, id is R.id.iv_select at the break
    // and the later six views are never searched.
    missingId: {
      id = R.id.clDialogBg;
      ConstraintLayout clDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBg == null) {
        break missingId;
      }

      id = R.id.ctv_bottom_line;
      // With the result typed as View no cast can fail here; only absence of the ID leads to the
      // break.
      View ctvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ctvBottomLine == null) {
        break missingId;
      }

      id = R.id.ctv_bottom_tips;
      CustomTextView ctvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (ctvBottomTips == null) {
        break missingId;
      }

      id = R.id.flDialogCustom;
      FrameLayout flDialogCustom = ViewBindings.findChildViewById(rootView, id);
      if (flDialogCustom == null) {
        break missingId;
      }

      id = R.id.ivDialogTitleReport;
      ImageView ivDialogTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTitleReport == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llDialogBottomLayout;
      LinearLayout llDialogBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_not_again;
      RelativeLayout rlNotAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlNotAgain == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      CustomTextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      CustomTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogRefuse;
      CustomTextView tvDialogRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRefuse == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      // The assignment casts to StrokeTextView, so a view of another class under tvDialogTitle
      // throws ClassCastException instead of reaching the missing-view message.
      StrokeTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; several share CustomTextView or
      // ImageView, so a swap would compile but bind the wrong view.
      return new RoomDialogTextLayoutBinding((ConstraintLayout) rootView, clDialogBg, ctvBottomLine, ctvBottomTips, flDialogCustom, ivDialogTitleReport, ivSelect, llDialogBottomLayout, rlNotAgain, tvDialogConfirm, tvDialogContent, tvDialogRefuse, tvDialogTitle);
    }
    // Reached only through a break, so id always names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
