/*
 * Holds the six views of the view_me_option_popupwindow layout, whose top-level view must be a
 * LinearLayout. inflate builds a detached root, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required id under that root in a fixed order. It returns a
 * binding only when all six are found and otherwise throws, naming the first missing id.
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

public final class ViewMeOptionPopupwindowBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned from getRoot with its concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHideBirthDay;

  /**
   * llBirthDay is a LinearLayout found under the root, separate from the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout llBirthDay;

  @NonNull
  public final CustomTextView tvSetBg;

  @NonNull
  public final CustomTextView tvSetDecor;

  @NonNull
  public final CustomTextView tvSetHead;

  @NonNull
  public final CustomTextView tvSetProfileCard;

  /**
   * Private; bind is the single caller and passes only non-null views.
   */
  private ViewMeOptionPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHideBirthDay, @NonNull LinearLayout llBirthDay,
      @NonNull CustomTextView tvSetBg, @NonNull CustomTextView tvSetDecor,
      @NonNull CustomTextView tvSetHead, @NonNull CustomTextView tvSetProfileCard) {
    this.rootView = rootView;
    this.ivHideBirthDay = ivHideBirthDay;
    this.llBirthDay = llBirthDay;
    this.tvSetBg = tvSetBg;
    this.tvSetDecor = tvSetDecor;
    this.tvSetHead = tvSetHead;
    this.tvSetProfileCard = tvSetProfileCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeOptionPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeOptionPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view. A non-null parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.view_me_option_popupwindow, parent, false);
    if (attachToParent) {
      // Attaching happens only when requested. The bound view is always the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeOptionPopupwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block, and id records which view was missing.
    missingId: {
      id = R.id.iv_hide_birth_day;
      // The search is limited to descendants of rootView. A view with the id but of a different
      // class fails the cast instead of returning null.
      ImageView ivHideBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (ivHideBirthDay == null) {
        break missingId;
      }

      id = R.id.ll_birth_day;
      LinearLayout llBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (llBirthDay == null) {
        break missingId;
      }

      id = R.id.tv_set_bg;
      CustomTextView tvSetBg = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBg == null) {
        break missingId;
      }

      id = R.id.tv_set_decor;
      CustomTextView tvSetDecor = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDecor == null) {
        break missingId;
      }

      id = R.id.tv_set_head;
      CustomTextView tvSetHead = ViewBindings.findChildViewById(rootView, id);
      if (tvSetHead == null) {
        break missingId;
      }

      id = R.id.tv_set_profile_card;
      CustomTextView tvSetProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSetProfileCard == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast. If it is not, ClassCastException is thrown
      // even though all six lookups passed.
      return new ViewMeOptionPopupwindowBinding((LinearLayout) rootView, ivHideBirthDay, llBirthDay,
          tvSetBg, tvSetDecor, tvSetHead, tvSetProfileCard);
    }
    // Looks up the resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
