/*
 * Holds typed references to the views of the room_item_chat_magic_card layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up eight child views by id and hands them to the private constructor, so
 * every instance has all its fields filled. A binding can also come from calling bind directly on
 * a tree inflated elsewhere, as long as its root is a ConstraintLayout that holds every required
 * id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatMagicCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier helper from the layout; ConstraintLayout moves it to follow the views it references,
   * and it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierMagic;

  @NonNull
  public final ImageView ivMagicCardReplay;

  @NonNull
  public final AutoPageSVGAView ivSVGAMagicCard;

  @NonNull
  public final ImageView ivXMagic;

  @NonNull
  public final View magicViewBg;

  @NonNull
  public final Guideline maxEndGuideLine;

  @NonNull
  public final NumberFrameLayout tvChatGiftNum;

  @NonNull
  public final CustomTextView tvChatMagicCardToUser;

  private RoomItemChatMagicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMagic, @NonNull ImageView ivMagicCardReplay,
      @NonNull AutoPageSVGAView ivSVGAMagicCard, @NonNull ImageView ivXMagic,
      @NonNull View magicViewBg, @NonNull Guideline maxEndGuideLine,
      @NonNull NumberFrameLayout tvChatGiftNum, @NonNull CustomTextView tvChatMagicCardToUser) {
    this.rootView = rootView;
    this.barrierMagic = barrierMagic;
    this.ivMagicCardReplay = ivMagicCardReplay;
    this.ivSVGAMagicCard = ivSVGAMagicCard;
    this.ivXMagic = ivXMagic;
    this.magicViewBg = magicViewBg;
    this.maxEndGuideLine = maxEndGuideLine;
    this.tvChatGiftNum = tvChatGiftNum;
    this.tvChatMagicCardToUser = tvChatMagicCardToUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatMagicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChatMagicCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching is
    // done by hand on the next lines, and parent must be non-null when attachToParent is true or
    // addView throws.
    View root = inflater.inflate(R.layout.room_item_chat_magic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatMagicCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. On the first null result the break leaves
    // id naming that view, and the later lookups are not tried.
    missingId: {
      id = R.id.barrierMagic;
      Barrier barrierMagic = ViewBindings.findChildViewById(rootView, id);
      if (barrierMagic == null) {
        break missingId;
      }

      id = R.id.iv_magic_card_replay;
      ImageView ivMagicCardReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicCardReplay == null) {
        break missingId;
      }

      id = R.id.ivSVGAMagicCard;
      AutoPageSVGAView ivSVGAMagicCard = ViewBindings.findChildViewById(rootView, id);
      if (ivSVGAMagicCard == null) {
        break missingId;
      }

      id = R.id.ivXMagic;
      ImageView ivXMagic = ViewBindings.findChildViewById(rootView, id);
      if (ivXMagic == null) {
        break missingId;
      }

      id = R.id.magicViewBg;
      View magicViewBg = ViewBindings.findChildViewById(rootView, id);
      if (magicViewBg == null) {
        break missingId;
      }

      id = R.id.maxEndGuideLine;
      Guideline maxEndGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (maxEndGuideLine == null) {
        break missingId;
      }

      id = R.id.tvChatGiftNum;
      NumberFrameLayout tvChatGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGiftNum == null) {
        break missingId;
      }

      id = R.id.tvChatMagicCardToUser;
      CustomTextView tvChatMagicCardToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMagicCardToUser == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RoomItemChatMagicCardBinding((ConstraintLayout) rootView, barrierMagic,
          ivMagicCardReplay, ivSVGAMagicCard, ivXMagic, magicViewBg, maxEndGuideLine, tvChatGiftNum,
          tvChatMagicCardToUser);
    }
    // Turns the id into its full resource name in package:type/entry form, for example ending in
    // id/ivXMagic, so the exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
