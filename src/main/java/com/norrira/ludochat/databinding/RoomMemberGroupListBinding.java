/*
 * Inflates the room member group list layout and keeps typed references to its header, refresh
 * container and member list. Both inflate overloads end in bind. bind resolves each required child
 * by id and builds an instance only when all of them are present; otherwise it throws and names
 * the first id it could not find. The header is resolved through
 * RoomMemberGroupListHeadBinding.bind, so a gap inside the header layout also fails here, before
 * refresh is looked up.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMemberGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested header layout's own binding rather than a bare view, so its children are
   * reachable as fields of this one.
   */
  @NonNull
  public final RoomMemberGroupListHeadBinding headView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMemberList;

  private RoomMemberGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomMemberGroupListHeadBinding headView, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvMemberList) {
    this.rootView = rootView;
    this.headView = headView;
    this.refresh = refresh;
    this.rvMemberList = rvMemberList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMemberGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMemberGroupListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // is what bind needs. parent still supplies layout params, and addView attaches the view
    // separately.
    View root = inflater.inflate(R.layout.room_member_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMemberGroupListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headView;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      // Binding the header at once means its own missing-view check runs before refresh and
      // rvMemberList are searched.
      RoomMemberGroupListHeadBinding binding_headView = RoomMemberGroupListHeadBinding.bind(headView);

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      return new RoomMemberGroupListBinding((ConstraintLayout) rootView, binding_headView, refresh,
          rvMemberList);
    }
    // Reached only through a break, so id is the lookup that failed. For example, with the header
    // present but refresh absent, the message names refresh's resource and not rvMemberList's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
