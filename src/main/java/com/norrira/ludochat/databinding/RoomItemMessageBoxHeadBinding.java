/*
 * Wraps one inflated message-box header layout and exposes its child views as typed final fields,
 * so callers reach them without repeated lookups. Callers get an instance either through one of
 * the inflate overloads, which both finish in bind, or by passing an already inflated view
 * straight to bind. bind resolves each required child by resource id in a fixed order and throws
 * as soon as one is absent, so a returned instance has every field set. The root ConstraintLayout
 * doubles as itemRecMessageItemLayout, so both names reach the same view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemMessageBoxHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRecMessageContent;

  @NonNull
  public final Guideline itemRecMessageGuideline;

  @NonNull
  public final RoundImageView itemRecMessageItemIcon;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same object
   * as getRoot().
   */
  @NonNull
  public final ConstraintLayout itemRecMessageItemLayout;

  @NonNull
  public final RelativeLayout itemRecMessageLayoutHeader;

  @NonNull
  public final CustomTextView itemRecMessageTime;

  @NonNull
  public final CustomTextView itemRecMessageTitle;

  @NonNull
  public final CustomTextView itemRecMessageTvNew;

  private RoomItemMessageBoxHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRecMessageContent, @NonNull Guideline itemRecMessageGuideline,
      @NonNull RoundImageView itemRecMessageItemIcon,
      @NonNull ConstraintLayout itemRecMessageItemLayout,
      @NonNull RelativeLayout itemRecMessageLayoutHeader, @NonNull CustomTextView itemRecMessageTime,
      @NonNull CustomTextView itemRecMessageTitle, @NonNull CustomTextView itemRecMessageTvNew) {
    this.rootView = rootView;
    this.itemRecMessageContent = itemRecMessageContent;
    this.itemRecMessageGuideline = itemRecMessageGuideline;
    this.itemRecMessageItemIcon = itemRecMessageItemIcon;
    this.itemRecMessageItemLayout = itemRecMessageItemLayout;
    this.itemRecMessageLayoutHeader = itemRecMessageLayoutHeader;
    this.itemRecMessageTime = itemRecMessageTime;
    this.itemRecMessageTitle = itemRecMessageTitle;
    this.itemRecMessageTvNew = itemRecMessageTvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemMessageBoxHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemMessageBoxHeadBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value the inflated root rather
    // than the parent, while parent still supplies layout params. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.room_item_message_box_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemMessageBoxHeadBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that lookup's resource id,
    // which the code after the block turns into the error message. For example, if
    // item_rec_message_time is absent, the first lookups succeed, id is left at
    // R.id.item_rec_message_time and the exception names that resource.
    missingId: {
      id = R.id.item_rec_message_content;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // item layout is taken from the root further down instead of looked up.
      TextView itemRecMessageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecMessageContent == null) {
        break missingId;
      }

      id = R.id.item_rec_message_guideline;
      Guideline itemRecMessageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (itemRecMessageGuideline == null) {
        break missingId;
      }

      id = R.id.item_rec_message_item_icon;
      RoundImageView itemRecMessageItemIcon =
          (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecMessageItemIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout itemRecMessageItemLayout = (ConstraintLayout) rootView;

      id = R.id.item_rec_message_layout_header;
      RelativeLayout itemRecMessageLayoutHeader =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemRecMessageLayoutHeader == null) {
        break missingId;
      }

      id = R.id.item_rec_message_time;
      CustomTextView itemRecMessageTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecMessageTime == null) {
        break missingId;
      }

      id = R.id.item_rec_message_title;
      CustomTextView itemRecMessageTitle =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecMessageTitle == null) {
        break missingId;
      }

      id = R.id.item_rec_message_tv_new;
      CustomTextView itemRecMessageTvNew =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRecMessageTvNew == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as itemRecMessageItemLayout.
      return new RoomItemMessageBoxHeadBinding(itemRecMessageItemLayout, itemRecMessageContent,
          itemRecMessageGuideline, itemRecMessageItemIcon, itemRecMessageItemLayout,
          itemRecMessageLayoutHeader, itemRecMessageTime, itemRecMessageTitle,
          itemRecMessageTvNew);
    }
    // Reached only through a break; getResourceName expands the numeric id into its full resource
    // name for the message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
