/*
 * Binds the view_room_share layout into a caller-supplied parent. inflate adds the layout's views
 * to the parent and binds the parent itself, which getRoot then returns. bind finds seven children
 * by ID: a search button, an edit field, a search frame, a clear icon, a cancel label and two
 * friends views. It fills the fields through the private constructor. A missing child stops
 * binding with a NullPointerException naming the first ID that failed.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.friends.view.ViewRoomShareFriends;
import com.norrira.games.friends.view.ViewShareFriendsSearchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRoomShareBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind, with no narrower type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final CustomTextView tvCancel;

  /**
   * The type of this field and the next comes from the friends view package; bind only casts to it
   * and reads nothing from it.
   */
  @NonNull
  public final ViewRoomShareFriends viewShareFriends;

  @NonNull
  public final ViewShareFriendsSearchView viewShareSearch;

  private ViewRoomShareBinding(@NonNull View rootView, @NonNull StrokeButton btnSearch,
      @NonNull EditText etSearch, @NonNull FrameLayout flSearch, @NonNull ImageView ivClearSearch,
      @NonNull CustomTextView tvCancel, @NonNull ViewRoomShareFriends viewShareFriends,
      @NonNull ViewShareFriendsSearchView viewShareSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClearSearch = ivClearSearch;
    this.tvCancel = tvCancel;
    this.viewShareFriends = viewShareFriends;
    this.viewShareSearch = viewShareSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull annotation at runtime and names the parameter before any inflation
    // work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views land inside parent, and bind below
    // searches parent.
    inflater.inflate(R.layout.view_room_share, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoomShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in the order of the fields, and the first null breaks out of this block with id
    // still holding that ID.
    missingId: {
      id = R.id.btn_search;
      StrokeButton btnSearch = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      CustomTextView tvCancel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_share_friends;
      // The cast to ViewRoomShareFriends throws ClassCastException if the view with this ID has
      // another type; the next lookup does the same for its own type.
      ViewRoomShareFriends viewShareFriends =
          (ViewRoomShareFriends) ViewBindings.findChildViewById(rootView, id);
      if (viewShareFriends == null) {
        break missingId;
      }

      id = R.id.view_share_search;
      ViewShareFriendsSearchView viewShareSearch =
          (ViewShareFriendsSearchView) ViewBindings.findChildViewById(rootView, id);
      if (viewShareSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is stored uncast, so any parent type
      // is accepted.
      return new ViewRoomShareBinding(rootView, btnSearch, etSearch, flSearch, ivClearSearch,
          tvCancel, viewShareFriends, viewShareSearch);
    }
    // For example, if the first four views exist but tv_cancel does not, id is R.id.tv_cancel, and
    // the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
