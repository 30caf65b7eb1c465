/*
 * Gives typed access to the dialog_search_room layout: a search button and a room-id input on a
 * LinearLayout root. Either inflate the layout through inflate, which passes the new root to bind,
 * or call bind on a view already inflated from this layout. bind looks up the two ids in order and
 * either builds the holder or throws on the first one missing. The ids and field names are the
 * same as in the search-team binding, but the layout inflated here is different.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSearchRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnSearchRoom;

  @NonNull
  public final CustomEditText etRoomid;

  private DialogSearchRoomBinding(@NonNull LinearLayout rootView,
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
  public static DialogSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives this layout's root; attachment, if
    // asked for, is done below.
    View root = inflater.inflate(R.layout.dialog_search_room, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchRoomBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_search_room;
      StrokeButton btnSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRoom == null) {
        break missingId;
      }

      id = R.id.et_roomid;
      CustomEditText etRoomid = ViewBindings.findChildViewById(rootView, id);
      if (etRoomid == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSearchRoomBinding((LinearLayout) rootView, btnSearchRoom, etRoomid);
    }
    // For example, if btn_search_room is found but et_roomid is not, the message names et_roomid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
