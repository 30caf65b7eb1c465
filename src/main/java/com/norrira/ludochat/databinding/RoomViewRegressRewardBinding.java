/*
 * Binds a layout holding a Chronometer, an ImageView and a LudoSVGAView to typed fields. inflate
 * puts the layout's views directly into the caller's parent and then binds that parent, so getRoot
 * returns the parent rather than a new view. bind looks the three views up in field order and
 * fails on the first one absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewRegressRewardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chronometer chronometerTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LudoSVGAView ivContent;

  private RoomViewRegressRewardBinding(@NonNull View rootView,
      @NonNull Chronometer chronometerTime, @NonNull ImageView ivClose,
      @NonNull LudoSVGAView ivContent) {
    this.rootView = rootView;
    this.chronometerTime = chronometerTime;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewRegressRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chronometerTime;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException on this assignment rather than yielding null.
      Chronometer chronometerTime = ViewBindings.findChildViewById(rootView, id);
      if (chronometerTime == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      LudoSVGAView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      return new RoomViewRegressRewardBinding(rootView, chronometerTime, ivClose, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewRegressRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotations are not checked at run time, so this check makes a null parent fail
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_view_regress_reward, parent);
    return bind(parent);
  }
}
