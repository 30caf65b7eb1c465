/*
 * Binds a title row that is inflated directly into a required parent view. The row holds an
 * AutoMirrorImageView and a CustomTextView. inflate attaches the layout's views to the parent and
 * then binds the parent itself, so getRoot returns the caller's parent. bind checks both children
 * by ID and throws an exception naming the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutTitleMemberGroupMemberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoMirrorImageView ivTitleEnd;

  @NonNull
  public final CustomTextView tvTitle;

  private RoomLayoutTitleMemberGroupMemberBinding(@NonNull View rootView,
      @NonNull AutoMirrorImageView ivTitleEnd, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleEnd = ivTitleEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutTitleMemberGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views into parent immediately.
    inflater.inflate(R.layout.room_layout_title_member_group_member, parent);
    // The parent, not a newly created view, is what the binding wraps and returns from getRoot.
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutTitleMemberGroupMemberBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup, so the exception below can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivTitleEnd;
      // ivTitleEnd is checked first. If both children are absent, only ivTitleEnd is reported.
      AutoMirrorImageView ivTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleEnd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RoomLayoutTitleMemberGroupMemberBinding(rootView, ivTitleEnd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
