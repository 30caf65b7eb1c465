/*
 * Binds the layout room_dialog_pchat_gift, whose ConstraintLayout root holds a TabLayout, a
 * ViewPager2, user and balance views, and text views. Each inflate overload inflates the layout
 * and passes its root to bind. bind looks up thirteen child views by ID in a fixed order and then
 * calls the private constructor with them and the root. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID, so a returned binding always has every field
 * set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogPchatGiftBinding implements ViewBinding {
  /**
   * The root view returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssetIcon;

  @NonNull
  public final AutoMirrorImageView ivBalanceBg;

  @NonNull
  public final ImageView ivRechargeGo;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final StrokeTextView tvAssetNum;

  @NonNull
  public final CustomTextView tvGiftNum;

  @NonNull
  public final CustomTextView tvSend;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class that has this ID.
   */
  @NonNull
  public final View vBottomMask;

  @NonNull
  public final View vTabBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind once all thirteen lookups have succeeded, so none of these arguments is
   * null.
   */
  private RoomDialogPchatGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssetIcon, @NonNull AutoMirrorImageView ivBalanceBg,
      @NonNull ImageView ivRechargeGo, @NonNull RoundImageView ivUserHead,
      @NonNull LinearLayout llUserInfo, @NonNull TabLayout tabLayout,
      @NonNull StrokeTextView tvAssetNum, @NonNull CustomTextView tvGiftNum,
      @NonNull CustomTextView tvSend, @NonNull CustomTextView tvUserName,
      @NonNull View vBottomMask, @NonNull View vTabBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAssetIcon = ivAssetIcon;
    this.ivBalanceBg = ivBalanceBg;
    this.ivRechargeGo = ivRechargeGo;
    this.ivUserHead = ivUserHead;
    this.llUserInfo = llUserInfo;
    this.tabLayout = tabLayout;
    this.tvAssetNum = tvAssetNum;
    this.tvGiftNum = tvGiftNum;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
    this.vBottomMask = vBottomMask;
    this.vTabBg = vTabBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogPchatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogPchatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout's own root rather than the
    // parent, while the parent still decides the type of the root's layout params.
    View root = inflater.inflate(R.layout.room_dialog_pchat_gift, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the inflated root, whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static RoomDialogPchatGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // Each null result breaks out of the block with id still naming the view just tried; the
    // block's final return means the code after it runs only when a lookup failed.
    missingId: {
      id = R.id.ivAssetIcon;
      ImageView ivAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetIcon == null) {
        break missingId;
      }

      id = R.id.ivBalanceBg;
      AutoMirrorImageView ivBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceBg == null) {
        break missingId;
      }

      id = R.id.ivRechargeGo;
      ImageView ivRechargeGo = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeGo == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // TabLayout and viewPager are found separately; nothing in this class links the two.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAssetNum;
      StrokeTextView tvAssetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetNum == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      CustomTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      CustomTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBottomMask;
      // findChildViewById searches below rootView, so these views may sit at any depth under the
      // root.
      View vBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMask == null) {
        break missingId;
      }

      id = R.id.vTabBg;
      View vTabBg = ViewBindings.findChildViewById(rootView, id);
      if (vTabBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with a ClassCastException at this point and not before.
      return new RoomDialogPchatGiftBinding((ConstraintLayout) rootView, ivAssetIcon, ivBalanceBg,
          ivRechargeGo, ivUserHead, llUserInfo, tabLayout, tvAssetNum, tvGiftNum, tvSend,
          tvUserName, vBottomMask, vTabBg, viewPager);
    }
    // getResourceName gives the package:type/entry form of the ID; with both tvSend and viewPager
    // absent, the break at tvSend comes first, so tvSend is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
