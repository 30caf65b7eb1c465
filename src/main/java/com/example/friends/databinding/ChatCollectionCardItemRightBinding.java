/*
 * Binds the views of the chat_collection_card_item_right layout to typed fields, with the same
 * field set and lookup order as the left-hand card binding. Both inflate methods funnel into bind,
 * which can also be called directly on a root inflated elsewhere. bind checks the eleven required
 * children one by one and creates the instance only if all are present. Otherwise it throws on the
 * first missing one, so a successfully returned binding never holds a null field.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCollectionCardItemRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnSend;

  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivCard;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final RelativeLayout rlCard;

  /**
   * Not a looked-up child: bind assigns the root view itself to this field, so rlContent and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRequest;

  @NonNull
  public final StrokeTextView tvCardName;

  @NonNull
  public final StrokeTextView tvTimeLeft;

  @NonNull
  public final StrokeTextView tvTips;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only bind calls this private constructor, after every argument has passed a null check.
   */
  private ChatCollectionCardItemRightBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btnSend, @NonNull FrameLayout flTime, @NonNull ImageView ivBg,
      @NonNull CircleImageView ivCard, @NonNull ImageView ivStars, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRequest,
      @NonNull StrokeTextView tvCardName, @NonNull StrokeTextView tvTimeLeft,
      @NonNull StrokeTextView tvTips, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.flTime = flTime;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivStars = ivStars;
    this.rlCard = rlCard;
    this.rlContent = rlContent;
    this.rlRequest = rlRequest;
    this.tvCardName = tvCardName;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCollectionCardItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment: the root is inflated without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCollectionCardItemRightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach (false), so parent serves only to resolve layout
    // params. Attachment happens in the next step, and asking for it with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.chat_collection_card_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCollectionCardItemRightBinding bind(@NonNull View rootView) {
    int id;
    // The break target for every failed lookup. Since id is assigned before each search, leaving
    // the block early keeps the id of the view that was not found for the error message after it.
    missingId: {
      id = R.id.btn_send;
      // A view found under this id with the wrong class gets past the null check and throws
      // ClassCastException at this cast, not the missing-view NullPointerException.
      StrokeTextView btnSend = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.fl_time;
      FrameLayout flTime = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_card;
      CircleImageView ivCard = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_stars;
      ImageView ivStars = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      // Taken directly from the root rather than searched for, so this one can never trigger the
      // missing-view path.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_request;
      RelativeLayout rlRequest = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRequest == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      StrokeTextView tvCardName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      StrokeTextView tvTimeLeft = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      StrokeTextView tvTips = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eleven searched children were found.
      return new ChatCollectionCardItemRightBinding((RelativeLayout) rootView, btnSend, flTime,
          ivBg, ivCard, ivStars, rlCard, rlContent, rlRequest, tvCardName, tvTimeLeft, tvTips,
          tvTitle);
    }
    // Resolves the failed id to its package:type/entry resource name so the exception message
    // names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
