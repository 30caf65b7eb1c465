/*
 * Holds a layout that consists of a single ComposeView, exposed as both the root and
 * fragmentComposeView. Both inflate overloads end in bind, which rejects null and casts, so the
 * two fields always refer to one object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomFragmentComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView fragmentComposeView;

  private RoomFragmentComposeBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView fragmentComposeView) {
    this.rootView = rootView;
    this.fragmentComposeView = fragmentComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentComposeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that addView below controls attachment. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.room_fragment_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentComposeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // There are no child lookups. A root that is not a ComposeView fails here with
    // ClassCastException.
    ComposeView fragmentComposeView = (ComposeView) rootView;
    return new RoomFragmentComposeBinding((ComposeView) rootView, fragmentComposeView);
  }
}
