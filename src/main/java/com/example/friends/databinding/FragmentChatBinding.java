/*
 * Holds a typed field for each view of the chat fragment layout, so callers read fields instead of
 * repeating id lookups. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up every required child by id in a fixed order and throws
 * on the first one that is absent, so a returned binding never holds a null field. The root must
 * be a TouchListenRelativeLayout, because it is returned by getRoot and also stored as rlMain. The
 * guide layout is wrapped in its own binding, so its views are reached through guideChat.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.view.chat.ChatBottomView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to its concrete type; the cast happens at the rlMain step, so a
   * root of any other type throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final TouchListenRelativeLayout rootView;

  @NonNull
  public final ImageView bgChat;

  @NonNull
  public final ChatBottomView bottomView;

  @NonNull
  public final ImageView chatIvDot;

  @NonNull
  public final RecyclerView chatRecycleView;

  /**
   * Has the root's type but is found by id among the root's descendants, so it is a different
   * object from rootView and rlMain.
   */
  @NonNull
  public final TouchListenRelativeLayout contentMain;

  /**
   * A binding for the included guide layout, not a view; its own bind has already checked that
   * layout's children.
   */
  @NonNull
  public final ChatFragmentGuideAnimLayoutBinding guideChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final HeadView ivHeadView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llChatTip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDisturb;

  /**
   * The same object as rootView, exposed under the layout's name for it; it takes no lookup of its
   * own.
   */
  @NonNull
  public final TouchListenRelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LudoSVGAView svgaNameplate;

  @NonNull
  public final CustomTextView tvDisturbTips;

  @NonNull
  public final CustomTextView tvEnterRoom;

  @NonNull
  public final LoopGradientTextView tvName;

  @NonNull
  public final PrivilegeFlagView vipFlag;

  /**
   * Private, so every instance comes from bind, which has checked each argument for null before
   * calling it.
   */
  private FragmentChatBinding(@NonNull TouchListenRelativeLayout rootView,
      @NonNull ImageView bgChat, @NonNull ChatBottomView bottomView, @NonNull ImageView chatIvDot,
      @NonNull RecyclerView chatRecycleView, @NonNull TouchListenRelativeLayout contentMain,
      @NonNull ChatFragmentGuideAnimLayoutBinding guideChat, @NonNull ImageView ivClose,
      @NonNull ImageView ivDivider, @NonNull HeadView ivHeadView, @NonNull ImageView ivOption,
      @NonNull LinearLayout llChatTip, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDisturb,
      @NonNull TouchListenRelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LudoSVGAView svgaNameplate,
      @NonNull CustomTextView tvDisturbTips, @NonNull CustomTextView tvEnterRoom,
      @NonNull LoopGradientTextView tvName, @NonNull PrivilegeFlagView vipFlag) {
    this.rootView = rootView;
    this.bgChat = bgChat;
    this.bottomView = bottomView;
    this.chatIvDot = chatIvDot;
    this.chatRecycleView = chatRecycleView;
    this.contentMain = contentMain;
    this.guideChat = guideChat;
    this.ivClose = ivClose;
    this.ivDivider = ivDivider;
    this.ivHeadView = ivHeadView;
    this.ivOption = ivOption;
    this.llChatTip = llChatTip;
    this.llName = llName;
    this.rlContent = rlContent;
    this.rlDisturb = rlDisturb;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.smartRefresh = smartRefresh;
    this.svgaNameplate = svgaNameplate;
    this.tvDisturbTips = tvDisturbTips;
    this.tvEnterRoom = tvEnterRoom;
    this.tvName = tvName;
    this.vipFlag = vipFlag;
  }

  /**
   * Returns the concrete root type, so callers can use the touch-listening layout without a cast.
   */
  @Override
  @NonNull
  public TouchListenRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the root's XML element are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent is used only to build layout params; the real attach
    // happens in the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks iv_option, the lookups for bg_chat through iv_head_view succeed,
   * id holds R.id.iv_option when the break runs, and the exception names that resource.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a pass in which
    // every view is found reaches the return inside.
    missingId: {
      id = R.id.bg_chat;
      ImageView bgChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgChat == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ChatBottomView bottomView = (ChatBottomView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chat_iv_dot;
      ImageView chatIvDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatIvDot == null) {
        break missingId;
      }

      id = R.id.chat_recycle_view;
      RecyclerView chatRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatRecycleView == null) {
        break missingId;
      }

      id = R.id.content_main;
      TouchListenRelativeLayout contentMain = (TouchListenRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.guide_chat;
      // Fetched as a plain View because the nested binding does the typing;
      // ChatFragmentGuideAnimLayoutBinding.bind can throw on its own if one of its children is
      // missing.
      View guideChat = ViewBindings.findChildViewById(rootView, id);
      if (guideChat == null) {
        break missingId;
      }
      ChatFragmentGuideAnimLayoutBinding binding_guideChat = ChatFragmentGuideAnimLayoutBinding.bind(guideChat);

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      HeadView ivHeadView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ll_chat_tip;
      LinearLayout llChatTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChatTip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_disturb;
      RelativeLayout rlDisturb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDisturb == null) {
        break missingId;
      }

      // No lookup here because the root is itself rlMain; id still holds R.id.rl_disturb until the
      // next step overwrites it.
      TouchListenRelativeLayout rlMain = (TouchListenRelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.svga_nameplate;
      LudoSVGAView svgaNameplate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaNameplate == null) {
        break missingId;
      }

      id = R.id.tv_disturb_tips;
      CustomTextView tvDisturbTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbTips == null) {
        break missingId;
      }

      id = R.id.tv_enter_room;
      CustomTextView tvEnterRoom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vip_flag;
      PrivilegeFlagView vipFlag = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
      if (vipFlag == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and rlMain always
      // refer to the same object.
      return new FragmentChatBinding((TouchListenRelativeLayout) rootView, bgChat, bottomView,
          chatIvDot, chatRecycleView, contentMain, binding_guideChat, ivClose, ivDivider,
          ivHeadView, ivOption, llChatTip, llName, rlContent, rlDisturb, rlMain, rlTitle,
          smartRefresh, svgaNameplate, tvDisturbTips, tvEnterRoom, tvName, vipFlag);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
