/*
 * Binds the room_guide_on_mic layout to its ConstraintLayout root, a FrameLayout, an ImageView and
 * a CustomTextView, all stored in final fields. inflate creates the tree and delegates to bind.
 * bind searches the root's descendants for each id in turn. It returns a complete binding only
 * when all three are present, and otherwise throws a NullPointerException naming the first missing
 * one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGuideOnMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHorsePosition;

  @NonNull
  public final ImageView ivBgGuideOnMic;

  @NonNull
  public final CustomTextView tvBgGuideOnMicText;

  private RoomGuideOnMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHorsePosition, @NonNull ImageView ivBgGuideOnMic,
      @NonNull CustomTextView tvBgGuideOnMicText) {
    this.rootView = rootView;
    this.flHorsePosition = flHorsePosition;
    this.ivBgGuideOnMic = ivBgGuideOnMic;
    this.tvBgGuideOnMicText = tvBgGuideOnMicText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGuideOnMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root receives no LayoutParams from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGuideOnMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams. The addView
    // below then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_guide_on_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGuideOnMicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup leaves id holding that lookup's id, and only then does execution
    // reach the reporting code after the block.
    missingId: {
      id = R.id.flHorsePosition;
      FrameLayout flHorsePosition = ViewBindings.findChildViewById(rootView, id);
      if (flHorsePosition == null) {
        break missingId;
      }

      id = R.id.iv_bg_guide_on_mic;
      ImageView ivBgGuideOnMic = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGuideOnMic == null) {
        break missingId;
      }

      id = R.id.tv_bg_guide_on_mic_text;
      CustomTextView tvBgGuideOnMicText = ViewBindings.findChildViewById(rootView, id);
      if (tvBgGuideOnMicText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new RoomGuideOnMicBinding((ConstraintLayout) rootView, flHorsePosition, ivBgGuideOnMic,
          tvBgGuideOnMicText);
    }
    // getResourceName maps the int id back to "<package>:id/<name>". A missing iv_bg_guide_on_mic,
    // for example, is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
