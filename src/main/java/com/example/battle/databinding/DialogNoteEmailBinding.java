/*
 * Gives typed access to the dialog_note_email layout: a confirm button, a text for the note
 * content, and the root container. Either inflate the layout through inflate, which passes the new
 * root to bind, or call bind on a view already inflated from this layout. bind looks up two ids
 * and takes the root itself as etRoomButtom. It then builds the holder, or throws on the first id
 * missing.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNoteEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYesNote;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout etRoomButtom;

  @NonNull
  public final CustomTextView tvNoteContent;

  private DialogNoteEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnYesNote,
      @NonNull LinearLayout etRoomButtom, @NonNull CustomTextView tvNoteContent) {
    this.rootView = rootView;
    this.btnYesNote = btnYesNote;
    this.etRoomButtom = etRoomButtom;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives this layout's root; attachment, if
    // requested, follows by hand.
    View root = inflater.inflate(R.layout.dialog_note_email, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteEmailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_yes_note;
      Button btnYesNote = ViewBindings.findChildViewById(rootView, id);
      if (btnYesNote == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById searches only below rootView. A root of
      // another type throws ClassCastException here.
      LinearLayout etRoomButtom = (LinearLayout) rootView;

      id = R.id.tv_note_content;
      CustomTextView tvNoteContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent == null) {
        break missingId;
      }

      return new DialogNoteEmailBinding((LinearLayout) rootView, btnYesNote, etRoomButtom,
          tvNoteContent);
    }
    // For example, if btn_yes_note is present but tv_note_content is not, the message names
    // tv_note_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
