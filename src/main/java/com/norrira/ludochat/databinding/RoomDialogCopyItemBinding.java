/*
 * Holds the single text view of a copy-item layout whose root is a LinearLayout. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind requires
 * tv_text_copy and throws with its resource name when it is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_dialog_copy_item.xml
 */
public final class RoomDialogCopyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvTextCopy;

  private RoomDialogCopyItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvTextCopy) {
    this.rootView = rootView;
    this.tvTextCopy = tvTextCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogCopyItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by resource name.
    int id;
    missingId: {
      id = R.id.tv_text_copy;
      CustomTextView tvTextCopy = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextCopy == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // child was found.
      return new RoomDialogCopyItemBinding((LinearLayout) rootView, tvTextCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomDialogCopyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCopyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate; the addView below does it, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.room_dialog_copy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
