/*
 * Binds the room_dialog_site_gift_desc layout, an arrow image and a description text under a
 * RelativeLayout root. Both inflate overloads funnel into bind. bind looks up each child by ID and
 * either returns a binding holding both views or throws, naming the first one it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomDialogSiteGiftDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSiteGiftArrow;

  @NonNull
  public final CustomTextView tvSiteGiftDesc;

  private RoomDialogSiteGiftDescBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSiteGiftArrow, @NonNull CustomTextView tvSiteGiftDesc) {
    this.rootView = rootView;
    this.ivSiteGiftArrow = ivSiteGiftArrow;
    this.tvSiteGiftDesc = tvSiteGiftDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogSiteGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogSiteGiftDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view,
    // so attaching only happens through addView below, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.room_dialog_site_gift_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogSiteGiftDescBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the absent view: if the arrow is
    // found but the text is not, id holds R.id.tv_site_gift_desc.
    missingId: {
      id = R.id.iv_site_gift_arrow;
      ImageView ivSiteGiftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteGiftArrow == null) {
        break missingId;
      }

      id = R.id.tv_site_gift_desc;
      CustomTextView tvSiteGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteGiftDesc == null) {
        break missingId;
      }

      return new RoomDialogSiteGiftDescBinding((RelativeLayout) rootView, ivSiteGiftArrow,
          tvSiteGiftDesc);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
