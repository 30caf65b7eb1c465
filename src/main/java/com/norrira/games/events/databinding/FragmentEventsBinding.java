/*
 * Holds typed references to the fragment_events layout: a LinearLayout root, plus a BannerPager
 * and a LinearLayout container that are both required. Both inflate overloads inflate the layout
 * and pass it to bind. bind looks up the two children, throws naming the first absent one, and
 * otherwise constructs the binding.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerPager bpBanner;

  /**
   * Found by ID as a child, so it is a separate LinearLayout from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout llContainer;

  private FragmentEventsBinding(@NonNull LinearLayout rootView, @NonNull BannerPager bpBanner,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.bpBanner = bpBanner;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens under the flag below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // bp_banner is checked first, so if both children are absent the error names bp_banner.
      id = R.id.bp_banner;
      BannerPager bpBanner = (BannerPager) ViewBindings.findChildViewById(rootView, id);
      if (bpBanner == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentEventsBinding((LinearLayout) rootView, bpBanner, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
