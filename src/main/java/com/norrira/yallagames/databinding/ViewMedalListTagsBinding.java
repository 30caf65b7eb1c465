/*
 * Holds typed references to the views of the view_medal_list_tags layout, whose root is a
 * LinearLayout. Either inflate overload builds the hierarchy and passes its root to bind. bind
 * looks up five child views by id and builds an instance only when all of them are found;
 * otherwise it throws with the name of the first absent id. Callers then reach the views through
 * the public final fields and the layout root through getRoot.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMedalListTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llTagEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final CustomTextView tvSocial;

  private ViewMedalListTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSocial,
      @NonNull LinearLayout llTagEmpty, @NonNull RecyclerView rvList, @NonNull RecyclerView rvTag,
      @NonNull CustomTextView tvSocial) {
    this.rootView = rootView;
    this.ivSocial = ivSocial;
    this.llTagEmpty = llTagEmpty;
    this.rvList = rvList;
    this.rvTag = rvTag;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalListTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalListTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent without adding the view. Attachment is done by hand below, so the method binds the
    // layout's root rather than parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_medal_list_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalListTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_tag_empty;
      LinearLayout llTagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llTagEmpty == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewMedalListTagsBinding((LinearLayout) rootView, ivSocial, llTagEmpty, rvList,
          rvTag, tvSocial);
    }
    // Example: if rv_tag is absent, id still holds R.id.rv_tag, so the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
