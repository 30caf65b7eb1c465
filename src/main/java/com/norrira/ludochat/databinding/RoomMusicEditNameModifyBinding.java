/*
 * Binds the views of the layout room_music_edit_name_modify. inflate builds the view tree and
 * hands its root to bind. bind looks up the FixEditText and the CustomTextView by id and stores
 * them, together with the root, in one immutable object. Callers reach the root through getRoot
 * and the two children through public final fields.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMusicEditNameModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixEditText etMusicName;

  @NonNull
  public final CustomTextView tvNameNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RoomMusicEditNameModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixEditText etMusicName, @NonNull CustomTextView tvNameNum) {
    this.rootView = rootView;
    this.etMusicName = etMusicName;
    this.tvNameNum = tvNameNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicEditNameModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicEditNameModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false keeps
    // the root detached so that attaching is decided in the next step.
    View root = inflater.inflate(R.layout.room_music_edit_name_modify, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent here throws NullPointerException,
      // so that pair of arguments must not be combined.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicEditNameModifyBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etMusicName;
      FixEditText etMusicName = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMusicName == null) {
        break missingId;
      }

      id = R.id.tvNameNum;
      CustomTextView tvNameNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after both children were found.
      return new RoomMusicEditNameModifyBinding((ConstraintLayout) rootView, etMusicName, tvNameNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
