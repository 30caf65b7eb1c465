/*
 * Binds the item_shop_privileges layout, a RelativeLayout root with 16 required child views, into
 * an object whose final fields reference those views. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves each id in declaration order and builds the instance only
 * if every view is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShopPrivilegesBinding implements ViewBinding {
  /**
   * The RelativeLayout root, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvBaron;

  @NonNull
  public final CustomTextView ctvKnight;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final FrameLayout flSwitchBaron;

  @NonNull
  public final FrameLayout flSwitchKnight;

  @NonNull
  public final FrameLayout flVipQuestion;

  @NonNull
  public final FrameLayout flVipVisibility;

  @NonNull
  public final FrameLayout flVisibleAll;

  @NonNull
  public final FrameLayout flVisibleMe;

  @NonNull
  public final ImageView ivVipVisibility;

  @NonNull
  public final ImageView ivVisibleToAll;

  @NonNull
  public final ImageView ivVisibleToMe;

  @NonNull
  public final LinearLayout llVipVisibility;

  /**
   * Bound as LinearLayout, so only LinearLayout members are reachable through this field without a
   * further cast.
   */
  @NonNull
  public final LinearLayout radioGroupSwitch;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RtlViewPager vpPrivilege;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ItemShopPrivilegesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvBaron, @NonNull CustomTextView ctvKnight,
      @NonNull FrameLayout flSwitch, @NonNull FrameLayout flSwitchBaron,
      @NonNull FrameLayout flSwitchKnight, @NonNull FrameLayout flVipQuestion,
      @NonNull FrameLayout flVipVisibility, @NonNull FrameLayout flVisibleAll,
      @NonNull FrameLayout flVisibleMe, @NonNull ImageView ivVipVisibility,
      @NonNull ImageView ivVisibleToAll, @NonNull ImageView ivVisibleToMe,
      @NonNull LinearLayout llVipVisibility, @NonNull LinearLayout radioGroupSwitch,
      @NonNull View viewLine, @NonNull RtlViewPager vpPrivilege) {
    this.rootView = rootView;
    this.ctvBaron = ctvBaron;
    this.ctvKnight = ctvKnight;
    this.flSwitch = flSwitch;
    this.flSwitchBaron = flSwitchBaron;
    this.flSwitchKnight = flSwitchKnight;
    this.flVipQuestion = flVipQuestion;
    this.flVipVisibility = flVipVisibility;
    this.flVisibleAll = flVisibleAll;
    this.flVisibleMe = flVisibleMe;
    this.ivVipVisibility = ivVipVisibility;
    this.ivVisibleToAll = ivVisibleToAll;
    this.ivVisibleToMe = ivVisibleToMe;
    this.llVipVisibility = llVipVisibility;
    this.radioGroupSwitch = radioGroupSwitch;
    this.viewLine = viewLine;
    this.vpPrivilege = vpPrivilege;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false keeps parent-derived layout params and returns the
    // new root itself, which bind expects.
    View root = inflater.inflate(R.layout.item_shop_privileges, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopPrivilegesBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the code after the block can name the missing view.
    int id;
    // Any break leaves the block before the return and falls through to the throw below.
    missingId: {
      // Lookups stop at the first missing id. With ctv_knight and vp_privilege both absent, only
      // ctv_knight is reported.
      id = R.id.ctv_baron;
      // A view under this id of a non-matching type throws ClassCastException here instead of the
      // missing-id message.
      CustomTextView ctvBaron = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvBaron == null) {
        break missingId;
      }

      id = R.id.ctv_knight;
      CustomTextView ctvKnight = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvKnight == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.fl_switch_baron;
      FrameLayout flSwitchBaron = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSwitchBaron == null) {
        break missingId;
      }

      id = R.id.fl_switch_knight;
      FrameLayout flSwitchKnight = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSwitchKnight == null) {
        break missingId;
      }

      id = R.id.fl_vip_question;
      FrameLayout flVipQuestion = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVipQuestion == null) {
        break missingId;
      }

      id = R.id.fl_vip_visibility;
      FrameLayout flVipVisibility = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVipVisibility == null) {
        break missingId;
      }

      id = R.id.fl_visible_all;
      FrameLayout flVisibleAll = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVisibleAll == null) {
        break missingId;
      }

      id = R.id.fl_visible_me;
      FrameLayout flVisibleMe = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVisibleMe == null) {
        break missingId;
      }

      id = R.id.iv_vip_visibility;
      ImageView ivVipVisibility = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipVisibility == null) {
        break missingId;
      }

      id = R.id.iv_visible_to_all;
      ImageView ivVisibleToAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisibleToAll == null) {
        break missingId;
      }

      id = R.id.iv_visible_to_me;
      ImageView ivVisibleToMe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVisibleToMe == null) {
        break missingId;
      }

      id = R.id.ll_vip_visibility;
      LinearLayout llVipVisibility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVipVisibility == null) {
        break missingId;
      }

      id = R.id.radio_group_switch;
      LinearLayout radioGroupSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSwitch == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is applied, so any view type with this id is accepted; only absence fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp_privilege;
      // The view under vp_privilege must be an RtlViewPager or this cast throws.
      RtlViewPager vpPrivilege = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPrivilege == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. The root cast requires the layout root to be a
      // RelativeLayout.
      return new ItemShopPrivilegesBinding((RelativeLayout) rootView, ctvBaron, ctvKnight, flSwitch,
          flSwitchBaron, flSwitchKnight, flVipQuestion, flVipVisibility, flVisibleAll, flVisibleMe,
          ivVipVisibility, ivVisibleToAll, ivVisibleToMe, llVipVisibility, radioGroupSwitch,
          viewLine, vpPrivilege);
    }
    // Example: if fl_switch is absent, id still equals R.id.fl_switch and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
