/*
 * Binds the two child views of the room gift layout, an ImageView and a StrokeTextView, to typed
 * fields. bind looks each one up by ID under a given root and throws with the resource name of the
 * first one not found. inflate adds the layout's views straight into the parent and then binds the
 * parent itself, so getRoot returns that parent.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

public final class ViewRoomGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final StrokeTextView tvGiftNum;

  private ViewRoomGiftBinding(@NonNull View rootView, @NonNull ImageView ivGift,
      @NonNull StrokeTextView tvGiftNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break out of this labeled block leaves id holding
    // the ID that was not found.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      StrokeTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      return new ViewRoomGiftBinding(rootView, ivGift, tvGiftNum);
    }
    // The numeric ID is turned into its resource name so the exception names the missing view, for
    // example a missing tv_gift_num is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime, so it is checked here and fails
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate attaches the layout's views to parent, so
    // parent becomes the root bound below.
    inflater.inflate(R.layout.view_room_gift, parent);
    return ViewRoomGiftBinding.bind(parent);
  }
}
