/*
 * Binds the room_mic_emoji_svga layout, which holds three SVGA player views, into a container the
 * caller owns rather than a root of its own. inflate adds the layout's views straight into the
 * given parent and then binds that parent, so getRoot returns the caller's container. bind can
 * also be called on a container that already holds these views.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMicEmojiSvgaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LudoSVGAView commonSVGA;

  @NonNull
  public final LudoSVGAView diceSVGA;

  @NonNull
  public final LudoSVGAView fingerGuessingSVGA;

  private RoomMicEmojiSvgaBinding(@NonNull View rootView, @NonNull LudoSVGAView commonSVGA,
      @NonNull LudoSVGAView diceSVGA, @NonNull LudoSVGAView fingerGuessingSVGA) {
    this.rootView = rootView;
    this.commonSVGA = commonSVGA;
    this.diceSVGA = diceSVGA;
    this.fingerGuessingSVGA = fingerGuessingSVGA;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicEmojiSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate below attaches into parent, and the
    // binding root is parent itself, so there is no detached mode.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_mic_emoji_svga, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomMicEmojiSvgaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run commonSVGA, then diceSVGA, then fingerGuessingSVGA; when several are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.commonSVGA;
      LudoSVGAView commonSVGA = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (commonSVGA == null) {
        break missingId;
      }

      id = R.id.diceSVGA;
      LudoSVGAView diceSVGA = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (diceSVGA == null) {
        break missingId;
      }

      id = R.id.fingerGuessingSVGA;
      LudoSVGAView fingerGuessingSVGA = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (fingerGuessingSVGA == null) {
        break missingId;
      }

      // No cast on the root: it stays a plain View because it is whatever container was passed in.
      return new RoomMicEmojiSvgaBinding(rootView, commonSVGA, diceSVGA, fingerGuessingSVGA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
