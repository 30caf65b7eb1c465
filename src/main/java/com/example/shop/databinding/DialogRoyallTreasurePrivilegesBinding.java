/*
 * Holds typed references to the treasure privileges dialog layout. It follows the same flow as the
 * other dialog bindings: inflate creates the layout and optionally adds it to a parent, then bind
 * looks up each required child in a fixed order. bind throws, naming the first ID it cannot find.
 * rlMain is the root view itself and is not found by ID.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallTreasurePrivilegesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnCollect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout mainDetail;

  @NonNull
  public final RecyclerView rcvRewards;

  /**
   * Same object as the root, taken by cast in bind and not by lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Private. bind is the only caller, and it has already checked every view against null.
   */
  private DialogRoyallTreasurePrivilegesBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnCollect, @NonNull ImageView ivClose,
      @NonNull FrameLayout mainDetail, @NonNull RecyclerView rcvRewards,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.ivClose = ivClose;
    this.mainDetail = mainDetail;
    this.rcvRewards = rcvRewards;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoyallTreasurePrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The root is added to it by hand when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static DialogRoyallTreasurePrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_royall_treasure_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root's descendants are searched. A found view of the wrong class fails its cast
   * instead of producing the missing-view exception.
   */
  @NonNull
  public static DialogRoyallTreasurePrivilegesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_collect;
      StrokeButton btnCollect = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_detail;
      FrameLayout mainDetail = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDetail == null) {
        break missingId;
      }

      id = R.id.rcv_rewards;
      RecyclerView rcvRewards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvRewards == null) {
        break missingId;
      }

      // This cast runs after all four lookups. A root of another type therefore passes every null
      // check and then fails with ClassCastException.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new DialogRoyallTreasurePrivilegesBinding((RelativeLayout) rootView, btnCollect,
          ivClose, mainDetail, rcvRewards, rlMain);
    }
    // id is the ID whose lookup returned null. Example: if rcv_rewards is missing, btn_collect,
    // iv_close and main_detail pass first, and the message names rcv_rewards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
