/*
 * Binds room_music_hall_layout. inflate builds the tree and forwards its root to bind, which
 * checks for the SimpleTopBar, the YlTableLayout and the RtlViewPager and then wraps them with the
 * root. The root doubles as clMusicHall, so that field and getRoot return the same
 * ConstraintLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;
import com.norrira.ludochat.view.indicator.YlTableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMusicHallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up, so it can never
   * be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout clMusicHall;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  @NonNull
  public final YlTableLayout tabMusicHall;

  @NonNull
  public final RtlViewPager vpMusicHall;

  private RoomMusicHallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicHall, @NonNull SimpleTopBar simpleTopBar,
      @NonNull YlTableLayout tabMusicHall, @NonNull RtlViewPager vpMusicHall) {
    this.rootView = rootView;
    this.clMusicHall = clMusicHall;
    this.simpleTopBar = simpleTopBar;
    this.tabMusicHall = tabMusicHall;
    this.vpMusicHall = vpMusicHall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicHallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicHallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to supply layout params; attaching happens in the
    // next step if asked for.
    View root = inflater.inflate(R.layout.room_music_hall_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicHallLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clMusicHall = (ConstraintLayout) rootView;

      // Lookups run top bar, tab layout, then pager; when several are absent, the first in this
      // order is the one named in the exception.
      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      id = R.id.tabMusicHall;
      YlTableLayout tabMusicHall = (YlTableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabMusicHall == null) {
        break missingId;
      }

      id = R.id.vpMusicHall;
      RtlViewPager vpMusicHall = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpMusicHall == null) {
        break missingId;
      }

      return new RoomMusicHallLayoutBinding((ConstraintLayout) rootView, clMusicHall, simpleTopBar,
          tabMusicHall, vpMusicHall);
    }
    // Reached only by a break; the name comes out in package:type/entry form, such as
    // com.norrira.ludochat:id/tabMusicHall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
