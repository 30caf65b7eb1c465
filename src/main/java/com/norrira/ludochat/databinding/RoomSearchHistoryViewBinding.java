/*
 * Wraps the views of the room_search_history_view layout after they have been inflated straight
 * into a parent supplied by the caller, so that parent serves as the binding's root. inflate adds
 * the layout's views to the parent and hands the parent to bind. bind looks up the flexbox, the
 * delete icon and the tag text view beneath it, in that order. It throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSearchHistoryViewBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final android.view.View rootView;
  @androidx.annotation.NonNull()
  public final com.google.android.flexbox.FlexboxLayout fblHistorySearch;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivHistoryDelete;
  @androidx.annotation.NonNull()
  public final com.norrira.ludochat.view.CustomStrokeTextView tvHistoryTag;
  
  private RoomSearchHistoryViewBinding(@androidx.annotation.NonNull()
  android.view.View rootView, @androidx.annotation.NonNull()
  com.google.android.flexbox.FlexboxLayout fblHistorySearch, @androidx.annotation.NonNull()
  android.widget.ImageView ivHistoryDelete, @androidx.annotation.NonNull()
  com.norrira.ludochat.view.CustomStrokeTextView tvHistoryTag) {
    this.rootView = rootView;
    this.fblHistorySearch = fblHistorySearch;
    this.ivHistoryDelete = ivHistoryDelete;
    this.tvHistoryTag = tvHistoryTag;
  }
  
  @Override()
  @androidx.annotation.NonNull()
  public android.view.View getRoot() {
    return rootView;
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSearchHistoryViewBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater, @androidx.annotation.NonNull()
  android.view.ViewGroup parent) {
    // The check is explicit because this layout can only be attached to an existing parent; there
    // is no overload that inflates it on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // so bind has to search parent for them.
    inflater.inflate(R.layout.room_search_history_view, parent);
    return bind(parent);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSearchHistoryViewBinding bind(@androidx.annotation.NonNull()
  android.view.View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the first view
    // that was not found. For example, if iv_history_delete is absent, the message names it and
    // tv_history_tag is never searched.
    missingId: {
      id = R.id.fbl_history_search;
      com.google.android.flexbox.FlexboxLayout fblHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (fblHistorySearch == null) {
        break missingId;
      }
      id = R.id.iv_history_delete;
      android.widget.ImageView ivHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryDelete == null) {
        break missingId;
      }
      id = R.id.tv_history_tag;
      com.norrira.ludochat.view.CustomStrokeTextView tvHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTag == null) {
        break missingId;
      }
      return new RoomSearchHistoryViewBinding(rootView, fblHistorySearch, ivHistoryDelete,
          tvHistoryTag);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
