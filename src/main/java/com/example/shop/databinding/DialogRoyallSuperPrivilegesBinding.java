/*
 * Holds typed references to the super privileges dialog layout, whose root is a RelativeLayout.
 * The inflate methods create the layout and hand its root to bind. bind fetches the children by ID
 * in a fixed order and builds the object only if every one is found; otherwise it throws, naming
 * the first ID that is missing. One field, rlMain, is not looked up at all but is the root view
 * itself.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and non-null once an instance exists, since only bind constructs it, after
 * its checks.
 */
public final class DialogRoyallSuperPrivilegesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Here main_detail is a plain LinearLayout child found by ID, with no nested binding wrapped
   * around it.
   */
  @NonNull
  public final LinearLayout mainDetail;

  @NonNull
  public final FrameLayout rlLevelProgress;

  /**
   * Same object as the root. bind assigns it from the cast root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rlPrivileges;

  @NonNull
  public final StrokeTextView stvProgressDes;

  /**
   * Stored as a plain View, so any subclass the layout uses here is accepted without a cast.
   */
  @NonNull
  public final View viewProgress;

  private DialogRoyallSuperPrivilegesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout mainDetail,
      @NonNull FrameLayout rlLevelProgress, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rlPrivileges, @NonNull StrokeTextView stvProgressDes,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mainDetail = mainDetail;
    this.rlLevelProgress = rlLevelProgress;
    this.rlMain = rlMain;
    this.rlPrivileges = rlPrivileges;
    this.stvProgressDes = stvProgressDes;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyallSuperPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because addView is called on it. It is
   * always passed to inflate with false, only to supply layout params.
   */
  @NonNull
  public static DialogRoyallSuperPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_royall_super_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only the root's descendants. A view that is found but has a different class
   * fails its cast with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static DialogRoyallSuperPrivilegesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_detail;
      LinearLayout mainDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      id = R.id.rl_level_progress;
      FrameLayout rlLevelProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLevelProgress == null) {
        break missingId;
      }

      // This cast sits between the ID lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException only after iv_close, main_detail and rl_level_progress have been
      // found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_privileges;
      RecyclerView rlPrivileges = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivileges == null) {
        break missingId;
      }

      id = R.id.stv_progress_des;
      StrokeTextView stvProgressDes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvProgressDes == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new DialogRoyallSuperPrivilegesBinding((RelativeLayout) rootView, ivClose, mainDetail,
          rlLevelProgress, rlMain, rlPrivileges, stvProgressDes, viewProgress);
    }
    // Reached by a break with id set to the missing view's ID. Example: if only view_progress is
    // absent, every earlier check passes and the message names view_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
