/*
 * Binds the four required children of the chat_fragment_guide_anim_layout layout, whose root is a
 * RelativeLayout, to typed fields. The inflate methods inflate the layout and pass the root to
 * bind, which checks each child in order and builds the binding only if all four exist. A missing
 * child stops bind with a NullPointerException naming its id.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.view.CircleCutoutView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatFragmentGuideAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LudoSVGAView ivFinger;

  @NonNull
  public final ImageView ivTopGrayBg;

  @NonNull
  public final CircleCutoutView ivTwo;

  @NonNull
  public final StrokeTextView stvGuideOk;

  /**
   * Private, so the non-null fields are guaranteed by the null checks in bind.
   */
  private ChatFragmentGuideAnimLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LudoSVGAView ivFinger, @NonNull ImageView ivTopGrayBg,
      @NonNull CircleCutoutView ivTwo, @NonNull StrokeTextView stvGuideOk) {
    this.rootView = rootView;
    this.ivFinger = ivFinger;
    this.ivTopGrayBg = ivTopGrayBg;
    this.ivTwo = ivTwo;
    this.stvGuideOk = stvGuideOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentGuideAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentGuideAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attachment is done separately below. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.chat_fragment_guide_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentGuideAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was absent.
    missingId: {
      id = R.id.iv_finger;
      // A view with this id but another class throws ClassCastException at this cast instead of
      // being reported as missing.
      LudoSVGAView ivFinger = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_top_gray_bg;
      ImageView ivTopGrayBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopGrayBg == null) {
        break missingId;
      }

      id = R.id.iv_two;
      CircleCutoutView ivTwo = (CircleCutoutView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.stv_guide_ok;
      StrokeTextView stvGuideOk = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvGuideOk == null) {
        break missingId;
      }

      return new ChatFragmentGuideAnimLayoutBinding((RelativeLayout) rootView, ivFinger, ivTopGrayBg,
          ivTwo, stvGuideOk);
    }
    // Looks up the package:type/entry name of the missing id so the exception message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
