/*
 * Binds the three text views of room_lock_item, a layout that is inflated straight into a parent
 * supplied by the caller, so that parent serves as the binding's root. inflate adds the layout's
 * views to parent and then runs bind on parent. bind finds each child by id, or throws
 * NullPointerException naming the first one absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLockItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView tvCrossOff;

  @NonNull
  public final CustomTextView tvLockLimit;

  @NonNull
  public final CustomTextView tvLockNum;

  private RoomLockItemBinding(@NonNull View rootView, @NonNull CustomTextView tvCrossOff,
      @NonNull CustomTextView tvLockLimit, @NonNull CustomTextView tvLockNum) {
    this.rootView = rootView;
    this.tvCrossOff = tvCrossOff;
    this.tvLockLimit = tvLockLimit;
    this.tvLockNum = tvLockNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLockItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time. A null parent fails here,
    // before any inflating, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent. That is why bind
    // searches parent rather than a returned view.
    inflater.inflate(R.layout.room_lock_item, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLockItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss, and id is set before each one, so the error names the
    // view just searched for.
    missingId: {
      id = R.id.tvCrossOff;
      CustomTextView tvCrossOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossOff == null) {
        break missingId;
      }

      id = R.id.tv_lock_limit;
      CustomTextView tvLockLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLimit == null) {
        break missingId;
      }

      id = R.id.tv_lock_num;
      CustomTextView tvLockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNum == null) {
        break missingId;
      }

      return new RoomLockItemBinding(rootView, tvCrossOff, tvLockLimit, tvLockNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
