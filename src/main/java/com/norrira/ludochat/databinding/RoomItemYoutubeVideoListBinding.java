/*
 * Holds typed references to the seven child views of a video list item whose root is a
 * ConstraintLayout. inflate builds the layout and hands it to bind, which looks up each child by
 * ID and throws if any is absent, so a binding that is returned has no null field. The fields are
 * final and set once in the private constructor.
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
import com.norrira.ludochat.view.RhythmView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemYoutubeVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final RoundImageView ivVideoCover;

  @NonNull
  public final RhythmView rhythmView;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvUserName;

  @NonNull
  public final CustomStrokeTextView tvVideoTitle;

  @NonNull
  public final RoundImageView userHeadImag;

  private RoomItemYoutubeVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAction, @NonNull RoundImageView ivVideoCover,
      @NonNull RhythmView rhythmView, @NonNull CustomTextView tvDuration,
      @NonNull CustomTextView tvUserName, @NonNull CustomStrokeTextView tvVideoTitle,
      @NonNull RoundImageView userHeadImag) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivVideoCover = ivVideoCover;
    this.rhythmView = rhythmView;
    this.tvDuration = tvDuration;
    this.tvUserName = tvUserName;
    this.tvVideoTitle = tvVideoTitle;
    this.userHeadImag = userHeadImag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemYoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemYoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached, so parent only supplies layout params, and the optional
    // addView afterwards keeps the returned root equal to the inflated item. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.room_item_youtube_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemYoutubeVideoListBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being looked up, so when a lookup returns null and
    // the block is left, id names exactly the view that was missing.
    int id;
    // The labeled block is a single failure exit: each break skips the constructor and falls
    // through to the error below. Lookups run in a fixed order, so only the first absent view is
    // reported; if ivAction and tvDuration were both missing, only ivAction would be named.
    missingId: {
      id = R.id.ivAction;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null when nothing matches or when rootView is not a ViewGroup.
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      RoundImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rhythmView;
      RhythmView rhythmView = ViewBindings.findChildViewById(rootView, id);
      if (rhythmView == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      CustomTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      CustomStrokeTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.userHeadImag;
      RoundImageView userHeadImag = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new RoomItemYoutubeVideoListBinding((ConstraintLayout) rootView, ivAction,
          ivVideoCover, rhythmView, tvDuration, tvUserName, tvVideoTitle, userHeadImag);
    }
    // getResourceName turns the int ID into its full resource name for the message. The local
    // String may share the label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
