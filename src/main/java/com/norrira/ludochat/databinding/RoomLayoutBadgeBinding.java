/*
 * Binds a layout whose content is inflated directly into a caller-supplied parent, so the parent
 * itself becomes the binding's root. bind resolves eight children, four ImageView badges and four
 * StrokeTextView labels, and throws for the first one it cannot find. Apart from bind, the only
 * way to get an instance is the two-argument inflate, which requires a parent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutBadgeBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind, not a view taken from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivUserBadge1;

  @NonNull
  public final ImageView ivUserBadge2;

  @NonNull
  public final ImageView ivUserBadge3;

  @NonNull
  public final ImageView ivUserBadge4;

  @NonNull
  public final StrokeTextView tvUserBadge1;

  @NonNull
  public final StrokeTextView tvUserBadge2;

  @NonNull
  public final StrokeTextView tvUserBadge3;

  @NonNull
  public final StrokeTextView tvUserBadge4;

  private RoomLayoutBadgeBinding(@NonNull View rootView, @NonNull ImageView ivUserBadge1,
      @NonNull ImageView ivUserBadge2, @NonNull ImageView ivUserBadge3, @NonNull ImageView ivUserBadge4,
      @NonNull StrokeTextView tvUserBadge1, @NonNull StrokeTextView tvUserBadge2,
      @NonNull StrokeTextView tvUserBadge3, @NonNull StrokeTextView tvUserBadge4) {
    this.rootView = rootView;
    this.ivUserBadge1 = ivUserBadge1;
    this.ivUserBadge2 = ivUserBadge2;
    this.ivUserBadge3 = ivUserBadge3;
    this.ivUserBadge4 = ivUserBadge4;
    this.tvUserBadge1 = tvUserBadge1;
    this.tvUserBadge2 = tvUserBadge2;
    this.tvUserBadge3 = tvUserBadge3;
    this.tvUserBadge4 = tvUserBadge4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's content is added to it, so a null value is
    // rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the content to parent and returns
    // parent, so parent is what gets bound. bind then searches all of parent's children, including
    // any that were there before.
    inflater.inflate(R.layout.room_layout_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutBadgeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the error path can name the first badge view that is
    // absent.
    int id;
    missingId: {
      id = R.id.ivUserBadge1;
      ImageView ivUserBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge1 == null) {
        break missingId;
      }

      id = R.id.ivUserBadge2;
      ImageView ivUserBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge2 == null) {
        break missingId;
      }

      id = R.id.ivUserBadge3;
      ImageView ivUserBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge3 == null) {
        break missingId;
      }

      id = R.id.ivUserBadge4;
      ImageView ivUserBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge4 == null) {
        break missingId;
      }

      // The text lookups start only after all four image lookups succeed, so a missing
      // ivUserBadge2 is reported even if tvUserBadge1 is also missing.
      id = R.id.tvUserBadge1;
      StrokeTextView tvUserBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBadge1 == null) {
        break missingId;
      }

      id = R.id.tvUserBadge2;
      StrokeTextView tvUserBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBadge2 == null) {
        break missingId;
      }

      id = R.id.tvUserBadge3;
      StrokeTextView tvUserBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBadge3 == null) {
        break missingId;
      }

      id = R.id.tvUserBadge4;
      StrokeTextView tvUserBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBadge4 == null) {
        break missingId;
      }

      // No cast is needed since the root field is a plain View. Any ViewGroup whose children
      // contain all eight IDs can be bound.
      return new RoomLayoutBadgeBinding(rootView, ivUserBadge1, ivUserBadge2, ivUserBadge3,
          ivUserBadge4, tvUserBadge1, tvUserBadge2, tvUserBadge3, tvUserBadge4);
    }
    // The resource name is looked up only on this failure path and ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
