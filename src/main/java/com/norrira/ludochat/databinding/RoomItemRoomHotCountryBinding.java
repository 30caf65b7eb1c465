/*
 * Binds the room_item_room_hot_country layout, a ConstraintLayout root with a round flag image and
 * two text views. inflate creates the tree and passes its root to bind. bind resolves the three
 * children by id and throws naming the first one missing. The root is exposed twice, as getRoot
 * and as itemView.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemRoomHotCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, because bind assigns it from a cast of rootView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RoundImageView ivNationalFlag;

  @NonNull
  public final CustomTextView tvHot;

  @NonNull
  public final CustomTextView tvName;

  private RoomItemRoomHotCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull RoundImageView ivNationalFlag,
      @NonNull CustomTextView tvHot, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivNationalFlag = ivNationalFlag;
    this.tvHot = tvHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemRoomHotCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemRoomHotCountryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. A non-null
    // parent still supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_room_hot_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemRoomHotCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-child check.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Layout ids are snake_case, such as iv_national_flag, while the fields use camelCase names.
      // The lookup uses the R.id constant, not the field name.
      id = R.id.iv_national_flag;
      RoundImageView ivNationalFlag = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      CustomTextView tvHot = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RoomItemRoomHotCountryBinding((ConstraintLayout) rootView, itemView, ivNationalFlag,
          tvHot, tvName);
    }
    // Only a break reaches this point, with id set to the first view not found. For example, a
    // missing tv_hot gives a message ending in id/tv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
