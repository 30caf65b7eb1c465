/*
 * Binds the room_dialog_select_tag layout, rooted in a FrameLayout, to an object holding five
 * required views: an image view, a RecyclerView and three text views. inflate produces the tree
 * and passes its root to bind. bind resolves the ids one by one and throws with the first missing
 * id's name; otherwise it builds the binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs instances, so each public field is non-null.
 */
public final class RoomDialogSelectTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivXDialog;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvOk;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the references bind resolved, without checking them again.
   */
  private RoomDialogSelectTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivXDialog,
      @NonNull RecyclerView rvTag, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvOk,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivXDialog = ivXDialog;
    this.rvTag = rvTag;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, rather than the parent, is what bind
    // receives; parent only supplies layout params.
    View root = inflater.inflate(R.layout.room_dialog_select_tag, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogSelectTagBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The snake-case id iv_x_dialog backs the camel-case field ivXDialog. The other ids here
      // already match their field names.
      id = R.id.iv_x_dialog;
      ImageView ivXDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivXDialog == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomTextView tvOk = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new RoomDialogSelectTagBinding((FrameLayout) rootView, ivXDialog, rvTag, tvContent,
          tvOk, tvTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
