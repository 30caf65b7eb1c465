/*
 * Binds the room theme layout, a RelativeLayout root holding a divider, a MagicIndicator tab
 * strip, a TitleView and a YlViewPager, to typed fields. The inflate overloads create the view
 * tree and pass its root to bind. bind finds every field before it constructs the holder, so a
 * returned holder has no null field, and a missing child ends in a NullPointerException naming
 * that id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.TitleView;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlRoomTheme;

  @NonNull
  public final MagicIndicator tabTheme;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final YlViewPager vpTheme;

  private RoomLayoutRoomThemeBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout rlRoomTheme, @NonNull MagicIndicator tabTheme,
      @NonNull TitleView titleView, @NonNull YlViewPager vpTheme) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlRoomTheme = rlRoomTheme;
    this.tabTheme = tabTheme;
    this.titleView = titleView;
    this.vpTheme = vpTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout parameters; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_layout_room_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before searching, so the failure path reports exactly the id not
      // found; ViewBindings.findChildViewById searches the root's descendants, not the root
      // itself.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rlRoomTheme is the root itself, cast rather than looked up; a root of another type throws
      // ClassCastException here.
      RelativeLayout rlRoomTheme = (RelativeLayout) rootView;

      id = R.id.tab_theme;
      MagicIndicator tabTheme = ViewBindings.findChildViewById(rootView, id);
      if (tabTheme == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vp_theme;
      YlViewPager vpTheme = ViewBindings.findChildViewById(rootView, id);
      if (vpTheme == null) {
        break missingId;
      }

      return new RoomLayoutRoomThemeBinding((RelativeLayout) rootView, divider, rlRoomTheme,
          tabTheme, titleView, vpTheme);
    }
    // Example: with divider and tab_theme present but title_view absent, id still equals
    // R.id.title_view, and getResourceName turns it into the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
