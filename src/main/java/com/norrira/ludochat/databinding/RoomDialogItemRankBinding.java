/*
 * Binds the room_dialog_item_rank layout: a LinearLayout root holding a RankSVGAView and a
 * CustomTextView. inflate creates the tree and passes it to bind. bind finds both children by id
 * in order before building the binding, or throws naming the first one that is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RankSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rankSVGA is typed as the app's RankSVGAView; bind casts the found view to it, so the id must
   * be on that class or a subclass.
   */
  @NonNull
  public final RankSVGAView rankSVGA;

  @NonNull
  public final CustomTextView tvTip;

  private RoomDialogItemRankBinding(@NonNull LinearLayout rootView,
      @NonNull RankSVGAView rankSVGA, @NonNull CustomTextView tvTip) {
    this.rootView = rootView;
    this.rankSVGA = rankSVGA;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogItemRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_dialog_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogItemRankBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If rankSVGA is missing, tvTip is never looked up and the message names rankSVGA; if only
    // tvTip is missing, the message names tvTip.
    missingId: {
      id = R.id.rankSVGA;
      RankSVGAView rankSVGA = (RankSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (rankSVGA == null) {
        break missingId;
      }

      id = R.id.tvTip;
      CustomTextView tvTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both lookups succeed.
      return new RoomDialogItemRankBinding((LinearLayout) rootView, rankSVGA, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
