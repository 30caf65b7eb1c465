/*
 * Binds the medal item layout by inflating it into a caller-supplied parent and binding against
 * that parent. bind looks up three views in order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewItemMedalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final CustomTextView tvName;

  private ViewItemMedalBinding(@NonNull View rootView, @NonNull ImageView ivMedal,
      @NonNull LinearLayout llMedal, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.llMedal = llMedal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent, so getRoot returns parent rather than a view created from this
   * layout.
   */
  @NonNull
  public static ViewItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time; the annotation alone does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_item_medal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewItemMedalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and leaves id set to the lookup that failed; for example, a missing
    // ll_medal after iv_medal is found reports ll_medal.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewItemMedalBinding(rootView, ivMedal, llMedal, tvName);
    }
    // Uses the full resource name so the message identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
