/*
 * Binds room_music_name_edit_layout, whose children are a SimpleTopBar, a FixEditText, an
 * ImageView, a FrameLayout, a RecyclerView, a CustomTextView and a plain View. inflate creates the
 * tree and passes its root to bind. bind resolves all seven children by id in a fixed order and
 * fails on the first absent one. The root is stored twice, as rootView and as clNameEdit.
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
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMusicNameEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, taken from the root in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout clNameEdit;

  @NonNull
  public final FixEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout nameSearch;

  @NonNull
  public final RecyclerView rvNameEdit;

  @NonNull
  public final SimpleTopBar simpleTopBar;

  @NonNull
  public final CustomTextView tvItemCount;

  /**
   * Typed as a plain View, so a widget of any class with this id binds here.
   */
  @NonNull
  public final View viewInputDismiss;

  /**
   * Reached only from bind, after every looked-up view has been found non-null.
   */
  private RoomMusicNameEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNameEdit, @NonNull FixEditText etSearch,
      @NonNull ImageView ivClear, @NonNull FrameLayout nameSearch,
      @NonNull RecyclerView rvNameEdit, @NonNull SimpleTopBar simpleTopBar,
      @NonNull CustomTextView tvItemCount, @NonNull View viewInputDismiss) {
    this.rootView = rootView;
    this.clNameEdit = clNameEdit;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.nameSearch = nameSearch;
    this.rvNameEdit = rvNameEdit;
    this.simpleTopBar = simpleTopBar;
    this.tvItemCount = tvItemCount;
    this.viewInputDismiss = viewInputDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicNameEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicNameEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached; parent, when given, only shapes its layout params.
    View root = inflater.inflate(R.layout.room_music_name_edit_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicNameEditLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException here, ahead of any lookup, if the root is another view type.
      ConstraintLayout clNameEdit = (ConstraintLayout) rootView;

      // Each lookup overwrites id before testing the result, so a break leaves id on the view that
      // failed. With both etSearch and ivClear absent, etSearch is the one reported.
      id = R.id.etSearch;
      FixEditText etSearch = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.nameSearch;
      FrameLayout nameSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameSearch == null) {
        break missingId;
      }

      id = R.id.rvNameEdit;
      RecyclerView rvNameEdit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNameEdit == null) {
        break missingId;
      }

      id = R.id.simpleTopBar;
      SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(rootView, id);
      if (simpleTopBar == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      CustomTextView tvItemCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.viewInputDismiss;
      // No cast, unlike the lookups above, so only absence can make this step fail.
      View viewInputDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewInputDismiss == null) {
        break missingId;
      }

      return new RoomMusicNameEditLayoutBinding((ConstraintLayout) rootView, clNameEdit, etSearch,
          ivClear, nameSearch, rvNameEdit, simpleTopBar, tvItemCount, viewInputDismiss);
    }
    // The resource name feeds the message; for example, it is
    // com.norrira.ludochat:id/viewInputDismiss when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
