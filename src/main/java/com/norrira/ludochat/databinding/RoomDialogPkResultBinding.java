/*
 * Builds a typed holder over the room_dialog_pk_result layout's fifteen id-bearing views: four
 * guidelines, two Groups, five images, two LudoSVGAView fields, a list and a text view. inflate
 * produces the tree and forwards its root to bind. bind resolves each id in sequence and passes
 * them all to the private constructor, or throws on the first gap. Every field is final, so the
 * same view objects are reused for the binding's lifetime.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogPkResultBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. The layout's top element must be a ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animGroup and resultGroup each set the visibility of the views they reference in the layout.
   * Toggling one Group switches that whole set together.
   */
  @NonNull
  public final Group animGroup;

  /**
   * The four Guidelines are invisible anchors. Moving one, for example with setGuidelinePercent,
   * repositions every view constrained to it without touching those views.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTitleTop;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final ImageView ivWinBg;

  @NonNull
  public final LudoSVGAView pkColorRibbonView;

  @NonNull
  public final LudoSVGAView pkResultAnim;

  @NonNull
  public final Group resultGroup;

  /**
   * The binding only locates this list. An adapter and layout manager must be set by the caller
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final CustomStrokeTextView tvContent;

  /**
   * Only bind calls this, and only after all fifteen lookups have succeeded, so none of the
   * arguments can be null.
   */
  private RoomDialogPkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group animGroup, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTitleTop,
      @NonNull Guideline guideLineTop, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull ImageView ivWin, @NonNull ImageView ivWinBg,
      @NonNull LudoSVGAView pkColorRibbonView, @NonNull LudoSVGAView pkResultAnim,
      @NonNull Group resultGroup, @NonNull RecyclerView rvResult,
      @NonNull CustomStrokeTextView tvContent) {
    this.rootView = rootView;
    this.animGroup = animGroup;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTitleTop = guideLineTitleTop;
    this.guideLineTop = guideLineTop;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivWin = ivWin;
    this.ivWinBg = ivWinBg;
    this.pkColorRibbonView = pkColorRibbonView;
    this.pkResultAnim = pkResultAnim;
    this.resultGroup = resultGroup;
    this.rvResult = rvResult;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not applied until the caller attaches
    // the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the layout root rather than parent; the optional
    // parent only shapes layout params. The separate addView below then requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogPkResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, past the return, to the throw. Example: if
    // pkColorRibbonView is absent, ten views were already found, id holds R.id.pkColorRibbonView,
    // and pkResultAnim, resultGroup, rvResult and tvContent are never searched.
    missingId: {
      id = R.id.animGroup;
      Group animGroup = ViewBindings.findChildViewById(rootView, id);
      if (animGroup == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTitleTop;
      Guideline guideLineTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleTop == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivWin;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.ivWinBg;
      ImageView ivWinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWinBg == null) {
        break missingId;
      }

      id = R.id.pkColorRibbonView;
      LudoSVGAView pkColorRibbonView = ViewBindings.findChildViewById(rootView, id);
      if (pkColorRibbonView == null) {
        break missingId;
      }

      id = R.id.pkResultAnim;
      LudoSVGAView pkResultAnim = ViewBindings.findChildViewById(rootView, id);
      if (pkResultAnim == null) {
        break missingId;
      }

      id = R.id.resultGroup;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new RoomDialogPkResultBinding((ConstraintLayout) rootView, animGroup, guideLineEnd,
          guideLineStart, guideLineTitleTop, guideLineTop, ivBg, ivClose, ivTitle, ivWin, ivWinBg,
          pkColorRibbonView, pkResultAnim, resultGroup, rvResult, tvContent);
    }
    // getResourceName gives the id's package:type/entry name. The thrown message therefore reads
    // as the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
