/*
 * Binds a layout that is inflated into a caller's parent and exposes two LudoSVGAView children and
 * a VipView as typed fields. inflate attaches the views to parent and then binds parent, so the
 * binding's root is the caller's container. bind can also be called on a container that already
 * holds these views.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewTopRankItemNameSuffixBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LudoSVGAView prettyIdTopItem;

  @NonNull
  public final LudoSVGAView royalViewRankData;

  @NonNull
  public final VipView vipView;

  private RoomViewTopRankItemNameSuffixBinding(@NonNull View rootView,
      @NonNull LudoSVGAView prettyIdTopItem, @NonNull LudoSVGAView royalViewRankData,
      @NonNull VipView vipView) {
    this.rootView = rootView;
    this.prettyIdTopItem = prettyIdTopItem;
    this.royalViewRankData = royalViewRankData;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewTopRankItemNameSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is an explicit runtime guard, because the annotation alone would let a null reach the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_view_top_rank_item_name_suffix, parent);
    // Lookups then run over all of parent's children, including any it held before this call, and
    // the first match found is the one kept.
    return bind(parent);
  }

  @NonNull
  public static RoomViewTopRankItemNameSuffixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each LudoSVGAView is looked up by its own id; the first one that is missing ends the
      // search and is named in the exception.
      id = R.id.prettyIdTopItem;
      LudoSVGAView prettyIdTopItem = ViewBindings.findChildViewById(rootView, id);
      if (prettyIdTopItem == null) {
        break missingId;
      }

      id = R.id.royalViewRankData;
      LudoSVGAView royalViewRankData = ViewBindings.findChildViewById(rootView, id);
      if (royalViewRankData == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      return new RoomViewTopRankItemNameSuffixBinding(rootView, prettyIdTopItem, royalViewRankData,
          vipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
