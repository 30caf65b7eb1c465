/*
 * Gives typed access to the views of the dialog_search_vip_room layout: a LinearLayout root
 * holding a StrokeButton and a CustomEditText. Both inflate methods build the view tree and pass
 * it to bind. bind looks up each child by resource id and returns a binding holding all of them,
 * or throws when one is absent.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSearchVipRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnSearchRoom;

  @NonNull
  public final CustomEditText etRoomid;

  private DialogSearchVipRoomBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeButton btnSearchRoom, @NonNull CustomEditText etRoomid) {
    this.rootView = rootView;
    this.btnSearchRoom = btnSearchRoom;
    this.etRoomid = etRoomid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchVipRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchVipRoomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params. The
    // root is added by addView before bind, and a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_vip_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchVipRoomBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Any break skips the return and falls through to the throw, so the first absent view is the
    // one reported. For example, with btn_search_room present and et_roomid missing, the message
    // names et_roomid.
    missingId: {
      id = R.id.btn_search_room;
      StrokeButton btnSearchRoom = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRoom == null) {
        break missingId;
      }

      id = R.id.et_roomid;
      CustomEditText etRoomid = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etRoomid == null) {
        break missingId;
      }

      return new DialogSearchVipRoomBinding((LinearLayout) rootView, btnSearchRoom, etRoomid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
