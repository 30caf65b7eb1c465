/*
 * Binds the game_type_ludo layout, whose root is a HorizontalScrollView, to four typed FrameLayout
 * fields. inflate builds the tree and passes it to bind, which looks up fl_private, fl_team,
 * fl_team_black_night and fl_vip in turn. Any missing id ends the search, and bind then throws a
 * NullPointerException naming it. Because a HorizontalScrollView accepts only one direct child,
 * the frames sit further down the tree, where the descendant lookups in bind still find them.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameTypeLudoBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView so getRoot returns the scroll container without a cast.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final FrameLayout flPrivate;

  @NonNull
  public final FrameLayout flTeam;

  @NonNull
  public final FrameLayout flTeamBlackNight;

  @NonNull
  public final FrameLayout flVip;

  private GameTypeLudoBinding(@NonNull HorizontalScrollView rootView,
      @NonNull FrameLayout flPrivate, @NonNull FrameLayout flTeam,
      @NonNull FrameLayout flTeamBlackNight, @NonNull FrameLayout flVip) {
    this.rootView = rootView;
    this.flPrivate = flPrivate;
    this.flTeam = flTeam;
    this.flTeamBlackNight = flTeamBlackNight;
    this.flVip = flVip;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTypeLudoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTypeLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.game_type_ludo, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTypeLudoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it names the first frame not found.
    int id;
    missingId: {
      // fl_private and fl_vip are also used by GameTypeDominoBinding; the search is limited to
      // this root, so the same ids do not clash.
      id = R.id.fl_private;
      FrameLayout flPrivate = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPrivate == null) {
        break missingId;
      }

      id = R.id.fl_team;
      FrameLayout flTeam = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTeam == null) {
        break missingId;
      }

      id = R.id.fl_team_black_night;
      FrameLayout flTeamBlackNight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTeamBlackNight == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a HorizontalScrollView.
      return new GameTypeLudoBinding((HorizontalScrollView) rootView, flPrivate, flTeam,
          flTeamBlackNight, flVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
