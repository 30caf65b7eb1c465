/*
 * Binds the fragment_web_game layout. inflate loads the layout, and bind finds a loading view and
 * a ViewStub beneath a RelativeLayout root that also serves as rlMain. A missing child stops the
 * lookups and raises a NullPointerException carrying that child's resource name.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.common.R;
import com.norrira.games.common.view.LoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView ivLoading;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Holds the ViewStub itself, not the views it inflates. A standard ViewStub removes itself from
   * its parent when inflated, so finding it by this ID relies on the stub still being in place.
   */
  @NonNull
  public final ViewStub vsLoadingProcess;

  private FragmentWebGameBinding(@NonNull RelativeLayout rootView, @NonNull LoadingView ivLoading,
      @NonNull RelativeLayout rlMain, @NonNull ViewStub vsLoadingProcess) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rlMain = rlMain;
    this.vsLoadingProcess = vsLoadingProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is called only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      LoadingView ivLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // rlMain is the root itself, so no lookup is made for it.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.vs_loading_process;
      ViewStub vsLoadingProcess = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsLoadingProcess == null) {
        break missingId;
      }

      return new FragmentWebGameBinding((RelativeLayout) rootView, ivLoading, rlMain,
          vsLoadingProcess);
    }
    // id holds R.id.iv_loading or R.id.vs_loading_process, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
