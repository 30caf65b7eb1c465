/*
 * Wraps the inflated pass_task_progress_view layout and holds typed references to its ten child
 * views, so callers reach them without their own lookups. Callers use inflate, which inflates the
 * layout and hands the result to bind, or call bind directly on a view that already has this
 * layout. bind fetches every child by id and then calls the private constructor to store them. The
 * fields are final and never change after construction, and getRoot returns the FrameLayout root
 * for placing on screen.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PassTaskProgressViewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowText;

  @NonNull
  public final ImageView ivTaskLevelTag;

  @NonNull
  public final LinearLayout llArrowText;

  @NonNull
  public final StrokeTextView stvArrowText;

  @NonNull
  public final StrokeTextView stvExperience;

  @NonNull
  public final StrokeTextView stvLevel;

  @NonNull
  public final LudoSVGAView svgaProgressBg;

  @NonNull
  public final LudoSVGAView svgaProgressLevel;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewProgress;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private PassTaskProgressViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrowText,
      @NonNull ImageView ivTaskLevelTag, @NonNull LinearLayout llArrowText,
      @NonNull StrokeTextView stvArrowText, @NonNull StrokeTextView stvExperience,
      @NonNull StrokeTextView stvLevel, @NonNull LudoSVGAView svgaProgressBg,
      @NonNull LudoSVGAView svgaProgressLevel, @NonNull View viewBg, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivArrowText = ivArrowText;
    this.ivTaskLevelTag = ivTaskLevelTag;
    this.llArrowText = llArrowText;
    this.stvArrowText = stvArrowText;
    this.stvExperience = stvExperience;
    this.stvLevel = stvLevel;
    this.svgaProgressBg = svgaProgressBg;
    this.svgaProgressLevel = svgaProgressLevel;
    this.viewBg = viewBg;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static PassTaskProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static PassTaskProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent still supply layout params for the
    // root. Inflating with true would return the parent instead of the layout root, and bind could
    // not use that.
    View root = inflater.inflate(R.layout.pass_task_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, and the first one not found stops the search. For
   * example, a layout missing both iv_arrow_text and stv_level reports only iv_arrow_text.
   */
  @NonNull
  public static PassTaskProgressViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.iv_arrow_text;
      ImageView ivArrowText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowText == null) {
        break missingId;
      }

      id = R.id.iv_task_level_tag;
      ImageView ivTaskLevelTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaskLevelTag == null) {
        break missingId;
      }

      id = R.id.ll_arrow_text;
      LinearLayout llArrowText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llArrowText == null) {
        break missingId;
      }

      id = R.id.stv_arrow_text;
      StrokeTextView stvArrowText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvArrowText == null) {
        break missingId;
      }

      id = R.id.stv_experience;
      StrokeTextView stvExperience = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvExperience == null) {
        break missingId;
      }

      id = R.id.stv_level;
      StrokeTextView stvLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvLevel == null) {
        break missingId;
      }

      id = R.id.svga_progress_bg;
      LudoSVGAView svgaProgressBg = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaProgressBg == null) {
        break missingId;
      }

      id = R.id.svga_progress_level;
      LudoSVGAView svgaProgressLevel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaProgressLevel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Plain View fields take no cast, so any view type under these ids is accepted.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new PassTaskProgressViewBinding((FrameLayout) rootView, ivArrowText, ivTaskLevelTag,
          llArrowText, stvArrowText, stvExperience, stvLevel, svgaProgressBg, svgaProgressLevel,
          viewBg, viewProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
