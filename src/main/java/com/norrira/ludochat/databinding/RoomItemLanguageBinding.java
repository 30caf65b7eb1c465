/*
 * Binds room_item_language, a layout made only of a CustomTextView, so getRoot() and tvLang return
 * the same instance and bind performs no id lookups.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;

public final class RoomItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvLang;

  private RoomItemLanguageBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvLang) {
    this.rootView = rootView;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while false keeps inflate returning the text view; attaching
    // is done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemLanguageBinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView", before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView tvLang = (CustomTextView) rootView;

    // Both constructor arguments are the same cast root object.
    return new RoomItemLanguageBinding((CustomTextView) rootView, tvLang);
  }
}
