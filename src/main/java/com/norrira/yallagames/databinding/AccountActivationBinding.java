/*
 * Binds the account_activation layout. inflate builds the view tree, and bind finds the yes and no
 * buttons, the option container and the tips text by id and keeps them in final fields. bind casts
 * the root to LinearLayout, so the layout's top element must be one. The first id that cannot be
 * found ends bind with a NullPointerException naming that resource.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class AccountActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnNo;

  @NonNull
  public final StrokeButton btnYes;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final CustomTextView tvTips;

  private AccountActivationBinding(@NonNull LinearLayout rootView, @NonNull StrokeButton btnNo,
      @NonNull StrokeButton btnYes, @NonNull RelativeLayout rlOption,
      @NonNull CustomTextView tvTips) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.rlOption = rlOption;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent used only to build the root's layout params, and then
    // attaches the view itself. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, if btn_no is found but btn_yes is absent, id holds R.id.btn_yes and the message
    // names it. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_no;
      StrokeButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      StrokeButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new AccountActivationBinding((LinearLayout) rootView, btnNo, btnYes, rlOption,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
