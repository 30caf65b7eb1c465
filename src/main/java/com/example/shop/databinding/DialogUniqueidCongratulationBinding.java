/*
 * Binds the dialog_uniqueid_congratulation layout to a set of typed, final view fields. inflate
 * builds the view tree from the resource and passes its root to bind. bind resolves thirteen
 * children by id, treats the root RelativeLayout itself as ffBg, and constructs the instance only
 * if every lookup succeeds. The root must be a RelativeLayout and each child must match its
 * declared field type, or the casts fail with ClassCastException.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUniqueidCongratulationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnOk;

  @NonNull
  public final StrokeButton btnShare;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock1;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock2;

  @NonNull
  public final StrokeTextView tvDialogTitle;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final UniqueIDView uniqueIdView;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which has checked every argument it passes here for
   * null.
   */
  private DialogUniqueidCongratulationBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnOk, @NonNull StrokeButton btnShare,
      @NonNull RelativeLayout ffBg, @NonNull ConstraintLayout flContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull ImageView ivTopTitle,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaOpenUnlock1,
      @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull StrokeTextView tvDialogTitle,
      @NonNull StrokeTextView tvTitle, @NonNull UniqueIDView uniqueIdView,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnShare = btnShare;
    this.ffBg = ffBg;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTopTitle = ivTopTitle;
    this.rlMain = rlMain;
    this.svgaOpenUnlock1 = svgaOpenUnlock1;
    this.svgaOpenUnlock2 = svgaOpenUnlock2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTitle = tvTitle;
    this.uniqueIdView = uniqueIdView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniqueidCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout_ attributes on the layout's root are not turned
    // into layout params, so the caller that later adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniqueidCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned value the inflated
    // root, which bind needs. If the inflater attached the view itself, it would return parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_uniqueid_congratulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniqueidCongratulationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that, on a null result, the break lands below with id
    // naming the missing view. Lookups run in declaration order, so if btn_ok and view_bg were
    // both absent, only btn_ok would be reported.
    missingId: {
      id = R.id.btn_ok;
      StrokeButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_share;
      StrokeButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here. ffBg is the root cast to RelativeLayout, so
      // it can never be the view reported missing.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      id = R.id.fl_content;
      ConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_title;
      ImageView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_1;
      LudoSVGAView svgaOpenUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock1 == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_2;
      LudoSVGAView svgaOpenUnlock2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      StrokeTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unique_id_view;
      UniqueIDView uniqueIdView = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIdView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogUniqueidCongratulationBinding((RelativeLayout) rootView, btnOk, btnShare,
          ffBg, flContent, ivClose, ivTitle, ivTopTitle, rlMain, svgaOpenUnlock1, svgaOpenUnlock2,
          tvDialogTitle, tvTitle, uniqueIdView, viewBg);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/btn_ok when the first lookup fails. The exception message therefore names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
