/*
 * Binds the views of the room_item_chat_dice layout into typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * nine children by id and wraps the included prop-plus-one layout in its own binding. It builds
 * the instance only when every lookup succeeds; otherwise it throws, naming the first id it could
 * not find. All fields are set once in the private constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.svga.BallSVGAView;
import com.norrira.ludochat.view.svga.BombSVGAView;
import com.norrira.ludochat.view.svga.CommonLocalSVGAView;
import com.norrira.ludochat.view.svga.DiceSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatDiceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BallSVGAView ballView;

  @NonNull
  public final CommonLocalSVGAView commonLocalSVGAView;

  @NonNull
  public final FrameLayout flPropContainer;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final RoomLayoutPropPlusOneBinding includeLayoutPropPlusOne;

  @NonNull
  public final BombSVGAView ivBomb;

  @NonNull
  public final AutoMirrorImageView ivBombIcon;

  /**
   * The three dice fields share the DiceSVGAView type, and each is bound to its own id by a
   * separate lookup in bind.
   */
  @NonNull
  public final DiceSVGAView ivDice;

  @NonNull
  public final DiceSVGAView ivDice2;

  @NonNull
  public final DiceSVGAView ivDice3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RoomItemChatDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BallSVGAView ballView, @NonNull CommonLocalSVGAView commonLocalSVGAView,
      @NonNull FrameLayout flPropContainer,
      @NonNull RoomLayoutPropPlusOneBinding includeLayoutPropPlusOne, @NonNull BombSVGAView ivBomb,
      @NonNull AutoMirrorImageView ivBombIcon, @NonNull DiceSVGAView ivDice,
      @NonNull DiceSVGAView ivDice2, @NonNull DiceSVGAView ivDice3) {
    this.rootView = rootView;
    this.ballView = ballView;
    this.commonLocalSVGAView = commonLocalSVGAView;
    this.flPropContainer = flPropContainer;
    this.includeLayoutPropPlusOne = includeLayoutPropPlusOne;
    this.ivBomb = ivBomb;
    this.ivBombIcon = ivBombIcon;
    this.ivDice = ivDice;
    this.ivDice2 = ivDice2;
    this.ivDice3 = ivDice3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when attaching, so parent only supplies
   * layout parameters, and the root is added by hand afterwards. A true attachToParent with a null
   * parent fails at addView.
   */
  @NonNull
  public static RoomItemChatDiceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatDiceBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the first
    // child that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips construction
    // entirely.
    missingId: {
      id = R.id.ballView;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no descendant has the id.
      BallSVGAView ballView = (BallSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ballView == null) {
        break missingId;
      }

      id = R.id.commonLocalSVGAView;
      CommonLocalSVGAView commonLocalSVGAView = (CommonLocalSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (commonLocalSVGAView == null) {
        break missingId;
      }

      id = R.id.fl_prop_container;
      FrameLayout flPropContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPropContainer == null) {
        break missingId;
      }

      id = R.id.include_layout_prop_plus_one;
      // The include is fetched as a plain View because its binding class, not a cast, gives it a
      // type.
      View includeLayoutPropPlusOne = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutPropPlusOne == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates directly instead of going through this
      // method's missing-id message.
      RoomLayoutPropPlusOneBinding binding_includeLayoutPropPlusOne = RoomLayoutPropPlusOneBinding.bind(includeLayoutPropPlusOne);

      id = R.id.ivBomb;
      BombSVGAView ivBomb = (BombSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivBomb == null) {
        break missingId;
      }

      id = R.id.ivBombIcon;
      AutoMirrorImageView ivBombIcon = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBombIcon == null) {
        break missingId;
      }

      id = R.id.ivDice;
      DiceSVGAView ivDice = (DiceSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivDice == null) {
        break missingId;
      }

      id = R.id.ivDice2;
      DiceSVGAView ivDice2 = (DiceSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivDice2 == null) {
        break missingId;
      }

      id = R.id.ivDice3;
      DiceSVGAView ivDice3 = (DiceSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivDice3 == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RoomItemChatDiceBinding((ConstraintLayout) rootView, ballView, commonLocalSVGAView,
          flPropContainer, binding_includeLayoutPropPlusOne, ivBomb, ivBombIcon, ivDice, ivDice2,
          ivDice3);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/ivDice2 when the third dice view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
