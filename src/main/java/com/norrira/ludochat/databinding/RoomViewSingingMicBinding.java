/*
 * Binds the three views of room_view_singing_mic to final fields. inflate attaches the layout to
 * the given parent and binds that parent. bind fills each field from a child lookup and throws as
 * soon as one id is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.WaveMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewSingingMicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSingingHead;

  @NonNull
  public final LudoSVGAView singingSVGAView;

  @NonNull
  public final WaveMicView singingWaveMicView;

  private RoomViewSingingMicBinding(@NonNull View rootView, @NonNull ImageView ivSingingHead,
      @NonNull LudoSVGAView singingSVGAView, @NonNull WaveMicView singingWaveMicView) {
    this.rootView = rootView;
    this.ivSingingHead = ivSingingHead;
    this.singingSVGAView = singingSVGAView;
    this.singingWaveMicView = singingWaveMicView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewSingingMicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null that the annotation alone cannot stop at run time.
    if (parent == null) {
      throw new  NullPointerException("parent");
    }
    // The inflated views become children of parent, and no separate root is returned, so getRoot
    // later yields parent itself.
    inflater.inflate(R.layout.room_view_singing_mic, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewSingingMicBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and share the single id variable, so a failure at
    // singingWaveMicView leaves id at R.id.singingWaveMicView for the message below.
    missingId: {
      id = R.id.ivSingingHead;
      ImageView ivSingingHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSingingHead == null) {
        break missingId;
      }

      id = R.id.singingSVGAView;
      LudoSVGAView singingSVGAView = ViewBindings.findChildViewById(rootView, id);
      if (singingSVGAView == null) {
        break missingId;
      }

      id = R.id.singingWaveMicView;
      WaveMicView singingWaveMicView = ViewBindings.findChildViewById(rootView, id);
      if (singingWaveMicView == null) {
        break missingId;
      }

      return new RoomViewSingingMicBinding(rootView, ivSingingHead, singingSVGAView,
          singingWaveMicView);
    }
    // The resource name, not the raw integer, goes into the exception text so the absent view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
