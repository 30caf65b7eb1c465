/*
 * Binds the pop_msg layout: a FrameLayout root holding one StrokeTextView, tv_content. inflate
 * produces the tree and hands it to bind. bind requires tv_content and otherwise throws with that
 * id's resource name; getRoot returns the FrameLayout.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;

public final class PopMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once from bind's lookup, so it is never null on a constructed binding.
   */
  @NonNull
  public final StrokeTextView tvContent;

  private PopMsgBinding(@NonNull FrameLayout rootView, @NonNull StrokeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and calling addView separately means the root joins parent only when
    // attachToParent is true; otherwise parent may be null.
    View root = inflater.inflate(R.layout.pop_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view not found.
    int id;
    missingId: {
      id = R.id.tv_content;
      StrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopMsgBinding((FrameLayout) rootView, tvContent);
    }
    // Reached only when tv_content is missing, since id holds no other value at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
