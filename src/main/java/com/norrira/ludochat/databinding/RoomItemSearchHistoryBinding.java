/*
 * Binds the room_item_search_history layout, a RelativeLayout root containing one CustomTextView,
 * to typed fields. inflate inflates the layout and passes the root to bind. bind requires the
 * tag_item child and exposes the root twice, as getRoot() and as tagItemRelative.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tagItem;

  /**
   * Same object as rootView. bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout tagItemRelative;

  private RoomItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tagItem, @NonNull RelativeLayout tagItemRelative) {
    this.rootView = rootView;
    this.tagItem = tagItem;
    this.tagItemRelative = tagItemRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches with addView only when attachToParent is true, so parent must not be null then.
   */
  @NonNull
  public static RoomItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If tag_item is absent, the block breaks with id still set to it, and the
      // exception names it.
      id = R.id.tag_item;
      CustomTextView tagItem = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root that is not a RelativeLayout throws ClassCastException
      // here rather than the missing-ID exception.
      RelativeLayout tagItemRelative = (RelativeLayout) rootView;

      return new RoomItemSearchHistoryBinding((RelativeLayout) rootView, tagItem, tagItemRelative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
