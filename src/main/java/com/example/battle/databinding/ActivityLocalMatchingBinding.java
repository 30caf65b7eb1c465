/*
 * Binds the activity_local_matching layout: inflate creates the tree, and bind collects the
 * required child views by id into a binding whose fields are fixed after construction. One child,
 * match_room_local, is wrapped in its own MatchRoomLocalBinding, so callers reach that
 * sub-layout's views through a nested object. A missing view stops the lookups and ends in a
 * NullPointerException naming its resource id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocalMatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnLocalLoad;

  @NonNull
  public final StrokeButton btnLocalPlay;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout llLudoLocal;

  /**
   * Nested binding that bind creates from the child with id match_room_local, kept in place of the
   * raw View.
   */
  @NonNull
  public final MatchRoomLocalBinding matchRoomLocal;

  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final LudoSVGAView svgaImage;

  private ActivityLocalMatchingBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnLocalLoad, @NonNull StrokeButton btnLocalPlay,
      @NonNull ImageView ivCha, @NonNull ImageView ivLogo, @NonNull RelativeLayout llLudoLocal,
      @NonNull MatchRoomLocalBinding matchRoomLocal, @NonNull RelativeLayout rlMatch,
      @NonNull LudoSVGAView svgaImage) {
    this.rootView = rootView;
    this.btnLocalLoad = btnLocalLoad;
    this.btnLocalPlay = btnLocalPlay;
    this.ivCha = ivCha;
    this.ivLogo = ivLogo;
    this.llLudoLocal = llLudoLocal;
    this.matchRoomLocal = matchRoomLocal;
    this.rlMatch = rlMatch;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalMatchingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards. parent must therefore be
    // non-null whenever attachToParent is true, and passing it still lets the inflater build
    // layout params.
    View root = inflater.inflate(R.layout.activity_local_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalMatchingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out here with id set to that view's
    // id. With btn_local_play and svgaImage both absent, only btn_local_play is reported.
    missingId: {
      id = R.id.btn_local_load;
      StrokeButton btnLocalLoad = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocalLoad == null) {
        break missingId;
      }

      id = R.id.btn_local_play;
      StrokeButton btnLocalPlay = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLocalPlay == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_ludo_local;
      RelativeLayout llLudoLocal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLudoLocal == null) {
        break missingId;
      }

      id = R.id.match_room_local;
      // Fetched as a plain View and null-checked before binding, so a missing include is reported
      // under match_room_local.
      View matchRoomLocal = ViewBindings.findChildViewById(rootView, id);
      if (matchRoomLocal == null) {
        break missingId;
      }
      // Runs only once the include was found, so the nested bind always receives a non-null view.
      MatchRoomLocalBinding binding_matchRoomLocal = MatchRoomLocalBinding.bind(matchRoomLocal);

      id = R.id.rl_match;
      RelativeLayout rlMatch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMatch == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLocalMatchingBinding((RelativeLayout) rootView, btnLocalLoad,
          btnLocalPlay, ivCha, ivLogo, llLudoLocal, binding_matchRoomLocal, rlMatch, svgaImage);
    }
    // getResourceName gives the full resource name of the id that failed, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
