/*
 * Wraps the room_local_music_layout view tree in typed, final fields. The inflate overloads build
 * the tree from the layout resource and hand its root to bind. bind looks up each required child
 * by id and either returns a binding holding all of them or throws. The root also serves as the
 * clLocalMusic field, so getRoot() and clLocalMusic return the same ConstraintLayout object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLocalMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btDelete;

  @NonNull
  public final ConstraintLayout clLocalMusic;

  @NonNull
  public final FrameLayout flDeleteMusic;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final PageStatusView pageLoading;

  @NonNull
  public final RecyclerView rvLocalMusic;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  private RoomLocalMusicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btDelete, @NonNull ConstraintLayout clLocalMusic,
      @NonNull FrameLayout flDeleteMusic, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llSelectAll, @NonNull PageStatusView pageLoading,
      @NonNull RecyclerView rvLocalMusic, @NonNull SimpleTopBar simpleTopBar) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.clLocalMusic = clLocalMusic;
    this.flDeleteMusic = flDeleteMusic;
    this.ivSelectAll = ivSelectAll;
    this.llSelectAll = llSelectAll;
    this.pageLoading = pageLoading;
    this.rvLocalMusic = rvLocalMusic;
    this.simpleTopBar = simpleTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLocalMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLocalMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the view unattached. Attaching happens separately below, so the inflater
    // returns the inflated view rather than parent, and that view is what bind needs.
    View root = inflater.inflate(R.layout.room_local_music_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLocalMusicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block reports the first missing view in lookup order. For example, if
    // btDelete is found but flDeleteMusic is not, the message names flDeleteMusic and the later
    // ids are never searched.
    missingId: {
      id = R.id.btDelete;
      CustomTextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is taken as this view, so it can never be the one
      // reported missing.
      ConstraintLayout clLocalMusic = (ConstraintLayout) rootView;

      id = R.id.flDeleteMusic;
      FrameLayout flDeleteMusic = ViewBindings.findChildViewById(rootView, id);
      if (flDeleteMusic == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.pageLoading;
      PageStatusView pageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pageLoading == null) {
        break missingId;
      }

      id = R.id.rvLocalMusic;
      RecyclerView rvLocalMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalMusic == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      return new RoomLocalMusicLayoutBinding((ConstraintLayout) rootView, btDelete, clLocalMusic,
          flDeleteMusic, ivSelectAll, llSelectAll, pageLoading, rvLocalMusic, simpleTopBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
