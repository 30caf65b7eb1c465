/*
 * Binds the view_regression_task layout, whose root is a RelativeLayout, to typed fields. Unlike
 * the parent-rooted bindings, inflate creates a standalone root and adds it to a parent only when
 * asked, and bind then searches beneath that root. The root itself also fills the rlTask field,
 * while every other field comes from an id lookup that throws a NullPointerException naming the
 * first missing id.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRegressionTaskBinding implements ViewBinding {
  /**
   * Holds the same object as rlTask; keeping it typed as RelativeLayout lets getRoot return that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvTask;

  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final StrokeTextView stvOpenStatus;

  @NonNull
  public final StrokeTextView stvProgress;

  @NonNull
  public final LudoSVGAView svgaGift;

  @NonNull
  public final ImageView viewGift;

  @NonNull
  public final View viewProgress;

  private ViewRegressionTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvTask, @NonNull RelativeLayout rlTask,
      @NonNull StrokeTextView stvOpenStatus, @NonNull StrokeTextView stvProgress,
      @NonNull LudoSVGAView svgaGift, @NonNull ImageView viewGift, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.rcvTask = rcvTask;
    this.rlTask = rlTask;
    this.stvOpenStatus = stvOpenStatus;
    this.stvProgress = stvProgress;
    this.svgaGift = svgaGift;
    this.viewGift = viewGift;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegressionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller receives a detached root and must
    // add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegressionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done by the addView below. Passing
    // attachToParent as true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_regression_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegressionTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_task;
      RecyclerView rcvTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvTask == null) {
        break missingId;
      }

      // rl_task is the root view itself, so there is no lookup and id is not updated. The cast
      // throws ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout rlTask = (RelativeLayout) rootView;

      // Lookups resume after the root cast; a miss here reports stv_open_status, since id was
      // reassigned just before the search.
      id = R.id.stv_open_status;
      StrokeTextView stvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (stvOpenStatus == null) {
        break missingId;
      }

      id = R.id.stv_progress;
      StrokeTextView stvProgress = ViewBindings.findChildViewById(rootView, id);
      if (stvProgress == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      LudoSVGAView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      id = R.id.view_gift;
      ImageView viewGift = ViewBindings.findChildViewById(rootView, id);
      if (viewGift == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rlTask end up as the
      // same object.
      return new ViewRegressionTaskBinding((RelativeLayout) rootView, rcvTask, rlTask,
          stvOpenStatus, stvProgress, svgaGift, viewGift, viewProgress);
    }
    // id names the first failed lookup in the order rcv_task, stv_open_status, stv_progress,
    // svga_gift, view_gift, view_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
