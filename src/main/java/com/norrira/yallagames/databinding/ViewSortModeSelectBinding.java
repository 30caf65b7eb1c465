/*
 * Binds the sort mode selector layout: a left ImageView, a right ImageView and a CustomTextView
 * between them. bind looks the three up by ID in that order under the root and stops at the first
 * one missing, throwing an exception that names its resource. inflate adds the layout's views
 * directly into the given parent and binds that parent, so the parent serves as the binding's root
 * and must contain all three IDs.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class ViewSortModeSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CustomTextView tvContent;

  private ViewSortModeSelectBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull CustomTextView tvContent) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortModeSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup; id is reassigned before each
    // lookup, so after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The lookup is typed by the assignment, so a view with this ID that is not a CustomTextView
      // would fail with a ClassCastException rather than return null.
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewSortModeSelectBinding(rootView, ivLeft, ivRight, tvContent);
    }
    // The resource name, not the raw number, goes into the message, so a missing iv_right is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSortModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at runtime even though it is annotated non-null, because the
    // layout cannot be inflated without a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_sort_mode_select, parent);
    // Binding runs on parent, not on a new view, so the lookups search the parent's whole subtree
    // for the three IDs.
    return ViewSortModeSelectBinding.bind(parent);
  }
}
