/*
 * Holds references into the room_item_select_words view tree: a FrameLayout root and one required
 * CustomStrokeTextView child. Both inflate overloads end in bind, which is also the entry point
 * for an already inflated tree, and bind throws rather than return a binding with a missing child.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomItemSelectWordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvSelectWord;

  private RoomItemSelectWordsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomStrokeTextView tvSelectWord) {
    this.rootView = rootView;
    this.tvSelectWord = tvSelectWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSelectWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSelectWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // inflated root itself is returned; attaching happens next, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_item_select_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSelectWordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSelectWord;
      CustomStrokeTextView tvSelectWord = ViewBindings.findChildViewById(rootView, id);
      // On a miss, id still holds the failed lookup, so the message after the block names that
      // resource.
      if (tvSelectWord == null) {
        break missingId;
      }

      return new RoomItemSelectWordsBinding((FrameLayout) rootView, tvSelectWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
