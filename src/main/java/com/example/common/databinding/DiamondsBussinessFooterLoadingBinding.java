/*
 * Binds a layout whose views are added straight into a caller-supplied parent, exposing its
 * progress bar. inflate adds R.layout.diamonds_bussiness_footer_loading into parent and then binds
 * the parent itself. getRoot therefore returns that parent rather than a view created from the
 * layout.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.example.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiamondsBussinessFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar footerLoading;

  private DiamondsBussinessFooterLoadingBinding(@NonNull View rootView,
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
  public static DiamondsBussinessFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a clear message
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, which is why parent, not the
    // returned view, is bound below.
    inflater.inflate(R.layout.diamonds_bussiness_footer_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static DiamondsBussinessFooterLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_loading;
      ProgressBar footerLoading = ViewBindings.findChildViewById(rootView, id);
      if (footerLoading == null) {
        break missingId;
      }

      // rootView is whatever view was bound, with no cast, so any container holding footer_loading
      // works.
      return new DiamondsBussinessFooterLoadingBinding(rootView, footerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
