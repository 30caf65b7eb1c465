/*
 * Gives typed access to the dialog_regression_start layout: a welcome text, a background image, a
 * reward list and a confirm text. Either inflate the layout through inflate, which passes the new
 * root to bind, or call bind on a view already inflated from this layout. bind looks up all four
 * children by id in field order. It then wraps them together with the root, or throws on the first
 * id it cannot find. Unlike several sibling bindings, no field here aliases the root.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRegressionStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvWelcome;

  @NonNull
  public final ImageView ivRegressionBg;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final StrokeTextView stvConfirm;

  private DialogRegressionStartBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvWelcome, @NonNull ImageView ivRegressionBg,
      @NonNull RecyclerView rvReward, @NonNull StrokeTextView stvConfirm) {
    this.rootView = rootView;
    this.ctvWelcome = ctvWelcome;
    this.ivRegressionBg = ivRegressionBg;
    this.rvReward = rvReward;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegressionStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegressionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets this layout's root rather than the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_regression_start, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegressionStartBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and each sets id first so that a break reports the view that
      // failed.
      id = R.id.ctv_welcome;
      CustomTextView ctvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ctvWelcome == null) {
        break missingId;
      }

      id = R.id.iv_regression_bg;
      ImageView ivRegressionBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRegressionBg == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      StrokeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than with the missing-view
      // message.
      return new DialogRegressionStartBinding((RelativeLayout) rootView, ctvWelcome, ivRegressionBg,
          rvReward, stvConfirm);
    }
    // For example, if ctv_welcome, iv_regression_bg and rv_reward are found but stv_confirm is
    // not, the message names stv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
