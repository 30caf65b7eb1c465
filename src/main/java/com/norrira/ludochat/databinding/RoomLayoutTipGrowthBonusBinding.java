/*
 * Binds a growth-bonus tip whose views are inflated straight into a caller-supplied parent: a
 * Chronometer, a ConstraintLayout panel, a close ImageView and a CustomStrokeTextView. There is no
 * detached inflate here. inflate needs a parent, adds the layout's views into it, and then binds
 * against that parent. The parent therefore becomes the binding's root. bind resolves the four
 * children by ID in order and throws naming the first ID that is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutTipGrowthBonusBinding implements ViewBinding {
  /**
   * The root is typed as plain View because it is the caller's parent, not a view of a fixed type
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chronometer chronometerGrowthBonusTip;

  @NonNull
  public final ConstraintLayout clPanelGrowthBonus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomStrokeTextView tvGrowthBonusCheck;

  private RoomLayoutTipGrowthBonusBinding(@NonNull View rootView,
      @NonNull Chronometer chronometerGrowthBonusTip,
      @NonNull ConstraintLayout clPanelGrowthBonus, @NonNull ImageView ivClose,
      @NonNull CustomStrokeTextView tvGrowthBonusCheck) {
    this.rootView = rootView;
    this.chronometerGrowthBonusTip = chronometerGrowthBonusTip;
    this.clPanelGrowthBonus = clPanelGrowthBonus;
    this.ivClose = ivClose;
    this.tvGrowthBonusCheck = tvGrowthBonusCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutTipGrowthBonusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a Java caller can still pass null. This check fails at
    // once with the message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. There is nothing to add
    // afterwards.
    inflater.inflate(R.layout.room_layout_tip_growth_bonus, parent);
    // Binding the parent means the child lookups search within the parent that now contains the
    // inflated views.
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutTipGrowthBonusBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.chronometerGrowthBonusTip;
      Chronometer chronometerGrowthBonusTip = ViewBindings.findChildViewById(rootView, id);
      if (chronometerGrowthBonusTip == null) {
        break missingId;
      }

      id = R.id.clPanelGrowthBonus;
      ConstraintLayout clPanelGrowthBonus = ViewBindings.findChildViewById(rootView, id);
      if (clPanelGrowthBonus == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGrowthBonusCheck;
      CustomStrokeTextView tvGrowthBonusCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowthBonusCheck == null) {
        break missingId;
      }

      // rootView is stored as is, with no cast, matching the View-typed field.
      return new RoomLayoutTipGrowthBonusBinding(rootView, chronometerGrowthBonusTip,
          clPanelGrowthBonus, ivClose, tvGrowthBonusCheck);
    }
    // Example: if only tvGrowthBonusCheck is absent, the first three lookups succeed. id then
    // equals R.id.tvGrowthBonusCheck, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
