/*
 * Gives typed, non-null access to the seventeen views of the main header layout: user head view,
 * gold and diamond counters with their add buttons, setting and skin entries and several dot
 * indicators. inflate merges the layout into a caller's parent and passes that parent to bind, so
 * the binding's root is the parent. bind must find every listed view under the root; the first id
 * it cannot find stops the lookup and is reported by its resource name in a NullPointerException.
 * Callers need no call order beyond using inflate or bind once per header instance; the object
 * keeps no other state.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UserHeadView;
import com.norrira.yallagames.R;

public final class MainHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAccountDeviceRed;

  @NonNull
  public final ImageView ivAddDiamonds;

  @NonNull
  public final ImageView ivAddGold;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivDotFreeCoin;

  @NonNull
  public final ImageView ivDotFreeDiamonds;

  @NonNull
  public final ImageView ivDotSetting;

  @NonNull
  public final ImageView ivDotSkin;

  @NonNull
  public final ImageView ivGiftSetting;

  /**
   * Declared as a FrameLayout despite its prefix, so the view with this id in the layout must be a
   * FrameLayout (or subclass); the same holds for ivSkin below.
   */
  @NonNull
  public final FrameLayout ivSetting;

  @NonNull
  public final FrameLayout ivSkin;

  @NonNull
  public final RelativeLayout rlDiamonds;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final CustomTextView tvDiamondsNum;

  @NonNull
  public final CustomTextView tvGoldNum;

  @NonNull
  public final UserHeadView userHeadView;

  private MainHeaderBinding(@NonNull View rootView, @NonNull ImageView ivAccountDeviceRed,
      @NonNull ImageView ivAddDiamonds, @NonNull ImageView ivAddGold,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivDiamondIcon,
      @NonNull ImageView ivDotFreeCoin, @NonNull ImageView ivDotFreeDiamonds,
      @NonNull ImageView ivDotSetting, @NonNull ImageView ivDotSkin,
      @NonNull ImageView ivGiftSetting, @NonNull FrameLayout ivSetting,
      @NonNull FrameLayout ivSkin, @NonNull RelativeLayout rlDiamonds,
      @NonNull RelativeLayout rlGold, @NonNull CustomTextView tvDiamondsNum,
      @NonNull CustomTextView tvGoldNum, @NonNull UserHeadView userHeadView) {
    this.rootView = rootView;
    this.ivAccountDeviceRed = ivAccountDeviceRed;
    this.ivAddDiamonds = ivAddDiamonds;
    this.ivAddGold = ivAddGold;
    this.ivCoinIcon = ivCoinIcon;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivDotFreeCoin = ivDotFreeCoin;
    this.ivDotFreeDiamonds = ivDotFreeDiamonds;
    this.ivDotSetting = ivDotSetting;
    this.ivDotSkin = ivDotSkin;
    this.ivGiftSetting = ivGiftSetting;
    this.ivSetting = ivSetting;
    this.ivSkin = ivSkin;
    this.rlDiamonds = rlDiamonds;
    this.rlGold = rlGold;
    this.tvDiamondsNum = tvDiamondsNum;
    this.tvGoldNum = tvGoldNum;
    this.userHeadView = userHeadView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null argument at run time, so this check makes a null parent fail
    // at once with the message "parent" instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the views to it, and the
    // parent, not a new view, becomes the root passed to bind and later returned by getRoot.
    inflater.inflate(R.layout.main_header, parent);
    return bind(parent);
  }

  @NonNull
  public static MainHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before searching, so when any search returns null the break exits
    // with id still naming that view; the code after the block turns it into a readable resource
    // name for the exception.
    missingId: {
      id = R.id.iv_account_device_red;
      // findChildViewById is generic and the result is assigned without an explicit cast, so if
      // the layout's view with this id is of another class the assignment throws
      // ClassCastException rather than the NullPointerException below.
      ImageView ivAccountDeviceRed = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDeviceRed == null) {
        break missingId;
      }

      id = R.id.iv_add_diamonds;
      ImageView ivAddDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_add_gold;
      ImageView ivAddGold = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGold == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_dot_free_coin;
      ImageView ivDotFreeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivDotFreeCoin == null) {
        break missingId;
      }

      id = R.id.iv_dot_free_diamonds;
      ImageView ivDotFreeDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDotFreeDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_dot_setting;
      ImageView ivDotSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivDotSetting == null) {
        break missingId;
      }

      id = R.id.iv_dot_skin;
      ImageView ivDotSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivDotSkin == null) {
        break missingId;
      }

      id = R.id.iv_gift_setting;
      ImageView ivGiftSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSetting == null) {
        break missingId;
      }

      // Found as a FrameLayout; a plain ImageView under this id would throw ClassCastException
      // here even though the field name starts with iv.
      id = R.id.iv_setting;
      FrameLayout ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      FrameLayout ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.rl_diamonds;
      RelativeLayout rlDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamonds == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_num;
      CustomTextView tvDiamondsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      CustomTextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.user_head_view;
      UserHeadView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned non-null views, which keeps every
      // @NonNull field non-null for the life of the binding.
      return new MainHeaderBinding(rootView, ivAccountDeviceRed, ivAddDiamonds, ivAddGold,
          ivCoinIcon, ivDiamondIcon, ivDotFreeCoin, ivDotFreeDiamonds, ivDotSetting, ivDotSkin,
          ivGiftSetting, ivSetting, ivSkin, rlDiamonds, rlGold, tvDiamondsNum, tvGoldNum,
          userHeadView);
    }
    // Example: if rl_gold is missing while all earlier views exist, id equals R.id.rl_gold here
    // and the exception reads "Missing required view with ID: " followed by a name ending in
    // id/rl_gold; getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
