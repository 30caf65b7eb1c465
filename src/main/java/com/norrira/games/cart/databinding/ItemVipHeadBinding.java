/*
 * Binds the item_vip_head layout. bind finds two CustomTextViews and an ImageView by id under a
 * LinearLayout root and returns them as final fields, or throws a NullPointerException naming the
 * first id it cannot find. inflate always inflates unattached and adds the view to the parent
 * itself only when attachToParent is true.
 */
package com.norrira.games.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.cart.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVipHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvRemind1;

  @NonNull
  public final CustomTextView ctvRemind2;

  @NonNull
  public final ImageView ivRules;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private ItemVipHeadBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView ctvRemind1,
      @NonNull CustomTextView ctvRemind2, @NonNull ImageView ivRules) {
    this.rootView = rootView;
    this.ctvRemind1 = ctvRemind1;
    this.ctvRemind2 = ctvRemind2;
    this.ivRules = ivRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still lets the inflater use it to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.item_vip_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ctv_remind_1;
      CustomTextView ctvRemind1 = ViewBindings.findChildViewById(rootView, id);
      if (ctvRemind1 == null) {
        break missingId;
      }

      id = R.id.ctv_remind_2;
      CustomTextView ctvRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (ctvRemind2 == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing id is reported before a root
      // that is not a LinearLayout would throw ClassCastException.
      return new ItemVipHeadBinding((LinearLayout) rootView, ctvRemind1, ctvRemind2, ivRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
