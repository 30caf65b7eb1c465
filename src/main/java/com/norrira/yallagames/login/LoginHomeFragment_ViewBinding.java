/*
 * Each required view is looked up by resource id under the source root, cast to the fragment
 * field's declared type and assigned; construction throws if any id is absent or holds another
 * class. The views that take taps are also kept in this class's viewXxx fields, because unbind
 * nulls the fragment's fields before it detaches listeners and still needs those views. Unbind
 * only works after the constructor has returned. It clears the fragment's fields, removes every
 * listener this class installed, and fails on a second call.
 */
package com.norrira.yallagames.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the login screen's views from a layout root onto fields of the fragment and wires eleven
 * tap targets to its single onClick handler. One instance serves one bind, and unbind
 * reverses it exactly once.
 */
public class LoginHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null first, and that null is what
   * makes a repeated unbind throw.
   */
  public LoginHomeFragment target;

  /**
   * Holds the fl_fb view apart from target.flFb, so unbind can still detach its listener after it
   * has nulled the fragment's field; each viewXxx field below does the same for its own tap
   * target.
   */
  public View viewFlFb;

  public View viewFlChat;

  public View viewFlPhone;

  public View viewFlHw;

  public View viewFlHonor;

  public View viewIvSelect;

  public View viewTvService;

  public View viewFlFeedback;

  public View viewLlTourist;

  public View viewLlTwitter;

  public View viewLlEmail;

  /**
   * source is the root searched for every id and may be a different object from target. Every
   * lookup is required, so a missing or wrongly typed view throws IllegalStateException and no
   * binding object is returned, while fragment fields assigned before the failing line stay set.
   */
  public LoginHomeFragment_ViewBinding(final LoginHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; the quoted description is used only to
    // build the exception message when the lookup fails.
    target.tvFbLogin = Utils.findRequiredViewAsType(source, R.id.tv_fb_login, "field 'tvFbLogin'", StrokeTextView.class);
    // One local is reused for each clickable view, which needs both the cast result for the
    // fragment field and the raw View for the listener and the viewXxx field.
    View view;
    view = Utils.findRequiredView(source, R.id.fl_fb, "field 'flFb' and method 'onViewClicked'");
    // castView throws IllegalStateException naming field 'flFb' if the layout holds something
    // other than a RelativeLayout at fl_fb.
    target.flFb = Utils.castView(view, R.id.fl_fb, "field 'flFb'", RelativeLayout.class);
    viewFlFb = view;
    // Every listener here forwards to the same onClick, so the fragment must tell taps apart
    // by the passed view's id. The listener also holds the captured target until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener calls doClick only when its gate is open, then closes the gate
      // until a posted runnable reopens it; the gate is shared by all instances, so taps on two of
      // these targets in the same frame produce one onClick.
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_chat, "field 'flChat' and method 'onViewClicked'");
    target.flChat = Utils.castView(view, R.id.fl_chat, "field 'flChat'", RelativeLayout.class);
    viewFlChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener only get a field assignment, so unbind has nothing to detach
    // for them.
    target.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", StrokeTextView.class);
    view = Utils.findRequiredView(source, R.id.fl_phone, "field 'flPhone' and method 'onViewClicked'");
    target.flPhone = Utils.castView(view, R.id.fl_phone, "field 'flPhone'", RelativeLayout.class);
    viewFlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_hw, "field 'flHw' and method 'onViewClicked'");
    target.flHw = Utils.castView(view, R.id.fl_hw, "field 'flHw'", RelativeLayout.class);
    viewFlHw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_honor, "field 'flHonor' and method 'onViewClicked'");
    target.flHonor = Utils.castView(view, R.id.fl_honor, "field 'flHonor'", RelativeLayout.class);
    viewFlHonor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    viewIvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", CustomTextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment field is mFlFeedback while the saved listener view is viewFlFeedback; both end
    // up pointing at the same fl_feedback view.
    view = Utils.findRequiredView(source, R.id.fl_feedback, "field 'mFlFeedback' and method 'onViewClicked'");
    target.mFlFeedback = Utils.castView(view, R.id.fl_feedback, "field 'mFlFeedback'", FrameLayout.class);
    viewFlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These seven lookups attach no listener, so taps on them are not routed through this class.
    target.mCtvFeedbackTip = Utils.findRequiredViewAsType(source, R.id.ctv_feedback_tip, "field 'mCtvFeedbackTip'", CustomTextView.class);
    target.mIvRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'mIvRedDot'", ImageView.class);
    // Only the id passed here decides which view is bound; the field name does not have to match
    // it, as with mRlAdjustNotch and rl_adjust_top.
    target.mRlAdjustNotch = Utils.findRequiredViewAsType(source, R.id.rl_adjust_top, "field 'mRlAdjustNotch'", RelativeLayout.class);
    target.mIvRecentLoginTag = Utils.findRequiredViewAsType(source, R.id.iv_recent_login_tag, "field 'mIvRecentLoginTag'", ImageView.class);
    target.mIvGiftPhoneTag = Utils.findRequiredViewAsType(source, R.id.iv_gift_phone_tag, "field 'mIvGiftPhoneTag'", ImageView.class);
    target.mIvGiftChatTag = Utils.findRequiredViewAsType(source, R.id.iv_gift_chat_tag, "field 'mIvGiftChatTag'", ImageView.class);
    target.mIvRecentSmallLoginTag = Utils.findRequiredViewAsType(source, R.id.iv_recent_login_small_tag, "field 'mIvRecentSmallLoginTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tourist, "field 'llTourist' and method 'onViewClicked'");
    target.llTourist = Utils.castView(view, R.id.ll_tourist, "field 'llTourist'", LinearLayout.class);
    viewLlTourist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_twitter, "field 'llTwitter' and method 'onViewClicked'");
    target.llTwitter = Utils.castView(view, R.id.ll_twitter, "field 'llTwitter'", LinearLayout.class);
    viewLlTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "field 'llEmail' and method 'onViewClicked'");
    target.llEmail = Utils.castView(view, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    viewLlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last six lookups are plain as well, so they need no viewXxx field and no listener
    // cleanup.
    target.ivTw = Utils.findRequiredViewAsType(source, R.id.iv_tw, "field 'ivTw'", ImageView.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
    target.ivTourist = Utils.findRequiredViewAsType(source, R.id.iv_tourist, "field 'ivTourist'", ImageView.class);
    target.llOtherLogin = Utils.findRequiredViewAsType(source, R.id.ll_other_login, "field 'llOtherLogin'", LinearLayout.class);
    target.llLoginType = Utils.findRequiredViewAsType(source, R.id.ll_login_type, "field 'llLoginType'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  /**
   * Runs at most once per instance: the local copy keeps the fragment reachable after this.target
   * is cleared, then fragment fields are nulled, then listeners are removed through the saved
   * views.
   */
  @Override
  public void unbind() {
    LoginHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step so that a second call fails at the check above.
    this.target = null;

    // Nulling these drops the fragment's references to the bound views.
    target.tvFbLogin = null;
    target.flFb = null;
    target.flChat = null;
    target.tvPhoneLogin = null;
    target.flPhone = null;
    target.flHw = null;
    target.flHonor = null;
    target.ivSelect = null;
    target.tvService = null;
    target.mFlFeedback = null;
    target.mCtvFeedbackTip = null;
    target.mIvRedDot = null;
    target.mRlAdjustNotch = null;
    target.mIvRecentLoginTag = null;
    target.mIvGiftPhoneTag = null;
    target.mIvGiftChatTag = null;
    target.mIvRecentSmallLoginTag = null;
    target.llTourist = null;
    target.llTwitter = null;
    target.llEmail = null;
    target.ivTw = null;
    target.ivEmail = null;
    target.ivTourist = null;
    target.llOtherLogin = null;
    target.llLoginType = null;
    target.ivLogo = null;

    // The saved views are non-null here because the constructor either assigned all eleven or
    // threw; removing each listener also drops the anonymous object that captured the fragment.
    viewFlFb.setOnClickListener(null);
    viewFlFb = null;
    viewFlChat.setOnClickListener(null);
    viewFlChat = null;
    viewFlPhone.setOnClickListener(null);
    viewFlPhone = null;
    viewFlHw.setOnClickListener(null);
    viewFlHw = null;
    viewFlHonor.setOnClickListener(null);
    viewFlHonor = null;
    viewIvSelect.setOnClickListener(null);
    viewIvSelect = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewFlFeedback.setOnClickListener(null);
    viewFlFeedback = null;
    viewLlTourist.setOnClickListener(null);
    viewLlTourist = null;
    viewLlTwitter.setOnClickListener(null);
    viewLlTwitter = null;
    viewLlEmail.setOnClickListener(null);
    viewLlEmail = null;
  }
}
