/*
 * Wraps a layout with three FrameLayout children so callers reach them as typed fields instead of
 * repeated lookups. Both inflate overloads end in bind. bind finds each child by ID in a fixed
 * order, builds the instance through the private constructor and throws if any child is absent, so
 * a returned binding never holds a null field.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNormeTorNewGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGoods1;

  @NonNull
  public final FrameLayout flGoods2;

  @NonNull
  public final FrameLayout flGoods3;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all three
   * lookups succeed.
   */
  private ViewNormeTorNewGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGoods1, @NonNull FrameLayout flGoods2,
      @NonNull FrameLayout flGoods3) {
    this.rootView = rootView;
    this.flGoods1 = flGoods1;
    this.flGoods2 = flGoods2;
    this.flGoods3 = flGoods3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormeTorNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormeTorNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The add happens next only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_royal_store_new_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormeTorNewGoodsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id always holds the last ID tried. A null lookup breaks out of this block and the code after
    // it reports that ID, while a full run returns from inside and never reaches the throw.
    missingId: {
      id = R.id.fl_goods_1;
      FrameLayout flGoods1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGoods1 == null) {
        break missingId;
      }

      id = R.id.fl_goods_2;
      FrameLayout flGoods2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGoods2 == null) {
        break missingId;
      }

      id = R.id.fl_goods_3;
      FrameLayout flGoods3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGoods3 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ViewNormeTorNewGoodsBinding((FrameLayout) rootView, flGoods1, flGoods2, flGoods3);
    }
    // Example: with fl_goods_1 and fl_goods_2 found but fl_goods_3 absent, id is R.id.fl_goods_3
    // and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
