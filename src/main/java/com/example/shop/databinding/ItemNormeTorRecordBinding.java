/*
 * Keeps typed references to the views of the item_royal_store_record layout, so callers reach each
 * view without repeating lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view tree they already have.
 * bind looks up ten children by id in a fixed order and passes them to the private constructor, so
 * an instance exists only once every required view was found. The root must be a FrameLayout, and
 * that same root object is exposed both by getRoot and by the flItem field.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNormeTorRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvOrderNum;

  @NonNull
  public final StrokeTextView ctvPayNum;

  @NonNull
  public final CustomTextView ctvTime;

  @NonNull
  public final CustomTextView ctvWay;

  @NonNull
  public final FrameLayout flDetail;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up a child
   * by id.
   */
  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llContentBg;

  @NonNull
  public final LinearLayout llOrderNum;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup returned a non-null view.
   */
  private ItemNormeTorRecordBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvOrderNum, @NonNull StrokeTextView ctvPayNum,
      @NonNull CustomTextView ctvTime, @NonNull CustomTextView ctvWay,
      @NonNull FrameLayout flDetail, @NonNull FrameLayout flItem, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCopy, @NonNull ImageView ivDetail,
      @NonNull LinearLayout llContentBg, @NonNull LinearLayout llOrderNum) {
    this.rootView = rootView;
    this.ctvOrderNum = ctvOrderNum;
    this.ctvPayNum = ctvPayNum;
    this.ctvTime = ctvTime;
    this.ctvWay = ctvWay;
    this.flDetail = flDetail;
    this.flItem = flItem;
    this.ivArrow = ivArrow;
    this.ivCopy = ivCopy;
    this.ivDetail = ivDetail;
    this.llContentBg = llContentBg;
    this.llOrderNum = llOrderNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormeTorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormeTorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so the inflated view itself comes back instead of
    // the parent. A non-null parent still lets the inflater build layout params for it, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_royal_store_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run bind, so a layout that lacks any required id fails here with the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static ItemNormeTorRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    // Each failed lookup leaves this labeled block for the shared throw after it. The only normal
    // way out is the return at its end.
    missingId: {
      id = R.id.ctv_order_num;
      CustomTextView ctvOrderNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvOrderNum == null) {
        break missingId;
      }

      id = R.id.ctv_pay_num;
      StrokeTextView ctvPayNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvPayNum == null) {
        break missingId;
      }

      id = R.id.ctv_time;
      CustomTextView ctvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTime == null) {
        break missingId;
      }

      id = R.id.ctv_way;
      CustomTextView ctvWay = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvWay == null) {
        break missingId;
      }

      id = R.id.fl_detail;
      FrameLayout flDetail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout flItem = (FrameLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll_content_bg;
      LinearLayout llContentBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentBg == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      return new ItemNormeTorRecordBinding((FrameLayout) rootView, ctvOrderNum, ctvPayNum,
          ctvTime, ctvWay, flDetail, flItem, ivArrow, ivCopy, ivDetail, llContentBg, llOrderNum);
    }
    // Only the first missing view in lookup order is reported. For example, if every lookup before
    // iv_copy succeeds and iv_copy is absent, id still holds R.id.iv_copy, and getResourceName
    // turns it into a name of the form package:id/iv_copy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
