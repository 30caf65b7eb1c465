/*
 * Binds the type_reward layout, a FrameLayout root holding two icon views and a number text.
 * Callers inflate through either overload or call bind on an existing root. bind resolves each
 * child by id, fails on the first one absent, and otherwise returns an immutable holder of the
 * views.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TypeRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLocalIcon;

  @NonNull
  public final LudoSVGAView ivNetIcon;

  /**
   * rlType is the root itself, so it is assigned by a cast in bind rather than a lookup and always
   * equals getRoot().
   */
  @NonNull
  public final FrameLayout rlType;

  @NonNull
  public final StrokeTextView tvNum;

  private TypeRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLocalIcon,
      @NonNull LudoSVGAView ivNetIcon, @NonNull FrameLayout rlType, @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.ivLocalIcon = ivLocalIcon;
    this.ivNetIcon = ivNetIcon;
    this.rlType = rlType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_reward, parent, false);
    // attachToParent true with a null parent fails at addView, because the null check is left to
    // the caller. Inflation above never attaches, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_local_icon, iv_net_icon, tv_num, and the first null stops the
    // rest. id then still names that view for the error below.
    missingId: {
      id = R.id.iv_local_icon;
      ImageView ivLocalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalIcon == null) {
        break missingId;
      }

      id = R.id.iv_net_icon;
      LudoSVGAView ivNetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNetIcon == null) {
        break missingId;
      }

      // This is a cast, not a search, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout rlType = (FrameLayout) rootView;

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new TypeRewardBinding((FrameLayout) rootView, ivLocalIcon, ivNetIcon, rlType, tvNum);
    }
    // Only a break reaches this line, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
