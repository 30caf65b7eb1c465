/*
 * Binds room_theme_category_title, a FrameLayout root holding one StrokeTextView, to a field.
 * inflate builds the view and passes its root to bind. bind finds the text view by id and returns
 * the binding, or throws naming the id if the view is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomThemeCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeTextView tvThemeCategoryTitle;

  private RoomThemeCategoryTitleBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeTextView tvThemeCategoryTitle) {
    this.rootView = rootView;
    this.tvThemeCategoryTitle = tvThemeCategoryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomThemeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout params are not built
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomThemeCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens separately; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_theme_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomThemeCategoryTitleBinding bind(@NonNull View rootView) {
    // Look up the child; if it is missing, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.tvThemeCategoryTitle;
      StrokeTextView tvThemeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeCategoryTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new RoomThemeCategoryTitleBinding((FrameLayout) rootView, tvThemeCategoryTitle);
    }
    // With only one lookup, id here is always R.id.tvThemeCategoryTitle, so the message can only
    // name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
