/*
 * Binds the views of the PK state view layout, which is inflated directly into an existing parent
 * rather than as a standalone tree. Unlike the item bindings, inflate requires a parent, attaches
 * the layout's content to it at once, and then binds the parent itself, so getRoot returns that
 * parent as a plain View. bind finds seven children by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

public final class RoomItemPkStateViewBinding implements ViewBinding {
  /**
   * The field is typed as View because the root is whatever container the layout was inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAgain;

  @NonNull
  public final ImageView ivCelebration;

  @NonNull
  public final ImageView ivPkBg;

  @NonNull
  public final LudoSVGAView ludoSVGAView;

  @NonNull
  public final LudoSVGAView pkAnimalView;

  @NonNull
  public final Chronometer pkTime;

  private RoomItemPkStateViewBinding(@NonNull View rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivAgain, @NonNull ImageView ivCelebration, @NonNull ImageView ivPkBg,
      @NonNull LudoSVGAView ludoSVGAView, @NonNull LudoSVGAView pkAnimalView,
      @NonNull Chronometer pkTime) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivAgain = ivAgain;
    this.ivCelebration = ivCelebration;
    this.ivPkBg = ivPkBg;
    this.ludoSVGAView = ludoSVGAView;
    this.pkAnimalView = pkAnimalView;
    this.pkTime = pkTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPkStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the layout content has nowhere to go, so null is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind searches parent
    // rather than the view that inflate returns.
    inflater.inflate(R.layout.room_item_pk_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomItemPkStateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each of the seven lookups, so when one is missing the break leaves id
    // naming it. Lookups stop at the first failure, so only one missing view is ever reported.
    missingId: {
      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivAgain;
      ImageView ivAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAgain == null) {
        break missingId;
      }

      id = R.id.ivCelebration;
      ImageView ivCelebration = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebration == null) {
        break missingId;
      }

      id = R.id.ivPkBg;
      ImageView ivPkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkBg == null) {
        break missingId;
      }

      id = R.id.ludoSVGAView;
      LudoSVGAView ludoSVGAView = ViewBindings.findChildViewById(rootView, id);
      if (ludoSVGAView == null) {
        break missingId;
      }

      id = R.id.pkAnimalView;
      LudoSVGAView pkAnimalView = ViewBindings.findChildViewById(rootView, id);
      if (pkAnimalView == null) {
        break missingId;
      }

      id = R.id.pkTime;
      Chronometer pkTime = ViewBindings.findChildViewById(rootView, id);
      if (pkTime == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so bind accepts any container that holds these
      // children.
      return new RoomItemPkStateViewBinding(rootView, flTop, ivAgain, ivCelebration, ivPkBg,
          ludoSVGAView, pkAnimalView, pkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
