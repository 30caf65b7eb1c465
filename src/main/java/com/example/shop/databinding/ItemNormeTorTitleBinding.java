/*
 * Binds the item_royal_store_title layout, whose single required child is the StrokeTextView with
 * id stv_title_name inside a FrameLayout root. inflate inflates the layout, adds it to the parent
 * by hand only when asked, and passes it to bind, which either returns the binding or throws
 * naming the missing id.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormeTorTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView stvTitleName;

  private ItemNormeTorTitleBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView stvTitleName) {
    this.rootView = rootView;
    this.stvTitleName = stvTitleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormeTorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below instead of by the inflater, so the inflated
    // FrameLayout is what reaches bind.
    View root = inflater.inflate(R.layout.item_royal_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormeTorTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.stv_title_name;
      StrokeTextView stvTitleName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitleName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new ItemNormeTorTitleBinding((FrameLayout) rootView, stvTitleName);
    }
    // Only stv_title_name can reach this line, because it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
