/*
 * Maps the dialog_signin_day layout onto one object holding twenty-nine typed child references
 * under a RelativeLayout root. The children include head-frame views, title and description text
 * views, a RecyclerView, an SVGA view and a ViewStub. The inflate overloads create the view tree
 * and pass it to bind, which looks up every child by id in the same order as the fields. bind
 * stops at the first absent child and throws a NullPointerException naming it. Only when all
 * lookups succeed does the private constructor run, so callers can use any field without null
 * checks.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSigninDayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBtnHeadReceive;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Typed as LinearLayout to match the cast in bind. Changing the layout's element for fl_content
   * means changing this type, that cast and the constructor parameter together.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flDayTitle;

  /**
   * Held as a plain View because bind does no cast for fl_head, so any view class in the layout is
   * accepted. Callers that need subclass methods must cast it themselves.
   */
  @NonNull
  public final View flHead;

  @NonNull
  public final FrameLayout flHeadFramePreview;

  /**
   * Also an uncast View, so the same rule as flHead applies, under the id fl_head_preview.
   */
  @NonNull
  public final View flHeadPreview;

  @NonNull
  public final FrameLayout flHeadReceive;

  @NonNull
  public final FrameLayout flHeadReceivePreview;

  /**
   * One of two HeadFrameView fields; this one and headFrameViewPreview are resolved from the
   * separate ids head_frame_view and head_frame_view_preview.
   */
  @NonNull
  public final HeadFrameView headFrameView;

  @NonNull
  public final HeadFrameView headFrameViewPreview;

  /**
   * An ImageView under its own id, separate from the flClose FrameLayout; bind requires both.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed StrokeTextView, not ImageView, so the cast in bind must match whatever class the layout
   * declares for iv_title.
   */
  @NonNull
  public final StrokeTextView ivTitle;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final RecyclerView rcyTask;

  @NonNull
  public final RelativeLayout rl30Title;

  /**
   * A FrameLayout, while rl30Title is a RelativeLayout; each type is fixed by its cast in bind.
   */
  @NonNull
  public final FrameLayout rl7Title;

  @NonNull
  public final RelativeLayout rlSignContent;

  @NonNull
  public final FrameLayout signWeekContent;

  @NonNull
  public final StrokeTextView stv7dayTitle;

  @NonNull
  public final StrokeTextView stvBottomDes;

  /**
   * The only CustomTextView among the stv fields; all the others are StrokeTextView.
   */
  @NonNull
  public final CustomTextView stvDayLeft;

  @NonNull
  public final StrokeTextView stvMonthDayDes;

  @NonNull
  public final StrokeTextView stvMonthDayTitle;

  @NonNull
  public final StrokeTextView stvResignRemaining;

  @NonNull
  public final StrokeTextView stvTitle;

  @NonNull
  public final LudoSVGAView svgaCollectBg;

  @NonNull
  public final StrokeTextView tvSignReceive;

  /**
   * Holds the ViewStub itself, not the view it inflates. After ViewStub.inflate the stub leaves
   * the hierarchy, so the inflated content must be taken from that call's return value rather than
   * from this field.
   */
  @NonNull
  public final ViewStub vsbCsvFinger;

  /**
   * Private and fed only by bind, with arguments in field order. Many of the thirty parameters
   * share a type, so swapping two of them still compiles; keep the argument order in step with the
   * lookups.
   */
  private DialogSigninDayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBtnHeadReceive, @NonNull FrameLayout flClose,
      @NonNull LinearLayout flContent, @NonNull FrameLayout flDayTitle, @NonNull View flHead,
      @NonNull FrameLayout flHeadFramePreview, @NonNull View flHeadPreview,
      @NonNull FrameLayout flHeadReceive, @NonNull FrameLayout flHeadReceivePreview,
      @NonNull HeadFrameView headFrameView, @NonNull HeadFrameView headFrameViewPreview,
      @NonNull ImageView ivClose, @NonNull StrokeTextView ivTitle,
      @NonNull LinearLayout llBottomInfo, @NonNull RecyclerView rcyTask,
      @NonNull RelativeLayout rl30Title, @NonNull FrameLayout rl7Title,
      @NonNull RelativeLayout rlSignContent, @NonNull FrameLayout signWeekContent,
      @NonNull StrokeTextView stv7dayTitle, @NonNull StrokeTextView stvBottomDes,
      @NonNull CustomTextView stvDayLeft, @NonNull StrokeTextView stvMonthDayDes,
      @NonNull StrokeTextView stvMonthDayTitle, @NonNull StrokeTextView stvResignRemaining,
      @NonNull StrokeTextView stvTitle, @NonNull LudoSVGAView svgaCollectBg,
      @NonNull StrokeTextView tvSignReceive, @NonNull ViewStub vsbCsvFinger) {
    this.rootView = rootView;
    this.flBtnHeadReceive = flBtnHeadReceive;
    this.flClose = flClose;
    this.flContent = flContent;
    this.flDayTitle = flDayTitle;
    this.flHead = flHead;
    this.flHeadFramePreview = flHeadFramePreview;
    this.flHeadPreview = flHeadPreview;
    this.flHeadReceive = flHeadReceive;
    this.flHeadReceivePreview = flHeadReceivePreview;
    this.headFrameView = headFrameView;
    this.headFrameViewPreview = headFrameViewPreview;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.llBottomInfo = llBottomInfo;
    this.rcyTask = rcyTask;
    this.rl30Title = rl30Title;
    this.rl7Title = rl7Title;
    this.rlSignContent = rlSignContent;
    this.signWeekContent = signWeekContent;
    this.stv7dayTitle = stv7dayTitle;
    this.stvBottomDes = stvBottomDes;
    this.stvDayLeft = stvDayLeft;
    this.stvMonthDayDes = stvMonthDayDes;
    this.stvMonthDayTitle = stvMonthDayTitle;
    this.stvResignRemaining = stvResignRemaining;
    this.stvTitle = stvTitle;
    this.svgaCollectBg = svgaCollectBg;
    this.tvSignReceive = tvSignReceive;
    this.vsbCsvFinger = vsbCsvFinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root that bind casts to
    // RelativeLayout. When attachToParent is true the next line adds the root to the parent, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_signin_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninDayBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the failed id. For example,
    // a layout lacking only tv_sign_receive passes the first twenty-seven checks, and the message
    // names tv_sign_receive.
    int id;
    missingId: {
      id = R.id.fl_btn_head_receive;
      FrameLayout flBtnHeadReceive = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBtnHeadReceive == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_content;
      LinearLayout flContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_day_title;
      FrameLayout flDayTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDayTitle == null) {
        break missingId;
      }

      id = R.id.fl_head;
      // No cast here, matching the View-typed field, so only the absence of fl_head can make this
      // step fail.
      View flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_head_frame_preview;
      FrameLayout flHeadFramePreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeadFramePreview == null) {
        break missingId;
      }

      id = R.id.fl_head_preview;
      View flHeadPreview = ViewBindings.findChildViewById(rootView, id);
      if (flHeadPreview == null) {
        break missingId;
      }

      id = R.id.fl_head_receive;
      FrameLayout flHeadReceive = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeadReceive == null) {
        break missingId;
      }

      id = R.id.fl_head_receive_preview;
      FrameLayout flHeadReceivePreview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flHeadReceivePreview == null) {
        break missingId;
      }

      id = R.id.head_frame_view;
      // When an id exists but holds a view of another class, the cast throws ClassCastException,
      // not the NullPointerException below.
      HeadFrameView headFrameView = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (headFrameView == null) {
        break missingId;
      }

      id = R.id.head_frame_view_preview;
      HeadFrameView headFrameViewPreview = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
      if (headFrameViewPreview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      StrokeTextView ivTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.rcy_task;
      RecyclerView rcyTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyTask == null) {
        break missingId;
      }

      id = R.id.rl_30_title;
      RelativeLayout rl30Title = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl30Title == null) {
        break missingId;
      }

      id = R.id.rl_7_title;
      FrameLayout rl7Title = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl7Title == null) {
        break missingId;
      }

      id = R.id.rl_sign_content;
      RelativeLayout rlSignContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSignContent == null) {
        break missingId;
      }

      id = R.id.sign_week_content;
      FrameLayout signWeekContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (signWeekContent == null) {
        break missingId;
      }

      id = R.id.stv_7day_title;
      StrokeTextView stv7dayTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stv7dayTitle == null) {
        break missingId;
      }

      id = R.id.stv_bottom_des;
      StrokeTextView stvBottomDes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvBottomDes == null) {
        break missingId;
      }

      id = R.id.stv_day_left;
      CustomTextView stvDayLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvDayLeft == null) {
        break missingId;
      }

      id = R.id.stv_month_day_des;
      StrokeTextView stvMonthDayDes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvMonthDayDes == null) {
        break missingId;
      }

      id = R.id.stv_month_day_title;
      StrokeTextView stvMonthDayTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvMonthDayTitle == null) {
        break missingId;
      }

      id = R.id.stv_resign_remaining;
      StrokeTextView stvResignRemaining = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvResignRemaining == null) {
        break missingId;
      }

      id = R.id.stv_title;
      StrokeTextView stvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.svga_collect_bg;
      // Resolved like the other children; bind only finds this view and calls nothing on it.
      LudoSVGAView svgaCollectBg = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaCollectBg == null) {
        break missingId;
      }

      id = R.id.tv_sign_receive;
      StrokeTextView tvSignReceive = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignReceive == null) {
        break missingId;
      }

      id = R.id.vsb_csv_finger;
      // Found as a ViewStub only while the stub is still uninflated. Binding a tree whose stub was
      // already inflated fails at this step, either as an absent view or as the wrong class.
      ViewStub vsbCsvFinger = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsbCsvFinger == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, and it runs only after
      // all twenty-nine children were found.
      return new DialogSigninDayBinding((RelativeLayout) rootView, flBtnHeadReceive, flClose,
          flContent, flDayTitle, flHead, flHeadFramePreview, flHeadPreview, flHeadReceive,
          flHeadReceivePreview, headFrameView, headFrameViewPreview, ivClose, ivTitle,
          llBottomInfo, rcyTask, rl30Title, rl7Title, rlSignContent, signWeekContent, stv7dayTitle,
          stvBottomDes, stvDayLeft, stvMonthDayDes, stvMonthDayTitle, stvResignRemaining, stvTitle,
          svgaCollectBg, tvSignReceive, vsbCsvFinger);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
