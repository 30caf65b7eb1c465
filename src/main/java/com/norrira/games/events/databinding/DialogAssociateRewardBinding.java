/*
 * Binds the dialog_associate_reward layout, with yes and no stroke-text buttons, a reward list, an
 * SVGA animation view, a title and a description. inflate produces the tree and passes it to bind,
 * which resolves each child by id and throws NullPointerException with the resource name of the
 * first absent one. The root view is exposed twice, through getRoot and through rlMain, and both
 * refer to one object. No view is looked up again after bind returns.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAssociateRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnNo;

  @NonNull
  public final StrokeTextView btnYes;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * Not a child lookup: bind assigns the root itself here, so rlMain and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaView;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final StrokeTextView tvTitle;

  private DialogAssociateRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btnNo, @NonNull StrokeTextView btnYes,
      @NonNull RecyclerView rcyList, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgaView, @NonNull CustomTextView tvDescription,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.rcyList = rcyList;
    this.rlMain = rlMain;
    this.svgaView = svgaView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssociateRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssociateRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; it is attached below when attachToParent is true,
    // and a null parent at that point throws at addView.
    View root = inflater.inflate(R.layout.dialog_associate_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssociateRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_no;
      StrokeTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens here, before svga_view, tv_description and tv_title are
      // checked. A root of another type therefore throws ClassCastException even if one of those
      // three later children is missing, while a missing btn_no, btn_yes or rcy_list is still
      // reported by name first.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.svga_view;
      LudoSVGAView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlMain are the same reference, so the cast repeats the one already done for
      // rlMain and cannot fail at this point.
      return new DialogAssociateRewardBinding((RelativeLayout) rootView, btnNo, btnYes, rcyList,
          rlMain, svgaView, tvDescription, tvTitle);
    }
    // Turns the failing id into its full resource name, so a missing tv_title gives a message
    // ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
