/*
 * Binds the dialog_add_friend layout: a LinearLayout root holding a StrokeButton and a
 * CustomEditText. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order. It either returns a binding holding all of them or throws, naming
 * the first id that was not found.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;

public final class DialogAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btAddFriendsConfirm;

  @NonNull
  public final CustomEditText edAddFriend;

  private DialogAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeButton btAddFriendsConfirm, @NonNull CustomEditText edAddFriend) {
    this.rootView = rootView;
    this.btAddFriendsConfirm = btAddFriendsConfirm;
    this.edAddFriend = edAddFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attaching is then done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still set to the lookup that failed. For example, a missing
    // edit text leaves id at R.id.ed_add_friend, while the button lookup before it has already
    // succeeded.
    missingId: {
      id = R.id.bt_add_friends_confirm;
      StrokeButton btAddFriendsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btAddFriendsConfirm == null) {
        break missingId;
      }

      id = R.id.ed_add_friend;
      CustomEditText edAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (edAddFriend == null) {
        break missingId;
      }

      return new DialogAddFriendBinding((LinearLayout) rootView, btAddFriendsConfirm, edAddFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
