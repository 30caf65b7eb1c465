/*
 * Binds the dialog_note layout: a RelativeLayout root holding yes and no buttons, a title, a note
 * text view and several container layouts. inflate produces the tree and calls bind. bind looks up
 * seven child ids in a set order and also takes the root itself as rlMain. The first absent child
 * aborts with a NullPointerException naming its resource; otherwise a holder with all eight views
 * is returned.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnNo;

  @NonNull
  public final StrokeButton btnYes;

  @NonNull
  public final StrokeTextView commonTitle;

  @NonNull
  public final FrameLayout flNoteContent;

  @NonNull
  public final RelativeLayout rlContentHight;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final CustomTextView tvNoteContent;

  private DialogNoteBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnNo,
      @NonNull StrokeButton btnYes, @NonNull StrokeTextView commonTitle,
      @NonNull FrameLayout flNoteContent, @NonNull RelativeLayout rlContentHight,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlOption,
      @NonNull CustomTextView tvNoteContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.commonTitle = commonTitle;
    this.flNoteContent = flNoteContent;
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
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent-based layout params but not attached; attaching happens
    // in the branch below.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported when that view is missing.
    int id;
    missingId: {
      // Lookups start with the two buttons, so a missing btn_no is reported ahead of any later
      // missing view.
      id = R.id.btn_no;
      StrokeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // common_title is looked up among the children like the other views, so it must exist in
      // this layout or binding fails.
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

      // rl_content_hight is used exactly as spelled in the layout id and the field name.
      id = R.id.rl_content_hight;
      RelativeLayout rlContentHight = ViewBindings.findChildViewById(rootView, id);
      if (rlContentHight == null) {
        break missingId;
      }

      // rlMain is the root, taken between lookups without changing id; it cannot trigger the
      // missing-view error, so its place in the sequence does not affect which id is reported.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // Resumes the child lookups after rlMain; rl_option and tv_note_content are both still
      // required.
      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      CustomTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // rlMain and the rootView cast here refer to the same RelativeLayout, so getRoot and rlMain
      // return one object.
      return new DialogNoteBinding((RelativeLayout) rootView, btnNo, btnYes, commonTitle,
          flNoteContent, rlContentHight, rlMain, rlOption, tvNoteContent);
    }
    // Only a break reaches this line, with id left on the child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
