/*
 * Provides typed access to the dialog_celebrity_preview_badge layout: a badge view, title and
 * description texts, and a limit-day row. Inflate creates the tree and delegates to bind. Bind
 * resolves five children by id and takes the root itself as mainDetail. A missing child stops
 * binding with an exception naming that view's resource, so a returned binding never has null
 * fields.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityPreviewBadgeBinding implements ViewBinding {
  /**
   * Refers to the same RelativeLayout as mainDetail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLimitDay;

  @NonNull
  public final RelativeLayout mainDetail;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final BadgeDynamicView viewBadge;

  private DialogCelebrityPreviewBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLimitDay, @NonNull RelativeLayout mainDetail,
      @NonNull StrokeTextView stvLimitDay, @NonNull CustomTextView tvDescription,
      @NonNull StrokeTextView tvTitle, @NonNull BadgeDynamicView viewBadge) {
    this.rootView = rootView;
    this.llLimitDay = llLimitDay;
    this.mainDetail = mainDetail;
    this.stvLimitDay = stvLimitDay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewBadge = viewBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityPreviewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root that has no parent-derived layout params. The caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityPreviewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root itself. The addView
    // below then attaches it only when requested.
    View root = inflater.inflate(R.layout.dialog_celebrity_preview_badge, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityPreviewBadgeBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress. It survives the break, so the exception can report exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      // mainDetail is not searched for but is the root itself. If the root is not a
      // RelativeLayout, this cast throws before the remaining lookups run.
      RelativeLayout mainDetail = (RelativeLayout) rootView;

      id = R.id.stv_limit_day;
      StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvLimitDay == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_badge;
      // The last check. If view_badge alone is absent, all earlier lookups succeed and the message
      // names view_badge.
      BadgeDynamicView viewBadge = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      return new DialogCelebrityPreviewBadgeBinding((RelativeLayout) rootView, llLimitDay,
          mainDetail, stvLimitDay, tvDescription, tvTitle, viewBadge);
    }
    // Only the first failing id in lookup order is reported, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
