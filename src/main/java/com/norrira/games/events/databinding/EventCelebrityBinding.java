/*
 * Binds the event_celebrity layout to fields for a red-dot frame, an image and a ViewStub; the
 * layout's root FrameLayout also serves as flEventCelebrity. inflate builds the tree and calls
 * bind. bind finds the three children by id in order and throws an exception that names the first
 * one missing.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventCelebrityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here.
   */
  @NonNull
  public final FrameLayout flEventCelebrity;

  @NonNull
  public final FrameLayout flRedDot;

  @NonNull
  public final ImageView ivCelebrity;

  /**
   * This holds the stub as found at bind time; once the stub is inflated it leaves the tree, so
   * calling bind on that tree again fails at vs_collection.
   */
  @NonNull
  public final ViewStub vsCollection;

  private EventCelebrityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEventCelebrity, @NonNull FrameLayout flRedDot,
      @NonNull ImageView ivCelebrity, @NonNull ViewStub vsCollection) {
    this.rootView = rootView;
    this.flEventCelebrity = flEventCelebrity;
    this.flRedDot = flRedDot;
    this.ivCelebrity = ivCelebrity;
    this.vsCollection = vsCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root that bind casts, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.event_celebrity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCelebrityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is first set, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout flEventCelebrity = (FrameLayout) rootView;

      id = R.id.fl_red_dot;
      FrameLayout flRedDot = ViewBindings.findChildViewById(rootView, id);
      if (flRedDot == null) {
        break missingId;
      }

      id = R.id.iv_celebrity;
      ImageView ivCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebrity == null) {
        break missingId;
      }

      id = R.id.vs_collection;
      ViewStub vsCollection = ViewBindings.findChildViewById(rootView, id);
      if (vsCollection == null) {
        break missingId;
      }

      return new EventCelebrityBinding((FrameLayout) rootView, flEventCelebrity, flRedDot,
          ivCelebrity, vsCollection);
    }
    // This is reached only by a break, with id naming whichever of fl_red_dot, iv_celebrity or
    // vs_collection was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
