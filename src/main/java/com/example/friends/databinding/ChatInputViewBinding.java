/*
 * Binds R.layout.chat_input_view, which is inflated into a caller-supplied parent, so that parent
 * becomes the root and the seventeen child views are looked up beneath it. bind resolves the ids
 * in declaration order and stops at the first one it cannot find, throwing a NullPointerException
 * with that id's resource name. The private constructor runs only when every lookup has succeeded,
 * so no field of a built instance is null. getRoot returns the parent that was passed in, not a
 * view created by this class.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.chat.view.EmojiEditText;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.friends.view.chat.ChatRecordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; through inflate this is the caller's parent, and its type is not
   * checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btnBecomeFriend;

  @NonNull
  public final ChatRecordView chatRecordView;

  @NonNull
  public final EmojiEditText etInput;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEmojiClick;

  @NonNull
  public final ImageView ivMode1HandShank;

  @NonNull
  public final ImageView ivMode1ImageSend;

  /**
   * Despite the iv prefix this field holds a LinearLayout, which the cast in bind requires.
   */
  @NonNull
  public final LinearLayout ivMode1LlHandShank;

  @NonNull
  public final ImageView ivMode1SendGift;

  @NonNull
  public final ImageView ivMode2HandShank;

  @NonNull
  public final ImageView ivRecordEnter;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RelativeLayout rlMode1;

  @NonNull
  public final RelativeLayout rlMode2;

  @NonNull
  public final RelativeLayout rlMode3;

  @NonNull
  public final EmojiTextView tvInput;

  /**
   * Parameter order matches field order; bind must pass views in the same order, because swapping
   * two arguments of the same type, such as the ImageView ones, would compile and silently mix up
   * the fields.
   */
  private ChatInputViewBinding(@NonNull View rootView, @NonNull StrokeButton btnBecomeFriend,
      @NonNull ChatRecordView chatRecordView, @NonNull EmojiEditText etInput,
      @NonNull ImageView ivEmoji, @NonNull ImageView ivEmojiClick,
      @NonNull ImageView ivMode1HandShank, @NonNull ImageView ivMode1ImageSend,
      @NonNull LinearLayout ivMode1LlHandShank, @NonNull ImageView ivMode1SendGift,
      @NonNull ImageView ivMode2HandShank, @NonNull ImageView ivRecordEnter,
      @NonNull ImageView ivSend, @NonNull LinearLayout llOption, @NonNull RelativeLayout rlMode1,
      @NonNull RelativeLayout rlMode2, @NonNull RelativeLayout rlMode3,
      @NonNull EmojiTextView tvInput) {
    this.rootView = rootView;
    this.btnBecomeFriend = btnBecomeFriend;
    this.chatRecordView = chatRecordView;
    this.etInput = etInput;
    this.ivEmoji = ivEmoji;
    this.ivEmojiClick = ivEmojiClick;
    this.ivMode1HandShank = ivMode1HandShank;
    this.ivMode1ImageSend = ivMode1ImageSend;
    this.ivMode1LlHandShank = ivMode1LlHandShank;
    this.ivMode1SendGift = ivMode1SendGift;
    this.ivMode2HandShank = ivMode2HandShank;
    this.ivRecordEnter = ivRecordEnter;
    this.ivSend = ivSend;
    this.llOption = llOption;
    this.rlMode1 = rlMode1;
    this.rlMode2 = rlMode2;
    this.rlMode3 = rlMode3;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as the parent given to inflate when the binding was made that way.
    return rootView;
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because the layout's views need a container to
    // be attached to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches parent to
    // find them instead of searching a new view.
    inflater.inflate(R.layout.chat_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatInputViewBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives a break and can name the missing
    // view.
    int id;
    // Each break below leaves this block, skips the return and reaches the exception code.
    missingId: {
      id = R.id.btn_become_friend;
      // findChildViewById searches beneath rootView and returns null for an absent id; because the
      // first null breaks out, only the first missing id is reported, so if both et_input and
      // iv_send were absent the message would name et_input.
      StrokeButton btnBecomeFriend = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeFriend == null) {
        break missingId;
      }

      id = R.id.chat_record_view;
      ChatRecordView chatRecordView = (ChatRecordView) ViewBindings.findChildViewById(rootView, id);
      if (chatRecordView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EmojiEditText etInput = (EmojiEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_click;
      ImageView ivEmojiClick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiClick == null) {
        break missingId;
      }

      id = R.id.iv_mode_1_hand_shank;
      ImageView ivMode1HandShank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMode1HandShank == null) {
        break missingId;
      }

      id = R.id.iv_mode_1_image_send;
      ImageView ivMode1ImageSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMode1ImageSend == null) {
        break missingId;
      }

      id = R.id.iv_mode_1_ll_hand_shank;
      // The cast must match the actual class of the view with this id; a different class throws
      // ClassCastException here, not the missing-id exception.
      LinearLayout ivMode1LlHandShank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivMode1LlHandShank == null) {
        break missingId;
      }

      id = R.id.iv_mode_1_send_gift;
      ImageView ivMode1SendGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMode1SendGift == null) {
        break missingId;
      }

      id = R.id.iv_mode_2_hand_shank;
      ImageView ivMode2HandShank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMode2HandShank == null) {
        break missingId;
      }

      id = R.id.iv_record_enter;
      ImageView ivRecordEnter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordEnter == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rl_mode_1;
      RelativeLayout rlMode1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMode1 == null) {
        break missingId;
      }

      id = R.id.rl_mode_2;
      RelativeLayout rlMode2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMode2 == null) {
        break missingId;
      }

      id = R.id.rl_mode_3;
      RelativeLayout rlMode3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMode3 == null) {
        break missingId;
      }

      id = R.id.tv_input;
      EmojiTextView tvInput = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned a view.
      return new ChatInputViewBinding(rootView, btnBecomeFriend, chatRecordView, etInput, ivEmoji,
          ivEmojiClick, ivMode1HandShank, ivMode1ImageSend, ivMode1LlHandShank, ivMode1SendGift,
          ivMode2HandShank, ivRecordEnter, ivSend, llOption, rlMode1, rlMode2, rlMode3, tvInput);
    }
    // Converts the failed id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
