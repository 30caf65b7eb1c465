/*
 * Binds the room_dialog_youtube_paste_link layout to six typed fields under a ConstraintLayout
 * root: a ConstraintLayout, a FixEditText, an AppCompatImageView, two ImageViews and a
 * CustomTextView. Both inflate overloads finish in bind. bind walks the IDs one after another and
 * either returns a fully populated binding or throws, so holders of an instance can use every
 * field without null checks.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogYoutubePasteLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final FixEditText etVideoLink;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ImageView ivHintPaste;

  @NonNull
  public final ImageView ivOperationGuide;

  @NonNull
  public final CustomTextView tvLimitDesc;

  private RoomDialogYoutubePasteLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull FixEditText etVideoLink,
      @NonNull AppCompatImageView ivDelete, @NonNull ImageView ivHintPaste,
      @NonNull ImageView ivOperationGuide, @NonNull CustomTextView tvLimitDesc) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etVideoLink = etVideoLink;
    this.ivDelete = ivDelete;
    this.ivHintPaste = ivHintPaste;
    this.ivOperationGuide = ivOperationGuide;
    this.tvLimitDesc = tvLimitDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogYoutubePasteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The root stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogYoutubePasteLinkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent. The optional attach is done by addView, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.room_dialog_youtube_paste_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogYoutubePasteLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before it searches, so after a break id names the failed
    // lookup. With etVideoLink absent, the message is Missing required view with ID: followed by a
    // name of the form package:id/etVideoLink.
    missingId: {
      id = R.id.clInput;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etVideoLink;
      FixEditText etVideoLink = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etVideoLink == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHintPaste;
      ImageView ivHintPaste = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHintPaste == null) {
        break missingId;
      }

      id = R.id.ivOperationGuide;
      ImageView ivOperationGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOperationGuide == null) {
        break missingId;
      }

      id = R.id.tvLimitDesc;
      CustomTextView tvLimitDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      // rootView is cast only here. A root of another class throws ClassCastException even though
      // every child was found.
      return new RoomDialogYoutubePasteLinkBinding((ConstraintLayout) rootView, clInput, etVideoLink,
          ivDelete, ivHintPaste, ivOperationGuide, tvLimitDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
