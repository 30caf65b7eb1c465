/*
 * Holds typed references to the seven views of the view_medal layout. inflate attaches the
 * layout's views directly to a required parent and then binds that parent, so getRoot returns the
 * caller's container. bind resolves all seven ids in order. It returns a binding only if every one
 * is present under the root and otherwise throws, naming the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMedalBinding implements ViewBinding {
  /**
   * The view bind searched under. After inflate, this is the parent the layout was attached to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivOtherVoid;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llMedalAdd;

  @NonNull
  public final StrokeTextView tvHonorValue;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Called only from bind after all lookups returned non-null views.
   */
  private ViewMedalBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMedal, @NonNull ImageView ivOtherVoid, @NonNull LinearLayout llMedal,
      @NonNull LinearLayout llMedalAdd, @NonNull StrokeTextView tvHonorValue,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivMedal = ivMedal;
    this.ivOtherVoid = ivOtherVoid;
    this.llMedal = llMedal;
    this.llMedalAdd = llMedalAdd;
    this.tvHonorValue = tvHonorValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout's views are attached to it and it is
    // then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the views to parent. The result is ignored
    // because bind searches parent directly.
    inflater.inflate(R.layout.view_medal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMedalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup jumps to the error code with id still holding the failing id. Reaching the
    // return means all seven views exist.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_other_void;
      ImageView ivOtherVoid = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherVoid == null) {
        break missingId;
      }

      // llMedal and llMedalAdd are distinct ids, and each must be found separately for the binding
      // to succeed.
      id = R.id.ll_medal;
      LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_medal_add;
      LinearLayout llMedalAdd = ViewBindings.findChildViewById(rootView, id);
      if (llMedalAdd == null) {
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

      // The arguments are positional, and the three ImageViews and two LinearLayouts share types,
      // so reordering them would bind the wrong views without a compile error.
      return new ViewMedalBinding(rootView, ivAdd, ivMedal, ivOtherVoid, llMedal, llMedalAdd,
          tvHonorValue, tvName);
    }
    // Maps the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
