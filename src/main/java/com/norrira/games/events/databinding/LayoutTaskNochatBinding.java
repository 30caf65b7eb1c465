/*
 * Turns one inflated layout into a holder with a typed, final reference for each child view it
 * declares, so callers use fields instead of repeated id lookups. inflate builds the view tree
 * from the layout resource, optionally attaches it to a parent, and hands the root to bind. bind
 * resolves every child id in a fixed order, then either builds the holder or throws an error that
 * names the first id it could not find. The holder keeps only these references and never changes
 * the views; the root itself must be a RelativeLayout.
 */
package com.norrira.games.events.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AdWatchBtn;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

/**
 * Instances come only from bind or inflate, since the constructor is private; every field is
 * assigned once there and is non-null because bind checks each lookup before construction.
 */
public final class LayoutTaskNochatBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its declared type is what the cast in bind must
   * match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBtnWatchAd;

  @NonNull
  public final ImageView ivChatIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivItemTaskTag;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRoyalGiftTag;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBtnOpt;

  /**
   * Declared as the project's AdWatchBtn rather than a layout class, so the view under this id in
   * the layout must be an AdWatchBtn or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AdWatchBtn llBtnWatchAd;

  /**
   * The field types of llContent (RelativeLayout) and rlBtnFreeRefresh (LinearLayout) differ from
   * what their prefixes suggest; go by the declared type, which the layout element under each id
   * must match.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final ProgressBar psTask;

  /**
   * The binding only holds the list; it sets no adapter or layout manager, so those must be
   * attached before the list shows items.
   */
  @NonNull
  public final RecyclerView rcyTask;

  @NonNull
  public final RelativeLayout rlBtnChatFreeRefresh;

  @NonNull
  public final LinearLayout rlBtnFreeRefresh;

  @NonNull
  public final RelativeLayout rlBtnRefresh;

  @NonNull
  public final RelativeLayout rlCompleteTask;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LudoSVGAView svgaOpenBox;

  @NonNull
  public final LudoSVGAView svgaUpgrade;

  @NonNull
  public final StrokeTextView tvChatFreeUpgrade;

  @NonNull
  public final StrokeTextView tvCompleteDiamondsNum;

  @NonNull
  public final StrokeTextView tvCompleteTask;

  @NonNull
  public final StrokeTextView tvDiamondsNum;

  @NonNull
  public final StrokeTextView tvFree;

  @NonNull
  public final StrokeTextView tvFreeUpgrade;

  @NonNull
  public final StrokeTextView tvGo;

  @NonNull
  public final StrokeTextView tvProcess;

  @NonNull
  public final StrokeTextView tvReceive;

  /**
   * Unlike most text fields here, which are StrokeTextView, tvRemainTimes and tvShowAdTips are
   * CustomTextView from a different package; the element class in the layout decides which lookup
   * succeeds.
   */
  @NonNull
  public final CustomTextView tvRemainTimes;

  @NonNull
  public final CustomTextView tvShowAdTips;

  @NonNull
  public final StrokeTextView tvTask;

  @NonNull
  public final StrokeTextView tvUpgrade;

  @NonNull
  public final StrokeTextView tvWatchAdTips;

  /**
   * viewCompleteMiddle and viewMiddle are typed as plain View, so only View methods are reachable
   * on them without a cast.
   */
  @NonNull
  public final View viewCompleteMiddle;

  @NonNull
  public final View viewMiddle;

  /**
   * Parameters follow the field order and the lookup order in bind; many share a type, so swapping
   * two arguments of the same type still compiles but binds the wrong views.
   */
  private LayoutTaskNochatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBtnWatchAd,
      @NonNull ImageView ivChatIcon, @NonNull ImageView ivClose, @NonNull ImageView ivComplete,
      @NonNull ImageView ivItemTaskTag, @NonNull ImageView ivLight, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRoyalGiftTag, @NonNull ImageView ivTask, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llBtnOpt, @NonNull AdWatchBtn llBtnWatchAd,
      @NonNull RelativeLayout llContent, @NonNull ProgressBar psTask, @NonNull RecyclerView rcyTask,
      @NonNull RelativeLayout rlBtnChatFreeRefresh, @NonNull LinearLayout rlBtnFreeRefresh,
      @NonNull RelativeLayout rlBtnRefresh, @NonNull RelativeLayout rlCompleteTask,
      @NonNull RelativeLayout rlMain, @NonNull LudoSVGAView svgaOpenBox,
      @NonNull LudoSVGAView svgaUpgrade, @NonNull StrokeTextView tvChatFreeUpgrade,
      @NonNull StrokeTextView tvCompleteDiamondsNum, @NonNull StrokeTextView tvCompleteTask,
      @NonNull StrokeTextView tvDiamondsNum, @NonNull StrokeTextView tvFree,
      @NonNull StrokeTextView tvFreeUpgrade, @NonNull StrokeTextView tvGo,
      @NonNull StrokeTextView tvProcess, @NonNull StrokeTextView tvReceive,
      @NonNull CustomTextView tvRemainTimes, @NonNull CustomTextView tvShowAdTips,
      @NonNull StrokeTextView tvTask, @NonNull StrokeTextView tvUpgrade,
      @NonNull StrokeTextView tvWatchAdTips, @NonNull View viewCompleteMiddle,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.flBtnWatchAd = flBtnWatchAd;
    this.ivChatIcon = ivChatIcon;
    this.ivClose = ivClose;
    this.ivComplete = ivComplete;
    this.ivItemTaskTag = ivItemTaskTag;
    this.ivLight = ivLight;
    this.ivQuestion = ivQuestion;
    this.ivRoyalGiftTag = ivRoyalGiftTag;
    this.ivTask = ivTask;
    this.ivTitle = ivTitle;
    this.llBtnOpt = llBtnOpt;
    this.llBtnWatchAd = llBtnWatchAd;
    this.llContent = llContent;
    this.psTask = psTask;
    this.rcyTask = rcyTask;
    this.rlBtnChatFreeRefresh = rlBtnChatFreeRefresh;
    this.rlBtnFreeRefresh = rlBtnFreeRefresh;
    this.rlBtnRefresh = rlBtnRefresh;
    this.rlCompleteTask = rlCompleteTask;
    this.rlMain = rlMain;
    this.svgaOpenBox = svgaOpenBox;
    this.svgaUpgrade = svgaUpgrade;
    this.tvChatFreeUpgrade = tvChatFreeUpgrade;
    this.tvCompleteDiamondsNum = tvCompleteDiamondsNum;
    this.tvCompleteTask = tvCompleteTask;
    this.tvDiamondsNum = tvDiamondsNum;
    this.tvFree = tvFree;
    this.tvFreeUpgrade = tvFreeUpgrade;
    this.tvGo = tvGo;
    this.tvProcess = tvProcess;
    this.tvReceive = tvReceive;
    this.tvRemainTimes = tvRemainTimes;
    this.tvShowAdTips = tvShowAdTips;
    this.tvTask = tvTask;
    this.tvUpgrade = tvUpgrade;
    this.tvWatchAdTips = tvWatchAdTips;
    this.viewCompleteMiddle = viewCompleteMiddle;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams;
   * whoever adds the view to a container later gets that container's defaults unless they set
   * params.
   */
  @NonNull
  public static LayoutTaskNochatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskNochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build LayoutParams of the parent's
    // type from the root's layout attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.layout_task_nochat, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child, carrying the params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a layout that lacks an expected id fails here
    // at inflation time, not at the first field access.
    return bind(root);
  }

  @NonNull
  public static LayoutTaskNochatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Labelled block: any lookup that finds nothing breaks out to the throw after the block, with
    // id still holding that lookup's resource id; only a full pass reaches the return inside.
    missingId: {
      // Lookups run in field order, so when several ids are absent the error names the earliest
      // one, for example fl_btn_watch_ad before iv_chat_icon.
      id = R.id.fl_btn_watch_ad;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. The result is cast to FrameLayout on assignment, so a view of
      // another class under this id throws ClassCastException before the null check runs.
      FrameLayout flBtnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (flBtnWatchAd == null) {
        break missingId;
      }

      id = R.id.iv_chat_icon;
      ImageView ivChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_item_task_tag;
      ImageView ivItemTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTaskTag == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_royal_gift_tag;
      ImageView ivRoyalGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoyalGiftTag == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_btn_opt;
      LinearLayout llBtnOpt = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOpt == null) {
        break missingId;
      }

      id = R.id.ll_btn_watch_ad;
      AdWatchBtn llBtnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llBtnWatchAd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ps_task;
      ProgressBar psTask = ViewBindings.findChildViewById(rootView, id);
      if (psTask == null) {
        break missingId;
      }

      id = R.id.rcy_task;
      // The layout element must be the androidx RecyclerView, or a subclass, for this assignment
      // to succeed.
      RecyclerView rcyTask = ViewBindings.findChildViewById(rootView, id);
      if (rcyTask == null) {
        break missingId;
      }

      id = R.id.rl_btn_chat_free_refresh;
      RelativeLayout rlBtnChatFreeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnChatFreeRefresh == null) {
        break missingId;
      }

      id = R.id.rl_btn_free_refresh;
      LinearLayout rlBtnFreeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnFreeRefresh == null) {
        break missingId;
      }

      id = R.id.rl_btn_refresh;
      RelativeLayout rlBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnRefresh == null) {
        break missingId;
      }

      id = R.id.rl_complete_task;
      RelativeLayout rlCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteTask == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.svga_open_box;
      // As with the other project view types, the element under this id must be a LudoSVGAView or
      // a subclass; the binding only holds the reference and calls nothing on it.
      LudoSVGAView svgaOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (svgaOpenBox == null) {
        break missingId;
      }

      id = R.id.svga_upgrade;
      LudoSVGAView svgaUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (svgaUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_chat_free_upgrade;
      StrokeTextView tvChatFreeUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFreeUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_complete_diamonds_num;
      StrokeTextView tvCompleteDiamondsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDiamondsNum == null) {
        break missingId;
      }

      id = R.id.tv_complete_task;
      StrokeTextView tvCompleteTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTask == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_num;
      StrokeTextView tvDiamondsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsNum == null) {
        break missingId;
      }

      id = R.id.tv_free;
      StrokeTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_upgrade;
      StrokeTextView tvFreeUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_go;
      StrokeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_process;
      StrokeTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      StrokeTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      CustomTextView tvRemainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_show_ad_tips;
      CustomTextView tvShowAdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAdTips == null) {
        break missingId;
      }

      id = R.id.tv_task;
      StrokeTextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      StrokeTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_tips;
      StrokeTextView tvWatchAdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdTips == null) {
        break missingId;
      }

      id = R.id.view_complete_middle;
      // Lookups typed as plain View accept any view class, so they can fail only when the id is
      // absent.
      View viewCompleteMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteMiddle == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a root of another
      // class throws ClassCastException even when all children exist. Argument order must match
      // the constructor's parameter list.
      return new LayoutTaskNochatBinding((RelativeLayout) rootView, flBtnWatchAd, ivChatIcon,
          ivClose, ivComplete, ivItemTaskTag, ivLight, ivQuestion, ivRoyalGiftTag, ivTask, ivTitle,
          llBtnOpt, llBtnWatchAd, llContent, psTask, rcyTask, rlBtnChatFreeRefresh,
          rlBtnFreeRefresh, rlBtnRefresh, rlCompleteTask, rlMain, svgaOpenBox, svgaUpgrade,
          tvChatFreeUpgrade, tvCompleteDiamondsNum, tvCompleteTask, tvDiamondsNum, tvFree,
          tvFreeUpgrade, tvGo, tvProcess, tvReceive, tvRemainTimes, tvShowAdTips, tvTask, tvUpgrade,
          tvWatchAdTips, viewCompleteMiddle, viewMiddle);
    }
    // Reached only through a break. getResourceName turns the id into package:type/entry text, so
    // a missing iv_close gives a message ending in id/iv_close. An id these resources do not know
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout without a required view; callers see it from
    // bind, or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
