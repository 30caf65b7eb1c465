/*
 * Binds the same-buy item layout by inflating it straight into a parent supplied by the caller and
 * treating that parent as the root. The inflated views become children of parent, so bind finds
 * headView, llTitle, rcyList and tvName under parent. getRoot then returns parent itself, not a
 * view created from the layout.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSameBuyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final CustomTextView tvName;

  private ItemSameBuyBinding(@NonNull View rootView, @NonNull CircleImageView headView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rcyList,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.headView = headView;
    this.llTitle = llTitle;
    this.rcyList = rcyList;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, and a null parent throws NullPointerException before inflating. The
   * two-argument LayoutInflater.inflate attaches the layout's views to a non-null root, and no
   * overload here works without one.
   */
  @NonNull
  public static ItemSameBuyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_same_buy, parent);
    // Binds parent itself. With a non-null root, inflate attaches and returns that same root, so
    // calling it again adds a second copy of the children to parent.
    return bind(parent);
  }

  /**
   * Accepts any View with no cast and stores it as the root. If a child is missing, bind throws
   * NullPointerException naming the first missing id, checked in the order head_view, ll_title,
   * rcy_list, tv_name.
   */
  @NonNull
  public static ItemSameBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.head_view;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = ViewBindings.findChildViewById(rootView, id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSameBuyBinding(rootView, headView, llTitle, rcyList, tvName);
    }
    // For example, if head_view and ll_title are found but rcy_list is not, id is left at
    // R.id.rcy_list, and the message ends in id/rcy_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
