/*
 * Binds the room_item_search_users layout, a ConstraintLayout root holding the views of one user
 * search entry, to typed fields. inflate inflates the layout and passes its root to bind. bind
 * first takes the root itself as itemSearchUserLayout, then resolves six required children in a
 * fixed order. The binding is built only when all six are found; the first missing one stops bind
 * with a NullPointerException that names its resource ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemSearchUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemSearchUserLayout;

  @NonNull
  public final ImageView ivOfficialUser;

  @NonNull
  public final UniqueIDView ivPrettyID;

  @NonNull
  public final ImageView ivSearchUserHead;

  @NonNull
  public final LinearLayout llNameView;

  @NonNull
  public final CustomTextView tvSearchUserId;

  @NonNull
  public final CustomTextView tvSearchUserName;

  private RoomItemSearchUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSearchUserLayout, @NonNull ImageView ivOfficialUser,
      @NonNull UniqueIDView ivPrettyID, @NonNull ImageView ivSearchUserHead,
      @NonNull LinearLayout llNameView, @NonNull CustomTextView tvSearchUserId,
      @NonNull CustomTextView tvSearchUserName) {
    this.rootView = rootView;
    this.itemSearchUserLayout = itemSearchUserLayout;
    this.ivOfficialUser = ivOfficialUser;
    this.ivPrettyID = ivPrettyID;
    this.ivSearchUserHead = ivSearchUserHead;
    this.llNameView = llNameView;
    this.tvSearchUserId = tvSearchUserId;
    this.tvSearchUserName = tvSearchUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static RoomItemSearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here with addView, and only when attachToParent is true, so parent must be
   * non-null then.
   */
  @NonNull
  public static RoomItemSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_search_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSearchUsersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set and needs no lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before any child is checked. The break statements that
      // follow are reached only after id has a value.
      ConstraintLayout itemSearchUserLayout = (ConstraintLayout) rootView;

      // From here on, id is written before each lookup, so a break reports the child that failed.
      // If iv_official_user is missing, the other five children are never searched.
      id = R.id.iv_official_user;
      ImageView ivOfficialUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialUser == null) {
        break missingId;
      }

      id = R.id.ivPrettyID;
      UniqueIDView ivPrettyID = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyID == null) {
        break missingId;
      }

      id = R.id.iv_search_user_head;
      ImageView ivSearchUserHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchUserHead == null) {
        break missingId;
      }

      id = R.id.llNameView;
      LinearLayout llNameView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNameView == null) {
        break missingId;
      }

      id = R.id.tv_search_user_id;
      CustomTextView tvSearchUserId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUserId == null) {
        break missingId;
      }

      id = R.id.tv_search_user_name;
      CustomTextView tvSearchUserName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUserName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as itemSearchUserLayout, so both fields refer to
      // one view.
      return new RoomItemSearchUsersBinding((ConstraintLayout) rootView, itemSearchUserLayout,
          ivOfficialUser, ivPrettyID, ivSearchUserHead, llNameView, tvSearchUserId,
          tvSearchUserName);
    }
    // Converts the failing ID to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
