/*
 * Binds the badge-record loading footer, which needs only one ProgressBar. inflate adds the
 * layout's views into the non-null parent and binds that parent as the root. bind throws a
 * NullPointerException with the resource name of footer_loading if that view is absent.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.example.segRank.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeRecordFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar footerLoading;

  private BadgeRecordFooterLoadingBinding(@NonNull View rootView,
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
  public static BadgeRecordFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying parent attaches the inflated views to it, which is why the following bind receives
    // parent and not a separately returned view.
    inflater.inflate(R.layout.badge_record_footer_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeRecordFooterLoadingBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed, and the missing id is reported
    // straight from this branch.
    int id = R.id.footer_loading;
    ProgressBar footerLoading = ViewBindings.findChildViewById(rootView, id);
    if (footerLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BadgeRecordFooterLoadingBinding(rootView, footerLoading);
  }
}
