/*
 * Binds the account_error_tip layout. The root FrameLayout is exposed both through getRoot and as
 * fl, and tv_error_hint is the only child looked up by id. If that child is absent, bind throws a
 * NullPointerException naming its resource.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class AccountErrorTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CustomTextView tvErrorHint;

  private AccountErrorTipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull CustomTextView tvErrorHint) {
    this.rootView = rootView;
    this.fl = fl;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_error_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountErrorTipBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException. rootView and fl end up referring to the same object.
    FrameLayout rootView_ = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_error_hint;
      CustomTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      return new AccountErrorTipBinding((FrameLayout) rootView, rootView_, tvErrorHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
