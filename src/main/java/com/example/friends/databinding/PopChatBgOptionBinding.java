/*
 * Gives typed access to the six child views of the pop_chat_bg_option layout under a FrameLayout
 * root: four StrokeButtons, a LinearLayout and an ImageView. inflate builds the view tree and
 * hands it to bind. bind looks each id up in turn and returns a binding only when all six are
 * found; otherwise it throws, naming the first missing id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built. The public final fields let callers reach each view directly, and getRoot
 * exposes the root frame.
 */
public final class PopChatBgOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btnNameRemark;

  @NonNull
  public final StrokeButton btnPushChat;

  @NonNull
  public final StrokeButton btnTheme;

  @NonNull
  public final StrokeButton btnTop;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ImageView popChatIvDot;

  private PopChatBgOptionBinding(@NonNull FrameLayout rootView,
      @NonNull StrokeButton btnNameRemark, @NonNull StrokeButton btnPushChat,
      @NonNull StrokeButton btnTheme, @NonNull StrokeButton btnTop, @NonNull LinearLayout llBg,
      @NonNull ImageView popChatIvDot) {
    this.rootView = rootView;
    this.btnNameRemark = btnNameRemark;
    this.btnPushChat = btnPushChat;
    this.btnTheme = btnTheme;
    this.btnTop = btnTop;
    this.llBg = llBg;
    this.popChatIvDot = popChatIvDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatBgOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatBgOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_chat_bg_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatBgOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null, so the reported id is always
    // the earliest missing one in this sequence.
    missingId: {
      id = R.id.btn_name_remark;
      StrokeButton btnNameRemark = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNameRemark == null) {
        break missingId;
      }

      id = R.id.btn_push_chat;
      StrokeButton btnPushChat = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPushChat == null) {
        break missingId;
      }

      id = R.id.btn_theme;
      StrokeButton btnTheme = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.btn_top;
      StrokeButton btnTop = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.pop_chat_iv_dot;
      ImageView popChatIvDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popChatIvDot == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups pass. A root that is not a FrameLayout but
      // holds every id throws ClassCastException here instead of the missing-view error.
      return new PopChatBgOptionBinding((FrameLayout) rootView, btnNameRemark, btnPushChat,
          btnTheme, btnTop, llBg, popChatIvDot);
    }
    // id still holds the failed lookup; getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
