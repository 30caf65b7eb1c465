/*
 * Binds the layout_collection_card views into final fields: three LudoSVGAView animation views, a
 * CircleImageView, a name label and several images. Bindings that inflate a detached root work
 * differently: inflate here adds the layout's content straight into a caller-supplied parent and
 * then binds that parent. The parent therefore becomes the root this object reports. bind checks
 * each of the eleven children in turn and throws on the first one missing.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCollectionCardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the caller passed to inflate, or
   * whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivCard;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivNameBg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout rlFront;

  @NonNull
  public final LudoSVGAView svgaGlowing;

  @NonNull
  public final LudoSVGAView svgaShining;

  @NonNull
  public final LudoSVGAView svgaShiningBoost;

  @NonNull
  public final StrokeTextView tvCardName;

  private LayoutCollectionCardBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivCard, @NonNull ImageView ivFrame, @NonNull ImageView ivNameBg,
      @NonNull ImageView ivNew, @NonNull ImageView ivStar, @NonNull RelativeLayout rlFront,
      @NonNull LudoSVGAView svgaGlowing, @NonNull LudoSVGAView svgaShining,
      @NonNull LudoSVGAView svgaShiningBoost, @NonNull StrokeTextView tvCardName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivFrame = ivFrame;
    this.ivNameBg = ivNameBg;
    this.ivNew = ivNew;
    this.ivStar = ivStar;
    this.rlFront = rlFront;
    this.svgaGlowing = svgaGlowing;
    this.svgaShining = svgaShining;
    this.svgaShiningBoost = svgaShiningBoost;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required: the two-argument inflate call attaches the inflated content to it, and
   * this class offers no detached variant.
   */
  @NonNull
  public static LayoutCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail with a clear message before the inflater is called, even though the
    // parameter is annotated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept; the children now live inside parent, which is why the lookups
    // below run on parent.
    inflater.inflate(R.layout.layout_collection_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCollectionCardBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child, control jumps past the constructor with id still set to that child's id.
    // If the star image is absent, for instance, the message names iv_star.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      CircleImageView ivCard = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_name_bg;
      ImageView ivNameBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNameBg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rl_front;
      RelativeLayout rlFront = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFront == null) {
        break missingId;
      }

      id = R.id.svga_glowing;
      LudoSVGAView svgaGlowing = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaGlowing == null) {
        break missingId;
      }

      id = R.id.svga_shining;
      LudoSVGAView svgaShining = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaShining == null) {
        break missingId;
      }

      id = R.id.svga_shining_boost;
      LudoSVGAView svgaShiningBoost = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaShiningBoost == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      StrokeTextView tvCardName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Every argument here has passed its null check; rootView is stored as given, with no cast.
      return new LayoutCollectionCardBinding(rootView, ivBack, ivCard, ivFrame, ivNameBg, ivNew,
          ivStar, rlFront, svgaGlowing, svgaShining, svgaShiningBoost, tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
