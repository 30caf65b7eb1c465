/*
 * Binds the room_layout_preview_refresh_header layout, a progress indicator and a tip text view
 * inflated straight into a required parent. Because the layout is attached during inflation, the
 * binding's root is that parent. bind searches it for head_loading and then tv_refresh_tip.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutPreviewRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar headLoading;

  @NonNull
  public final CustomTextView tvRefreshTip;

  private RoomLayoutPreviewRefreshHeaderBinding(@NonNull View rootView,
      @NonNull ProgressBar headLoading, @NonNull CustomTextView tvRefreshTip) {
    this.rootView = rootView;
    this.headLoading = headLoading;
    this.tvRefreshTip = tvRefreshTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutPreviewRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This check turns a null parent into an
    // immediate NullPointerException naming the parameter, before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_layout_preview_refresh_header, parent);
    // The two-argument inflate attaches the views and returns the parent, which is why bind is
    // given the parent.
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutPreviewRefreshHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // A miss on head_loading exits before tv_refresh_tip is searched, so the exception names only
    // the first absent view. rootView is kept as given and not cast, so any View type works as the
    // root.
    missingId: {
      id = R.id.head_loading;
      ProgressBar headLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headLoading == null) {
        break missingId;
      }
      id = R.id.tv_refresh_tip;
      CustomTextView tvRefreshTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTip == null) {
        break missingId;
      }

      return new RoomLayoutPreviewRefreshHeaderBinding(rootView, headLoading, tvRefreshTip);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
