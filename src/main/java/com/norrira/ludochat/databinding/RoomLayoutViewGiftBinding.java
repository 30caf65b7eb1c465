/*
 * Binds the gift panel layout's child views to typed final fields so callers can reach them
 * without their own lookups. inflate adds the layout's views straight into a caller-given parent
 * and then hands that parent to bind, so the parent itself becomes the binding's root. bind looks
 * the views up one at a time in a fixed order inside a labeled block. The first view it cannot
 * find stops the search and is reported by resource name in a NullPointerException, so a binding
 * object exists only when every lookup succeeded.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GiftAngleRankView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.indicator.YlTableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutViewGiftBinding implements ViewBinding {
  /**
   * The view passed to bind. When the binding comes from inflate, this is the caller's parent
   * container, not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GiftAngleRankView giftAngleView;

  /**
   * A ConstraintLayout Group holds no content of its own; it refers to other views in the same
   * ConstraintLayout so their visibility can be switched together.
   */
  @NonNull
  public final Group groupSponsorGift;

  @NonNull
  public final Group groupUpgradeGiftStall;

  @NonNull
  public final AutoMirrorImageView ivBackgroundWealth;

  @NonNull
  public final ImageView ivBackpack;

  @NonNull
  public final ImageView ivGiftActivityEnter;

  @NonNull
  public final ImageView ivGiftRechargeGo;

  @NonNull
  public final ImageView ivNumIcon;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivSponsorRuleIcon;

  @NonNull
  public final RoundImageView ivSponsorUserAvtar;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final LinearLayout llShowUsers;

  @NonNull
  public final ProgressBar pbUpgradeGift;

  @NonNull
  public final RecyclerView rvStallGiftStall;

  @NonNull
  public final RecyclerView rvUpgradeGiftStall;

  @NonNull
  public final YlTableLayout tabLayout;

  @NonNull
  public final StrokeTextView tvGiftCoinNum;

  @NonNull
  public final CustomTextView tvGiftNum;

  @NonNull
  public final CustomTextView tvPrivateGiftSwitch;

  @NonNull
  public final CustomTextView tvProgressUpgradeGift;

  @NonNull
  public final CustomTextView tvProgressUpgradeGiftValue;

  @NonNull
  public final CustomTextView tvSend;

  @NonNull
  public final CustomTextView tvSponsorUserName;

  @NonNull
  public final CustomTextView tvStallDES;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * This field and the next three are typed as plain View, so bind stores whatever view carries
   * the id without a cast.
   */
  @NonNull
  public final View vGiftBottomSend;

  @NonNull
  public final View vGiftBottomUserSelect;

  @NonNull
  public final View vSpaceBottom;

  @NonNull
  public final View vStallBg;

  @NonNull
  public final RtlViewPager viewPagerGift;

  /**
   * Private, so the only way to get an instance is through bind, which passes it only non-null
   * views it has already found. The constructor just stores the references and does no lookups of
   * its own.
   */
  private RoomLayoutViewGiftBinding(@NonNull View rootView,
      @NonNull GiftAngleRankView giftAngleView, @NonNull Group groupSponsorGift,
      @NonNull Group groupUpgradeGiftStall, @NonNull AutoMirrorImageView ivBackgroundWealth,
      @NonNull ImageView ivBackpack, @NonNull ImageView ivGiftActivityEnter,
      @NonNull ImageView ivGiftRechargeGo, @NonNull ImageView ivNumIcon, @NonNull ImageView ivRedDot,
      @NonNull ImageView ivSelectAll, @NonNull ImageView ivSponsorRuleIcon,
      @NonNull RoundImageView ivSponsorUserAvtar, @NonNull RoundImageView ivUserHead,
      @NonNull LinearLayout llShowUsers, @NonNull ProgressBar pbUpgradeGift,
      @NonNull RecyclerView rvStallGiftStall, @NonNull RecyclerView rvUpgradeGiftStall,
      @NonNull YlTableLayout tabLayout, @NonNull StrokeTextView tvGiftCoinNum,
      @NonNull CustomTextView tvGiftNum, @NonNull CustomTextView tvPrivateGiftSwitch,
      @NonNull CustomTextView tvProgressUpgradeGift,
      @NonNull CustomTextView tvProgressUpgradeGiftValue, @NonNull CustomTextView tvSend,
      @NonNull CustomTextView tvSponsorUserName, @NonNull CustomTextView tvStallDES,
      @NonNull CustomTextView tvUserName, @NonNull View vGiftBottomSend,
      @NonNull View vGiftBottomUserSelect, @NonNull View vSpaceBottom, @NonNull View vStallBg,
      @NonNull RtlViewPager viewPagerGift) {
    this.rootView = rootView;
    this.giftAngleView = giftAngleView;
    this.groupSponsorGift = groupSponsorGift;
    this.groupUpgradeGiftStall = groupUpgradeGiftStall;
    this.ivBackgroundWealth = ivBackgroundWealth;
    this.ivBackpack = ivBackpack;
    this.ivGiftActivityEnter = ivGiftActivityEnter;
    this.ivGiftRechargeGo = ivGiftRechargeGo;
    this.ivNumIcon = ivNumIcon;
    this.ivRedDot = ivRedDot;
    this.ivSelectAll = ivSelectAll;
    this.ivSponsorRuleIcon = ivSponsorRuleIcon;
    this.ivSponsorUserAvtar = ivSponsorUserAvtar;
    this.ivUserHead = ivUserHead;
    this.llShowUsers = llShowUsers;
    this.pbUpgradeGift = pbUpgradeGift;
    this.rvStallGiftStall = rvStallGiftStall;
    this.rvUpgradeGiftStall = rvUpgradeGiftStall;
    this.tabLayout = tabLayout;
    this.tvGiftCoinNum = tvGiftCoinNum;
    this.tvGiftNum = tvGiftNum;
    this.tvPrivateGiftSwitch = tvPrivateGiftSwitch;
    this.tvProgressUpgradeGift = tvProgressUpgradeGift;
    this.tvProgressUpgradeGiftValue = tvProgressUpgradeGiftValue;
    this.tvSend = tvSend;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvStallDES = tvStallDES;
    this.tvUserName = tvUserName;
    this.vGiftBottomSend = vGiftBottomSend;
    this.vGiftBottomUserSelect = vGiftBottomUserSelect;
    this.vSpaceBottom = vSpaceBottom;
    this.vStallBg = vStallBg;
    this.viewPagerGift = viewPagerGift;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to bind. After inflate this is the parent the caller supplied.
    return rootView;
  }

  /**
   * The parent is required because the layout is attached to it during inflation and the binding
   * then searches it. There is no overload that inflates without a parent.
   */
  @NonNull
  public static RoomLayoutViewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a plain "parent" message instead of letting the inflater fail somewhere
    // deeper.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate(int, ViewGroup) attaches the new views to that
    // root and returns the root. The return value is not needed because the parent is already held
    // here.
    inflater.inflate(R.layout.room_layout_view_gift, parent);
    // bind searches the whole parent, including any children it held before this inflation. If an
    // earlier child carries one of these ids, that child is matched first.
    return bind(parent);
  }

  /**
   * Binds an already inflated hierarchy. Every field must be found among rootView's descendants or
   * the call throws, so the caller never gets a partly filled binding.
   */
  @NonNull
  public static RoomLayoutViewGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A labeled block serves as a single failure exit: any break skips the constructor call and
    // falls through to the error report below the block.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still names the view that
      // was not found.
      id = R.id.giftAngleView;
      // ViewBindings.findChildViewById returns null unless rootView is a ViewGroup. It searches
      // each direct child and its subtree in child order, never matching rootView itself. The cast
      // throws ClassCastException, not the missing-view error, if a view with this id is of
      // another class.
      GiftAngleRankView giftAngleView = (GiftAngleRankView) ViewBindings.findChildViewById(rootView, id);
      if (giftAngleView == null) {
        break missingId;
      }

      id = R.id.groupSponsorGift;
      Group groupSponsorGift = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSponsorGift == null) {
        break missingId;
      }

      id = R.id.groupUpgradeGiftStall;
      Group groupUpgradeGiftStall = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupUpgradeGiftStall == null) {
        break missingId;
      }

      id = R.id.iv_background_wealth;
      // The cast requires the view with this id to be the custom AutoMirrorImageView or a
      // subclass. A plain ImageView under the same id would fail here with ClassCastException.
      AutoMirrorImageView ivBackgroundWealth = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundWealth == null) {
        break missingId;
      }

      id = R.id.ivBackpack;
      ImageView ivBackpack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackpack == null) {
        break missingId;
      }

      id = R.id.ivGiftActivityEnter;
      ImageView ivGiftActivityEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftActivityEnter == null) {
        break missingId;
      }

      id = R.id.iv_gift_recharge_go;
      ImageView ivGiftRechargeGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftRechargeGo == null) {
        break missingId;
      }

      id = R.id.iv_num_icon;
      ImageView ivNumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNumIcon == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ivSponsorRuleIcon;
      ImageView ivSponsorRuleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorRuleIcon == null) {
        break missingId;
      }

      id = R.id.ivSponsorUserAvtar;
      RoundImageView ivSponsorUserAvtar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorUserAvtar == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundImageView ivUserHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llShowUsers;
      LinearLayout llShowUsers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShowUsers == null) {
        break missingId;
      }

      id = R.id.pbUpgradeGift;
      ProgressBar pbUpgradeGift = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbUpgradeGift == null) {
        break missingId;
      }

      id = R.id.rvStallGiftStall;
      RecyclerView rvStallGiftStall = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStallGiftStall == null) {
        break missingId;
      }

      id = R.id.rvUpgradeGiftStall;
      RecyclerView rvUpgradeGiftStall = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUpgradeGiftStall == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Example: if every earlier lookup succeeded but this one returns null, id still holds
      // R.id.tabLayout when the break runs. The message then ends with the resource name
      // "<package>:id/tabLayout".
      YlTableLayout tabLayout = (YlTableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_gift_coin_num;
      StrokeTextView tvGiftCoinNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoinNum == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      CustomTextView tvGiftNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvPrivateGiftSwitch;
      CustomTextView tvPrivateGiftSwitch = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateGiftSwitch == null) {
        break missingId;
      }

      id = R.id.tvProgressUpgradeGift;
      CustomTextView tvProgressUpgradeGift = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressUpgradeGift == null) {
        break missingId;
      }

      id = R.id.tvProgressUpgradeGiftValue;
      CustomTextView tvProgressUpgradeGiftValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressUpgradeGiftValue == null) {
        break missingId;
      }

      id = R.id.tvSend;
      CustomTextView tvSend = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSponsorUserName;
      CustomTextView tvSponsorUserName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorUserName == null) {
        break missingId;
      }

      id = R.id.tvStallDES;
      CustomTextView tvStallDES = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStallDES == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vGiftBottomSend;
      // No cast is needed here, so for this view only a missing id can fail the bind, never a type
      // mismatch.
      View vGiftBottomSend = ViewBindings.findChildViewById(rootView, id);
      if (vGiftBottomSend == null) {
        break missingId;
      }

      id = R.id.vGiftBottomUserSelect;
      View vGiftBottomUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (vGiftBottomUserSelect == null) {
        break missingId;
      }

      id = R.id.vSpaceBottom;
      View vSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceBottom == null) {
        break missingId;
      }

      id = R.id.vStallBg;
      View vStallBg = ViewBindings.findChildViewById(rootView, id);
      if (vStallBg == null) {
        break missingId;
      }

      id = R.id.viewPagerGift;
      RtlViewPager viewPagerGift = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGift == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The arguments must stay in
      // constructor parameter order, since several neighbouring parameters share a type and a swap
      // would still compile.
      return new RoomLayoutViewGiftBinding(rootView, giftAngleView, groupSponsorGift,
          groupUpgradeGiftStall, ivBackgroundWealth, ivBackpack, ivGiftActivityEnter,
          ivGiftRechargeGo, ivNumIcon, ivRedDot, ivSelectAll, ivSponsorRuleIcon, ivSponsorUserAvtar,
          ivUserHead, llShowUsers, pbUpgradeGift, rvStallGiftStall, rvUpgradeGiftStall, tabLayout,
          tvGiftCoinNum, tvGiftNum, tvPrivateGiftSwitch, tvProgressUpgradeGift,
          tvProgressUpgradeGiftValue, tvSend, tvSponsorUserName, tvStallDES, tvUserName,
          vGiftBottomSend, vGiftBottomUserSelect, vSpaceBottom, vStallBg, viewPagerGift);
    }
    // Resources.getResourceName turns the numeric id into a readable "package:type/entry" string.
    // The local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced. It signals that the
    // layout and this binding disagree about which views exist, and only the first missing view is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
