/*
 * Binds the member task completion row, keeping typed references to a sex icon, a flame tag, a
 * header image, a level view and a name text. Inflation always ends in bind, which finds each
 * child by id in a fixed order and throws on the first one absent, so every public field of a
 * returned instance is non-null. The root is not kept as a public field and is reachable only
 * through getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoomMemberLevelView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemMemberTaskCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final ImageView ivSmallFlameTag;

  @NonNull
  public final RoundImageView ivUserHeader;

  @NonNull
  public final RoomMemberLevelView tvLevel;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView tvUserName;

  private RoomItemMemberTaskCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SexImageView ivSex, @NonNull ImageView ivSmallFlameTag,
      @NonNull RoundImageView ivUserHeader, @NonNull RoomMemberLevelView tvLevel,
      @NonNull LoopSyncStrokeDirectionGradientTextView tvUserName) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.ivSmallFlameTag = ivSmallFlameTag;
    this.ivUserHeader = ivUserHeader;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMemberTaskCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: the root is not added anywhere and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMemberTaskCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the layout params while the add
    // stays explicit. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.room_item_member_task_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMemberTaskCompletionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each search, so a failed lookup leaves it pointing at the view
      // that was not found.
      id = R.id.ivSex;
      SexImageView ivSex = (SexImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivSmallFlameTag;
      ImageView ivSmallFlameTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSmallFlameTag == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      RoundImageView ivUserHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RoomMemberLevelView tvLevel = (RoomMemberLevelView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      LoopSyncStrokeDirectionGradientTextView tvUserName = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point and not earlier.
      return new RoomItemMemberTaskCompletionBinding((ConstraintLayout) rootView, ivSex,
          ivSmallFlameTag, ivUserHeader, tvLevel, tvUserName);
    }
    // Example: if tvLevel is absent, id still holds R.id.tvLevel, tvUserName is never looked up,
    // and the exception names the tvLevel resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
