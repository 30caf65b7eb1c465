/*
 * Binds the room_layout_simple_top_bar layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's children
 * to parent and then runs bind on parent. bind looks up four child views by id and either builds
 * the binding or throws, naming the missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutSimpleTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPageEnd;

  @NonNull
  public final ImageView ivPageEndMenu;

  @NonNull
  public final ImageView ivPageStart;

  @NonNull
  public final CustomTextView tvPageCenter;

  private RoomLayoutSimpleTopBarBinding(@NonNull View rootView, @NonNull ImageView ivPageEnd,
      @NonNull ImageView ivPageEndMenu, @NonNull ImageView ivPageStart,
      @NonNull CustomTextView tvPageCenter) {
    this.rootView = rootView;
    this.ivPageEnd = ivPageEnd;
    this.ivPageEndMenu = ivPageEndMenu;
    this.ivPageStart = ivPageStart;
    this.tvPageCenter = tvPageCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutSimpleTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // an explicit exception before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent, not a newly
    // created view, becomes the binding's root.
    inflater.inflate(R.layout.room_layout_simple_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutSimpleTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_page_end;
      ImageView ivPageEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPageEnd == null) {
        break missingId;
      }

      id = R.id.iv_page_end_menu;
      ImageView ivPageEndMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPageEndMenu == null) {
        break missingId;
      }

      id = R.id.iv_page_start;
      ImageView ivPageStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPageStart == null) {
        break missingId;
      }

      id = R.id.tv_page_center;
      CustomTextView tvPageCenter = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageCenter == null) {
        break missingId;
      }

      return new RoomLayoutSimpleTopBarBinding(rootView, ivPageEnd, ivPageEndMenu, ivPageStart,
          tvPageCenter);
    }
    // id holds whichever lookup failed first, in the order iv_page_end, iv_page_end_menu,
    // iv_page_start, tv_page_center, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
