/*
 * Binds a layout whose views are added straight into a caller-supplied parent, so that parent, not
 * a new view, becomes the root. inflate requires the parent, then bind finds the LinearLayout and
 * the RecyclerView under it. If either is missing, bind throws with its resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rv;

  private RoomPanelBinding(@NonNull View rootView, @NonNull LinearLayout llIndicator,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.rv = rv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this check makes a missing parent
    // fail at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_panel, parent);
    // Inflating with a parent attaches the views to it, so bind receives the parent and getRoot
    // returns the container the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static RoomPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new RoomPanelBinding(rootView, llIndicator, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
