/*
 * Gives typed access to the room_fragment_key_word_black layout. Its ConstraintLayout root is
 * itself bound as clKeywordBlack. bind casts the root first, then finds six child views by ID in
 * order. It either returns a binding whose fields are all non-null or throws, naming the first
 * missing view. The inflate overloads only create the tree and forward it to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentKeyWordBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout clKeywordBlack;

  @NonNull
  public final FrameLayout flKeyword;

  @NonNull
  public final PageStatusView pageStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final SimpleTopBar topBar;

  @NonNull
  public final CustomTextView tvAdd;

  private RoomFragmentKeyWordBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKeywordBlack, @NonNull FrameLayout flKeyword,
      @NonNull PageStatusView pageStatusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvKeyword, @NonNull SimpleTopBar topBar, @NonNull CustomTextView tvAdd) {
    this.rootView = rootView;
    this.clKeywordBlack = clKeywordBlack;
    this.flKeyword = flKeyword;
    this.pageStatusView = pageStatusView;
    this.refreshLayout = refreshLayout;
    this.rvKeyword = rvKeyword;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentKeyWordBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentKeyWordBlackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.room_fragment_key_word_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentKeyWordBlackBinding bind(@NonNull View rootView) {
    // The root is taken by cast because child lookups never match the root itself; a root that is
    // not a ConstraintLayout throws ClassCastException here, before any child is checked.
    ConstraintLayout clKeywordBlack = (ConstraintLayout) rootView;

    int id;
    // Each ID is stored before its search, so a break leaves id at the failing view; for example,
    // if flKeyword is found but pageStatusView is not, the exception names pageStatusView, and
    // later views are never searched.
    missingId: {
      id = R.id.flKeyword;
      FrameLayout flKeyword = ViewBindings.findChildViewById(rootView, id);
      if (flKeyword == null) {
        break missingId;
      }

      id = R.id.pageStatusView;
      PageStatusView pageStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvKeyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.topBar;
      SimpleTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      CustomTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // rootView and clKeywordBlack are the same object, passed once as the root and once as the
      // bound view.
      return new RoomFragmentKeyWordBlackBinding((ConstraintLayout) rootView, clKeywordBlack,
          flKeyword, pageStatusView, refreshLayout, rvKeyword, topBar, tvAdd);
    }
    // Converts the ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
