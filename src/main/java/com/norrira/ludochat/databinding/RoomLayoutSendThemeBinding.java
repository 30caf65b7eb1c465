/*
 * Wraps the send-theme layout: a ConstraintLayout root, a SmartRefreshLayout, a RecyclerView and a
 * SimpleTopBar. inflate creates the tree and bind collects the three children by id, throwing a
 * NullPointerException with the resource name of the first one missing. The root is also exposed
 * as clRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutSendThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  private RoomLayoutSendThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull SmartRefreshLayout refreshView,
      @NonNull RecyclerView rvTheme, @NonNull SimpleTopBar simpleTopBar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.refreshView = refreshView;
    this.rvTheme = rvTheme;
    this.simpleTopBar = simpleTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutSendThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutSendThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only lends layout parameters; the addView below attaches
    // the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_layout_send_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutSendThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clRoot is the root view itself; the cast fails with ClassCastException if the layout's
      // root is another type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // refreshView is checked before rvTheme, so when both are absent the message names
      // refreshView.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      return new RoomLayoutSendThemeBinding((ConstraintLayout) rootView, clRoot, refreshView,
          rvTheme, simpleTopBar);
    }
    // id holds the last value assigned before the break; getResourceName renders it as
    // package:type/name and throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
