/*
 * Binds one inflated dialog layout to typed, final fields, so callers reach its child views
 * without their own ID lookups. Control runs from either `inflate` overload into `bind`, which
 * finds each required child under the root by resource ID and then hands all of them to the
 * private constructor in one call. Any missing child aborts binding with an exception naming that
 * ID, so an instance only exists once every view was found. The `mainDetail` child is wrapped in
 * its own nested binding, not kept as a raw view.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once, so a binding reflects the view tree as it was at bind
 * time; views added or replaced later are not picked up.
 */
public final class DialogSkinThemeRoyalBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`; `bind` casts the root to `RelativeLayout`, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final StrokeTextView btnGoActivity;

  @NonNull
  public final FrameLayout btnUnlock;

  @NonNull
  public final StrokeTextView btnUse;

  @NonNull
  public final RelativeLayout flCut;

  @NonNull
  public final FrameLayout flProcess;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final ImageView ivOldDiamonds;

  @NonNull
  public final ImageView ivPiece;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llDiamonds;

  @NonNull
  public final LinearLayout llExceedPs;

  @NonNull
  public final LinearLayout llNotFound;

  /**
   * Holds a binding rather than a `View`; the included subtree's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final SkinDetailThemeBinding mainDetail;

  @NonNull
  public final ProgressBar psSkin;

  @NonNull
  public final RelativeLayout rlBuyUnlock;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaLabel;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock1;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock2;

  @NonNull
  public final StrokeTextView tvDescription;

  @NonNull
  public final StrokeTextView tvNum;

  @NonNull
  public final StrokeTextView tvOldNum;

  @NonNull
  public final StrokeTextView tvPs;

  @NonNull
  public final StrokeTextView tvPsExceed;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final View viewCover;

  @NonNull
  public final StrokeTextView viewGoDetail;

  @NonNull
  public final ImageView vpBg;

  @NonNull
  public final ImageView vpBgOut;

  private DialogSkinThemeRoyalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBuy,
      @NonNull StrokeTextView btnGoActivity, @NonNull FrameLayout btnUnlock,
      @NonNull StrokeTextView btnUse, @NonNull RelativeLayout flCut, @NonNull FrameLayout flProcess,
      @NonNull ImageView ivDiamonds, @NonNull ImageView ivOldDiamonds, @NonNull ImageView ivPiece,
      @NonNull ImageView ivPlay, @NonNull ImageView ivTitle, @NonNull LinearLayout llDiamonds,
      @NonNull LinearLayout llExceedPs, @NonNull LinearLayout llNotFound,
      @NonNull SkinDetailThemeBinding mainDetail, @NonNull ProgressBar psSkin,
      @NonNull RelativeLayout rlBuyUnlock, @NonNull RelativeLayout rlMain,
      @NonNull LudoSVGAView svgaLabel, @NonNull LudoSVGAView svgaOpenUnlock1,
      @NonNull LudoSVGAView svgaOpenUnlock2, @NonNull StrokeTextView tvDescription,
      @NonNull StrokeTextView tvNum, @NonNull StrokeTextView tvOldNum, @NonNull StrokeTextView tvPs,
      @NonNull StrokeTextView tvPsExceed, @NonNull StrokeTextView tvTitle, @NonNull View viewCover,
      @NonNull StrokeTextView viewGoDetail, @NonNull ImageView vpBg, @NonNull ImageView vpBgOut) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnGoActivity = btnGoActivity;
    this.btnUnlock = btnUnlock;
    this.btnUse = btnUse;
    this.flCut = flCut;
    this.flProcess = flProcess;
    this.ivDiamonds = ivDiamonds;
    this.ivOldDiamonds = ivOldDiamonds;
    this.ivPiece = ivPiece;
    this.ivPlay = ivPlay;
    this.ivTitle = ivTitle;
    this.llDiamonds = llDiamonds;
    this.llExceedPs = llExceedPs;
    this.llNotFound = llNotFound;
    this.mainDetail = mainDetail;
    this.psSkin = psSkin;
    this.rlBuyUnlock = rlBuyUnlock;
    this.rlMain = rlMain;
    this.svgaLabel = svgaLabel;
    this.svgaOpenUnlock1 = svgaOpenUnlock1;
    this.svgaOpenUnlock2 = svgaOpenUnlock2;
    this.tvDescription = tvDescription;
    this.tvNum = tvNum;
    this.tvOldNum = tvOldNum;
    this.tvPs = tvPs;
    this.tvPsExceed = tvPsExceed;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.viewGoDetail = viewGoDetail;
    this.vpBg = vpBg;
    this.vpBgOut = vpBgOut;
  }

  /**
   * Narrows the `ViewBinding` return type to `RelativeLayout`, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to `inflate(inflater, null, false)`: the returned root is attached to nothing and
   * the caller must add it, for example as dialog content.
   */
  @NonNull
  public static DialogSkinThemeRoyalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkinThemeRoyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with `false` so the inflater can build layout params for the root from
    // the parent without attaching it. Attaching separately keeps `root` pointing at the layout's
    // own root, since inflating with `true` would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_skin_theme_royal, parent, false);
    // Precondition: `attachToParent` set to `true` with a null `parent` fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the view set; `bind` does, and throws if the layout lacks any
    // required ID.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one made by `inflate`; each ID
   * is searched among the descendants of `rootView`.
   */
  @NonNull
  public static DialogSkinThemeRoyalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error.
    int id;
    // Every failed lookup breaks out of this labelled block, and the success path returns from
    // inside it, so the statements after the block run only on failure.
    missingId: {
      // Lookups run in a fixed order and the first absent view is reported. If `btn_buy` and
      // `tv_num` are both missing, the error names `btn_buy`; if only `tv_num` is missing, the
      // earlier lookups pass and `id` still holds `R.id.tv_num` at the break.
      id = R.id.btn_buy;
      // The generic result is cast to the declared local type at this assignment. A view with the
      // right ID but a different class therefore throws ClassCastException here rather than
      // yielding null.
      LinearLayout btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_go_activity;
      StrokeTextView btnGoActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnGoActivity == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      FrameLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_use;
      StrokeTextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.fl_cut;
      RelativeLayout flCut = ViewBindings.findChildViewById(rootView, id);
      if (flCut == null) {
        break missingId;
      }

      id = R.id.fl_process;
      FrameLayout flProcess = ViewBindings.findChildViewById(rootView, id);
      if (flProcess == null) {
        break missingId;
      }

      id = R.id.iv_diamonds;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_old_diamonds;
      ImageView ivOldDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivOldDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_piece;
      ImageView ivPiece = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_diamonds;
      LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (llDiamonds == null) {
        break missingId;
      }

      id = R.id.ll_exceed_ps;
      LinearLayout llExceedPs = ViewBindings.findChildViewById(rootView, id);
      if (llExceedPs == null) {
        break missingId;
      }

      id = R.id.ll_not_found;
      LinearLayout llNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.main_detail;
      // Fetched as a plain `View` because the nested binding's `bind` accepts a `View`.
      View mainDetail = ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later lookup fails, this
      // object is created and then discarded along with the rest.
      SkinDetailThemeBinding binding_mainDetail = SkinDetailThemeBinding.bind(mainDetail);

      id = R.id.ps_skin;
      ProgressBar psSkin = ViewBindings.findChildViewById(rootView, id);
      if (psSkin == null) {
        break missingId;
      }

      id = R.id.rl_buy_unlock;
      RelativeLayout rlBuyUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBuyUnlock == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_label;
      // Declared as `LudoSVGAView`, so the layout element with this ID must be that class or a
      // subclass, or the assignment throws.
      LudoSVGAView svgaLabel = ViewBindings.findChildViewById(rootView, id);
      if (svgaLabel == null) {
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

      id = R.id.tv_description;
      StrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_num;
      StrokeTextView tvOldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOldNum == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      StrokeTextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_ps_exceed;
      StrokeTextView tvPsExceed = ViewBindings.findChildViewById(rootView, id);
      if (tvPsExceed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // Typed as plain `View`, so any widget class with this ID satisfies the lookup.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.view_go_detail;
      StrokeTextView viewGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewGoDetail == null) {
        break missingId;
      }

      id = R.id.vp_bg;
      ImageView vpBg = ViewBindings.findChildViewById(rootView, id);
      if (vpBg == null) {
        break missingId;
      }

      id = R.id.vp_bg_out;
      ImageView vpBgOut = ViewBindings.findChildViewById(rootView, id);
      if (vpBgOut == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Passing a child view instead of the layout root
      // still fails here with a ClassCastException if that view is not a `RelativeLayout`.
      return new DialogSkinThemeRoyalBinding((RelativeLayout) rootView, btnBuy, btnGoActivity,
          btnUnlock, btnUse, flCut, flProcess, ivDiamonds, ivOldDiamonds, ivPiece, ivPlay, ivTitle,
          llDiamonds, llExceedPs, llNotFound, binding_mainDetail, psSkin, rlBuyUnlock, rlMain,
          svgaLabel, svgaOpenUnlock1, svgaOpenUnlock2, tvDescription, tvNum, tvOldNum, tvPs,
          tvPsExceed, tvTitle, viewCover, viewGoDetail, vpBg, vpBgOut);
    }
    // The numeric ID is turned into its resource name only on this failure path, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the `@NonNull` contract the fields would otherwise break;
    // callers see the first missing view's name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
