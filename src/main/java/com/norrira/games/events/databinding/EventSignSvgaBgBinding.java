/*
 * Wraps a layout, event_sign_svga_bg, whose root is itself a RecycleSVGAView and which has no
 * child fields. inflate creates the view, optionally attaches it, and passes it to bind. bind only
 * rejects a null root and casts it.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.RecycleSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;

public final class EventSignSvgaBgBinding implements ViewBinding {
  @NonNull
  private final RecycleSVGAView rootView;

  private EventSignSvgaBgBinding(@NonNull RecycleSVGAView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecycleSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSignSvgaBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSignSvgaBgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The binding always wraps the inflated
    // view.
    View root = inflater.inflate(R.layout.event_sign_svga_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSignSvgaBgBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java. Without this check, a null root would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type raises a ClassCastException here.
    return new EventSignSvgaBgBinding((RecycleSVGAView) rootView);
  }
}
