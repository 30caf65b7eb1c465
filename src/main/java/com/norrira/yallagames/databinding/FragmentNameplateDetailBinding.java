/*
 * Gives typed access to the nameplate-detail layout: a use button, close and help icons, a
 * nameplate animation view, a top background image, a list, several stroke labels and the title
 * containers. The inflate overloads build the layout and hand the root to bind. bind looks up
 * fourteen required children in a fixed order and throws on the first one that is absent. Because
 * the constructor is private and reached only from bind, each instance holds non-null views. The
 * root must be a FrameLayout; rlMain is a separate ConstraintLayout found below it.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNameplateDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btnUse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Typed as LudoSVGAView. The element with this ID must be that class or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LudoSVGAView ivNameplate;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * A child ConstraintLayout found by ID, not the FrameLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvNameplate;

  @NonNull
  public final StrokeTextView tvDesc;

  @NonNull
  public final StrokeTextView tvLimit;

  @NonNull
  public final StrokeTextView tvProgress;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final StrokeTextView tvUnlockInfo;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * succeeded.
   */
  private FragmentNameplateDetailBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeButton btnUse, @NonNull ImageView ivClose, @NonNull ImageView ivHelp,
      @NonNull LudoSVGAView ivNameplate, @NonNull ImageView ivTopBg, @NonNull LinearLayout llDesc,
      @NonNull ConstraintLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvNameplate, @NonNull StrokeTextView tvDesc,
      @NonNull StrokeTextView tvLimit, @NonNull StrokeTextView tvProgress,
      @NonNull CustomTextView tvTitle, @NonNull StrokeTextView tvUnlockInfo) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.ivNameplate = ivNameplate;
    this.ivTopBg = ivTopBg;
    this.llDesc = llDesc;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rvNameplate = rvNameplate;
    this.tvDesc = tvDesc;
    this.tvLimit = tvLimit;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUnlockInfo = tvUnlockInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nameplate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameplateDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed. The first null breaks out with id naming that view, so
    // later views are not checked. For example, if iv_help is missing, the error names iv_help
    // even if tv_desc is missing too.
    missingId: {
      id = R.id.btn_use;
      StrokeButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_nameplate;
      LudoSVGAView ivNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivNameplate == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rl_main;
      // Searched among the root's descendants, so this must be a nested view rather than the root
      // itself.
      ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Returned exactly as inflated. bind does not configure it in any way.
      id = R.id.rv_nameplate;
      RecyclerView rvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (rvNameplate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      StrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      StrokeTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      StrokeTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_info;
      StrokeTextView tvUnlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockInfo == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException if the layout's top
      // element is not a FrameLayout.
      return new FragmentNameplateDetailBinding((FrameLayout) rootView, btnUse, ivClose, ivHelp,
          ivNameplate, ivTopBg, llDesc, rlMain, rlTitle, rvNameplate, tvDesc, tvLimit, tvProgress,
          tvTitle, tvUnlockInfo);
    }
    // The numeric id from the failed step becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
