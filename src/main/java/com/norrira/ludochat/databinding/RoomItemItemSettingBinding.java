/*
 * Binds room_item_item_setting, a ConstraintLayout settings row, to typed final fields for its
 * texts, images, divider, checkable switch, barrier and state view. The two inflate overloads
 * create the tree and pass its root to bind. bind locates every child by id and constructs the
 * holder only when all are present; otherwise it throws naming the first absent id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomSettingDisableChatItemStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomSettingDisableChatItemStateView disableChatItemStateView;

  /**
   * Barrier is a ConstraintLayout helper view, so it is looked up and held like any other child
   * even though it draws nothing.
   */
  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final ImageView ivArror;

  @NonNull
  public final ImageView ivSettingBonusRed;

  @NonNull
  public final View line;

  /**
   * Typed as CheckedTextView, so its on or off state is read and set through the Checkable
   * methods.
   */
  @NonNull
  public final CheckedTextView swRight;

  @NonNull
  public final CustomTextView tvDescBottom;

  @NonNull
  public final CustomTextView tvDescRight;

  @NonNull
  public final CustomTextView tvTitle;

  private RoomItemItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomSettingDisableChatItemStateView disableChatItemStateView,
      @NonNull Barrier endBarrier, @NonNull ImageView ivArror, @NonNull ImageView ivSettingBonusRed,
      @NonNull View line, @NonNull CheckedTextView swRight, @NonNull CustomTextView tvDescBottom,
      @NonNull CustomTextView tvDescRight, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.disableChatItemStateView = disableChatItemStateView;
    this.endBarrier = endBarrier;
    this.ivArror = ivArror;
    this.ivSettingBonusRed = ivSettingBonusRed;
    this.line = line;
    this.swRight = swRight;
    this.tvDescBottom = tvDescBottom;
    this.tvDescRight = tvDescRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so layout params for the root are not
    // generated until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root itself; attaching is done below so bind
    // always receives that root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.room_item_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemItemSettingBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.disableChatItemStateView;
      RoomSettingDisableChatItemStateView disableChatItemStateView =
          (RoomSettingDisableChatItemStateView) ViewBindings.findChildViewById(rootView, id);
      if (disableChatItemStateView == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.ivArror;
      ImageView ivArror = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArror == null) {
        break missingId;
      }

      id = R.id.ivSettingBonusRed;
      ImageView ivSettingBonusRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBonusRed == null) {
        break missingId;
      }

      id = R.id.line;
      // The divider is held as a plain View, so no cast is needed and any view type at this id is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.swRight;
      CheckedTextView swRight = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (swRight == null) {
        break missingId;
      }

      id = R.id.tvDescBottom;
      CustomTextView tvDescBottom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescBottom == null) {
        break missingId;
      }

      id = R.id.tvDescRight;
      CustomTextView tvDescRight = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded; the root cast assumes a ConstraintLayout
      // root.
      return new RoomItemItemSettingBinding((ConstraintLayout) rootView, disableChatItemStateView,
          endBarrier, ivArror, ivSettingBonusRed, line, swRight, tvDescBottom, tvDescRight, tvTitle);
    }
    // Example: if tvDescRight is absent, id still holds R.id.tvDescRight when the break fires, so
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
