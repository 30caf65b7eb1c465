/*
 * Gives typed access to a user info item: a FrameLayout content holder, two LudoSVGAView views and
 * a StrokeTextView name label. inflate requires a parent, inflates the layout straight into it and
 * then passes that parent to bind, so the parent, not a new view, becomes the binding root. bind
 * looks up each child by id and throws on the first one absent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewUserInfoItemBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns a view the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flInfoContent;

  @NonNull
  public final LudoSVGAView ivName;

  @NonNull
  public final LudoSVGAView ivTop;

  @NonNull
  public final StrokeTextView tvName;

  private ViewUserInfoItemBinding(@NonNull View rootView, @NonNull FrameLayout flInfoContent,
      @NonNull LudoSVGAView ivName, @NonNull LudoSVGAView ivTop, @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.flInfoContent = flInfoContent;
    this.ivName = ivName;
    this.ivTop = ivTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the root, so there is no parentless form; null is
    // rejected with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the returned view is not needed.
    inflater.inflate(R.layout.view_user_info_item, parent);
    return ViewUserInfoItemBinding.bind(parent);
  }

  @NonNull
  public static ViewUserInfoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_info_content;
      FrameLayout flInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (flInfoContent == null) {
        break missingId;
      }

      id = R.id.iv_name;
      LudoSVGAView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_top;
      LudoSVGAView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewUserInfoItemBinding(rootView, flInfoContent, ivName, ivTop, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
