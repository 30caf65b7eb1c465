/*
 * Binds the overlay layout R.layout.room_fragment_svga_test_overlay. inflate creates its tree, and
 * bind exposes the root FrameLayout plus one required text child, throwing with the resource name
 * when that child is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomFragmentSvgaTestOverlayBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Same object as the root; bind casts the root rather than searching for it, since child lookup
   * skips the root.
   */
  @NonNull public final FrameLayout flSvgaTestContainer;

  @NonNull public final TextView tvSvgaTestHint;

  private RoomFragmentSvgaTestOverlayBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout flSvgaTestContainer,
      @NonNull TextView tvSvgaTestHint) {
    this.rootView = rootView;
    this.flSvgaTestContainer = flSvgaTestContainer;
    this.tvSvgaTestHint = tvSvgaTestHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentSvgaTestOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentSvgaTestOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, reaches bind; a true attachToParent
    // then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_fragment_svga_test_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentSvgaTestOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout flSvgaTestContainer = (FrameLayout) rootView;

      // This is the only lookup that can fail this way; a root that is not a FrameLayout fails
      // earlier, with ClassCastException on the cast above.
      id = R.id.tvSvgaTestHint;
      TextView tvSvgaTestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSvgaTestHint == null) {
        break missingId;
      }

      return new RoomFragmentSvgaTestOverlayBinding(
          (FrameLayout) rootView, flSvgaTestContainer, tvSvgaTestHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
