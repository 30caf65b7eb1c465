/*
 * Binds room_webview_wrapper, whose root is a WebInternalContainer that holds a
 * BaseBusinessWebView and a LoadingView. inflate builds the tree, adds it to parent only when
 * asked, and hands the root to bind. bind casts the root and then looks up the web view and the
 * loading view. The root is exposed twice, through getRoot and through flWebInternalContainer, and
 * both always refer to the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.WebInternalContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomWebviewWrapperBinding implements ViewBinding {
  @NonNull
  private final WebInternalContainer rootView;

  @NonNull
  public final WebInternalContainer flWebInternalContainer;

  @NonNull
  public final BaseBusinessWebView roomWebGame;

  @NonNull
  public final LoadingView roomWebGameLoading;

  private RoomWebviewWrapperBinding(@NonNull WebInternalContainer rootView,
      @NonNull WebInternalContainer flWebInternalContainer, @NonNull BaseBusinessWebView roomWebGame,
      @NonNull LoadingView roomWebGameLoading) {
    this.rootView = rootView;
    this.flWebInternalContainer = flWebInternalContainer;
    this.roomWebGame = roomWebGame;
    this.roomWebGameLoading = roomWebGameLoading;
  }

  @Override
  @NonNull
  public WebInternalContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomWebviewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomWebviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is left to addView below, which
    // throws a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.room_webview_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomWebviewWrapperBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so that a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException even when both child IDs are present.
      WebInternalContainer flWebInternalContainer = (WebInternalContainer) rootView;

      // If roomWebGame is absent, the method throws at once without checking roomWebGameLoading,
      // so the error names only the web view.
      id = R.id.roomWebGame;
      BaseBusinessWebView roomWebGame = ViewBindings.findChildViewById(rootView, id);
      if (roomWebGame == null) {
        break missingId;
      }

      id = R.id.roomWebGameLoading;
      LoadingView roomWebGameLoading = ViewBindings.findChildViewById(rootView, id);
      if (roomWebGameLoading == null) {
        break missingId;
      }

      return new RoomWebviewWrapperBinding((WebInternalContainer) rootView,
          flWebInternalContainer, roomWebGame, roomWebGameLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
