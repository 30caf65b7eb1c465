/*
 * Binds the gift item layout's views to typed fields so callers can reach them without repeated
 * lookups. A binding is made either by inflate, which creates the layout and then calls bind, or
 * by calling bind on a view already inflated from that layout. bind looks up all eight child views
 * by id and throws a NullPointerException naming the first one it cannot find. The fields are
 * final, so a binding keeps pointing at the one view tree it was built from.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CheckedImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class RoomItemPchatGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final CheckedImageView ivGiftBorder;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final LudoSVGAView ivGiftLabel;

  @NonNull
  public final ImageView ivGiftTag;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final View vLock;

  private RoomItemPchatGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCurrency,
      @NonNull CheckedImageView ivGiftBorder, @NonNull ImageView ivGiftImage,
      @NonNull LudoSVGAView ivGiftLabel, @NonNull ImageView ivGiftTag, @NonNull TextView tvGiftName,
      @NonNull CustomTextView tvPrice, @NonNull View vLock) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.ivGiftBorder = ivGiftBorder;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftLabel = ivGiftLabel;
    this.ivGiftTag = ivGiftTag;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
    this.vLock = vLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPchatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemPchatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply the root's layout params,
    // and addView then does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.room_item_pchat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemPchatGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found. Lookups run in field order: if ivGiftBorder is absent, the search stops there and
    // the later views are never checked.
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivGiftBorder;
      CheckedImageView ivGiftBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBorder == null) {
        break missingId;
      }

      id = R.id.ivGiftImage;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.ivGiftLabel;
      LudoSVGAView ivGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLabel == null) {
        break missingId;
      }

      id = R.id.ivGiftTag;
      ImageView ivGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vLock;
      View vLock = ViewBindings.findChildViewById(rootView, id);
      if (vLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, that is, not the
      // root of the expected layout.
      return new RoomItemPchatGiftBinding((ConstraintLayout) rootView, ivCurrency, ivGiftBorder,
          ivGiftImage, ivGiftLabel, ivGiftTag, tvGiftName, tvPrice, vLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
