/*
 * Holds typed references to the close button, SVGA animation view and benefits text of the
 * club-level-update dialog, under a ConstraintLayout root. inflate builds the layout, adds it to
 * parent on request, and passes the root to bind. bind finds each of the three children by id and
 * throws, naming the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_dialog_club_level_update.xml
 */
public final class RoomDialogClubLevelUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LudoSVGAView, so bind's cast fails with ClassCastException if the layout declares a
   * different view class under svgaClubLevelUpdate.
   */
  @NonNull
  public final LudoSVGAView svgaClubLevelUpdate;

  @NonNull
  public final CustomStrokeTextView tvViewBenefits;

  private RoomDialogClubLevelUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LudoSVGAView svgaClubLevelUpdate,
      @NonNull CustomStrokeTextView tvViewBenefits) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.svgaClubLevelUpdate = svgaClubLevelUpdate;
    this.tvViewBenefits = tvViewBenefits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogClubLevelUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order iv_close, svgaClubLevelUpdate, tvViewBenefits; the break leaves id
    // at the first that returned null, and that is the only one reported even if later ones are
    // missing too.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.svgaClubLevelUpdate;
      LudoSVGAView svgaClubLevelUpdate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaClubLevelUpdate == null) {
        break missingId;
      }

      id = R.id.tvViewBenefits;
      CustomStrokeTextView tvViewBenefits = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewBenefits == null) {
        break missingId;
      }

      return new RoomDialogClubLevelUpdateBinding((ConstraintLayout) rootView, ivClose,
          svgaClubLevelUpdate, tvViewBenefits);
    }
    // getResourceName yields the qualified resource name of the failing id, which becomes the
    // exception detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomDialogClubLevelUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogClubLevelUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens separately.
    View root = inflater.inflate(R.layout.room_dialog_club_level_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
