/*
 * Binds the two views of the battle_ad layout, which is inflated directly into a parent the caller
 * supplies. The parent then acts as the binding's root, so getRoot returns that container, not a
 * view from the layout. bind finds each view by id under that root and throws on the first missing
 * one.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BattleAdBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; via inflate that is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final CustomTextView tvAd;

  private BattleAdBinding(@NonNull View rootView, @NonNull ImageView ivAd,
      @NonNull CustomTextView tvAd) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.tvAd = tvAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check fails early with a named
    // NullPointerException instead of failing later inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, which is why bind searches
    // parent itself.
    inflater.inflate(R.layout.battle_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static BattleAdBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id names the view being sought, so leaving the block early reports that one.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      CustomTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      return new BattleAdBinding(rootView, ivAd, tvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
