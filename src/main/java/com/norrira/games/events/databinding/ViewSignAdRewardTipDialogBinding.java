/*
 * Binds the view_sign_ad_reward_tip_dialog layout, whose root is a RelativeLayout, to typed
 * fields, in the same way as the reward-video tip binding. Its views differ only in that a single
 * note text replaces the content, bottom-tip and select views. inflate creates a standalone root
 * and attaches it only on request. bind fills rlMain with the root itself and finds the rest by
 * id, throwing a NullPointerException that names the first id with no matching view.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ViewSignAdRewardTipDialogBinding implements ViewBinding {
  /**
   * Holds the same object as rlMain, kept as RelativeLayout so getRoot can return that type.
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
  public final FrameLayout flNoteContent;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final RelativeLayout rlContentHight;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final CustomTextView tvNoteContent;

  private ViewSignAdRewardTipDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnNo, @NonNull StrokeTextView btnYes,
      @NonNull StrokeTextView commonTitle, @NonNull FrameLayout flNoteContent,
      @NonNull LinearLayout llYes, @NonNull RelativeLayout rlContentHight,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlOption,
      @NonNull CustomTextView tvNoteContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.commonTitle = commonTitle;
    this.flNoteContent = flNoteContent;
    this.llYes = llYes;
    this.rlContentHight = rlContentHight;
    this.rlMain = rlMain;
    this.rlOption = rlOption;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignAdRewardTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignAdRewardTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by the addView below; with attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.view_sign_ad_reward_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignAdRewardTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, with ll_yes absent,
    // btn_no through fl_note_content have passed and id holds R.id.ll_yes when the block exits.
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

      id = R.id.fl_note_content;
      FrameLayout flNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (flNoteContent == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = ViewBindings.findChildViewById(rootView, id);
      if (llYes == null) {
        break missingId;
      }

      // The same id names a child in the reward-video tip layout; the lookup is confined to this
      // root, so only its own tree is searched.
      id = R.id.rl_content_hight;
      RelativeLayout rlContentHight = ViewBindings.findChildViewById(rootView, id);
      if (rlContentHight == null) {
        break missingId;
      }

      // The root stands in for rl_main without a lookup, so id is unchanged here; a root of
      // another type fails this cast with ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      // tv_note_content is the last required view, so the message names it only when every earlier
      // lookup has succeeded.
      id = R.id.tv_note_content;
      CustomTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // rootView and rlMain receive the same root object, cast separately.
      return new ViewSignAdRewardTipDialogBinding((RelativeLayout) rootView, btnNo, btnYes,
          commonTitle, flNoteContent, llYes, rlContentHight, rlMain, rlOption, tvNoteContent);
    }
    // id is the id whose lookup failed, turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
