/*
 * Inflates a layout straight into a caller-supplied parent, so the binding's root is that parent
 * rather than a view of its own. inflate attaches the children to parent and then runs bind over
 * parent. bind finds each child by id in a fixed order and throws, naming the first missing one.
 * The resulting typed fields cover the head area, several images and the text views.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeatViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent the caller supplied, not a view declared by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBackPlay;

  @NonNull
  public final ImageView ivDefaultFrame;

  @NonNull
  public final HeadView ivHeader;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivKick;

  @NonNull
  public final CustomTextView tvInvite;

  @NonNull
  public final CustomTextView tvPlayerId;

  @NonNull
  public final LoopGradientTextView tvPlayerName;

  @NonNull
  public final CustomTextView tvReady;

  private SeatViewBinding(@NonNull View rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivBackPlay, @NonNull ImageView ivDefaultFrame, @NonNull HeadView ivHeader,
      @NonNull ImageView ivInvite, @NonNull ImageView ivKick, @NonNull CustomTextView tvInvite,
      @NonNull CustomTextView tvPlayerId, @NonNull LoopGradientTextView tvPlayerName,
      @NonNull CustomTextView tvReady) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivBackPlay = ivBackPlay;
    this.ivDefaultFrame = ivDefaultFrame;
    this.ivHeader = ivHeader;
    this.ivInvite = ivInvite;
    this.ivKick = ivKick;
    this.tvInvite = tvInvite;
    this.tvPlayerId = tvPlayerId;
    this.tvPlayerName = tvPlayerName;
    this.tvReady = tvReady;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no overload without a parent and no attach flag, so the
   * layout always becomes part of parent.
   */
  @NonNull
  public static SeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both the inflation target and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent whenever parent is non-null; its
    // return value, which is parent itself, is not needed.
    inflater.inflate(R.layout.seat_view, parent);
    // The lookups cover everything under parent, so if parent already holds views with these ids,
    // such as children from an earlier seat_view inflation, the first match in traversal order is
    // the one returned.
    return bind(parent);
  }

  /**
   * Accepts any View without a cast, so it can be called on a parent that already contains this
   * layout's children; ids are searched only among rootView's descendants.
   */
  @NonNull
  public static SeatViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_back_play;
      ImageView ivBackPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPlay == null) {
        break missingId;
      }

      id = R.id.iv_default_frame;
      ImageView ivDefaultFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultFrame == null) {
        break missingId;
      }

      id = R.id.iv_header;
      HeadView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_kick;
      ImageView ivKick = ViewBindings.findChildViewById(rootView, id);
      if (ivKick == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      CustomTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_player_id;
      CustomTextView tvPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerId == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      LoopGradientTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      CustomTextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any container type works.
      return new SeatViewBinding(rootView, flHead, ivBackPlay, ivDefaultFrame, ivHeader, ivInvite,
          ivKick, tvInvite, tvPlayerId, tvPlayerName, tvReady);
    }
    // Resolves the id to its resource name for the error message; the views found before the gap
    // are discarded with the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
