/*
 * Keeps references to the six views of the room card skin item: cover, skin image, animated label,
 * user avatar, name and limit time text. inflate adds the layout's views directly into the given
 * parent and binds the parent, which becomes the root. bind looks for the children in a fixed
 * order, and the first one it cannot find ends the method with a NullPointerException naming it,
 * so no partly filled binding exists.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomCardSkinItemViewBinding implements ViewBinding {
  /**
   * For bindings made by inflate, this is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View alphaCover;

  @NonNull
  public final ImageView ivCardSkin;

  @NonNull
  public final LudoSVGAView ivLabel;

  @NonNull
  public final RoundImageView ivUserAvatar;

  @NonNull
  public final StrokeTextView tvCardSkinName;

  @NonNull
  public final CustomTextView tvLimitTime;

  /**
   * Only bind calls this, and only once every child is found.
   */
  private RoomCardSkinItemViewBinding(@NonNull View rootView, @NonNull View alphaCover,
      @NonNull ImageView ivCardSkin, @NonNull LudoSVGAView ivLabel,
      @NonNull RoundImageView ivUserAvatar, @NonNull StrokeTextView tvCardSkinName,
      @NonNull CustomTextView tvLimitTime) {
    this.rootView = rootView;
    this.alphaCover = alphaCover;
    this.ivCardSkin = ivCardSkin;
    this.ivLabel = ivLabel;
    this.ivUserAvatar = ivUserAvatar;
    this.tvCardSkinName = tvCardSkinName;
    this.tvLimitTime = tvLimitTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCardSkinItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime, so this explicit check fails fast
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views end up under parent, and parent is
    // what gets bound.
    inflater.inflate(R.layout.room_card_skin_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomCardSkinItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, a missing ivUserAvatar leaves id pointing at
    // ivUserAvatar when the break jumps past the return.
    missingId: {
      id = R.id.alphaCover;
      View alphaCover = ViewBindings.findChildViewById(rootView, id);
      if (alphaCover == null) {
        break missingId;
      }

      id = R.id.ivCardSkin;
      ImageView ivCardSkin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCardSkin == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      LudoSVGAView ivLabel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      RoundImageView ivUserAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvCardSkinName;
      StrokeTextView tvCardSkinName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardSkinName == null) {
        break missingId;
      }

      id = R.id.tvLimitTime;
      CustomTextView tvLimitTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      return new RoomCardSkinItemViewBinding(rootView, alphaCover, ivCardSkin, ivLabel, ivUserAvatar,
          tvCardSkinName, tvLimitTime);
    }
    // Converts the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
