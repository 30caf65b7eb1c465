/*
 * Binds the view_reward_video_tip_dialog layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds a standalone root, adds it to the parent only when asked, and passes it to bind.
 * bind resolves every field except rlMain by id beneath the root; rlMain is the root itself. The
 * first lookup that finds nothing ends binding with a NullPointerException naming that id.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRewardVideoTipDialogBinding implements ViewBinding {
  /**
   * Holds the same object as rlMain; its RelativeLayout type is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnNo;

  @NonNull
  public final StrokeTextView btnYes;

  @NonNull
  public final StrokeTextView commonTitle;

  @NonNull
  public final CustomTextView ctvBottomTips;

  @NonNull
  public final CustomTextView ctvContent;

  @NonNull
  public final FrameLayout flNoteContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final RelativeLayout rlContentHight;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOption;

  private ViewRewardVideoTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnNo, @NonNull StrokeTextView btnYes,
      @NonNull StrokeTextView commonTitle, @NonNull CustomTextView ctvBottomTips,
      @NonNull CustomTextView ctvContent, @NonNull FrameLayout flNoteContent,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llYes,
      @NonNull RelativeLayout rlContentHight, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlOption) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.commonTitle = commonTitle;
    this.ctvBottomTips = ctvBottomTips;
    this.ctvContent = ctvContent;
    this.flNoteContent = flNoteContent;
    this.ivSelect = ivSelect;
    this.llYes = llYes;
    this.rlContentHight = rlContentHight;
    this.rlMain = rlMain;
    this.rlOption = rlOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardVideoTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does that, so a true attachToParent with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_reward_video_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardVideoTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id before searching, so a failed lookup breaks out with id naming that view.
    // For example, if ctv_content is missing, the four earlier checks have passed, and the message
    // names ctv_content.
    missingId: {
      id = R.id.btn_no;
      StrokeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.common_title;
      StrokeTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = R.id.ctv_bottom_tips;
      CustomTextView ctvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (ctvBottomTips == null) {
        break missingId;
      }

      id = R.id.ctv_content;
      CustomTextView ctvContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvContent == null) {
        break missingId;
      }

      id = R.id.fl_note_content;
      FrameLayout flNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (flNoteContent == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      // rl_content_hight is also an id in the sign-ad tip layout; bind here checks only that some
      // view beneath this root carries it.
      id = R.id.rl_content_hight;
      RelativeLayout rlContentHight = ViewBindings.findChildViewById(rootView, id);
      if (rlContentHight == null) {
        break missingId;
      }

      // rl_main is the root itself, so there is no lookup and id keeps rl_content_hight's value. A
      // non-RelativeLayout root makes this cast throw ClassCastException rather than the
      // missing-id exception.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      // rootView and rlMain are passed as the same object, cast twice from the one root.
      return new ViewRewardVideoTipDialogBinding((RelativeLayout) rootView, btnNo, btnYes,
          commonTitle, ctvBottomTips, ctvContent, flNoteContent, ivSelect, llYes, rlContentHight,
          rlMain, rlOption);
    }
    // Reached only through a break; the message names the first missing id in the order btn_no
    // through rl_option, skipping rl_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
