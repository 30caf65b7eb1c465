/*
 * Binds the fragment_album layout to typed view fields. inflate loads the layout and passes its
 * root to bind. bind looks up each required child by ID in a fixed order, casts it to its widget
 * type and hands all of them to the private constructor. The first lookup that returns null jumps
 * out of a labeled block, and the ID still held in id becomes the resource name in a
 * NullPointerException. A successful bind gives an object whose fields never change afterwards,
 * with llMain being the root view itself.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.album.view.ViewSelect;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlbumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allImagesCateListView;

  @NonNull
  public final RecyclerView allImagesRecyclerView;

  @NonNull
  public final StrokeButton btnSelectPic;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llCateList;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not looked up by ID: it is the same object as rootView, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomTextView tvTips;

  /**
   * Declared as plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewSelect viewSelect;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private FragmentAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allImagesCateListView, @NonNull RecyclerView allImagesRecyclerView,
      @NonNull StrokeButton btnSelectPic, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llCateList, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout llMain, @NonNull LinearLayout llTips, @NonNull TextView textView,
      @NonNull CustomTextView tvTips, @NonNull View viewDivider, @NonNull ViewSelect viewSelect) {
    this.rootView = rootView;
    this.allImagesCateListView = allImagesCateListView;
    this.allImagesRecyclerView = allImagesRecyclerView;
    this.btnSelectPic = btnSelectPic;
    this.ivEmpty = ivEmpty;
    this.llCateList = llCateList;
    this.llEmpty = llEmpty;
    this.llMain = llMain;
    this.llTips = llTips;
    this.textView = textView;
    this.tvTips = tvTips;
    this.viewDivider = viewDivider;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build layout params that fit it. Attachment is deferred and
   * done by addView only when attachToParent is true, which then requires a non-null parent. bind
   * always receives the layout's own root, not the parent.
   */
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    // A break skips the return and falls through to the exception below, so only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.all_images_cate_listView;
      RecyclerView allImagesCateListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allImagesCateListView == null) {
        break missingId;
      }

      id = R.id.all_images_recyclerView;
      RecyclerView allImagesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allImagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_select_pic;
      StrokeButton btnSelectPic = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPic == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_cate_list;
      LinearLayout llCateList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCateList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_select;
      ViewSelect viewSelect = (ViewSelect) ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llMain.
      return new FragmentAlbumBinding((RelativeLayout) rootView, allImagesCateListView,
          allImagesRecyclerView, btnSelectPic, ivEmpty, llCateList, llEmpty, llMain, llTips, textView,
          tvTips, viewDivider, viewSelect);
    }
    // Worked case: if iv_empty is absent, the first three lookups succeed and the fourth breaks
    // out with id equal to R.id.iv_empty. getResourceName then expands that ID to its
    // package:id/iv_empty form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
