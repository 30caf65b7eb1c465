/*
 * Binds the host list layout, a FrameLayout holding one RecyclerView, to a typed field. With only
 * one view to find, bind checks it directly instead of using a labeled block. inflate goes through
 * bind, so both entry points share that check.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomItemPkHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHost;

  private RoomItemPkHostBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHost) {
    this.rootView = rootView;
    this.rvHost = rvHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPkHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemPkHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params derived from parent, and
    // attaching happens only through addView.
    View root = inflater.inflate(R.layout.room_item_pk_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemPkHostBinding bind(@NonNull View rootView) {
    int id = R.id.rvHost;
    RecyclerView rvHost = ViewBindings.findChildViewById(rootView, id);
    if (rvHost == null) {
      // The message carries the id's resource name, so a layout that lacks rvHost is easy to
      // identify.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RoomItemPkHostBinding((FrameLayout) rootView, rvHost);
  }
}
