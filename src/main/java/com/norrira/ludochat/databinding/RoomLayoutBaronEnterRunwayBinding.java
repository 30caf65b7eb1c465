/*
 * Holds typed references to the five views of the room_layout_baron_enter_runway layout so callers
 * skip repeated ID lookups. inflate expands the layout straight into the given parent, and bind
 * then finds each child by ID beneath that parent. bind can also be called alone on a view that
 * already holds those children. No state is kept beyond the final fields set once in the
 * constructor, and a failed lookup stops with an exception naming the absent ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutBaronEnterRunwayBinding implements ViewBinding {
  /**
   * The view the lookups ran against; after inflate this is the parent passed in, not a new view
   * taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBaronCarBg;

  @NonNull
  public final ImageView ivBaronHead;

  @NonNull
  public final CustomTextView tvBaronContent;

  @NonNull
  public final CustomTextView tvBaronHostIdentity;

  @NonNull
  public final ConstraintLayout viewBaronBackground;

  private RoomLayoutBaronEnterRunwayBinding(@NonNull View rootView, @NonNull ImageView ivBaronCarBg,
      @NonNull ImageView ivBaronHead, @NonNull CustomTextView tvBaronContent,
      @NonNull CustomTextView tvBaronHostIdentity,
      @NonNull ConstraintLayout viewBaronBackground) {
    this.rootView = rootView;
    this.ivBaronCarBg = ivBaronCarBg;
    this.ivBaronHead = ivBaronHead;
    this.tvBaronContent = tvBaronContent;
    this.tvBaronHostIdentity = tvBaronHostIdentity;
    this.viewBaronBackground = viewBaronBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Here the parent is required. The two-argument LayoutInflater call attaches the inflated
   * content to parent, and the lookup then searches parent, so getRoot later returns that same
   * parent.
   */
  @NonNull
  public static RoomLayoutBaronEnterRunwayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check turns a null parent into an exception named "parent" before inflation starts,
    // since the annotation alone does not stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_layout_baron_enter_runway, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutBaronEnterRunwayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBaronCarBg;
      ImageView ivBaronCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBaronCarBg == null) {
        break missingId;
      }

      id = R.id.ivBaronHead;
      ImageView ivBaronHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBaronHead == null) {
        break missingId;
      }

      id = R.id.tvBaronContent;
      CustomTextView tvBaronContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBaronContent == null) {
        break missingId;
      }

      id = R.id.tvBaronHostIdentity;
      CustomTextView tvBaronHostIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvBaronHostIdentity == null) {
        break missingId;
      }

      id = R.id.viewBaronBackground;
      ConstraintLayout viewBaronBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBaronBackground == null) {
        break missingId;
      }

      return new RoomLayoutBaronEnterRunwayBinding(rootView, ivBaronCarBg, ivBaronHead,
          tvBaronContent, tvBaronHostIdentity, viewBaronBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
