/*
 * Binds the room_item_screening_view layout to typed fields: a ConstraintLayout root with a text
 * view and a background view. inflate produces the root and passes it to bind, which requires both
 * children and throws, naming the first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemScreeningViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final View viewBg;

  private RoomItemScreeningViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvContent, @NonNull View viewBg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemScreeningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This method calls addView itself, not the inflater, and only when attachToParent is true. A
   * null parent combined with true throws.
   */
  @NonNull
  public static RoomItemScreeningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_screening_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemScreeningViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing child. tvContent is
    // checked first, then viewBg.
    missingId: {
      id = R.id.tvContent;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast on the root runs only after both children are found. So a root of the wrong type
      // that is also missing children reports the missing ID instead of a ClassCastException.
      return new RoomItemScreeningViewBinding((ConstraintLayout) rootView, tvContent, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
