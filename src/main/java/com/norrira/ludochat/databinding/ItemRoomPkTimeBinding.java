/*
 * Wraps the item_room_pk_time layout and gives typed access to its LinearLayout root, two line
 * views and a PK-time text view. inflate creates the view tree, optionally adds it to a parent,
 * then hands it to bind. bind resolves each child by ID in a fixed order and throws on the first
 * one that is absent.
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

public final class ItemRoomPkTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final CustomTextView tvPKTime;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ItemRoomPkTimeBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull View topLine, @NonNull CustomTextView tvPKTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.tvPKTime = tvPKTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its LayoutParams, and attachment is
    // then controlled by the flag.
    View root = inflater.inflate(R.layout.item_room_pk_time, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPkTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomLine, topLine, tvPKTime. For example, if both topLine and
    // tvPKTime are absent, the break happens at topLine, and the message names only topLine.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvPKTime;
      CustomTextView tvPKTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPKTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemRoomPkTimeBinding((LinearLayout) rootView, bottomLine, topLine, tvPKTime);
    }
    // getResourceName turns the missing int ID back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
