/*
 * Binds the room_dialog_scoreboard layout, whose root is a RelativeLayout, to an object holding
 * nine required child views in final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves the ids one after another and either constructs the binding with
 * all of them or throws with the name of the first id it could not find. getRoot exposes the
 * private root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, so each public field refers to a view found under the root at bind
 * time.
 */
public final class RoomDialogScoreboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvStart;

  /**
   * Keeps the references bind found and does no validation of its own.
   */
  private RoomDialogScoreboardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottom, @NonNull ImageView ivCenter, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull RecyclerView rvOption, @NonNull ScrollView scrollView,
      @NonNull FrameLayout top, @NonNull CustomTextView tvContent,
      @NonNull CustomTextView tvStart) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivCenter = ivCenter;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.rvOption = rvOption;
    this.scrollView = scrollView;
    this.top = top;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so it can supply layout params. attachToRoot stays false so that the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.room_dialog_scoreboard, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogScoreboardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in field order, so when several are absent, only the earliest in this
      // sequence is reported.
      id = R.id.bottom;
      FrameLayout bottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStart;
      CustomTextView tvStart = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. This cast requires the root to be a
      // RelativeLayout.
      return new RoomDialogScoreboardBinding((RelativeLayout) rootView, bottom, ivCenter, ivEnd,
          ivStart, rvOption, scrollView, top, tvContent, tvStart);
    }
    // id still holds the failed lookup's id, because each break leaves the block right after that
    // id was assigned and tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
