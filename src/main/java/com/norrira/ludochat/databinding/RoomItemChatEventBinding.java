/*
 * Binds the room_item_chat_event layout's views into typed fields. The inflate overloads produce
 * the root and hand it to bind. bind first treats the root itself as the card container, then
 * looks up eight children by id. If any child is absent, it throws with the first missing id's
 * resource name. Because the card container is the root, cardView and getRoot return the same
 * object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatEventBinding implements ViewBinding {
  /**
   * Set from the same cast root as cardView; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and rootView are one
   * instance.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final RoundImageView ivPoster;

  @NonNull
  public final ImageView ivSharOrSubscribe;

  @NonNull
  public final LinearLayout llShareOrSubscribe;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvNum;

  @NonNull
  public final CustomTextView tvShareOrSubscribe;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTag;

  /**
   * Private, so instances are only built by bind after every lookup has succeeded.
   */
  private RoomItemChatEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull RoundImageView ivPoster,
      @NonNull ImageView ivSharOrSubscribe, @NonNull LinearLayout llShareOrSubscribe,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvNum,
      @NonNull CustomTextView tvShareOrSubscribe, @NonNull CustomTextView tvState,
      @NonNull CustomTextView tvTag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPoster = ivPoster;
    this.ivSharOrSubscribe = ivSharOrSubscribe;
    this.llShareOrSubscribe = llShareOrSubscribe;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvShareOrSubscribe = tvShareOrSubscribe;
    this.tvState = tvState;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChatEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only supplies layout parameters, then adds the root
   * manually when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static RoomItemChatEventBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_chat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChatEventBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below reports the first child that was
    // missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails here with
      // ClassCastException before the missing-view check can report anything.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.ivPoster;
      // Searches the root's descendants only; null means no view with this id exists under the
      // root.
      RoundImageView ivPoster = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ivSharOrSubscribe;
      ImageView ivSharOrSubscribe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSharOrSubscribe == null) {
        break missingId;
      }

      id = R.id.llShareOrSubscribe;
      LinearLayout llShareOrSubscribe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareOrSubscribe == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShareOrSubscribe;
      CustomTextView tvShareOrSubscribe = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareOrSubscribe == null) {
        break missingId;
      }

      id = R.id.tvState;
      CustomTextView tvState = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTag;
      CustomTextView tvTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardView.
      return new RoomItemChatEventBinding((ConstraintLayout) rootView, cardView, ivPoster,
          ivSharOrSubscribe, llShareOrSubscribe, tvContent, tvNum, tvShareOrSubscribe, tvState,
          tvTag);
    }
    // Reached only by a break; resolves id to its resource name and throws NullPointerException
    // carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
