/*
 * Gives typed access to the room_dialog_delete_member layout: a LinearLayout root with a delete
 * button text, a SmartRefreshLayout and a RecyclerView of members. inflate creates the view tree
 * and hands it to bind. bind looks up the three children by id in order and either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogDeleteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btDelete;

  /**
   * A SmartRefreshLayout from the scwang library, found by the id refresh; the cast in bind fails
   * if the layout puts another view type under that id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMember;

  private RoomDialogDeleteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btDelete, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvMember) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.refresh = refresh;
    this.rvMember = rvMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The explicit addView below
    // attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.room_dialog_delete_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogDeleteMemberBinding bind(@NonNull View rootView) {
    int id;
    // Exit point for every failed lookup; id keeps the id that was being searched, and the code
    // after the block uses it for the error message.
    missingId: {
      id = R.id.btDelete;
      CustomTextView btDelete = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      return new RoomDialogDeleteMemberBinding((LinearLayout) rootView, btDelete, refresh,
          rvMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
