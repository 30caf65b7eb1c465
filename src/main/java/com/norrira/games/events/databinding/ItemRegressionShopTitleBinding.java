/*
 * Binds the item_regression_shop_title layout, whose root must be a FrameLayout, to its two
 * children ivRules and tvTitle. inflate builds the tree and hands its root to bind, which finds
 * both children by id and returns a holder with final fields. If either child is missing, it
 * throws a NullPointerException naming it.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionShopTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final StrokeTextView tvTitle;

  private ItemRegressionShopTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRules, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivRules = ivRules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionShopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegressionShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_regression_shop_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionShopTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // iv_rules is checked first, so if both children are missing, only iv_rules is named in the
    // exception.
    missingId: {
      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a FrameLayout throws
      // ClassCastException after both children were found.
      return new ItemRegressionShopTitleBinding((FrameLayout) rootView, ivRules, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
