/*
 * Binds the item_royall_store_address_city layout. It finds one CustomTextView by id and keeps the
 * root FrameLayout, which is exposed both by getRoot and by rlMain. Inflating always goes through
 * bind, so a layout without ctv_city fails with a NullPointerException that names that id.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyallStoreAddressCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvCity;

  /**
   * Refers to the root view, not a child. bind fills it from the same cast that supplies rootView.
   */
  @NonNull
  public final FrameLayout rlMain;

  private ItemRoyallStoreAddressCityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvCity, @NonNull FrameLayout rlMain) {
    this.rootView = rootView;
    this.ctvCity = ctvCity;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoyallStoreAddressCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoyallStoreAddressCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false. Attaching, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.item_royall_store_address_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoyallStoreAddressCityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ctv_city;
      CustomTextView ctvCity = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvCity == null) {
        break missingId;
      }

      // rlMain aliases the root, so changes made through either field affect the same view.
      FrameLayout rlMain = (FrameLayout) rootView;

      return new ItemRoyallStoreAddressCityBinding((FrameLayout) rootView, ctvCity, rlMain);
    }
    // Only ctv_city can lead here, because it is the single lookup, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
