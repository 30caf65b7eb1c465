/*
 * Binds the fragment_album_multi_detail layout: a RelativeLayout root that also serves as llMain,
 * a selection view and a ViewPager. bind takes the root as llMain without any lookup. It then
 * searches view_select and vp_switch in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.example.common.R;
import com.norrira.games.common.album.view.ViewSelect;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlbumMultiDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final ViewSelect viewSelect;

  @NonNull
  public final ViewPager vpSwitch;

  /**
   * Private, so only bind constructs it, passing the same object as rootView and llMain.
   */
  private FragmentAlbumMultiDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMain, @NonNull ViewSelect viewSelect, @NonNull ViewPager vpSwitch) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.viewSelect = viewSelect;
    this.vpSwitch = vpSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumMultiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without attachToParent the parent only shapes layout params. With it, addView runs on the
   * parent, which must then be non-null.
   */
  @NonNull
  public static FragmentAlbumMultiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_multi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumMultiDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first set, so a wrong root type throws ClassCastException here rather
      // than reaching the missing-view path.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.view_select;
      ViewSelect viewSelect = (ViewSelect) ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.vp_switch;
      ViewPager vpSwitch = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpSwitch == null) {
        break missingId;
      }

      return new FragmentAlbumMultiDetailBinding((RelativeLayout) rootView, llMain, viewSelect,
          vpSwitch);
    }
    // For example, a layout lacking vp_switch passes the first lookup and breaks with id set to
    // R.id.vp_switch. The message then carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
