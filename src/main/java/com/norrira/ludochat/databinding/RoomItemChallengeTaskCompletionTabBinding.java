/*
 * Binds a FrameLayout-rooted tab layout that has a single required CustomTextView, tvPhase.
 * Callers either inflate it, optionally adding it to a parent, or pass an existing root to bind.
 * bind checks for the child and returns a holder only when it is present.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemChallengeTaskCompletionTabBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView tvPhase;

  private RoomItemChallengeTaskCompletionTabBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView tvPhase) {
    this.rootView = rootView;
    this.tvPhase = tvPhase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemChallengeTaskCompletionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is left detached and sized without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemChallengeTaskCompletionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the caller decide about attaching; parent, when
    // given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.room_item_challenge_task_completion_tab, parent, false);
    // A true flag with a null parent fails at addView, so the flag is meaningful only alongside a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemChallengeTaskCompletionTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPhase;
      // A missing tvPhase leads to the NullPointerException below; a view of the wrong type makes
      // the cast throw ClassCastException instead.
      CustomTextView tvPhase = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhase == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown.
      return new RoomItemChallengeTaskCompletionTabBinding((FrameLayout) rootView, tvPhase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
