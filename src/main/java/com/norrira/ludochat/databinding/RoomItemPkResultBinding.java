/*
 * Exposes the head view and three stroked text views of one PK result row as typed fields over a
 * ConstraintLayout root. A row comes either from inflate, which always goes through bind, or from
 * calling bind on an existing view. bind resolves the four views in order and stops at the first
 * missing one, throwing a NullPointerException that names it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.pk.PKHeadView;

public final class RoomItemPkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PKHeadView pkHeadView;

  @NonNull
  public final CustomStrokeTextView tvNO;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvScore;

  private RoomItemPkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull PKHeadView pkHeadView, @NonNull CustomStrokeTextView tvNO,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvScore) {
    this.rootView = rootView;
    this.pkHeadView = pkHeadView;
    this.tvNO = tvNO;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemPkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and attaching is done by addView, so parent cannot
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_item_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemPkResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id right before each lookup keeps it pointing at the view that failed. For
    // example, if tvName is absent, pkHeadView and tvNO are found, the block breaks at tvName, and
    // tvScore is never searched.
    missingId: {
      id = R.id.pkHeadView;
      PKHeadView pkHeadView = ViewBindings.findChildViewById(rootView, id);
      if (pkHeadView == null) {
        break missingId;
      }

      id = R.id.tvNO;
      CustomStrokeTextView tvNO = ViewBindings.findChildViewById(rootView, id);
      if (tvNO == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      CustomStrokeTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new RoomItemPkResultBinding((ConstraintLayout) rootView, pkHeadView, tvNO, tvName,
          tvScore);
    }
    // This is reached only through a break, so id is the resource id of the missing view, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
