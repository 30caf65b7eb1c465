/*
 * Binds the room_set_turntable layout, a ConstraintLayout root with an edit field, a delete icon
 * and two text views, to final public fields so callers reach them without findViewById. inflate
 * creates the root, optionally adds it to parent, and passes it to bind. bind resolves the four
 * children in the order etOption, ivDelete, tvLength, tvOption and stops at the first missing one,
 * throwing a NullPointerException with that id's resource name. The constructor is private, so
 * bind is the only way to create a binding, and it does so only once all four views are non-null.
 */
package com.norrira.ludochat.databinding;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSetTurntableBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomEditText etOption;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivDelete;
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView tvLength;
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView tvOption;
  
  private RoomSetTurntableBinding(@androidx.annotation.NonNull()
  androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomEditText etOption, @androidx.annotation.NonNull()
  android.widget.ImageView ivDelete,
      @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView tvLength,
      @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView tvOption) {
    this.rootView = rootView;
    this.etOption = etOption;
    this.ivDelete = ivDelete;
    this.tvLength = tvLength;
    this.tvOption = tvOption;
  }
  
  @Override()
  @androidx.annotation.NonNull()
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetTurntableBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a detached root.
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetTurntableBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater,
  android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding the view is left to the explicit
    // addView call, which needs parent to be non-null when attachToParent is true.
    android.view.View root = inflater.inflate(R.layout.room_set_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSetTurntableBinding bind(@androidx.annotation.NonNull()
  android.view.View rootView) {
    int id;
    // Setting id before every search is what makes the error message exact: the value left in id
    // when the block is exited is the id whose view came back null.
    missingId: {
      id = R.id.etOption;
      com.norrira.games.common.view.CustomEditText etOption = ViewBindings.findChildViewById(rootView, id);
      if (etOption == null) {
        break missingId;
      }
      id = R.id.ivDelete;
      android.widget.ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }
      id = R.id.tvLength;
      com.norrira.games.common.view.CustomTextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }
      id = R.id.tvOption;
      com.norrira.games.common.view.CustomTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }
      // The constructor takes etOption, ivDelete, tvLength and tvOption in this order. tvLength
      // and tvOption share a type, so swapping them here would compile but bind each field to the
      // other view.
      return new RoomSetTurntableBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          etOption, ivDelete, tvLength, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
