/*
 * Binds a layout inflated into a given parent that holds an ImageView and three PKHeadView
 * children, each exposed as its own numbered field. inflate attaches the views and binds the
 * parent. bind looks up ivSofa, then pkHeadView1 to 3 in order, and builds the binding only when
 * all four exist. Otherwise it throws with the resource name of the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.pk.PKHeadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPkContributeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSofa;

  /**
   * The three head views share one type and differ only by id, so each field is tied to its own
   * R.id constant; swapping the ids would swap which view each field refers to.
   */
  @NonNull
  public final PKHeadView pkHeadView1;

  @NonNull
  public final PKHeadView pkHeadView2;

  @NonNull
  public final PKHeadView pkHeadView3;

  private RoomPkContributeViewBinding(@NonNull View rootView, @NonNull ImageView ivSofa,
      @NonNull PKHeadView pkHeadView1, @NonNull PKHeadView pkHeadView2,
      @NonNull PKHeadView pkHeadView3) {
    this.rootView = rootView;
    this.ivSofa = ivSofa;
    this.pkHeadView1 = pkHeadView1;
    this.pkHeadView2 = pkHeadView2;
    this.pkHeadView3 = pkHeadView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPkContributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_pk_contribute_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomPkContributeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    // For example, if pkHeadView2 is absent, pkHeadView3 is never searched.
    missingId: {
      id = R.id.ivSofa;
      ImageView ivSofa = ViewBindings.findChildViewById(rootView, id);
      if (ivSofa == null) {
        break missingId;
      }

      id = R.id.pkHeadView1;
      PKHeadView pkHeadView1 = ViewBindings.findChildViewById(rootView, id);
      if (pkHeadView1 == null) {
        break missingId;
      }

      id = R.id.pkHeadView2;
      PKHeadView pkHeadView2 = ViewBindings.findChildViewById(rootView, id);
      if (pkHeadView2 == null) {
        break missingId;
      }

      id = R.id.pkHeadView3;
      PKHeadView pkHeadView3 = ViewBindings.findChildViewById(rootView, id);
      if (pkHeadView3 == null) {
        break missingId;
      }

      return new RoomPkContributeViewBinding(rootView, ivSofa, pkHeadView1, pkHeadView2,
          pkHeadView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
