/*
 * Binds the gift-record dialog layout, exposing a TabLayout and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which looks up the tab
 * strip first and the pager second. bind returns a binding only when both are present, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogMyGiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.giftRecordTab. This class only holds the tab strip and the pager; it does not
   * connect them.
   */
  @NonNull
  public final TabLayout giftRecordTab;

  @NonNull
  public final ViewPager2 giftRecordVP;

  private RoomDialogMyGiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout giftRecordTab, @NonNull ViewPager2 giftRecordVP) {
    this.rootView = rootView;
    this.giftRecordTab = giftRecordTab;
    this.giftRecordVP = giftRecordVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMyGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMyGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is done by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_my_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogMyGiftRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If giftRecordTab is missing, the block exits before the pager lookup, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.giftRecordTab;
      TabLayout giftRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (giftRecordTab == null) {
        break missingId;
      }

      id = R.id.giftRecordVP;
      ViewPager2 giftRecordVP = ViewBindings.findChildViewById(rootView, id);
      if (giftRecordVP == null) {
        break missingId;
      }

      return new RoomDialogMyGiftRecordBinding((ConstraintLayout) rootView, giftRecordTab,
          giftRecordVP);
    }
    // getResourceName maps the saved id to a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
