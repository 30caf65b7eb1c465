/*
 * Holds typed references to the title and description text views of the doubler card layout, whose
 * root is a LinearLayout. inflate creates the layout and hands it to bind, which finds both views
 * by id or throws a NullPointerException naming the absent one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemPkDoublerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvPKCardDesc;

  @NonNull
  public final CustomTextView tvPKCardTitle;

  private RoomItemPkDoublerCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvPKCardDesc, @NonNull CustomTextView tvPKCardTitle) {
    this.rootView = rootView;
    this.tvPKCardDesc = tvPKCardDesc;
    this.tvPKCardTitle = tvPKCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPkDoublerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemPkDoublerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params and addView does the attaching, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.room_item_pk_doubler_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemPkDoublerCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it still names the missing view.
    // tvPKCardDesc is checked first, so if both views are absent only its id is reported.
    missingId: {
      id = R.id.tvPKCardDesc;
      CustomTextView tvPKCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPKCardDesc == null) {
        break missingId;
      }

      id = R.id.tvPKCardTitle;
      CustomTextView tvPKCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPKCardTitle == null) {
        break missingId;
      }

      // The cast fails if the view passed in is not a LinearLayout.
      return new RoomItemPkDoublerCardBinding((LinearLayout) rootView, tvPKCardDesc, tvPKCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
