/*
 * Connects the dialog_app_rating layout, a RelativeLayout root, to typed fields. The children are
 * a stroke-styled button, a close image, a content container, a tip text and the project's own
 * RatingBar. inflate builds the tree and calls bind. bind looks up each required child in order
 * and builds the binding only when all are found. ffBg is not a separate view but the root itself,
 * so the binding reaches the background layout through both getRoot and ffBg.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.rate.RatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class DialogAppRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btReceiveAll;

  /**
   * Same object as rootView. bind assigns it from the root, so it needs no lookup and can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the project's RatingBar from the rate package, not the platform widget, so the layout
   * must use that class at this id.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final StrokeTextView stvRateTip;

  private DialogAppRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btReceiveAll, @NonNull RelativeLayout ffBg, @NonNull ImageView ivClose,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlContent,
      @NonNull StrokeTextView stvRateTip) {
    this.rootView = rootView;
    this.btReceiveAll = btReceiveAll;
    this.ffBg = ffBg;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.rlContent = rlContent;
    this.stvRateTip = stvRateTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so root is the dialog layout. A non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_app_rating, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    // id is set before each search, so a null result names the right view. The first missing view
    // in order is reported: a layout lacking both iv_close and stv_rate_tip is reported for
    // iv_close.
    missingId: {
      id = R.id.bt_receive_all;
      StrokeButton btReceiveAll = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btReceiveAll == null) {
        break missingId;
      }

      // Cast from the root without changing id. It fails with ClassCastException if the root is
      // not a RelativeLayout, before any later child is searched.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // A platform RatingBar at this id would make the cast throw ClassCastException, not the
      // missing-view error.
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.stv_rate_tip;
      StrokeTextView stvRateTip = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvRateTip == null) {
        break missingId;
      }

      return new DialogAppRatingBinding((RelativeLayout) rootView, btReceiveAll, ffBg, ivClose,
          ratingBar, rlContent, stvRateTip);
    }
    // The message holds the package-qualified name, ending for example in id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
