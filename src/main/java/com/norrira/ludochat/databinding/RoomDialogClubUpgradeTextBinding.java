/*
 * Holds typed references to the club-upgrade text layout, a FrameLayout root with one
 * stroke-styled title. bind treats the root itself as flRoot and looks up only tv_title, throwing
 * with its resource name if it is absent. inflate creates the layout and hands the root to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_dialog_club_upgrade_text.xml
 */
public final class RoomDialogClubUpgradeTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final StrokeTextView tvTitle;

  private RoomDialogClubUpgradeTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogClubUpgradeTextBinding bind(@NonNull View rootView) {
    // The root itself serves as flRoot; only tv_title must be looked up.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before tv_title is searched.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      // This is the only path to the message below, since flRoot needs no lookup.
      if (tvTitle == null) {
        break missingId;
      }

      return new RoomDialogClubUpgradeTextBinding((FrameLayout) rootView, flRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomDialogClubUpgradeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogClubUpgradeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_club_upgrade_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
