/*
 * Binds the dialog_associate_lose layout, exposing a confirm button, an image and two text views
 * for the reason and the round. inflate builds the tree, optionally adds it to a parent, then
 * calls bind, which looks up each child by id. bind either returns a complete binding or throws
 * NullPointerException naming the first absent id, so no field is ever null. getRoot returns the
 * top RelativeLayout.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAssociateLoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnYes;

  @NonNull
  public final ImageView ivHorse;

  @NonNull
  public final CustomTextView tvReason;

  @NonNull
  public final CustomTextView tvRound;

  /**
   * Private so instances come only from bind, which has already checked each view for null.
   */
  private DialogAssociateLoseBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnYes, @NonNull ImageView ivHorse, @NonNull CustomTextView tvReason,
      @NonNull CustomTextView tvRound) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.ivHorse = ivHorse;
    this.tvReason = tvReason;
    this.tvRound = tvRound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssociateLoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssociateLoseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_associate_lose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssociateLoseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order is btn_yes, iv_horse, tv_reason, tv_round; if both text views are absent, the error
      // names tv_reason.
      id = R.id.btn_yes;
      StrokeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_horse;
      ImageView ivHorse = ViewBindings.findChildViewById(rootView, id);
      if (ivHorse == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      CustomTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_round;
      CustomTextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      // The root is cast after the four lookups, so a wrong root type surfaces as
      // ClassCastException only when every child exists.
      return new DialogAssociateLoseBinding((RelativeLayout) rootView, btnYes, ivHorse, tvReason,
          tvRound);
    }
    // id still holds the value of the failed step, so the message names exactly that view, for
    // example ":id/tv_round".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
