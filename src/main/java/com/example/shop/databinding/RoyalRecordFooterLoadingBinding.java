/*
 * Binds a footer whose layout is inflated straight into a caller-supplied parent. The parent
 * itself becomes the binding's root, and the progress bar is found beneath it.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoyalRecordFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar footerLoading;

  private RoyalRecordFooterLoadingBinding(@NonNull View rootView,
      @NonNull ProgressBar footerLoading) {
    this.rootView = rootView;
    this.footerLoading = footerLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoyalRecordFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the two-argument inflate attaches the layout's views to it, and
    // parent, not a separate inflated root, is what bind receives.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.royal_record_footer_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static RoyalRecordFooterLoadingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.footer_loading;
      ProgressBar footerLoading = ViewBindings.findChildViewById(rootView, id);
      if (footerLoading == null) {
        break missingId;
      }

      // No cast is made here, so a parent of any ViewGroup type works as the root.
      return new RoyalRecordFooterLoadingBinding(rootView, footerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
