/*
 * Binds the fragment_cart layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the tree unattached, adds it to the parent only when asked, and passes it to bind. bind looks up
 * twelve children by id in a fixed order and uses the root itself as llMain. It either returns a
 * binding with every field set or throws on the first id it cannot find. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.norrira.games.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.cart.CartViewPager;
import com.norrira.games.cart.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView ctvEnd;

  @NonNull
  public final CustomTextView ctvStart;

  @NonNull
  public final FrameLayout flNavigationEnd;

  @NonNull
  public final FrameLayout flNavigationStart;

  @NonNull
  public final ImageView ivAddDiamonds;

  @NonNull
  public final ImageView ivNavigationEnd;

  @NonNull
  public final ImageView ivNavigationStart;

  /**
   * Not a child view: bind stores the root here, so llMain and getRoot refer to the same object.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout radioGroupSwitch;

  @NonNull
  public final RelativeLayout rlDiamonds;

  @NonNull
  public final ImageView skinClose;

  @NonNull
  public final CustomTextView tvDiamondsNum;

  @NonNull
  public final CartViewPager viewpager;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView ctvEnd,
      @NonNull CustomTextView ctvStart, @NonNull FrameLayout flNavigationEnd,
      @NonNull FrameLayout flNavigationStart, @NonNull ImageView ivAddDiamonds,
      @NonNull ImageView ivNavigationEnd, @NonNull ImageView ivNavigationStart,
      @NonNull LinearLayout llMain, @NonNull LinearLayout radioGroupSwitch,
      @NonNull RelativeLayout rlDiamonds, @NonNull ImageView skinClose,
      @NonNull CustomTextView tvDiamondsNum, @NonNull CartViewPager viewpager) {
    this.rootView = rootView;
    this.ctvEnd = ctvEnd;
    this.ctvStart = ctvStart;
    this.flNavigationEnd = flNavigationEnd;
    this.flNavigationStart = flNavigationStart;
    this.ivAddDiamonds = ivAddDiamonds;
    this.ivNavigationEnd = ivNavigationEnd;
    this.ivNavigationStart = ivNavigationStart;
    this.llMain = llMain;
    this.radioGroupSwitch = radioGroupSwitch;
    this.rlDiamonds = rlDiamonds;
    this.skinClose = skinClose;
    this.tvDiamondsNum = tvDiamondsNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is not attached anywhere, and adding
    // getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added with addView below
    // instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order below and stop at the first null, so when several views are absent
    // only the earliest one, starting from ctv_end, is reported.
    missingId: {
      id = R.id.ctv_end;
      CustomTextView ctvEnd = ViewBindings.findChildViewById(rootView, id);
      if (ctvEnd == null) {
        break missingId;
      }

      id = R.id.ctv_start;
      CustomTextView ctvStart = ViewBindings.findChildViewById(rootView, id);
      if (ctvStart == null) {
        break missingId;
      }

      id = R.id.fl_navigation_end;
      FrameLayout flNavigationEnd = ViewBindings.findChildViewById(rootView, id);
      if (flNavigationEnd == null) {
        break missingId;
      }

      id = R.id.fl_navigation_start;
      FrameLayout flNavigationStart = ViewBindings.findChildViewById(rootView, id);
      if (flNavigationStart == null) {
        break missingId;
      }

      id = R.id.iv_add_diamonds;
      ImageView ivAddDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiamonds == null) {
        break missingId;
      }

      id = R.id.iv_navigation_end;
      ImageView ivNavigationEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationEnd == null) {
        break missingId;
      }

      id = R.id.iv_navigation_start;
      ImageView ivNavigationStart = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationStart == null) {
        break missingId;
      }

      // The root is cast here, between lookups; if the root is not a LinearLayout this throws
      // ClassCastException even though the later ids were never checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.radio_group_switch;
      LinearLayout radioGroupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSwitch == null) {
        break missingId;
      }

      id = R.id.rl_diamonds;
      RelativeLayout rlDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamonds == null) {
        break missingId;
      }

      id = R.id.skin_close;
      ImageView skinClose = ViewBindings.findChildViewById(rootView, id);
      if (skinClose == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_num;
      CustomTextView tvDiamondsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findChildViewById is generic, so a view with this id that is not a CartViewPager fails
      // with ClassCastException on assignment rather than reaching the missing-id path.
      CartViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentCartBinding((LinearLayout) rootView, ctvEnd, ctvStart, flNavigationEnd,
          flNavigationStart, ivAddDiamonds, ivNavigationEnd, ivNavigationStart, llMain,
          radioGroupSwitch, rlDiamonds, skinClose, tvDiamondsNum, viewpager);
    }
    // getResourceName gives the name in package:type/entry form, so a missing viewpager is
    // reported by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
