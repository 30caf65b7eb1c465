/*
 * Binds the rules_reward_view_diamond views after they are inflated straight into a caller's
 * container. inflate attaches the layout to parent and passes parent itself to bind, which looks
 * up the iv_type image and the tv_num StrokeTextView beneath it. getRoot therefore returns the
 * caller's parent, not a view created here.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RulesRewardViewDiamondBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final StrokeTextView tvNum;

  private RulesRewardViewDiamondBinding(@NonNull View rootView, @NonNull ImageView ivType,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesRewardViewDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the views are attached to it while inflating; a null parent
    // fails here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the views and returns
    // parent, so the returned value is not needed.
    inflater.inflate(R.layout.rules_reward_view_diamond, parent);
    return bind(parent);
  }

  @NonNull
  public static RulesRewardViewDiamondBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The search covers all of parent, so if parent already holds another view with id iv_type,
      // the lookup may return that one instead of the newly inflated view.
      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new RulesRewardViewDiamondBinding(rootView, ivType, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
