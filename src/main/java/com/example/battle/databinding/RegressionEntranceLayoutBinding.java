/*
 * Gives typed access to a FrameLayout-rooted layout that holds a StrokeTextView and a ViewStub.
 * inflate creates the tree, and bind fetches both children in order, throwing with the resource
 * name of the first one that is absent.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegressionEntranceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView stvTime;

  /**
   * Holds the stub itself; once ViewStub.inflate runs, the stub removes itself from the hierarchy
   * and the new view is returned by that call, not reached through this field.
   */
  @NonNull
  public final ViewStub viewStubEntranceBg;

  private RegressionEntranceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView stvTime, @NonNull ViewStub viewStubEntranceBg) {
    this.rootView = rootView;
    this.stvTime = stvTime;
    this.viewStubEntranceBg = viewStubEntranceBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegressionEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegressionEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.regression_entrance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegressionEntranceLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.stv_time;
      StrokeTextView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.view_stub_entrance_bg;
      // Succeeds only before the stub has been inflated, because an inflated stub is no longer in
      // the tree and this lookup would then end in the missing-view error.
      ViewStub viewStubEntranceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEntranceBg == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or ClassCastException is thrown.
      return new RegressionEntranceLayoutBinding((FrameLayout) rootView, stvTime,
          viewStubEntranceBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
