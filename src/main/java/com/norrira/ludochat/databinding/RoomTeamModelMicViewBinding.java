/*
 * Binds the views of room_team_model_mic_view, a Space, two ItemMicViews and an AutoPageSVGAView,
 * after placing them directly into an existing parent. Unlike the other bindings here, inflate
 * requires a parent, inflates the layout into it and binds the parent itself. The binding's root
 * is therefore the caller's container rather than a newly created view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ItemMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTeamModelMicViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container was passed to inflate or bind; no cast is
   * made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space bgSpace;

  @NonNull
  public final ItemMicView mic1;

  @NonNull
  public final ItemMicView mic2;

  @NonNull
  public final AutoPageSVGAView radioWaveView;

  private RoomTeamModelMicViewBinding(@NonNull View rootView, @NonNull Space bgSpace,
      @NonNull ItemMicView mic1, @NonNull ItemMicView mic2,
      @NonNull AutoPageSVGAView radioWaveView) {
    this.rootView = rootView;
    this.bgSpace = bgSpace;
    this.mic1 = mic1;
    this.mic2 = mic2;
    this.radioWaveView = radioWaveView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTeamModelMicViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is rejected up front with a NullPointerException whose
    // message is "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so each call on the same
    // parent adds another set of them.
    inflater.inflate(R.layout.room_team_model_mic_view, parent);
    // parent is bound, not a new root, so the children are looked up inside the container that
    // just received them.
    return bind(parent);
  }

  @NonNull
  public static RoomTeamModelMicViewBinding bind(@NonNull View rootView) {
    // Look up each child; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.bgSpace;
      Space bgSpace = ViewBindings.findChildViewById(rootView, id);
      if (bgSpace == null) {
        break missingId;
      }

      id = R.id.mic1;
      ItemMicView mic1 = ViewBindings.findChildViewById(rootView, id);
      if (mic1 == null) {
        break missingId;
      }

      id = R.id.mic2;
      ItemMicView mic2 = ViewBindings.findChildViewById(rootView, id);
      if (mic2 == null) {
        break missingId;
      }

      id = R.id.radioWaveView;
      AutoPageSVGAView radioWaveView = ViewBindings.findChildViewById(rootView, id);
      if (radioWaveView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a View of any class that holds these four children
      // can be bound.
      return new RoomTeamModelMicViewBinding(rootView, bgSpace, mic1, mic2, radioWaveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
