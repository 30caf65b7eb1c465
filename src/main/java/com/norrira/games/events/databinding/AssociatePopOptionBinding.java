/*
 * Binds the pop option layout: a LinearLayout root serving as llMain plus two child rows looked up
 * by ID. Both inflate methods end in bind, which throws naming the first missing child.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AssociatePopOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRules;

  /**
   * Only bind calls this; the argument order must match the field order, since all three share one
   * type.
   */
  private AssociatePopOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llRules) {
    this.rootView = rootView;
    this.llExit = llExit;
    this.llMain = llMain;
    this.llRules = llRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssociatePopOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatePopOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView follows, so attachToParent true with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.associate_pop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatePopOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_exit;
      LinearLayout llExit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      // llMain is the root itself, so this step cannot fail and leaves id holding the exit row's
      // ID until the next lookup overwrites it.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_rules;
      LinearLayout llRules = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      return new AssociatePopOptionBinding((LinearLayout) rootView, llExit, llMain, llRules);
    }
    // Example: if the exit row is found but the rules row is not, id holds R.id.ll_rules and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
