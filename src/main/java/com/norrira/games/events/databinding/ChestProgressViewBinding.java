/*
 * Binds the chest_progress_view layout, whose top view is a RelativeLayout. inflate builds the
 * view tree and passes it to bind, which looks up six child views by id and uses the root itself
 * for rlChestP. It constructs the binding only if every lookup succeeded; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.events.R;

public final class ChestProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView hvUser;

  @NonNull
  public final LinearLayout llViewline;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlChestP;

  @NonNull
  public final StrokeTextView stvCurrentNum;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewUncheckBg;

  @NonNull
  public final FrameLayout viewUserInfo;

  private ChestProgressViewBinding(@NonNull RelativeLayout rootView, @NonNull HeadView hvUser,
      @NonNull LinearLayout llViewline, @NonNull RelativeLayout rlChestP,
      @NonNull StrokeTextView stvCurrentNum, @NonNull View viewProgress,
      @NonNull View viewUncheckBg, @NonNull FrameLayout viewUserInfo) {
    this.rootView = rootView;
    this.hvUser = hvUser;
    this.llViewline = llViewline;
    this.rlChestP = rlChestP;
    this.stvCurrentNum = stvCurrentNum;
    this.viewProgress = viewProgress;
    this.viewUncheckBg = viewUncheckBg;
    this.viewUserInfo = viewUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChestProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChestProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but attaches separately, so the value handed to bind is
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.chest_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChestProgressViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.hv_user;
      HeadView hvUser = ViewBindings.findChildViewById(rootView, id);
      if (hvUser == null) {
        break missingId;
      }

      id = R.id.ll_viewline;
      LinearLayout llViewline = ViewBindings.findChildViewById(rootView, id);
      if (llViewline == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById only searches the root's
      // children; this step cannot fail a lookup, so id is not reassigned.
      RelativeLayout rlChestP = (RelativeLayout) rootView;

      id = R.id.stv_current_num;
      StrokeTextView stvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (stvCurrentNum == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_uncheck_bg;
      View viewUncheckBg = ViewBindings.findChildViewById(rootView, id);
      if (viewUncheckBg == null) {
        break missingId;
      }

      id = R.id.view_user_info;
      FrameLayout viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which is what lets every field be
      // declared @NonNull.
      return new ChestProgressViewBinding((RelativeLayout) rootView, hvUser, llViewline, rlChestP,
          stvCurrentNum, viewProgress, viewUncheckBg, viewUserInfo);
    }
    // Example: if hv_user and ll_viewline exist but stv_current_num does not, id still holds
    // R.id.stv_current_num and the exception names it; view_progress and later views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
