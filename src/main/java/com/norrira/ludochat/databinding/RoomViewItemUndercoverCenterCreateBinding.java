/*
 * Holds typed references to a layout with a Barrier, a Group, a check ImageView and three
 * CustomStrokeTextViews. inflate places the layout's views directly inside the given parent and
 * binds that parent, so getRoot returns the caller's view group; bind can also be applied to any
 * tree already holding these ids. bind checks the six ids in declaration order and throws on the
 * first one missing, so a binding never holds a null view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewItemUndercoverCenterCreateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier positions itself at the edge of the views it references; it draws
   * nothing of its own but is still a required lookup.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final CustomStrokeTextView ctUndercoverAutoStart;

  /**
   * Visibility set on this Group is applied to every view it references, overriding their own
   * visibility settings.
   */
  @NonNull
  public final Group groupUndercoverCenterReadyCheck;

  @NonNull
  public final ImageView ivUndercoverCenterCheck;

  @NonNull
  public final CustomStrokeTextView tvUndercoverCenterBtn;

  @NonNull
  public final CustomStrokeTextView tvUndercoverCenterTxt;

  private RoomViewItemUndercoverCenterCreateBinding(@NonNull View rootView,
      @NonNull Barrier bottomBarrier, @NonNull CustomStrokeTextView ctUndercoverAutoStart,
      @NonNull Group groupUndercoverCenterReadyCheck, @NonNull ImageView ivUndercoverCenterCheck,
      @NonNull CustomStrokeTextView tvUndercoverCenterBtn,
      @NonNull CustomStrokeTextView tvUndercoverCenterTxt) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.ctUndercoverAutoStart = ctUndercoverAutoStart;
    this.groupUndercoverCenterReadyCheck = groupUndercoverCenterReadyCheck;
    this.ivUndercoverCenterCheck = ivUndercoverCenterCheck;
    this.tvUndercoverCenterBtn = tvUndercoverCenterBtn;
    this.tvUndercoverCenterTxt = tvUndercoverCenterTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewItemUndercoverCenterCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id first so that, when a lookup returns null and breaks out, the error
    // path reports that exact view; for example, if only ivUndercoverCenterCheck is absent, three
    // lookups succeed and the fourth breaks with id set to it.
    missingId: {
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.ctUndercoverAutoStart;
      CustomStrokeTextView ctUndercoverAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (ctUndercoverAutoStart == null) {
        break missingId;
      }

      id = R.id.groupUndercoverCenterReadyCheck;
      Group groupUndercoverCenterReadyCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupUndercoverCenterReadyCheck == null) {
        break missingId;
      }

      id = R.id.ivUndercoverCenterCheck;
      ImageView ivUndercoverCenterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUndercoverCenterCheck == null) {
        break missingId;
      }

      id = R.id.tvUndercoverCenterBtn;
      CustomStrokeTextView tvUndercoverCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverCenterBtn == null) {
        break missingId;
      }

      id = R.id.tvUndercoverCenterTxt;
      CustomStrokeTextView tvUndercoverCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUndercoverCenterTxt == null) {
        break missingId;
      }

      return new RoomViewItemUndercoverCenterCreateBinding(rootView, bottomBarrier,
          ctUndercoverAutoStart, groupUndercoverCenterReadyCheck, ivUndercoverCenterCheck,
          tvUndercoverCenterBtn, tvUndercoverCenterTxt);
    }
    // Reached only through a break; a successful run returns inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewItemUndercoverCenterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null parent is given, the inflater attaches the views to it, which is why the
    // next line binds parent and searches it for the required ids.
    inflater.inflate(R.layout.room_view_item_undercover_center_create, parent);
    return bind(parent);
  }
}
