/*
 * Holds typed references to the views of the room_bottom_static_input layout: two chronometers,
 * the gift, mic, prop and sound icons, and a LinearLayout. inflate adds the layout straight into
 * the given parent and then binds that parent, so the parent becomes the root. bind looks up each
 * required id under the root in a fixed order and builds the binding only when every view is
 * found. Otherwise it throws with the resource name of the first id that is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;

public final class RoomBottomStaticInputBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view bind was given; it is not a view created by the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chronometer chronometerChatDisableHostHint;

  @NonNull
  public final Chronometer chronometerStaticInputEnter;

  @NonNull
  public final AutoPageSVGAView ivGift;

  @NonNull
  public final ImageView ivGiftPointNew;

  @NonNull
  public final AutoMirrorImageView ivMic;

  @NonNull
  public final ImageView ivMicEmoji;

  @NonNull
  public final ImageView ivProp;

  @NonNull
  public final AutoMirrorImageView ivSound;

  @NonNull
  public final LinearLayout staticBottom;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private RoomBottomStaticInputBinding(@NonNull View rootView,
      @NonNull Chronometer chronometerChatDisableHostHint,
      @NonNull Chronometer chronometerStaticInputEnter, @NonNull AutoPageSVGAView ivGift,
      @NonNull ImageView ivGiftPointNew, @NonNull AutoMirrorImageView ivMic,
      @NonNull ImageView ivMicEmoji, @NonNull ImageView ivProp,
      @NonNull AutoMirrorImageView ivSound, @NonNull LinearLayout staticBottom) {
    this.rootView = rootView;
    this.chronometerChatDisableHostHint = chronometerChatDisableHostHint;
    this.chronometerStaticInputEnter = chronometerStaticInputEnter;
    this.ivGift = ivGift;
    this.ivGiftPointNew = ivGiftPointNew;
    this.ivMic = ivMic;
    this.ivMicEmoji = ivMicEmoji;
    this.ivProp = ivProp;
    this.ivSound = ivSound;
    this.staticBottom = staticBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBottomStaticInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is added to parent and parent is then bound, so
    // without a parent there is nothing to work with.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the ids are then searched under
    // parent as a whole.
    inflater.inflate(R.layout.room_bottom_static_input, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomBottomStaticInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the view that was not found; the
    // checks run in declaration order and stop at the first miss.
    missingId: {
      id = R.id.chronometer_chat_disable_host_hint;
      Chronometer chronometerChatDisableHostHint = ViewBindings.findChildViewById(rootView, id);
      if (chronometerChatDisableHostHint == null) {
        break missingId;
      }

      id = R.id.chronometerStaticInputEnter;
      Chronometer chronometerStaticInputEnter = ViewBindings.findChildViewById(rootView, id);
      if (chronometerStaticInputEnter == null) {
        break missingId;
      }

      id = R.id.ivGift;
      AutoPageSVGAView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftPointNew;
      ImageView ivGiftPointNew = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPointNew == null) {
        break missingId;
      }

      id = R.id.ivMic;
      AutoMirrorImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivMicEmoji;
      ImageView ivMicEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivMicEmoji == null) {
        break missingId;
      }

      id = R.id.ivProp;
      ImageView ivProp = ViewBindings.findChildViewById(rootView, id);
      if (ivProp == null) {
        break missingId;
      }

      id = R.id.ivSound;
      AutoMirrorImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.static_bottom;
      LinearLayout staticBottom = ViewBindings.findChildViewById(rootView, id);
      if (staticBottom == null) {
        break missingId;
      }

      return new RoomBottomStaticInputBinding(rootView, chronometerChatDisableHostHint,
          chronometerStaticInputEnter, ivGift, ivGiftPointNew, ivMic, ivMicEmoji, ivProp, ivSound,
          staticBottom);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message, so a missing ivMic reports that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
