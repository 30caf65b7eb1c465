/*
 * Binds a layout whose children are inflated directly into a given parent, exposing the
 * add-diamonds image and the diamonds count text. inflate requires a non-null parent, adds
 * R.layout.diamonds_view into it and binds the parent, so getRoot is that parent. bind throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiamondsViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is the caller's parent container, not a root created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAddDiamonds;

  @NonNull
  public final CustomTextView tvDiamondsNum;

  private DiamondsViewBinding(@NonNull View rootView, @NonNull ImageView ivAddDiamonds,
      @NonNull CustomTextView tvDiamondsNum) {
    this.rootView = rootView;
    this.ivAddDiamonds = ivAddDiamonds;
    this.tvDiamondsNum = tvDiamondsNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a parent is passed, and bind then searches that parent. If the
    // parent already holds another view with one of these ids, the lookup may match that view
    // instead.
    inflater.inflate(R.layout.diamonds_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DiamondsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_add_diamonds;
      ImageView ivAddDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_num;
      CustomTextView tvDiamondsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsNum == null) {
        break missingId;
      }

      return new DiamondsViewBinding(rootView, ivAddDiamonds, tvDiamondsNum);
    }
    // The id left in place is the one that failed: iv_add_diamonds if both views are absent, since
    // the first failed lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
