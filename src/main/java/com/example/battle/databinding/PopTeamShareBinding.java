/*
 * Binds the pop_team_share layout, a RelativeLayout root with two LinearLayout children, ll_fb and
 * ll_whats_app. The inflate overloads create the tree and pass its root to bind. bind finds both
 * children in that order and builds the binding only when both exist; otherwise it throws, naming
 * the first missing id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;

/**
 * The constructor is private, so instances come only from bind and llFb and llWhatsApp are always
 * set.
 */
public final class PopTeamShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final LinearLayout llWhatsApp;

  private PopTeamShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFb,
      @NonNull LinearLayout llWhatsApp) {
    this.rootView = rootView;
    this.llFb = llFb;
    this.llWhatsApp = llWhatsApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeamShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeamShareBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the addView below attaches only when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_team_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeamShareBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view not found.
    int id;
    // For example, if only ll_whats_app is absent, the first lookup succeeds, id becomes the
    // ll_whats_app id, and the break reports that name.
    missingId: {
      id = R.id.ll_fb;
      LinearLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.ll_whats_app;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      // Casting to RelativeLayout last means a root of another type throws ClassCastException only
      // after both children were found.
      return new PopTeamShareBinding((RelativeLayout) rootView, llFb, llWhatsApp);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
