/*
 * Wraps the view tree inflated from the event_collect layout, whose root is a FrameLayout, and
 * exposes its required children as final fields. inflate creates the layout, optionally adds it to
 * a parent, and then hands the new root to bind. bind can also be called directly on a view
 * already inflated from this layout. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find, so a binding that is returned has every
 * field set.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final FrameLayout flEventCelebrity;

  @NonNull
  public final FrameLayout flRedDot;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RelativeLayout rlCollectReceive;

  @NonNull
  public final StrokeTextView stvTitle;

  @NonNull
  public final ViewStub vsCollection;

  private EventCollectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEventCelebrity,
      @NonNull FrameLayout flRedDot, @NonNull ImageView ivCollect,
      @NonNull RelativeLayout rlCollectReceive, @NonNull StrokeTextView stvTitle,
      @NonNull ViewStub vsCollection) {
    this.rootView = rootView;
    this.flEventCelebrity = flEventCelebrity;
    this.flRedDot = flRedDot;
    this.ivCollect = ivCollect;
    this.rlCollectReceive = rlCollectReceive;
    this.stvTitle = stvTitle;
    this.vsCollection = vsCollection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is created without a parent and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCollectBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is always the
    // layout's own view and not the parent. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.event_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCollectBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in "id".
    int id;
    missingId: {
      // A root of any other type fails here with a ClassCastException before any id is checked,
      // not through the missing-id path.
      FrameLayout flEventCelebrity = (FrameLayout) rootView;

      // The lookups run in this order. If iv_collect and stv_title are both missing, id still
      // holds R.id.iv_collect at the break, so only that name is reported.
      id = R.id.fl_red_dot;
      FrameLayout flRedDot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRedDot == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.rl_collect_receive;
      RelativeLayout rlCollectReceive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCollectReceive == null) {
        break missingId;
      }

      id = R.id.stv_title;
      StrokeTextView stvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.vs_collection;
      ViewStub vsCollection = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsCollection == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is passed twice, as
      // rootView and as flEventCelebrity.
      return new EventCollectBinding((FrameLayout) rootView, flEventCelebrity, flRedDot, ivCollect,
          rlCollectReceive, stvTitle, vsCollection);
    }
    // Turns the numeric id left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
