/*
 * Binds nineteen views of room_view_singing_top to final fields, including ConstraintLayout
 * guidelines, a Group, a Layer and a RecyclerView. inflate adds the layout's views to a caller's
 * parent and then hands that parent to bind. bind resolves every id in alphabetical order of field
 * name, keeping the current id in one variable, and builds the binding only after all nineteen
 * lookups succeed. A missing id stops the chain at once and is reported by name. All fields are
 * final and are assigned only in the private constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.SingingMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewSingingTopBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate or the view passed to bind; it is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * The Guideline fields (bottomGuideline, centerGuideline, endGuideline, topGuideline and the
   * three head lines) are ConstraintLayout helpers used only as constraint anchors; they are bound
   * like any other view and are equally required.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing this field's visibility affects those views together.
   */
  @NonNull
  public final Group groupNextAndClose;

  @NonNull
  public final Guideline headBottomLine;

  @NonNull
  public final Guideline headEndLine;

  @NonNull
  public final Guideline headStartLine;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSingingMic;

  @NonNull
  public final ImageView ivSingingTopBg;

  /**
   * A ConstraintLayout Layer applies its own transforms, such as rotation, scale and translation,
   * to the views it references.
   */
  @NonNull
  public final Layer nextLayer;

  /**
   * The RecyclerView is only located here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView rvSingingQueue;

  @NonNull
  public final SingingMicView singingMicView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final CustomStrokeTextView tvSingingAdd;

  @NonNull
  public final CustomTextView tvSingingName;

  @NonNull
  public final CustomTextView tvSingingNext;

  private RoomViewSingingTopBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
      @NonNull Group groupNextAndClose, @NonNull Guideline headBottomLine,
      @NonNull Guideline headEndLine, @NonNull Guideline headStartLine, @NonNull ImageView ivCenter,
      @NonNull ImageView ivEnd, @NonNull ImageView ivNext, @NonNull ImageView ivSingingMic,
      @NonNull ImageView ivSingingTopBg, @NonNull Layer nextLayer,
      @NonNull RecyclerView rvSingingQueue, @NonNull SingingMicView singingMicView,
      @NonNull Guideline topGuideline, @NonNull CustomStrokeTextView tvSingingAdd,
      @NonNull CustomTextView tvSingingName, @NonNull CustomTextView tvSingingNext) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.groupNextAndClose = groupNextAndClose;
    this.headBottomLine = headBottomLine;
    this.headEndLine = headEndLine;
    this.headStartLine = headStartLine;
    this.ivCenter = ivCenter;
    this.ivEnd = ivEnd;
    this.ivNext = ivNext;
    this.ivSingingMic = ivSingingMic;
    this.ivSingingTopBg = ivSingingTopBg;
    this.nextLayer = nextLayer;
    this.rvSingingQueue = rvSingingQueue;
    this.singingMicView = singingMicView;
    this.topGuideline = topGuideline;
    this.tvSingingAdd = tvSingingAdd;
    this.tvSingingName = tvSingingName;
    this.tvSingingNext = tvSingingNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewSingingTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because the following calls would otherwise fail
    // with a less specific error.
    if (parent == null) {
      throw new  NullPointerException("parent");
    }
    // Attaching happens inside this call, so parent already contains the layout's children when
    // bind searches it.
    inflater.inflate(R.layout.room_view_singing_top, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewSingingTopBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so if, say, the first eleven views are found but
    // ivSingingTopBg is not, the break leaves id at R.id.ivSingingTopBg and the remaining seven
    // lookups are skipped.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.groupNextAndClose;
      Group groupNextAndClose = ViewBindings.findChildViewById(rootView, id);
      if (groupNextAndClose == null) {
        break missingId;
      }

      id = R.id.headBottomLine;
      Guideline headBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.headEndLine;
      Guideline headEndLine = ViewBindings.findChildViewById(rootView, id);
      if (headEndLine == null) {
        break missingId;
      }

      id = R.id.headStartLine;
      Guideline headStartLine = ViewBindings.findChildViewById(rootView, id);
      if (headStartLine == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivSingingMic;
      ImageView ivSingingMic = ViewBindings.findChildViewById(rootView, id);
      if (ivSingingMic == null) {
        break missingId;
      }

      id = R.id.ivSingingTopBg;
      ImageView ivSingingTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSingingTopBg == null) {
        break missingId;
      }

      id = R.id.nextLayer;
      Layer nextLayer = ViewBindings.findChildViewById(rootView, id);
      if (nextLayer == null) {
        break missingId;
      }

      id = R.id.rvSingingQueue;
      RecyclerView rvSingingQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvSingingQueue == null) {
        break missingId;
      }

      id = R.id.singingMicView;
      SingingMicView singingMicView = ViewBindings.findChildViewById(rootView, id);
      if (singingMicView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvSingingAdd;
      CustomStrokeTextView tvSingingAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSingingAdd == null) {
        break missingId;
      }

      id = R.id.tvSingingName;
      CustomTextView tvSingingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingingName == null) {
        break missingId;
      }

      id = R.id.tvSingingNext;
      CustomTextView tvSingingNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSingingNext == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null values, which is what lets
      // every field keep its @NonNull promise.
      return new RoomViewSingingTopBinding(rootView, bottomGuideline, centerGuideline, endGuideline,
          groupNextAndClose, headBottomLine, headEndLine, headStartLine, ivCenter, ivEnd, ivNext,
          ivSingingMic, ivSingingTopBg, nextLayer, rvSingingQueue, singingMicView, topGuideline,
          tvSingingAdd, tvSingingName, tvSingingNext);
    }
    // The id that caused the break is converted to its package:type/name string, so only the first
    // absent view in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
