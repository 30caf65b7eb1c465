/*
 * Binds dialog_duel_model_guide, a RelativeLayout root containing a LoadingView and a web view.
 * Both inflate paths end in bind, which finds iv_loading and then wb_event by id and also stores
 * the root as rlMain. The first child that cannot be found stops binding with an exception naming
 * its id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDuelModelGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView ivLoading;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final BaseBusinessWebView wbEvent;

  private DialogDuelModelGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView ivLoading, @NonNull RelativeLayout rlMain,
      @NonNull BaseBusinessWebView wbEvent) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.rlMain = rlMain;
    this.wbEvent = wbEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuelModelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuelModelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from parent; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_duel_model_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuelModelGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      LoadingView ivLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // rlMain is the root cast to RelativeLayout, not a child lookup, so rlMain and getRoot()
      // return one object; id keeps its previous value because nothing can be missing at this
      // step.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.wb_event;
      BaseBusinessWebView wbEvent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
      if (wbEvent == null) {
        break missingId;
      }

      return new DialogDuelModelGuideBinding((RelativeLayout) rootView, ivLoading, rlMain, wbEvent);
    }
    // Only a break leads here, with id holding the lookup that returned null. Example: iv_loading
    // found, wb_event absent, so getResourceName yields wb_event's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
