/*
 * Holds the progress bar of the record footer loading layout, found under a parent view that the
 * layout is inflated into. inflate adds the layout's views straight into the given parent and then
 * binds against that parent, so the binding's root is the parent itself. bind can also be called
 * directly on any view that already contains the progress bar.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar footerLoading;

  private RecordFooterLoadingBinding(@NonNull View rootView,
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
  public static RecordFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because the layout's views are added directly into parent and bind
    // then searches under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.record_footer_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static RecordFooterLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.footer_loading;
      ProgressBar footerLoading = ViewBindings.findChildViewById(rootView, id);
      if (footerLoading == null) {
        break missingId;
      }

      return new RecordFooterLoadingBinding(rootView, footerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
