/*
 * Binds the item_royall_store_address_country layout. bind looks up a CustomTextView and an
 * ImageView by id, then reuses the root FrameLayout as rlMain. Both inflate overloads route
 * through bind, so the returned binding always holds all three views. The first absent id, checked
 * in the order ctv_country then iv_country, produces a NullPointerException naming it.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoyallStoreAddressCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvCountry;

  /**
   * Required: bind throws if no view with id iv_country is present, and throws ClassCastException
   * if that view is not an ImageView.
   */
  @NonNull
  public final ImageView ivCountry;

  /**
   * The root FrameLayout itself, the same object returned by getRoot.
   */
  @NonNull
  public final FrameLayout rlMain;

  private ItemRoyallStoreAddressCountryBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvCountry, @NonNull ImageView ivCountry,
      @NonNull FrameLayout rlMain) {
    this.rootView = rootView;
    this.ctvCountry = ctvCountry;
    this.ivCountry = ivCountry;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoyallStoreAddressCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoyallStoreAddressCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The addView call below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.item_royall_store_address_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoyallStoreAddressCountryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ctv_country;
      CustomTextView ctvCountry = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvCountry == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // No lookup is needed here, because the root is reused. A non-FrameLayout root fails this
      // cast.
      FrameLayout rlMain = (FrameLayout) rootView;

      return new ItemRoyallStoreAddressCountryBinding((FrameLayout) rootView, ctvCountry, ivCountry,
          rlMain);
    }
    // For example, if ctv_country exists but iv_country does not, id was reassigned to
    // R.id.iv_country just before the break, so the message names iv_country instead of
    // ctv_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
