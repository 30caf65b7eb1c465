/*
 * Binds the new-message layout, whose LinearLayout root carries two ImageViews, a popup
 * LinearLayout and a CustomTextView. inflate builds the tree and passes the root to bind. bind
 * resolves the children by id and exposes the root twice, through getRoot and as llNewMessage. A
 * binding is returned only when all four looked-up views exist; otherwise bind throws, naming the
 * first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogNewMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyGiftRecord;

  @NonNull
  public final ImageView ivNewMsg;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final LinearLayout newMessagePopup;

  @NonNull
  public final CustomTextView tvTipScroll;

  private RoomDialogNewMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyGiftRecord, @NonNull ImageView ivNewMsg,
      @NonNull LinearLayout llNewMessage, @NonNull LinearLayout newMessagePopup,
      @NonNull CustomTextView tvTipScroll) {
    this.rootView = rootView;
    this.ivMyGiftRecord = ivMyGiftRecord;
    this.ivNewMsg = ivNewMsg;
    this.llNewMessage = llNewMessage;
    this.newMessagePopup = newMessagePopup;
    this.tvTipScroll = tvTipScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.room_dialog_new_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogNewMessageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.ivMyGiftRecord;
      ImageView ivMyGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGiftRecord == null) {
        break missingId;
      }

      id = R.id.ivNewMsg;
      ImageView ivNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMsg == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id cannot be found that
      // way and this field is the root itself. id is left unchanged because no lookup can fail
      // here. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llNewMessage = (LinearLayout) rootView;

      id = R.id.newMessagePopup;
      LinearLayout newMessagePopup = ViewBindings.findChildViewById(rootView, id);
      if (newMessagePopup == null) {
        break missingId;
      }

      id = R.id.tvTipScroll;
      CustomTextView tvTipScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvTipScroll == null) {
        break missingId;
      }

      return new RoomDialogNewMessageLayoutBinding((LinearLayout) rootView, ivMyGiftRecord, ivNewMsg,
          llNewMessage, newMessagePopup, tvTipScroll);
    }
    // If newMessagePopup is missing, for example, id still holds R.id.newMessagePopup, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
