/*
 * Gives typed access to the single tag text view inside the item_medal_tag_layout layout. inflate
 * creates the tree without attaching it, optionally adds it to the parent, and passes it to bind.
 * bind looks up ctv_tag and builds the holder only when it exists.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMedalTagLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvTag;

  private ItemMedalTagLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvTag) {
    this.rootView = rootView;
    this.ctvTag = ctvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides only layout parameters here; addView does any attaching, and a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_medal_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalTagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a failed lookup always reports ctv_tag.
    missingId: {
      id = R.id.ctv_tag;
      CustomTextView ctvTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemMedalTagLayoutBinding((FrameLayout) rootView, ctvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
