/*
 * Binds room_message_box, whose views are inflated straight into a required parent that becomes
 * the binding's root. bind finds the message RecyclerView and three divider views by id, in that
 * order. It throws a NullPointerException with the resource name of the first id it cannot find;
 * on success the four views are held in final fields for callers to configure.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomMessageBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvMessageBox;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  private RoomMessageBoxBinding(@NonNull View rootView, @NonNull RecyclerView rvMessageBox,
      @NonNull View viewDivider, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.rvMessageBox = rvMessageBox;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageBoxBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // As each lookup reassigns id first, a missing view_divider_1 is reported by name even though
    // rv_message_box and view_divider were already found.
    missingId: {
      id = R.id.rv_message_box;
      RecyclerView rvMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageBox == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new RoomMessageBoxBinding(rootView, rvMessageBox, viewDivider, viewDivider1,
          viewDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the layout's views to parent, which bind
    // then searches; a view already in parent with one of these ids could be matched instead of
    // the new one.
    inflater.inflate(R.layout.room_message_box, parent);
    return bind(parent);
  }
}
