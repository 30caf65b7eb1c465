/*
 * Holds direct references to the six views of the room car item layout, looked up once by bind so
 * callers never search for them again. The two-argument inflate puts the layout's views straight
 * into the given parent and then binds that parent, so the parent becomes the root. bind looks for
 * each child in a fixed order and stops at the first one it cannot find, so a binding is only ever
 * created with all six views present.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomCarItemViewBinding implements ViewBinding {
  /**
   * The view the children were found under; when the binding comes from inflate, this is the
   * parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View alphaCarCover;

  @NonNull
  public final ImageView ivCarSkin;

  @NonNull
  public final LudoSVGAView ivLabel;

  @NonNull
  public final LinearLayout llLeftTime;

  @NonNull
  public final StrokeTextView tvCarName;

  @NonNull
  public final StrokeTextView tvLeftTime;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private RoomCarItemViewBinding(@NonNull View rootView, @NonNull View alphaCarCover,
      @NonNull ImageView ivCarSkin, @NonNull LudoSVGAView ivLabel,
      @NonNull LinearLayout llLeftTime, @NonNull StrokeTextView tvCarName,
      @NonNull StrokeTextView tvLeftTime) {
    this.rootView = rootView;
    this.alphaCarCover = alphaCarCover;
    this.ivCarSkin = ivCarSkin;
    this.ivLabel = ivLabel;
    this.llLeftTime = llLeftTime;
    this.tvCarName = tvCarName;
    this.tvLeftTime = tvLeftTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not enforced at runtime, so a null parent is rejected here, with the argument
    // named, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This LayoutInflater overload attaches the inflated views to parent. That is why parent, and
    // not the return value, is bound next.
    inflater.inflate(R.layout.room_car_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomCarItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failed ID; for example, if
    // llLeftTime is missing, the first three lookups pass and the message names llLeftTime.
    missingId: {
      id = R.id.alphaCarCover;
      View alphaCarCover = ViewBindings.findChildViewById(rootView, id);
      if (alphaCarCover == null) {
        break missingId;
      }

      id = R.id.ivCarSkin;
      ImageView ivCarSkin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarSkin == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      LudoSVGAView ivLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.llLeftTime;
      LinearLayout llLeftTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeftTime == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      StrokeTextView tvCarName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      StrokeTextView tvLeftTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      return new RoomCarItemViewBinding(rootView, alphaCarCover, ivCarSkin, ivLabel, llLeftTime,
          tvCarName, tvLeftTime);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
