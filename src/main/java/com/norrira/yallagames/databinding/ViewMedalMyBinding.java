/*
 * Holds typed references to the eight child views of the view_medal_my layout. inflate adds the
 * layout's contents directly into the given parent and then binds against that parent, so the
 * parent container itself is what getRoot returns. bind checks each id in a fixed order. It either
 * returns an instance with every field set or throws naming the first absent id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMedalMyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCircleLight;

  @NonNull
  public final ImageView ivCut;

  /**
   * Typed as BadgeDynamicView, not ImageView, so code that treats it as an image view must go
   * through that class.
   */
  @NonNull
  public final BadgeDynamicView ivMedal;

  @NonNull
  public final ImageView ivOtherVoid;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final StrokeTextView tvHonorValue;

  @NonNull
  public final CustomTextView tvName;

  private ViewMedalMyBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCircleLight, @NonNull ImageView ivCut,
      @NonNull BadgeDynamicView ivMedal, @NonNull ImageView ivOtherVoid,
      @NonNull LinearLayout llMedal, @NonNull StrokeTextView tvHonorValue,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivCircleLight = ivCircleLight;
    this.ivCut = ivCut;
    this.ivMedal = ivMedal;
    this.ivOtherVoid = ivOtherVoid;
    this.llMedal = llMedal;
    this.tvHonorValue = tvHonorValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", before any inflation; this layout has
    // no detached inflate variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so calling this twice on the same
    // parent adds a second copy of them.
    inflater.inflate(R.layout.view_medal_my, parent);
    // Binding against parent rather than the inflate result means the lookups search everything
    // under parent, including views that were there before.
    return bind(parent);
  }

  @NonNull
  public static ViewMedalMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_circle_light;
      ImageView ivCircleLight = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLight == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      BadgeDynamicView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_other_void;
      ImageView ivOtherVoid = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherVoid == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.tv_honor_value;
      StrokeTextView tvHonorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, matching the @NonNull fields.
      return new ViewMedalMyBinding(rootView, ivAdd, ivCircleLight, ivCut, ivMedal, ivOtherVoid,
          llMedal, tvHonorValue, tvName);
    }
    // Example: if iv_add and iv_circle_light are found but iv_cut is missing, id holds R.id.iv_cut
    // and the lookups from iv_medal onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
