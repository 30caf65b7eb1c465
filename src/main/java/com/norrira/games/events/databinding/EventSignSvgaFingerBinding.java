/*
 * Wraps a layout, event_sign_svga_finger, whose root is itself a RecycleSVGAView and which has no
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

public final class EventSignSvgaFingerBinding implements ViewBinding {
  @NonNull
  private final RecycleSVGAView rootView;

  private EventSignSvgaFingerBinding(@NonNull RecycleSVGAView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecycleSVGAView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSignSvgaFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSignSvgaFingerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The binding always wraps the inflated
    // view.
    View root = inflater.inflate(R.layout.event_sign_svga_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSignSvgaFingerBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java. Without this check, a null root would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type raises a ClassCastException here.
    return new EventSignSvgaFingerBinding((RecycleSVGAView) rootView);
  }
}
