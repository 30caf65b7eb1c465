/*
 * Holds typed references to the views of the dialog_user_locked layout, so callers do not repeat
 * id lookups. Callers get an instance from inflate, which builds the layout and hands its root to
 * bind. They can also call bind directly on a root that was inflated elsewhere. bind resolves each
 * required child and either returns a fully populated binding or throws. The root must be a
 * RelativeLayout, and the rlMain field is that same root object.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserLockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnYes;

  @NonNull
  public final StrokeTextView commonTitle;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomTextView tvGoViolation;

  @NonNull
  public final CustomTextView tvGoWhatsapp;

  @NonNull
  public final CustomTextView tvNoteContent;

  /**
   * Private, so bind is the only way to build an instance; every field is assigned once here and
   * never changes.
   */
  private DialogUserLockedBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnYes,
      @NonNull StrokeTextView commonTitle, @NonNull RelativeLayout rlMain,
      @NonNull CustomTextView tvGoViolation, @NonNull CustomTextView tvGoWhatsapp,
      @NonNull CustomTextView tvNoteContent) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.commonTitle = commonTitle;
    this.rlMain = rlMain;
    this.tvGoViolation = tvGoViolation;
    this.tvGoWhatsapp = tvGoWhatsapp;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLockedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was not found. Views are checked in this order: if btn_yes and tv_note_content are
    // both absent, only btn_yes is reported.
    missingId: {
      id = R.id.btn_yes;
      StrokeButton btnYes = (StrokeButton) ViewBindings.findChildViewById(rootView, R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.common_title;
      StrokeTextView commonTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }

      // No lookup for rlMain: it is the root itself, cast directly, so rlMain and getRoot() return
      // the same object.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_go_violation;
      CustomTextView tvGoViolation = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_go_violation);
      if (tvGoViolation == null) {
        break missingId;
      }

      id = R.id.tv_go_whatsapp;
      CustomTextView tvGoWhatsapp = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_go_whatsapp);
      if (tvGoWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      CustomTextView tvNoteContent = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_note_content);
      if (tvNoteContent == null) {
        break missingId;
      }

      return new DialogUserLockedBinding((RelativeLayout) rootView, btnYes, commonTitle, rlMain,
          tvGoViolation, tvGoWhatsapp, tvNoteContent);
    }
    // Reached only through a break. The resource name, in package:type/entry form, makes the
    // message readable instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
