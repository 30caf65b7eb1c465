/*
 * Wraps the view tree inflated from the event_domino_associate layout, whose root is a
 * FrameLayout, and exposes its required children as final fields. inflate creates the view,
 * optionally adds it to a parent, and passes the root to bind. bind checks each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventDominoAssociateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final FrameLayout eventDominoAssociate;

  @NonNull
  public final FrameLayout flRedDot;

  @NonNull
  public final ImageView ivAssociate;

  @NonNull
  public final ViewStub vsCollection;

  private EventDominoAssociateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout eventDominoAssociate, @NonNull FrameLayout flRedDot,
      @NonNull ImageView ivAssociate, @NonNull ViewStub vsCollection) {
    this.rootView = rootView;
    this.eventDominoAssociate = eventDominoAssociate;
    this.flRedDot = flRedDot;
    this.ivAssociate = ivAssociate;
    this.vsCollection = vsCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDominoAssociateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDominoAssociateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent afterwards, and a null parent then
    // throws. The result always wraps the inflated root.
    View root = inflater.inflate(R.layout.event_domino_associate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDominoAssociateBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-FrameLayout root fails with a
      // ClassCastException first.
      FrameLayout eventDominoAssociate = (FrameLayout) rootView;

      // Order matters for the message. If fl_red_dot and vs_collection are both missing, the break
      // happens here and only fl_red_dot is named.
      id = R.id.fl_red_dot;
      FrameLayout flRedDot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRedDot == null) {
        break missingId;
      }

      id = R.id.iv_associate;
      ImageView ivAssociate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAssociate == null) {
        break missingId;
      }

      id = R.id.vs_collection;
      ViewStub vsCollection = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsCollection == null) {
        break missingId;
      }

      // Reached only when fl_red_dot, iv_associate and vs_collection were all found.
      return new EventDominoAssociateBinding((FrameLayout) rootView, eventDominoAssociate,
          flRedDot, ivAssociate, vsCollection);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
