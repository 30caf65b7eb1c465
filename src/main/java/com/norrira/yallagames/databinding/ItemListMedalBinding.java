/*
 * Gives typed access to the two medal item views side by side in the item_list_medal layout.
 * inflate creates the tree and passes it to bind, which requires both views and the RelativeLayout
 * root before building the holder.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.medal.MedalItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MedalItemView medalItemView1;

  @NonNull
  public final MedalItemView medalItemView2;

  private ItemListMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull MedalItemView medalItemView1, @NonNull MedalItemView medalItemView2) {
    this.rootView = rootView;
    this.medalItemView1 = medalItemView1;
    this.medalItemView2 = medalItemView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means parent only shapes layout
    // parameters unless the caller asks to attach; a null parent with that request throws.
    View root = inflater.inflate(R.layout.item_list_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMedalBinding bind(@NonNull View rootView) {
    int id;
    // medal_item_view_1 is checked first, so if both medal views are missing the message names
    // only medal_item_view_1.
    missingId: {
      id = R.id.medal_item_view_1;
      MedalItemView medalItemView1 = (MedalItemView) ViewBindings.findChildViewById(rootView, id);
      if (medalItemView1 == null) {
        break missingId;
      }

      id = R.id.medal_item_view_2;
      MedalItemView medalItemView2 = (MedalItemView) ViewBindings.findChildViewById(rootView, id);
      if (medalItemView2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemListMedalBinding((RelativeLayout) rootView, medalItemView1, medalItemView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
