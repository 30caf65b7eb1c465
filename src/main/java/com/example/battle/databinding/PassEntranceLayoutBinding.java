/*
 * Holds typed references to the views of the pass_entrance_layout resource, so callers reach them
 * without repeated id lookups. Both inflate overloads turn the layout into a view tree and hand
 * its root to bind. bind finds every required child by id and builds the binding only when all
 * eleven are present. The fields are set once in the private constructor and never change; getRoot
 * returns the FrameLayout the tree hangs from.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.view.CircleProgress;

public final class PassEntranceLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the supplied view to FrameLayout, so a root of another type
   * fails with ClassCastException and no instance is created.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgress circleProgressBar;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBottomAnnular;

  @NonNull
  public final ImageView ivBottomWing;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final StrokeTextView stvTime;

  /**
   * The five ViewStub fields hold the stubs themselves. Once a stub's inflate() runs, Android
   * replaces it in its parent with the inflated view, so the field then points at a detached stub
   * and the new view must come from inflate()'s return value.
   */
  @NonNull
  public final ViewStub viewStubEliteKey;

  @NonNull
  public final ViewStub viewStubEntranceBg;

  @NonNull
  public final ViewStub viewStubFreeKey;

  @NonNull
  public final ViewStub viewStubUnredEliteKey;

  @NonNull
  public final ViewStub viewStubUnredFreeKey;

  private PassEntranceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress circleProgressBar, @NonNull ImageView ivBottom,
      @NonNull ImageView ivBottomAnnular, @NonNull ImageView ivBottomWing,
      @NonNull ImageView ivFlag, @NonNull StrokeTextView stvTime, @NonNull ViewStub viewStubEliteKey,
      @NonNull ViewStub viewStubEntranceBg, @NonNull ViewStub viewStubFreeKey,
      @NonNull ViewStub viewStubUnredEliteKey, @NonNull ViewStub viewStubUnredFreeKey) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivBottom = ivBottom;
    this.ivBottomAnnular = ivBottomAnnular;
    this.ivBottomWing = ivBottomWing;
    this.ivFlag = ivFlag;
    this.stvTime = stvTime;
    this.viewStubEliteKey = viewStubEliteKey;
    this.viewStubEntranceBg = viewStubEntranceBg;
    this.viewStubFreeKey = viewStubFreeKey;
    this.viewStubUnredEliteKey = viewStubUnredEliteKey;
    this.viewStubUnredFreeKey = viewStubUnredFreeKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the addView below
    // controls attachment. Passing true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pass_entrance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the fresh tree, so a layout that lacks any required id fails here.
    return bind(root);
  }

  @NonNull
  public static PassEntranceLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view not found.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id holding
    // exactly that view's id. The checks run in field order; for example, if iv_bottom and iv_flag
    // are both absent, iv_bottom is reported.
    missingId: {
      id = R.id.circle_progress_bar;
      CircleProgress circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom_annular;
      ImageView ivBottomAnnular = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAnnular == null) {
        break missingId;
      }

      id = R.id.iv_bottom_wing;
      ImageView ivBottomWing = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomWing == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.stv_time;
      StrokeTextView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      id = R.id.view_stub_elite_key;
      ViewStub viewStubEliteKey = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEliteKey == null) {
        break missingId;
      }

      id = R.id.view_stub_entrance_bg;
      ViewStub viewStubEntranceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStubEntranceBg == null) {
        break missingId;
      }

      id = R.id.view_stub_free_key;
      ViewStub viewStubFreeKey = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFreeKey == null) {
        break missingId;
      }

      id = R.id.view_stub_unred_elite_key;
      ViewStub viewStubUnredEliteKey = ViewBindings.findChildViewById(rootView, id);
      if (viewStubUnredEliteKey == null) {
        break missingId;
      }

      id = R.id.view_stub_unred_free_key;
      ViewStub viewStubUnredFreeKey = ViewBindings.findChildViewById(rootView, id);
      if (viewStubUnredFreeKey == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new PassEntranceLayoutBinding((FrameLayout) rootView, circleProgressBar, ivBottom,
          ivBottomAnnular, ivBottomWing, ivFlag, stvTime, viewStubEliteKey, viewStubEntranceBg,
          viewStubFreeKey, viewStubUnredEliteKey, viewStubUnredFreeKey);
    }
    // Converts the numeric id into its package-qualified resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
