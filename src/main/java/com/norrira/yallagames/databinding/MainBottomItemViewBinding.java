/*
 * Holds typed references to the five views of the main bottom item layout, so callers avoid
 * repeated findViewById calls and casts. inflate puts the layout's views straight into a caller's
 * parent and passes that parent to bind. bind looks each required view up by id under that parent
 * and fails with a NullPointerException naming the first id it cannot find.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

public final class MainBottomItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBattle;

  @NonNull
  public final LudoSVGAView selectBg;

  @NonNull
  public final StrokeTextView tvName;

  private MainBottomItemViewBinding(@NonNull View rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBattle, @NonNull LudoSVGAView selectBg,
      @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llBattle = llBattle;
    this.selectBg = selectBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit test makes a null
    // parent fail here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then uses parent itself
    // as the root, so getRoot returns the caller's parent rather than a newly created view.
    inflater.inflate(R.layout.main_bottom_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MainBottomItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and id always holds the one being tried, so a break leaves the
    // first missing id in place; with iv_bg present and iv_icon absent, id is R.id.iv_icon at the
    // break and the message ends with a name ending in id/iv_icon.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_battle;
      LinearLayout llBattle = ViewBindings.findChildViewById(rootView, id);
      if (llBattle == null) {
        break missingId;
      }

      id = R.id.select_bg;
      LudoSVGAView selectBg = ViewBindings.findChildViewById(rootView, id);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MainBottomItemViewBinding(rootView, ivBg, ivIcon, llBattle, selectBg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
