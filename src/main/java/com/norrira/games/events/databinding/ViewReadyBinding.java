/*
 * Binds the view_ready layout to typed fields in the same way as the raise-open binding. inflate
 * adds the layout's views to a required parent, and bind then uses that parent as the root. bind
 * stops at the first required id, in lookup order, that has no matching view and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.dialog.online.CydeNexBoxView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewReadyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CydeNexBoxView boxView;

  @NonNull
  public final StrokeButton btnReceive;

  @NonNull
  public final View idDot;

  @NonNull
  public final CustomTextView tvTitle;

  private ViewReadyBinding(@NonNull View rootView, @NonNull CydeNexBoxView boxView,
      @NonNull StrokeButton btnReceive, @NonNull View idDot, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.boxView = boxView;
    this.btnReceive = btnReceive;
    this.idDot = idDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root returned by getRoot, so it must exist before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches to parent, so the views bind looks for are children of parent rather than of a
    // separately inflated root.
    inflater.inflate(R.layout.view_ready, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // box_view and id_dot are the same ids the raise-open layout uses; bind only checks that a
      // matching view exists beneath the root, not which layout it came from.
      id = R.id.box_view;
      CydeNexBoxView boxView = ViewBindings.findChildViewById(rootView, id);
      if (boxView == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      StrokeButton btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.id_dot;
      View idDot = ViewBindings.findChildViewById(rootView, id);
      if (idDot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewReadyBinding(rootView, boxView, btnReceive, idDot, tvTitle);
    }
    // id still holds the lookup that failed, because every successful path returns before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
