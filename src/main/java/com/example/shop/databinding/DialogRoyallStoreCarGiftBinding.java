/*
 * Holds typed references to the views of the dialog_royall_store_car_gift layout, whose
 * RelativeLayout root backs twenty-two public fields. Both inflate overloads build the view tree
 * from that layout and pass it to bind. bind looks up twenty-one children by id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. rlMain is not
 * looked up; it is the root itself. An instance exists only after every lookup has succeeded, so
 * no public field is ever null.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Callers get instances only through inflate or bind, because the constructor is private; getRoot
 * satisfies the ViewBinding contract for code that handles bindings generically.
 */
public final class DialogRoyallStoreCarGiftBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the same object is also stored in rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnGo;

  @NonNull
  public final CustomTextView ctvTimeLeft;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout flPayValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llLimitDay;

  @NonNull
  public final LinearLayout mainDetail;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so rlMain and getRoot()
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final StrokeTextView stvLimitDay;

  @NonNull
  public final ImageView stvPayIcon;

  @NonNull
  public final StrokeTextView stvPayNum;

  @NonNull
  public final StrokeTextView stvPayValue;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock1;

  @NonNull
  public final LudoSVGAView svgaOpenUnlock2;

  @NonNull
  public final StrokeTextView tvCostCoin;

  @NonNull
  public final StrokeTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view; the constructor stores
   * the references without checking them again.
   */
  private DialogRoyallStoreCarGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnGo, @NonNull CustomTextView ctvTimeLeft,
      @NonNull FrameLayout flContent, @NonNull LinearLayout flPayValue, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoin, @NonNull ImageView ivLoading, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llLimitDay, @NonNull LinearLayout mainDetail,
      @NonNull RelativeLayout rlMain, @NonNull ImageView staticImage,
      @NonNull StrokeTextView stvLimitDay, @NonNull ImageView stvPayIcon,
      @NonNull StrokeTextView stvPayNum, @NonNull StrokeTextView stvPayValue,
      @NonNull LudoSVGAView svgaOpenUnlock1, @NonNull LudoSVGAView svgaOpenUnlock2,
      @NonNull StrokeTextView tvCostCoin, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ctvTimeLeft = ctvTimeLeft;
    this.flContent = flContent;
    this.flPayValue = flPayValue;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.llBottomBtn = llBottomBtn;
    this.llBuy = llBuy;
    this.llLimitDay = llLimitDay;
    this.mainDetail = mainDetail;
    this.rlMain = rlMain;
    this.staticImage = staticImage;
    this.stvLimitDay = stvLimitDay;
    this.stvPayIcon = stvPayIcon;
    this.stvPayNum = stvPayNum;
    this.stvPayValue = stvPayValue;
    this.svgaOpenUnlock1 = svgaOpenUnlock1;
    this.svgaOpenUnlock2 = svgaOpenUnlock2;
    this.tvCostCoin = tvCostCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static DialogRoyallStoreCarGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so parent only supplies layout params; attaching
   * is done by hand afterwards. If attachToParent is true, parent must be non-null, otherwise
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static DialogRoyallStoreCarGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_royall_store_car_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches beneath rootView and never
   * matches rootView itself. rootView must be a RelativeLayout, or the casts for rlMain and for
   * the constructor argument throw ClassCastException.
   */
  @NonNull
  public static DialogRoyallStoreCarGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and skips the return, with id still holding the id that
    // failed. The String local below reuses the label's name, which Java allows because labels
    // have their own namespace.
    missingId: {
      id = R.id.btn_go;
      // The cast assumes the view with this id is a StrokeButton; a view of another type throws
      // ClassCastException instead of the missing-view error.
      StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ctv_time_left;
      CustomTextView ctvTimeLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeLeft == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_pay_value;
      LinearLayout flPayValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPayValue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_limit_day;
      LinearLayout llLimitDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimitDay == null) {
        break missingId;
      }

      id = R.id.main_detail;
      LinearLayout mainDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      // This line takes the root rather than searching for a view, so it needs no null check and
      // leaves id unchanged.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.static_image;
      ImageView staticImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticImage == null) {
        break missingId;
      }

      id = R.id.stv_limit_day;
      StrokeTextView stvLimitDay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvLimitDay == null) {
        break missingId;
      }

      id = R.id.stv_pay_icon;
      ImageView stvPayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stvPayIcon == null) {
        break missingId;
      }

      id = R.id.stv_pay_num;
      StrokeTextView stvPayNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvPayNum == null) {
        break missingId;
      }

      id = R.id.stv_pay_value;
      StrokeTextView stvPayValue = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvPayValue == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_1;
      LudoSVGAView svgaOpenUnlock1 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock1 == null) {
        break missingId;
      }

      id = R.id.svga_open_unlock_2;
      LudoSVGAView svgaOpenUnlock2 = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenUnlock2 == null) {
        break missingId;
      }

      id = R.id.tv_cost_coin;
      StrokeTextView tvCostCoin = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCostCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups above have found a view.
      return new DialogRoyallStoreCarGiftBinding((RelativeLayout) rootView, btnGo, ctvTimeLeft,
          flContent, flPayValue, ivClose, ivCoin, ivLoading, ivPlay, llBottomBtn, llBuy,
          llLimitDay, mainDetail, rlMain, staticImage, stvLimitDay, stvPayIcon, stvPayNum,
          stvPayValue, svgaOpenUnlock1, svgaOpenUnlock2, tvCostCoin, tvTitle);
    }
    // Example: if the layout lacked iv_coin, the first five lookups succeed and id is R.id.iv_coin
    // at the break. The message then ends with that id's name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in order, only the first absent id is reported, even when several are
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
