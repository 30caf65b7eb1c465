/*
 * Holds a FrameLayout tab root and two CustomStrokeTextViews, one for selected text and one for
 * unselected text. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves the two children by ID, in a fixed order, and returns the holder. If a child is absent
 * it instead throws an exception naming that child's ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutTabTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTabCustom;

  @NonNull
  public final CustomStrokeTextView tlTabSelectText;

  @NonNull
  public final CustomStrokeTextView tlTabUnSelectText;

  private RoomLayoutTabTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTabCustom,
      @NonNull CustomStrokeTextView tlTabSelectText,
      @NonNull CustomStrokeTextView tlTabUnSelectText) {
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
  public static RoomLayoutTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached. If attachToParent is true it is then added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_layout_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutTabTextBinding bind(@NonNull View rootView) {
    // The root FrameLayout is reused as flTabCustom, so getRoot and flTabCustom return the same
    // object. A root of another type fails this cast.
    FrameLayout flTabCustom = (FrameLayout) rootView;

    // id holds the ID currently being looked up, so a break reports that exact view.
    int id;
    missingId: {
      id = R.id.tl_tab_select_text;
      // Example: tl_tab_select_text exists but tl_tab_un_select_text does not. The first lookup
      // passes, the second breaks, and the message names tl_tab_un_select_text.
      CustomStrokeTextView tlTabSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tlTabSelectText == null) {
        break missingId;
      }

      id = R.id.tl_tab_un_select_text;
      CustomStrokeTextView tlTabUnSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tlTabUnSelectText == null) {
        break missingId;
      }

      return new RoomLayoutTabTextBinding((FrameLayout) rootView, flTabCustom, tlTabSelectText,
          tlTabUnSelectText);
    }
    // The resource name, in the form package:id/name, is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
