/*
 * Finds each required child of the fragment_pass_task layout by id and keeps it in a typed final
 * field. inflate builds the layout and hands its root to bind, which looks the children up in a
 * fixed order. Only when every lookup succeeds does bind call the private constructor; otherwise
 * it throws, naming the first id that was missing. The layout's root itself must be a FrameLayout.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.pass.PassTaskProgressView;

/**
 * Holds typed references to the children of the fragment_pass_task layout.
 */
public final class FragmentPassTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;
  /**
   * Every public field below is non-null once bind returns, because bind throws instead of leaving
   * one empty.
   */
  @NonNull
  public final RecyclerView rcvTask;
  @NonNull
  public final PassTaskProgressView ptProgress;
  @NonNull
  public final FrameLayout flBottomTip;
  @NonNull
  public final StrokeTextView stvBottomTip;
  @NonNull
  public final CustomTextView ctvItemRewardTip;
  @NonNull
  public final StrokeTextView stvActivityTime;
  @NonNull
  public final StrokeTextView stvTopToUpgrade;
  /**
   * These point at the stubs themselves; once a stub is inflated it removes itself from the
   * hierarchy, so the field no longer refers to a view on screen.
   */
  @NonNull
  public final ViewStub viewStubTopFreeKey;
  @NonNull
  public final ViewStub viewStubTopEliteKey;
  @NonNull
  public final ImageView ivBottomTip;
  @NonNull
  public final ImageView ivBottomTipLocal;
  @NonNull
  public final HeadFrameView headViewBottom;
  @NonNull
  public final LudoSVGAView csvMiddleUpgrade;
  @NonNull
  public final FrameLayout flMiddleUpgrade;
  @NonNull
  public final FrameLayout flPlayingUpgradeAnim;
  @NonNull
  public final ImageView ivQuestion;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final FrameLayout flTopTime;
  @NonNull
  public final ImageView ivTopFreeKeyStatic;
  @NonNull
  public final ImageView ivTopEliteKeyStatic;
  @NonNull
  public final FrameLayout flPassInvalid;
  @NonNull
  public final FrameLayout flGain;
  /**
   * Declared only as View, so no subclass methods are reachable through these two fields.
   */
  @NonNull
  public final View viewUpgrade;
  @NonNull
  public final View viewBottomTip;
  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private FragmentPassTaskBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvTask,
      @NonNull PassTaskProgressView ptProgress,
      @NonNull FrameLayout flBottomTip,
      @NonNull StrokeTextView stvBottomTip,
      @NonNull CustomTextView ctvItemRewardTip,
      @NonNull StrokeTextView stvActivityTime,
      @NonNull StrokeTextView stvTopToUpgrade,
      @NonNull ViewStub viewStubTopFreeKey,
      @NonNull ViewStub viewStubTopEliteKey,
      @NonNull ImageView ivBottomTip,
      @NonNull ImageView ivBottomTipLocal,
      @NonNull HeadFrameView headViewBottom,
      @NonNull LudoSVGAView csvMiddleUpgrade,
      @NonNull FrameLayout flMiddleUpgrade,
      @NonNull FrameLayout flPlayingUpgradeAnim,
      @NonNull ImageView ivQuestion,
      @NonNull ImageView ivClose,
      @NonNull FrameLayout flTopTime,
      @NonNull ImageView ivTopFreeKeyStatic,
      @NonNull ImageView ivTopEliteKeyStatic,
      @NonNull FrameLayout flPassInvalid,
      @NonNull FrameLayout flGain,
      @NonNull View viewUpgrade,
      @NonNull View viewBottomTip) {
    // Only assigns references; no view is changed.
    this.rootView = rootView;
    this.rcvTask = rcvTask;
    this.ptProgress = ptProgress;
    this.flBottomTip = flBottomTip;
    this.stvBottomTip = stvBottomTip;
    this.ctvItemRewardTip = ctvItemRewardTip;
    this.stvActivityTime = stvActivityTime;
    this.stvTopToUpgrade = stvTopToUpgrade;
    this.viewStubTopFreeKey = viewStubTopFreeKey;
    this.viewStubTopEliteKey = viewStubTopEliteKey;
    this.ivBottomTip = ivBottomTip;
    this.ivBottomTipLocal = ivBottomTipLocal;
    this.headViewBottom = headViewBottom;
    this.csvMiddleUpgrade = csvMiddleUpgrade;
    this.flMiddleUpgrade = flMiddleUpgrade;
    this.flPlayingUpgradeAnim = flPlayingUpgradeAnim;
    this.ivQuestion = ivQuestion;
    this.ivClose = ivClose;
    this.flTopTime = flTopTime;
    this.ivTopFreeKeyStatic = ivTopFreeKeyStatic;
    this.ivTopEliteKeyStatic = ivTopEliteKeyStatic;
    this.flPassInvalid = flPassInvalid;
    this.flGain = flGain;
    this.viewUpgrade = viewUpgrade;
    this.viewBottomTip = viewBottomTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view that bind received, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPassTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the view returned is the
    // layout root, not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pass_task, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassTaskBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labelled block and skips the return, falling through to the throw
    // below.
    missingId: {
      id = R.id.rcv_task;
      // The search covers the views below rootView, not rootView itself.
      RecyclerView rcvTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvTask == null) {
        // If rcv_task is absent, no later id is tried and the error names rcv_task.
        break missingId;
      }

      id = R.id.pt_progress;
      PassTaskProgressView ptProgress = ViewBindings.findChildViewById(rootView, id);
      if (ptProgress == null) {
        break missingId;
      }

      id = R.id.fl_bottom_tip;
      FrameLayout flBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (flBottomTip == null) {
        break missingId;
      }

      id = R.id.stv_bottom_tip;
      StrokeTextView stvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (stvBottomTip == null) {
        break missingId;
      }

      id = R.id.ctv_item_reward_tip;
      CustomTextView ctvItemRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (ctvItemRewardTip == null) {
        break missingId;
      }

      id = R.id.stv_activity_time;
      StrokeTextView stvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (stvActivityTime == null) {
        break missingId;
      }

      id = R.id.stv_top_to_upgrade;
      StrokeTextView stvTopToUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (stvTopToUpgrade == null) {
        break missingId;
      }

      // Binding a tree whose stub was already inflated fails at this lookup, since the stub has
      // left the hierarchy.
      id = R.id.view_stub_top_free_key;
      ViewStub viewStubTopFreeKey = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTopFreeKey == null) {
        break missingId;
      }

      id = R.id.view_stub_top_elite_key;
      ViewStub viewStubTopEliteKey = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTopEliteKey == null) {
        break missingId;
      }

      id = R.id.iv_bottom_tip;
      ImageView ivBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTip == null) {
        break missingId;
      }

      id = R.id.iv_bottom_tip_local;
      ImageView ivBottomTipLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTipLocal == null) {
        break missingId;
      }

      id = R.id.head_view_bottom;
      HeadFrameView headViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (headViewBottom == null) {
        break missingId;
      }

      id = R.id.csv_middle_upgrade;
      LudoSVGAView csvMiddleUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (csvMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_middle_upgrade;
      FrameLayout flMiddleUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (flMiddleUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_playing_upgrade_anim;
      FrameLayout flPlayingUpgradeAnim = ViewBindings.findChildViewById(rootView, id);
      if (flPlayingUpgradeAnim == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.fl_top_time;
      FrameLayout flTopTime = ViewBindings.findChildViewById(rootView, id);
      if (flTopTime == null) {
        break missingId;
      }

      id = R.id.iv_top_free_key_static;
      ImageView ivTopFreeKeyStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopFreeKeyStatic == null) {
        break missingId;
      }

      id = R.id.iv_top_elite_key_static;
      ImageView ivTopEliteKeyStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEliteKeyStatic == null) {
        break missingId;
      }

      id = R.id.fl_pass_invalid;
      FrameLayout flPassInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flPassInvalid == null) {
        break missingId;
      }

      id = R.id.fl_gain;
      FrameLayout flGain = ViewBindings.findChildViewById(rootView, id);
      if (flGain == null) {
        break missingId;
      }

      id = R.id.view_upgrade;
      View viewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (viewUpgrade == null) {
        break missingId;
      }

      // Last lookup; when several views are missing, the order only decides which id the error
      // names.
      id = R.id.view_bottom_tip;
      View viewBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomTip == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-FrameLayout root throws
      // ClassCastException, not the missing-view error.
      return new FragmentPassTaskBinding((FrameLayout) rootView, rcvTask, ptProgress, flBottomTip, stvBottomTip, ctvItemRewardTip, stvActivityTime, stvTopToUpgrade, viewStubTopFreeKey, viewStubTopEliteKey, ivBottomTip, ivBottomTipLocal, headViewBottom, csvMiddleUpgrade, flMiddleUpgrade, flPlayingUpgradeAnim, ivQuestion, ivClose, flTopTime, ivTopFreeKeyStatic, ivTopEliteKeyStatic, flPassInvalid, flGain, viewUpgrade, viewBottomTip);
    }
    // getResourceName gives the "package:id/name" form, so a missing iv_close yields a message
    // ending in ":id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of either inflate see it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
