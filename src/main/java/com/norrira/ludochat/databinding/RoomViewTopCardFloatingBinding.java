/*
 * Binds five views of room_view_top_card_floating, namely ivBg, ivClose, ivNotice, tvContent and
 * tvTitle, to final fields. inflate attaches the layout to a parent and then binds that parent.
 * bind looks each id up in turn and constructs the binding only if none is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewTopCardFloatingBinding implements ViewBinding {
  /**
   * Refers to the parent or searched view rather than an inflated root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private RoomViewTopCardFloatingBinding(@NonNull View rootView, @NonNull ImageView ivBg,
      @NonNull ImageButton ivClose, @NonNull ImageView ivNotice,
      @NonNull CustomStrokeTextView tvContent, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivNotice = ivNotice;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewTopCardFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check matters because @NonNull only documents intent and does not stop a
    // null from a Java caller.
    if (parent == null) {
      throw new  NullPointerException("parent");
    }
    // The layout's views become children of parent here, which is why bind(parent) can find them.
    inflater.inflate(R.layout.room_view_top_card_floating, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomViewTopCardFloatingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it naming the failed view; if
    // ivClose is absent, id is R.id.ivClose and ivNotice, tvContent and tvTitle are not looked up.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RoomViewTopCardFloatingBinding(rootView, ivBg, ivClose, ivNotice, tvContent,
          tvTitle);
    }
    // Converting the id to its resource name makes the exception say which view is missing, and
    // only the first failure is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
