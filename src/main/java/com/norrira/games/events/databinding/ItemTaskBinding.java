/*
 * Wraps the item_task layout's view tree in a holder of typed references, one per child the layout
 * must contain, plus the root. The inflate overloads create the views and hand them to bind, while
 * bind alone also accepts a tree inflated elsewhere. Either way, bind checks each child in a fixed
 * order and throws on the first one absent. Unlike the other children, rlTask is not searched for
 * but is the root itself, so rlTask and getRoot return the same RelativeLayout.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivItemTaskTag;

  @NonNull
  public final ImageView ivRoyalGiftTag;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ProgressBar psTask;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Points at the same object as rootView, giving callers a named handle to the root layout.
   */
  @NonNull
  public final RelativeLayout rlTask;

  @NonNull
  public final LudoSVGAView svgaOpenBox;

  @NonNull
  public final LudoSVGAView svgaUpgrade;

  @NonNull
  public final StrokeTextView tvGo;

  @NonNull
  public final StrokeTextView tvProcess;

  @NonNull
  public final StrokeTextView tvReceive;

  @NonNull
  public final StrokeTextView tvTask;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComplete,
      @NonNull ImageView ivItemTaskTag, @NonNull ImageView ivRoyalGiftTag,
      @NonNull ImageView ivTask, @NonNull ProgressBar psTask, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTask, @NonNull LudoSVGAView svgaOpenBox,
      @NonNull LudoSVGAView svgaUpgrade, @NonNull StrokeTextView tvGo,
      @NonNull StrokeTextView tvProcess, @NonNull StrokeTextView tvReceive,
      @NonNull StrokeTextView tvTask) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivItemTaskTag = ivItemTaskTag;
    this.ivRoyalGiftTag = ivRoyalGiftTag;
    this.ivTask = ivTask;
    this.psTask = psTask;
    this.rlMain = rlMain;
    this.rlTask = rlTask;
    this.svgaOpenBox = svgaOpenBox;
    this.svgaUpgrade = svgaUpgrade;
    this.tvGo = tvGo;
    this.tvProcess = tvProcess;
    this.tvReceive = tvReceive;
    this.tvTask = tvTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes have no
    // container to build LayoutParams from; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; attaching
    // is done by hand below, so bind receives the root in both cases.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each assignment to id happens before its lookup, so after a break id names the missing
    // child. With iv_task and tv_go both absent, iv_task is reported because it is checked first.
    missingId: {
      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_item_task_tag;
      ImageView ivItemTaskTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemTaskTag == null) {
        break missingId;
      }

      id = R.id.iv_royal_gift_tag;
      ImageView ivRoyalGiftTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalGiftTag == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ps_task;
      // The cast assumes the view under ps_task is a ProgressBar; a view of another class there
      // throws ClassCastException rather than the missing-view error.
      ProgressBar psTask = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (psTask == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches below the given view and
      // would not return the root itself. id is left unchanged because this step cannot come back
      // null, and a root of the wrong type throws ClassCastException.
      RelativeLayout rlTask = (RelativeLayout) rootView;

      id = R.id.svga_open_box;
      LudoSVGAView svgaOpenBox = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenBox == null) {
        break missingId;
      }

      id = R.id.svga_upgrade;
      LudoSVGAView svgaUpgrade = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_go;
      StrokeTextView tvGo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_process;
      StrokeTextView tvProcess = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      StrokeTextView tvReceive = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_task;
      StrokeTextView tvTask = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Reached once all twelve looked-up children are present; rootView is cast again for the
      // root field and is the same object as rlTask.
      return new ItemTaskBinding((RelativeLayout) rootView, ivComplete, ivItemTaskTag,
          ivRoyalGiftTag, ivTask, psTask, rlMain, rlTask, svgaOpenBox, svgaUpgrade, tvGo, tvProcess,
          tvReceive, tvTask);
    }
    // Converts the failing numeric ID to its resource name so the exception text says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
