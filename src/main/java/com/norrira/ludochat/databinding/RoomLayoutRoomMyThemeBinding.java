/*
 * Holds typed references to the views of room_layout_room_my_theme, whose ConstraintLayout root
 * contains a frame, a SimpleTopBar, a MagicIndicator tab strip, a divider and a YlViewPager.
 * Either inflate overload builds the view tree and passes it to bind. bind resolves every child by
 * id and either returns a fully populated binding or throws, naming the first id it could not
 * find. All fields are final and set once, so a binding exists only when every view was found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomMyThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoomMyTheme;

  @NonNull
  public final FrameLayout flThemeShop;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  @NonNull
  public final MagicIndicator tabMyTheme;

  @NonNull
  public final View vMyThemeTitleDivider;

  @NonNull
  public final YlViewPager vpMyTheme;

  /**
   * Only reached from bind after every lookup succeeded, so none of these arguments is null.
   */
  private RoomLayoutRoomMyThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomMyTheme, @NonNull FrameLayout flThemeShop,
      @NonNull SimpleTopBar simpleTopBar, @NonNull MagicIndicator tabMyTheme,
      @NonNull View vMyThemeTitleDivider, @NonNull YlViewPager vpMyTheme) {
    this.rootView = rootView;
    this.clRoomMyTheme = clRoomMyTheme;
    this.flThemeShop = flThemeShop;
    this.simpleTopBar = simpleTopBar;
    this.tabMyTheme = tabMyTheme;
    this.vMyThemeTitleDivider = vMyThemeTitleDivider;
    this.vpMyTheme = vpMyTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutRoomMyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutRoomMyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the view stays detached, and attaching is done separately below. parent must be
    // non-null whenever attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.room_layout_room_my_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutRoomMyThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clRoomMyTheme, so this cast needs no lookup, and getRoot() and
      // clRoomMyTheme return the same view.
      ConstraintLayout clRoomMyTheme = (ConstraintLayout) rootView;

      id = R.id.flThemeShop;
      FrameLayout flThemeShop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flThemeShop == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      id = R.id.tabMyTheme;
      MagicIndicator tabMyTheme = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabMyTheme == null) {
        break missingId;
      }

      id = R.id.vMyThemeTitleDivider;
      View vMyThemeTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMyThemeTitleDivider == null) {
        break missingId;
      }

      id = R.id.vpMyTheme;
      YlViewPager vpMyTheme = (YlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpMyTheme == null) {
        break missingId;
      }

      return new RoomLayoutRoomMyThemeBinding((ConstraintLayout) rootView, clRoomMyTheme,
          flThemeShop, simpleTopBar, tabMyTheme, vMyThemeTitleDivider, vpMyTheme);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order. For example, if flThemeShop is present but simpleTopBar is absent, the message names
    // simpleTopBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
