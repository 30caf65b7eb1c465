/*
 * Binds the views of the room_member_level layout, which is inflated straight into a
 * caller-supplied parent, so that parent becomes the binding's root. inflate adds the layout's
 * views to the parent and passes the parent to bind. bind looks up ten required descendants by id
 * and stores them in final fields. The first id bind cannot find stops the lookups and is reported
 * by resource name in a NullPointerException, so a binding only exists with every field set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.svga.ItemSVGAView;

/**
 * Holds one reference per required view, each set once in the private constructor, so callers read
 * fields instead of calling findViewById again.
 */
public final class RoomMemberLevelBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was handed to bind, which after inflate is the
   * caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clClubEffectWrapper;

  /**
   * A ConstraintLayout Barrier, a constraint helper that positions other views rather than showing
   * anything itself.
   */
  @NonNull
  public final Barrier icon;

  @NonNull
  public final ItemSVGAView ludoSVGAView;

  @NonNull
  public final ItemSVGAView svgaGloryDiamond;

  @NonNull
  public final ItemSVGAView svgaGloryHaloDown;

  @NonNull
  public final ItemSVGAView svgaGloryHaloUp;

  @NonNull
  public final ItemSVGAView svgaGlorySweepLight;

  @NonNull
  public final CustomTextView tvClub;

  @NonNull
  public final CustomTextView tvMemberLevel;

  @NonNull
  public final CustomTextView tvSVGALevel;

  private RoomMemberLevelBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clClubEffectWrapper, @NonNull Barrier icon,
      @NonNull ItemSVGAView ludoSVGAView, @NonNull ItemSVGAView svgaGloryDiamond,
      @NonNull ItemSVGAView svgaGloryHaloDown, @NonNull ItemSVGAView svgaGloryHaloUp,
      @NonNull ItemSVGAView svgaGlorySweepLight, @NonNull CustomTextView tvClub,
      @NonNull CustomTextView tvMemberLevel, @NonNull CustomTextView tvSVGALevel) {
    this.rootView = rootView;
    this.clClubEffectWrapper = clClubEffectWrapper;
    this.icon = icon;
    this.ludoSVGAView = ludoSVGAView;
    this.svgaGloryDiamond = svgaGloryDiamond;
    this.svgaGloryHaloDown = svgaGloryHaloDown;
    this.svgaGloryHaloUp = svgaGloryHaloUp;
    this.svgaGlorySweepLight = svgaGlorySweepLight;
    this.tvClub = tvClub;
    this.tvMemberLevel = tvMemberLevel;
    this.tvSVGALevel = tvSVGALevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMemberLevelBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the view that was not
    // found; checks run in this fixed order, so if several views are missing only the first, for
    // example cl_club_effect_wrapper before icon, is named.
    missingId: {
      id = R.id.cl_club_effect_wrapper;
      ConstraintLayout clClubEffectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clClubEffectWrapper == null) {
        break missingId;
      }

      id = R.id.icon;
      Barrier icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ludoSVGAView;
      ItemSVGAView ludoSVGAView = ViewBindings.findChildViewById(rootView, id);
      if (ludoSVGAView == null) {
        break missingId;
      }

      id = R.id.svgaGloryDiamond;
      ItemSVGAView svgaGloryDiamond = ViewBindings.findChildViewById(rootView, id);
      if (svgaGloryDiamond == null) {
        break missingId;
      }

      id = R.id.svgaGloryHaloDown;
      ItemSVGAView svgaGloryHaloDown = ViewBindings.findChildViewById(rootView, id);
      if (svgaGloryHaloDown == null) {
        break missingId;
      }

      id = R.id.svgaGloryHaloUp;
      ItemSVGAView svgaGloryHaloUp = ViewBindings.findChildViewById(rootView, id);
      if (svgaGloryHaloUp == null) {
        break missingId;
      }

      id = R.id.svgaGlorySweepLight;
      ItemSVGAView svgaGlorySweepLight = ViewBindings.findChildViewById(rootView, id);
      if (svgaGlorySweepLight == null) {
        break missingId;
      }

      id = R.id.tvClub;
      CustomTextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tvMemberLevel;
      CustomTextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tvSVGALevel;
      CustomTextView tvSVGALevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSVGALevel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so no constructor argument is null.
      return new RoomMemberLevelBinding(rootView, clClubEffectWrapper, icon, ludoSVGAView,
          svgaGloryDiamond, svgaGloryHaloDown, svgaGloryHaloUp, svgaGlorySweepLight, tvClub,
          tvMemberLevel, tvSVGALevel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tvClub is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check still guards callers that ignore @NonNull, since this layout's views must
    // be placed into a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, and bind then searches the whole
    // parent, including any views it already held.
    inflater.inflate(R.layout.room_member_level, parent);
    return bind(parent);
  }
}
