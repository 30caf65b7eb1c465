/*
 * Binds nine child views of the item_royal_store_new_goods layout to final fields, among them the
 * RecyclerView rcvNew, two countdown texts, the left and right arrow frames and images, and
 * flEmptyNew. inflate creates a new root from the layout, optionally adds it to a parent and
 * passes it to bind. bind resolves every id and then wraps the root, cast to FrameLayout. A
 * missing child makes bind throw, so callers never get a partly filled binding.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormeTorNewGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvTimeDown;

  @NonNull
  public final CustomTextView ctvTimeDownPre;

  @NonNull
  public final FrameLayout flArrowLeft;

  @NonNull
  public final FrameLayout flArrowRight;

  @NonNull
  public final FrameLayout flEmptyNew;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llTimeDown;

  /**
   * The list is only located here; this class sets no adapter or layout manager, so callers must
   * configure it after binding.
   */
  @NonNull
  public final RecyclerView rcvNew;

  private ItemNormeTorNewGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvTimeDown, @NonNull CustomTextView ctvTimeDownPre,
      @NonNull FrameLayout flArrowLeft, @NonNull FrameLayout flArrowRight,
      @NonNull FrameLayout flEmptyNew, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight, @NonNull LinearLayout llTimeDown,
      @NonNull RecyclerView rcvNew) {
    this.rootView = rootView;
    this.ctvTimeDown = ctvTimeDown;
    this.ctvTimeDownPre = ctvTimeDownPre;
    this.flArrowLeft = flArrowLeft;
    this.flArrowRight = flArrowRight;
    this.flEmptyNew = flEmptyNew;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llTimeDown = llTimeDown;
    this.rcvNew = rcvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have nothing to resolve against, so they are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormeTorNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes produce matching
    // layout params while inflate still returns the new root.
    View root = inflater.inflate(R.layout.item_royal_store_new_goods, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormeTorNewGoodsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Lookups run in the listed order and stop at the first null; if fl_empty_new and rcv_new are
    // both absent, id still holds fl_empty_new when the block is left.
    missingId: {
      id = R.id.ctv_time_down;
      CustomTextView ctvTimeDown = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeDown == null) {
        break missingId;
      }

      id = R.id.ctv_time_down_pre;
      CustomTextView ctvTimeDownPre = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeDownPre == null) {
        break missingId;
      }

      id = R.id.fl_arrow_left;
      FrameLayout flArrowLeft = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flArrowLeft == null) {
        break missingId;
      }

      id = R.id.fl_arrow_right;
      FrameLayout flArrowRight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flArrowRight == null) {
        break missingId;
      }

      id = R.id.fl_empty_new;
      FrameLayout flEmptyNew = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEmptyNew == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_time_down;
      LinearLayout llTimeDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimeDown == null) {
        break missingId;
      }

      id = R.id.rcv_new;
      // The view declared under rcv_new must be an AndroidX RecyclerView or a subclass of it for
      // this cast to succeed.
      RecyclerView rcvNew = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvNew == null) {
        break missingId;
      }

      return new ItemNormeTorNewGoodsBinding((FrameLayout) rootView, ctvTimeDown, ctvTimeDownPre,
          flArrowLeft, flArrowRight, flEmptyNew, ivArrowLeft, ivArrowRight, llTimeDown, rcvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
