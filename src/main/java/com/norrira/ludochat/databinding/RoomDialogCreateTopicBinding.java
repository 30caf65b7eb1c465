/*
 * Holds typed references into the room_dialog_create_topic layout. Besides an inner
 * ConstraintLayout, a close image and five text views, these include a Chronometer, a RecyclerView
 * and a PageStatusView. The two inflate methods build the tree and pass its root to bind. bind
 * looks up ten ids beneath the root, stops at the first absent one and reports it by resource
 * name, and otherwise returns an instance whose ten view fields are all non-null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCreateTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is held: the binding never starts, stops or sets a base on the Chronometer,
   * so its state is left entirely to the caller.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PageStatusView pageStatusView;

  /**
   * The binding attaches no adapter to the RecyclerView; the caller must supply one before any
   * items appear.
   */
  @NonNull
  public final RecyclerView rvTagExternal;

  @NonNull
  public final CustomStrokeTextView tvCreateTopic;

  @NonNull
  public final CustomTextView tvTagEntrance;

  @NonNull
  public final CustomTextView tvTagSelected;

  @NonNull
  public final CustomTextView tvTopicContent;

  @NonNull
  public final CustomTextView tvTopicTitle;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private RoomDialogCreateTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivClose, @NonNull PageStatusView pageStatusView,
      @NonNull RecyclerView rvTagExternal, @NonNull CustomStrokeTextView tvCreateTopic,
      @NonNull CustomTextView tvTagEntrance, @NonNull CustomTextView tvTagSelected,
      @NonNull CustomTextView tvTopicContent, @NonNull CustomTextView tvTopicTitle) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.pageStatusView = pageStatusView;
    this.rvTagExternal = rvTagExternal;
    this.tvCreateTopic = tvCreateTopic;
    this.tvTagEntrance = tvTagEntrance;
    this.tvTagSelected = tvTagSelected;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater is told false so that it returns this layout's
    // root, which bind needs. Forwarding true would return the parent and break both the lookups
    // and the cast.
    View root = inflater.inflate(R.layout.room_dialog_create_topic, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCreateTopicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Leaving the block by break skips the return, so the two statements after it form the failure
    // path and always throw.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pageStatusView;
      PageStatusView pageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusView == null) {
        break missingId;
      }

      id = R.id.rvTagExternal;
      RecyclerView rvTagExternal = ViewBindings.findChildViewById(rootView, id);
      if (rvTagExternal == null) {
        break missingId;
      }

      id = R.id.tvCreateTopic;
      CustomStrokeTextView tvCreateTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTopic == null) {
        break missingId;
      }

      id = R.id.tvTagEntrance;
      CustomTextView tvTagEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEntrance == null) {
        break missingId;
      }

      id = R.id.tvTagSelected;
      CustomTextView tvTagSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSelected == null) {
        break missingId;
      }

      id = R.id.tvTopicContent;
      CustomTextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tvTopicTitle;
      CustomTextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share the
      // CustomTextView type, so a swap would still compile and put the wrong view in a field.
      return new RoomDialogCreateTopicBinding((ConstraintLayout) rootView, chronometer, clContent,
          ivClose, pageStatusView, rvTagExternal, tvCreateTopic, tvTagEntrance, tvTagSelected,
          tvTopicContent, tvTopicTitle);
    }
    // With tvTagSelected absent, id still holds R.id.tvTagSelected here, and the message gives its
    // package prefix followed by id/tvTagSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
