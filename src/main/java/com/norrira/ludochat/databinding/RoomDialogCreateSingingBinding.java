/*
 * Binds the room_dialog_create_singing layout: a ConstraintLayout root plus two images and three
 * text views, one of them a CustomStrokeTextView. inflate creates the view tree and forwards its
 * root to bind. bind finds each required view by id in a fixed order and either builds the holder
 * with final fields or throws an exception naming the first absent id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCreateSingingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvStart;

  @NonNull
  public final CustomTextView tvTitle;

  private RoomDialogCreateSingingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView ivTop, @NonNull CustomTextView tvContent,
      @NonNull CustomStrokeTextView tvStart, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogCreateSingingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCreateSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with true it would return the parent rather
    // than this layout's root. The parent only supplies layout params, and attachment happens
    // below when requested.
    View root = inflater.inflate(R.layout.room_dialog_create_singing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCreateSingingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The order decides which id is reported: a layout missing both ivTop and tvTitle fails on
      // ivTop, because tvTitle is never looked up.
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStart;
      CustomStrokeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type passes
      // every lookup and then throws ClassCastException here.
      return new RoomDialogCreateSingingBinding((ConstraintLayout) rootView, dialogClose, ivTop,
          tvContent, tvStart, tvTitle);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
