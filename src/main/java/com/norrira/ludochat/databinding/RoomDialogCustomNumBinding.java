/*
 * Wraps the views of the room_dialog_custom_num layout: a LinearLayout root holding a
 * CustomEditText, an ImageView and a CustomTextView. Callers can inflate the layout through either
 * inflate overload, both of which end in bind, or they can call bind on a view they already have.
 * bind looks up each child by id and throws if any is absent, so every public field of a returned
 * binding is set.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCustomNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText editNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomTextView tvOk;

  private RoomDialogCustomNumBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText editNum, @NonNull ImageView ivBack, @NonNull CustomTextView tvOk) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.ivBack = ivBack;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogCustomNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCustomNumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent only supplying layout parameters, and
    // attaching is done by hand below so the root is added once. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.room_dialog_custom_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCustomNumBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup jump to the shared error path. id always holds the last
    // id tried, so the exception names the first view not found: if editNum exists but ivBack does
    // not, the message names ivBack.
    missingId: {
      id = R.id.editNum;
      CustomEditText editNum = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvOk;
      CustomTextView tvOk = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type makes bind
      // throw ClassCastException rather than the missing-id error.
      return new RoomDialogCustomNumBinding((LinearLayout) rootView, editNum, ivBack, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
