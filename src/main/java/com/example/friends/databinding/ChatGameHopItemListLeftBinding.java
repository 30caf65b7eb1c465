/*
 * Holds direct references to the views of one inflated layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * every required child in a fixed order and throws, naming the first missing id, before the
 * private constructor ever runs. Once built, the object only exposes those references and does
 * nothing else.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatGameHopItemListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btnNo;

  @NonNull
  public final StrokeTextView btnYes;

  /**
   * This is the same object as the root view, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final CustomTextView tvExpired;

  @NonNull
  public final StrokeTextView tvMode;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only caller, and it has already null-checked every view it passes in.
   */
  private ChatGameHopItemListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btnNo, @NonNull StrokeTextView btnYes,
      @NonNull RelativeLayout flContent, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMode, @NonNull CustomTextView tvExpired,
      @NonNull StrokeTextView tvMode, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.flContent = flContent;
    this.rlContent = rlContent;
    this.rlMode = rlMode;
    this.tvExpired = tvExpired;
    this.tvMode = tvMode;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGameHopItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGameHopItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params that suit it. attachToRoot stays
    // false so inflate returns the layout's own root rather than the parent. Attaching, when asked
    // for, happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_game_hop_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGameHopItemListLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out to the throw below with id still holding the missing view's id.
    // Lookups run in field order, so if btn_yes and tv_mode are both absent, btn_yes is the one
    // reported.
    missingId: {
      id = R.id.btn_no;
      StrokeTextView btnNo = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeTextView btnYes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is checked. A root that is not a RelativeLayout
      // fails this cast with ClassCastException instead of the named-id error.
      RelativeLayout flContent = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_mode;
      RelativeLayout rlMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      CustomTextView tvExpired = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      StrokeTextView tvMode = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ChatGameHopItemListLeftBinding((RelativeLayout) rootView, btnNo, btnYes, flContent,
          rlContent, rlMode, tvExpired, tvMode, viewBg);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
