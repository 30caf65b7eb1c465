/*
 * Turns the item_visitor_date_header layout into an object holding its LinearLayout root and two
 * CustomTextViews. bind finds both views by id after either inflate overload has inflated the
 * layout. A layout missing either view makes bind throw instead of returning.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisitorDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvDateLabel;

  @NonNull
  public final CustomTextView tvVisitorCount;

  private ItemVisitorDateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvDateLabel, @NonNull CustomTextView tvVisitorCount) {
    this.rootView = rootView;
    this.tvDateLabel = tvDateLabel;
    this.tvVisitorCount = tvVisitorCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout parameters.
    // Attachment, if asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorDateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the report: with both views absent, the message names tv_date_label,
    // the first id set.
    missingId: {
      id = R.id.tv_date_label;
      CustomTextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_visitor_count;
      CustomTextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemVisitorDateHeaderBinding((LinearLayout) rootView, tvDateLabel, tvVisitorCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
