/*
 * Binds a small mic panel for the undercover center, inflated into a caller's parent, and exposes
 * a round head image, a wave mic view, a number text and an SVGA view. inflate attaches the layout
 * to parent and binds parent, so the binding's root is that container. bind checks four ids in
 * order and throws a NullPointerException naming the first one it cannot find, so no binding
 * exists with a missing view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.WaveMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewUndercoverCenterDescMicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView ivUndercoverDescHead;

  @NonNull
  public final WaveMicView roomMicItemWave;

  @NonNull
  public final CustomTextView tvUndercoverDescNum;

  @NonNull
  public final LudoSVGAView undercoverMicDescWaveView;

  /**
   * Private, so instances only come from bind, which passes a non-null view for every parameter.
   */
  private RoomViewUndercoverCenterDescMicBinding(@NonNull View rootView,
      @NonNull RoundImageView ivUndercoverDescHead, @NonNull WaveMicView roomMicItemWave,
      @NonNull CustomTextView tvUndercoverDescNum,
      @NonNull LudoSVGAView undercoverMicDescWaveView) {
    this.rootView = rootView;
    this.ivUndercoverDescHead = ivUndercoverDescHead;
    this.roomMicItemWave = roomMicItemWave;
    this.tvUndercoverDescNum = tvUndercoverDescNum;
    this.undercoverMicDescWaveView = undercoverMicDescWaveView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewUndercoverCenterDescMicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard because @NonNull does not stop a null argument; the exception message is just
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_view_undercover_center_desc_mic, parent);
    // Returns a binding rooted at parent; views that parent held before this call are searched
    // too, and earlier matches win.
    return bind(parent);
  }

  @NonNull
  public static RoomViewUndercoverCenterDescMicBinding bind(@NonNull View rootView) {
    int id;
    // For example, if roomMicItemWave is absent, id holds that id when the break runs, and
    // tvUndercoverDescNum and the SVGA view are never looked up.
    missingId: {
      id = R.id.ivUndercoverDescHead;
      RoundImageView ivUndercoverDescHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverDescHead == null) {
        break missingId;
      }

      id = R.id.roomMicItemWave;
      WaveMicView roomMicItemWave = ViewBindings.findChildViewById(rootView, id);
      if (roomMicItemWave == null) {
        break missingId;
      }

      id = R.id.tvUndercoverDescNum;
      CustomTextView tvUndercoverDescNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverDescNum == null) {
        break missingId;
      }

      id = R.id.undercoverMicDescWaveView;
      LudoSVGAView undercoverMicDescWaveView = ViewBindings.findChildViewById(rootView, id);
      if (undercoverMicDescWaveView == null) {
        break missingId;
      }

      return new RoomViewUndercoverCenterDescMicBinding(rootView, ivUndercoverDescHead,
          roomMicItemWave, tvUndercoverDescNum, undercoverMicDescWaveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
