/*
 * Holds typed references to the eight views of the backpack dialog layout, whose views are
 * inflated straight into a caller-supplied parent. inflate adds the layout to that parent and then
 * passes the parent to bind, which finds each child by id. bind then either builds the binding or
 * throws, naming the first id it could not find. The parent thus becomes the binding root, so
 * getRoot returns the container the caller passed in.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.indicator.YlTableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_dialog_backpack.xml
 */
public final class RoomDialogBackpackBinding implements ViewBinding {
  /**
   * Whatever view bind received; when created through inflate this is the caller's parent, not a
   * view created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoMirrorImageView ivBack;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final YlTableLayout tabLayout;

  @NonNull
  public final CustomTextView tvBackpackPrivateGiftSwitch;

  /**
   * 价值
   */
  @NonNull
  public final CustomTextView tvWorth;

  @NonNull
  public final View vBackpackBodyBg;

  @NonNull
  public final View vTopBackView;

  @NonNull
  public final ViewPager2 viewPagerBackpack;

  private RoomDialogBackpackBinding(@NonNull View rootView, @NonNull AutoMirrorImageView ivBack,
      @NonNull ImageView ivRule, @NonNull YlTableLayout tabLayout,
      @NonNull CustomTextView tvBackpackPrivateGiftSwitch, @NonNull CustomTextView tvWorth,
      @NonNull View vBackpackBodyBg, @NonNull View vTopBackView,
      @NonNull ViewPager2 viewPagerBackpack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRule = ivRule;
    this.tabLayout = tabLayout;
    this.tvBackpackPrivateGiftSwitch = tvBackpackPrivateGiftSwitch;
    this.tvWorth = tvWorth;
    this.vBackpackBodyBg = vBackpackBodyBg;
    this.vTopBackView = vTopBackView;
    this.viewPagerBackpack = viewPagerBackpack;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogBackpackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id, which
    // the code after the block reports; reaching the return means all eight children were found.
    missingId: {
      id = R.id.ivBack;
      // If a view with this id exists but is not an AutoMirrorImageView, the cast throws
      // ClassCastException; only an absent view takes the null branch.
      AutoMirrorImageView ivBack = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      YlTableLayout tabLayout = (YlTableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBackpackPrivateGiftSwitch;
      CustomTextView tvBackpackPrivateGiftSwitch = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackpackPrivateGiftSwitch == null) {
        break missingId;
      }

      id = R.id.tvWorth;
      CustomTextView tvWorth = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      id = R.id.vBackpackBodyBg;
      View vBackpackBodyBg = ViewBindings.findChildViewById(rootView, id);
      if (vBackpackBodyBg == null) {
        break missingId;
      }

      id = R.id.vTopBackView;
      View vTopBackView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBackView == null) {
        break missingId;
      }

      id = R.id.viewPagerBackpack;
      ViewPager2 viewPagerBackpack = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBackpack == null) {
        break missingId;
      }

      return new RoomDialogBackpackBinding(rootView, ivBack, ivRule, tabLayout,
          tvBackpackPrivateGiftSwitch, tvWorth, vBackpackBodyBg, vTopBackView, viewPagerBackpack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomDialogBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time despite the annotation, since parent becomes the root that bind searches
    // and nothing else is available to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent; its return
    // value is not kept.
    inflater.inflate(R.layout.room_dialog_backpack, parent);
    // The search covers everything inside parent, not only the views just added.
    return bind(parent);
  }
}
