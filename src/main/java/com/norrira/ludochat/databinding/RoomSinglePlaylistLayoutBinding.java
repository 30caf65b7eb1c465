/*
 * Binds the room_single_playlist_layout views to typed fields: two buttons, a search field with a
 * clear icon, three FrameLayouts, a RecyclerView, a top bar, a count text and a plain View, all
 * under a ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind
 * resolves each child by id in a fixed order and either returns a binding whose fields are all
 * non-null or throws on the first absent id. The root is exposed twice, once through getRoot and
 * once as clPlaylistMusic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSinglePlaylistLayoutBinding implements ViewBinding {
  /**
   * Same object as clPlaylistMusic; both come from casting the rootView given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btMusicAdd;

  @NonNull
  public final CustomStrokeTextView btnEditMyMusic;

  /**
   * Not a looked-up child but the root itself, so any change made through this field affects the
   * same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPlaylistMusic;

  @NonNull
  public final FixEditText etSearch;

  @NonNull
  public final FrameLayout flAddMusic;

  @NonNull
  public final FrameLayout flMusicEdit;

  @NonNull
  public final FrameLayout flMyMusicSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  @NonNull
  public final CustomTextView tvMyMusicNum;

  @NonNull
  public final View vMyMusic;

  private RoomSinglePlaylistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btMusicAdd, @NonNull CustomStrokeTextView btnEditMyMusic,
      @NonNull ConstraintLayout clPlaylistMusic, @NonNull FixEditText etSearch,
      @NonNull FrameLayout flAddMusic, @NonNull FrameLayout flMusicEdit,
      @NonNull FrameLayout flMyMusicSearch, @NonNull ImageView ivClear,
      @NonNull RecyclerView rvMusic, @NonNull SimpleTopBar simpleTopBar,
      @NonNull CustomTextView tvMyMusicNum, @NonNull View vMyMusic) {
    this.rootView = rootView;
    this.btMusicAdd = btMusicAdd;
    this.btnEditMyMusic = btnEditMyMusic;
    this.clPlaylistMusic = clPlaylistMusic;
    this.etSearch = etSearch;
    this.flAddMusic = flAddMusic;
    this.flMusicEdit = flMusicEdit;
    this.flMyMusicSearch = flMyMusicSearch;
    this.ivClear = ivClear;
    this.rvMusic = rvMusic;
    this.simpleTopBar = simpleTopBar;
    this.tvMyMusicNum = tvMyMusicNum;
    this.vMyMusic = vMyMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSinglePlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for a container and the view is not
    // attached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSinglePlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the view is added below only when asked. A null
    // parent with attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.room_single_playlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSinglePlaylistLayoutBinding bind(@NonNull View rootView) {
    // Look up each child; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search, so later children are not
      // checked and each call reports at most one missing id.
      id = R.id.btMusicAdd;
      CustomTextView btMusicAdd = ViewBindings.findChildViewById(rootView, id);
      if (btMusicAdd == null) {
        break missingId;
      }

      id = R.id.btnEditMyMusic;
      CustomStrokeTextView btnEditMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMyMusic == null) {
        break missingId;
      }

      // The playlist container is the root itself, so no lookup is made and id keeps
      // R.id.btnEditMyMusic. This cast also throws ClassCastException for a non-ConstraintLayout
      // root before etSearch or any later child is looked up.
      ConstraintLayout clPlaylistMusic = (ConstraintLayout) rootView;

      id = R.id.etSearch;
      FixEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flAddMusic;
      FrameLayout flAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (flAddMusic == null) {
        break missingId;
      }

      id = R.id.flMusicEdit;
      FrameLayout flMusicEdit = ViewBindings.findChildViewById(rootView, id);
      if (flMusicEdit == null) {
        break missingId;
      }

      id = R.id.flMyMusicSearch;
      FrameLayout flMyMusicSearch = ViewBindings.findChildViewById(rootView, id);
      if (flMyMusicSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // findChildViewById returns the view as the field's class, so a view with this id but a
      // different class fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      id = R.id.rvMusic;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      id = R.id.tvMyMusicNum;
      CustomTextView tvMyMusicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMusicNum == null) {
        break missingId;
      }

      // vMyMusic is typed only as View, so a view of any class with this id is accepted.
      id = R.id.vMyMusic;
      View vMyMusic = ViewBindings.findChildViewById(rootView, id);
      if (vMyMusic == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView is passed twice, once as the root
      // and once as clPlaylistMusic.
      return new RoomSinglePlaylistLayoutBinding((ConstraintLayout) rootView, btMusicAdd,
          btnEditMyMusic, clPlaylistMusic, etSearch, flAddMusic, flMusicEdit, flMyMusicSearch,
          ivClear, rvMusic, simpleTopBar, tvMyMusicNum, vMyMusic);
    }
    // Example: if every view up to ivClear is found but rvMusic is not, id holds R.id.rvMusic here
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
