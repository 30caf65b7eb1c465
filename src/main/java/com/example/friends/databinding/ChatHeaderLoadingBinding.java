/*
 * Binds R.layout.chat_header_loading, whose views are inflated straight into a caller-supplied
 * parent, so that parent becomes the binding's root. bind then looks for the head_loading
 * ProgressBar beneath the root and throws a NullPointerException naming the id if it is absent.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatHeaderLoadingBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; when created through inflate it is the parent, not a
   * view made here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar headLoading;

  private ChatHeaderLoadingBinding(@NonNull View rootView, @NonNull ProgressBar headLoading) {
    this.rootView = rootView;
    this.headLoading = headLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No detached form exists for this layout, so a null parent is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent.
    inflater.inflate(R.layout.chat_header_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatHeaderLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_loading;
      ProgressBar headLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (headLoading == null) {
        break missingId;
      }

      return new ChatHeaderLoadingBinding(rootView, headLoading);
    }
    // Gives a name of the form package:id/head_loading for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
