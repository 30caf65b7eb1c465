/*
 * Wraps the room_activity_detail_more layout, whose FrameLayout root holds one StrokeButton. The
 * inflate overloads create the view and optionally attach it to a parent. bind then looks up the
 * button by ID. If the button is missing, bind throws with the ID's resource name instead of
 * returning a binding with a null field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomActivityDetailMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btnOption;

  /**
   * Private, so a binding is only built once bind has confirmed the button exists.
   */
  private RoomActivityDetailMoreBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeButton btnOption) {
    this.rootView = rootView;
    this.btnOption = btnOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so attaching can follow the flag; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.room_activity_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityDetailMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id set to the
    // missing ID.
    missingId: {
      id = R.id.btnOption;
      StrokeButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new RoomActivityDetailMoreBinding((FrameLayout) rootView, btnOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
