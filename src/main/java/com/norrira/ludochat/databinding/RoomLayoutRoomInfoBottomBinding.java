/*
 * Wraps the inflated room info bottom layout, whose root is a ScrollableContainer holding a
 * ViewPager2, and gives callers typed references to both. Each inflate overload inflates the
 * layout and passes the result to bind. bind casts the root and looks up the pager by id, and it
 * can also wrap a view that was inflated elsewhere.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ScrollableContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomInfoBottomBinding implements ViewBinding {
  /**
   * This is the same object as scrollableContainer, because the layout's root is the container
   * itself; getRoot returns it.
   */
  @NonNull
  private final ScrollableContainer rootView;

  @NonNull
  public final ScrollableContainer scrollableContainer;

  @NonNull
  public final ViewPager2 vpPager;

  private RoomLayoutRoomInfoBottomBinding(@NonNull ScrollableContainer rootView,
      @NonNull ScrollableContainer scrollableContainer, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.scrollableContainer = scrollableContainer;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ScrollableContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is then added by hand; when attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.room_layout_room_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomInfoBottomBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // The label lets a failed lookup skip the return; for example a missing vp_pager leaves id at
    // R.id.vp_pager, so the message ends with that id's resource name.
    missingId: {
      // A root of any other type throws ClassCastException here, before the pager is looked up.
      ScrollableContainer scrollableContainer = (ScrollableContainer) rootView;

      id = R.id.vp_pager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new RoomLayoutRoomInfoBottomBinding((ScrollableContainer) rootView, scrollableContainer,
          vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
