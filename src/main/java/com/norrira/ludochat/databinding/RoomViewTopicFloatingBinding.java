/*
 * Binds a floating topic layout inflated into a caller's parent, exposing close and zoom images, a
 * spacer and two text views. inflate attaches the layout to parent and binds parent, so getRoot is
 * that container. bind walks five ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewTopicFloatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as Space, a view that only reserves layout room and draws nothing, so there is no image
   * to set through this field.
   */
  @NonNull
  public final Space ivTopic;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final CustomTextView tvTopic;

  @NonNull
  public final CustomStrokeTextView tvTopicTag;

  private RoomViewTopicFloatingBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull Space ivTopic, @NonNull ImageView ivZoom, @NonNull CustomTextView tvTopic,
      @NonNull CustomStrokeTextView tvTopicTag) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopic = ivTopic;
    this.ivZoom = ivZoom;
    this.tvTopic = tvTopic;
    this.tvTopicTag = tvTopicTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewTopicFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is only an annotation; a null parent stops here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_view_topic_floating, parent);
    // Calling inflate twice on the same parent adds a second copy; lookups return the first match,
    // so the binding refers to the earlier copy.
    return bind(parent);
  }

  @NonNull
  public static RoomViewTopicFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTopic;
      Space ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      CustomTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTopicTag;
      CustomStrokeTextView tvTopicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTag == null) {
        break missingId;
      }

      return new RoomViewTopicFloatingBinding(rootView, ivClose, ivTopic, ivZoom, tvTopic,
          tvTopicTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
