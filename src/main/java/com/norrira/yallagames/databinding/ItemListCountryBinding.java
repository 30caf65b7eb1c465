/*
 * Gives typed access to the flag image, area-code row and two text views of the item_list_country
 * layout. inflate produces an unattached tree, optionally adds it to the parent, and delegates to
 * bind. bind looks up the four children in a fixed order and builds the holder only when all are
 * present, so the fields are never null.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final RelativeLayout rlItemAreaCode;

  @NonNull
  public final CustomTextView tvAreaCode;

  @NonNull
  public final CustomTextView tvCountryItem;

  private ItemListCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountry,
      @NonNull RelativeLayout rlItemAreaCode, @NonNull CustomTextView tvAreaCode,
      @NonNull CustomTextView tvCountryItem) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.rlItemAreaCode = rlItemAreaCode;
    this.tvAreaCode = tvAreaCode;
    this.tvCountryItem = tvCountryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below, so parent only
    // contributes layout parameters. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCountryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked. On the first null the block is left with that value,
    // so with iv_country found and rl_item_area_code missing, the error names rl_item_area_code
    // and the two text views are not looked up.
    missingId: {
      id = R.id.iv_country;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.rl_item_area_code;
      RelativeLayout rlItemAreaCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlItemAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      CustomTextView tvAreaCode = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_country_item;
      CustomTextView tvCountryItem = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryItem == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemListCountryBinding((LinearLayout) rootView, ivCountry, rlItemAreaCode,
          tvAreaCode, tvCountryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
