/*
 * Wraps the room_layout_tab_normal_text layout: a FrameLayout root with two text views, one for
 * the selected tab state and one for the unselected state. bind requires both texts and throws,
 * naming the first missing one, if either is absent. The root itself is exposed twice, through
 * getRoot and through flTabCustom, so both refer to one view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomLayoutTabNormalTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView. bind takes it from the root rather than from a child
   * lookup, so no id is ever checked for it.
   */
  @NonNull
  public final FrameLayout flTabCustom;

  @NonNull
  public final TextView tlTabSelectText;

  @NonNull
  public final TextView tlTabUnSelectText;

  private RoomLayoutTabNormalTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTabCustom, @NonNull TextView tlTabSelectText,
      @NonNull TextView tlTabUnSelectText) {
    this.rootView = rootView;
    this.flTabCustom = flTabCustom;
    this.tlTabSelectText = tlTabSelectText;
    this.tlTabUnSelectText = tlTabUnSelectText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutTabNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only after inflation, so bind gets the inflated FrameLayout and not the parent.
   */
  @NonNull
  public static RoomLayoutTabNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_layout_tab_normal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutTabNormalTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // No lookup and no null check are made for this view, so a root that is not a FrameLayout
      // fails here with ClassCastException before any id is checked.
      FrameLayout flTabCustom = (FrameLayout) rootView;

      // id is first set here, before any break can happen, so the error path always reports a
      // valid id: tl_tab_select_text if it is missing, otherwise tl_tab_un_select_text.
      id = R.id.tl_tab_select_text;
      TextView tlTabSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tlTabSelectText == null) {
        break missingId;
      }

      id = R.id.tl_tab_un_select_text;
      TextView tlTabUnSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tlTabUnSelectText == null) {
        break missingId;
      }

      return new RoomLayoutTabNormalTextBinding((FrameLayout) rootView, flTabCustom, tlTabSelectText,
          tlTabUnSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
