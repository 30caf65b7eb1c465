/*
 * Binds the room_layout_page_status layout, which holds two ViewStubs: one for an empty-or-error
 * state and one for a loading state. The layout's views are added into a parent the caller
 * supplies. That parent becomes the binding's root, and bind searches it for both stubs.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutPageStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub vsEmptyOrError;

  @NonNull
  public final ViewStub vsLoading;

  private RoomLayoutPageStatusBinding(@NonNull View rootView, @NonNull ViewStub vsEmptyOrError,
      @NonNull ViewStub vsLoading) {
    this.rootView = rootView;
    this.vsEmptyOrError = vsEmptyOrError;
    this.vsLoading = vsLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutPageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated children are added straight into it. The
    // @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // immediately.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_layout_page_status, parent);
    // bind receives the parent rather than the inflated content, because inflate with a parent
    // attaches the views to it and returns that parent.
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutPageStatusBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // Stops at the first missing stub; id then names that stub in the exception.
    missingId: {
      id = R.id.vsEmptyOrError;
      ViewStub vsEmptyOrError = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsEmptyOrError == null) {
        break missingId;
      }
      id = R.id.vsLoading;
      ViewStub vsLoading = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      return new RoomLayoutPageStatusBinding(rootView, vsEmptyOrError, vsLoading);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
