/*
 * Binds the dialog_delete_friend layout: a LinearLayout root with two CustomButtons, a
 * LinearLayout, an ImageView and a RelativeLayout found by id. bind is the single point that
 * builds instances, and both inflate overloads inflate the layout and delegate to it. Lookups
 * happen in a fixed order, and the first one that comes back null ends the search with an
 * exception naming its id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.friends.R;
import com.norrira.games.common.view.CustomButton;

public final class DialogDeleteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnNo;

  @NonNull
  public final CustomButton btnYes;

  @NonNull
  public final LinearLayout etRoomButtom;

  @NonNull
  public final ImageView ivNoteClose;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * bind passes the same object as both rootView and llDelete, so both refer to the root
   * LinearLayout.
   */
  private DialogDeleteFriendBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnNo,
      @NonNull CustomButton btnYes, @NonNull LinearLayout etRoomButtom, @NonNull ImageView ivNoteClose,
      @NonNull LinearLayout llDelete, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etRoomButtom = etRoomButtom;
    this.ivNoteClose = ivNoteClose;
    this.llDelete = llDelete;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFriendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. When attachToParent is true it is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFriendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_no;
      CustomButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      CustomButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_room_buttom;
      LinearLayout etRoomButtom = ViewBindings.findChildViewById(rootView, id);
      if (etRoomButtom == null) {
        break missingId;
      }

      id = R.id.iv_note_close;
      ImageView ivNoteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteClose == null) {
        break missingId;
      }

      // llDelete is taken from the root itself rather than looked up, so it has no id check and
      // cannot trigger the missing-view exception. id still holds R.id.iv_note_close at this
      // point.
      LinearLayout llDelete = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new DialogDeleteFriendBinding((LinearLayout) rootView, btnNo, btnYes, etRoomButtom,
          ivNoteClose, llDelete, rlTitle);
    }
    // Reached only through a break, when id holds whichever of the five looked-up ids failed, e.g.
    // R.id.rl_title when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
