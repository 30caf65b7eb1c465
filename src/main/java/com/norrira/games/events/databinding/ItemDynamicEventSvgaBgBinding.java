/*
 * Wraps the item_dynamic_event_svga_bg layout, whose root is itself the only bound view. The
 * layout has no children to look up, so bind just checks the root and casts it, and inflate
 * delegates to bind.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicEventSvgaBgBinding implements ViewBinding {
  @NonNull
  private final FragmentStateBindSVGAImageView rootView;

  private ItemDynamicEventSvgaBgBinding(@NonNull FragmentStateBindSVGAImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentStateBindSVGAImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicEventSvgaBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicEventSvgaBgBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than the parent; it is added by hand
    // only when asked.
    View root = inflater.inflate(R.layout.item_dynamic_event_svga_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicEventSvgaBgBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message rootView rather than failing
    // later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentStateBindSVGAImageView makes this cast throw
    // ClassCastException.
    return new ItemDynamicEventSvgaBgBinding((FragmentStateBindSVGAImageView) rootView);
  }
}
