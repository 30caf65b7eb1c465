/*
 * Binds view_ad_watch_btn inside a caller's ViewGroup. inflate requires a non-null parent, adds
 * the layout to it, and binds using the parent as root. bind then finds an ImageView, a
 * LinearLayout, a LudoSVGAView and a StrokeTextView by id. It either returns all of them or throws
 * a NullPointerException naming the first missing id.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAdWatchBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBtnWatchAd;

  @NonNull
  public final LudoSVGAView svgaBg;

  @NonNull
  public final StrokeTextView tvText;

  private ViewAdWatchBtnBinding(@NonNull View rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llBtnWatchAd, @NonNull LudoSVGAView svgaBg,
      @NonNull StrokeTextView tvText) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llBtnWatchAd = llBtnWatchAd;
    this.svgaBg = svgaBg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdWatchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check gives a NullPointerException with the message "parent", because @NonNull
    // is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here. Inflating twice into the same parent would leave two
    // sets of views with the same ids there.
    inflater.inflate(R.layout.view_ad_watch_btn, parent);
    // Binding against parent means getRoot returns the caller's container, and the id lookups
    // search under it.
    return bind(parent);
  }

  @NonNull
  public static ViewAdWatchBtnBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id tracks the current lookup so the error can name it. For example, if svga_bg is missing,
    // ivLoading and llBtnWatchAd are found, and the message names svga_bg.
    missingId: {
      // This searches only under this binding's root, so an iv_loading elsewhere in the view tree,
      // outside that root, cannot satisfy it.
      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_btn_watch_ad;
      LinearLayout llBtnWatchAd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnWatchAd == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      LudoSVGAView svgaBg = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      StrokeTextView tvText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is stored as a plain View, with no cast. Only the four child view types are
      // checked.
      return new ViewAdWatchBtnBinding(rootView, ivLoading, llBtnWatchAd, svgaBg, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
