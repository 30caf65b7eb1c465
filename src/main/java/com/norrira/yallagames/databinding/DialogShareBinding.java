/*
 * Binds the views of the dialog_share layout, rooted in a LinearLayout, to six typed public
 * fields. inflate inflates the layout and passes the root to bind, which looks up each child by id
 * in order and throws a NullPointerException naming the first id not found. When all six are
 * present, bind returns a binding built by the private constructor.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ffShareFb;

  @NonNull
  public final FrameLayout ffShareTw;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  @NonNull
  public final StrokeTextView tvShareTw;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ffShareFb,
      @NonNull FrameLayout ffShareTw, @NonNull ImageView iv1, @NonNull CustomTextView tv1,
      @NonNull CustomTextView tv2, @NonNull StrokeTextView tvShareTw) {
    this.rootView = rootView;
    this.ffShareFb = ffShareFb;
    this.ffShareTw = ffShareTw;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvShareTw = tvShareTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound; a
    // requested attach is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view, so the code after this
    // block runs only on failure.
    missingId: {
      id = R.id.ff_share_fb;
      FrameLayout ffShareFb = ViewBindings.findChildViewById(rootView, id);
      if (ffShareFb == null) {
        break missingId;
      }

      id = R.id.ff_share_tw;
      FrameLayout ffShareTw = ViewBindings.findChildViewById(rootView, id);
      if (ffShareTw == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      CustomTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_share_tw;
      StrokeTextView tvShareTw = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTw == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-LinearLayout root would throw
      // ClassCastException here.
      return new DialogShareBinding((LinearLayout) rootView, ffShareFb, ffShareTw, iv1, tv1, tv2,
          tvShareTw);
    }
    // getResourceName gives the "package:type/entry" name, e.g. a missing tv2 produces a message
    // ending in ":id/tv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
