/*
 * Wraps the view tree inflated from the event_dynamic layout, whose root is a FrameLayout, and
 * exposes its required children plus the root as final fields. inflate creates the view,
 * optionally attaches it, and passes the root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class EventDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRedDot;

  @NonNull
  public final ImageView ivDynamic;

  /**
   * Holds the same object as rootView; bind casts the root into it between the child lookups.
   */
  @NonNull
  public final FrameLayout rlDailySign;

  @NonNull
  public final ViewStub vsCollection;

  private EventDynamicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRedDot,
      @NonNull ImageView ivDynamic, @NonNull FrameLayout rlDailySign,
      @NonNull ViewStub vsCollection) {
    this.rootView = rootView;
    this.flRedDot = flRedDot;
    this.ivDynamic = ivDynamic;
    this.rlDailySign = rlDailySign;
    this.vsCollection = vsCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDynamicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView. The returned binding always wraps
    // the inflated root.
    View root = inflater.inflate(R.layout.event_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDynamicBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      // If fl_red_dot is missing, the break happens before the root is ever cast.
      id = R.id.fl_red_dot;
      FrameLayout flRedDot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRedDot == null) {
        break missingId;
      }

      id = R.id.iv_dynamic;
      ImageView ivDynamic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another type whose fl_red_dot and iv_dynamic
      // exist raises a ClassCastException before vs_collection is checked.
      FrameLayout rlDailySign = (FrameLayout) rootView;

      id = R.id.vs_collection;
      ViewStub vsCollection = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsCollection == null) {
        break missingId;
      }

      // Reached only after all three child lookups succeed.
      return new EventDynamicBinding((FrameLayout) rootView, flRedDot, ivDynamic, rlDailySign,
          vsCollection);
    }
    // id holds whichever of the three ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
