/*
 * Binds a badge layout that is inflated straight into a caller's parent, which then serves as the
 * root. It resolves thirteen children: four BadgeDynamicView badges, four FrameLayout containers,
 * four CustomStrokeTextView rank labels and one total label. Instances come from inflate, which
 * needs a non-null parent, and then bind. bind either returns a binding with every field set or
 * throws an exception that names the first absent ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutBadgeStyleShapeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent rather than a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeDynamicView bdvBadge1;

  @NonNull
  public final BadgeDynamicView bdvBadge2;

  @NonNull
  public final BadgeDynamicView bdvBadge3;

  @NonNull
  public final BadgeDynamicView bdvBadge4;

  @NonNull
  public final FrameLayout flBadge1;

  @NonNull
  public final FrameLayout flBadge2;

  @NonNull
  public final FrameLayout flBadge3;

  @NonNull
  public final FrameLayout flBadge4;

  @NonNull
  public final CustomStrokeTextView stvBadge1RankNum;

  @NonNull
  public final CustomStrokeTextView stvBadge2RankNum;

  @NonNull
  public final CustomStrokeTextView stvBadge3RankNum;

  @NonNull
  public final CustomStrokeTextView stvBadge4RankNum;

  @NonNull
  public final CustomStrokeTextView stvBadgeTotalNum;

  private RoomLayoutBadgeStyleShapeBinding(@NonNull View rootView,
      @NonNull BadgeDynamicView bdvBadge1, @NonNull BadgeDynamicView bdvBadge2,
      @NonNull BadgeDynamicView bdvBadge3, @NonNull BadgeDynamicView bdvBadge4,
      @NonNull FrameLayout flBadge1, @NonNull FrameLayout flBadge2, @NonNull FrameLayout flBadge3,
      @NonNull FrameLayout flBadge4, @NonNull CustomStrokeTextView stvBadge1RankNum,
      @NonNull CustomStrokeTextView stvBadge2RankNum,
      @NonNull CustomStrokeTextView stvBadge3RankNum,
      @NonNull CustomStrokeTextView stvBadge4RankNum,
      @NonNull CustomStrokeTextView stvBadgeTotalNum) {
    this.rootView = rootView;
    this.bdvBadge1 = bdvBadge1;
    this.bdvBadge2 = bdvBadge2;
    this.bdvBadge3 = bdvBadge3;
    this.bdvBadge4 = bdvBadge4;
    this.flBadge1 = flBadge1;
    this.flBadge2 = flBadge2;
    this.flBadge3 = flBadge3;
    this.flBadge4 = flBadge4;
    this.stvBadge1RankNum = stvBadge1RankNum;
    this.stvBadge2RankNum = stvBadge2RankNum;
    this.stvBadge3RankNum = stvBadge3RankNum;
    this.stvBadge4RankNum = stvBadge4RankNum;
    this.stvBadgeTotalNum = stvBadgeTotalNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutBadgeStyleShapeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused because the layout content has no container of its own and must be attached
    // to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the content to parent and returns parent. bind then searches every child of
    // parent, including children that were there before this call.
    inflater.inflate(R.layout.room_layout_badge_style_shape, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomLayoutBadgeStyleShapeBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the thirteen lookups, so after a break it still holds the
    // ID that returned null.
    int id;
    missingId: {
      // The lookups go in this order: the four badges, the four frames, the four rank labels, then
      // the total label. Only the first gap in that order is reported.
      id = R.id.bdv_badge_1;
      BadgeDynamicView bdvBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (bdvBadge1 == null) {
        break missingId;
      }

      id = R.id.bdv_badge_2;
      BadgeDynamicView bdvBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (bdvBadge2 == null) {
        break missingId;
      }

      id = R.id.bdv_badge_3;
      BadgeDynamicView bdvBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (bdvBadge3 == null) {
        break missingId;
      }

      id = R.id.bdv_badge_4;
      BadgeDynamicView bdvBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (bdvBadge4 == null) {
        break missingId;
      }

      // Reaching the frame lookups means all four BadgeDynamicView lookups succeeded.
      id = R.id.fl_badge_1;
      FrameLayout flBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (flBadge1 == null) {
        break missingId;
      }

      id = R.id.fl_badge_2;
      FrameLayout flBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (flBadge2 == null) {
        break missingId;
      }

      id = R.id.fl_badge_3;
      FrameLayout flBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (flBadge3 == null) {
        break missingId;
      }

      id = R.id.fl_badge_4;
      FrameLayout flBadge4 = ViewBindings.findChildViewById(rootView, id);
      if (flBadge4 == null) {
        break missingId;
      }

      id = R.id.stv_badge1_rank_num;
      CustomStrokeTextView stvBadge1RankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge1RankNum == null) {
        break missingId;
      }

      id = R.id.stv_badge2_rank_num;
      CustomStrokeTextView stvBadge2RankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge2RankNum == null) {
        break missingId;
      }

      id = R.id.stv_badge3_rank_num;
      CustomStrokeTextView stvBadge3RankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge3RankNum == null) {
        break missingId;
      }

      id = R.id.stv_badge4_rank_num;
      CustomStrokeTextView stvBadge4RankNum = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge4RankNum == null) {
        break missingId;
      }

      // Trace: if only stv_badge_total_num is absent, twelve lookups succeed, this one returns
      // null, the block breaks, and the exception names stv_badge_total_num.
      id = R.id.stv_badge_total_num;
      CustomStrokeTextView stvBadgeTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (stvBadgeTotalNum == null) {
        break missingId;
      }

      // All thirteen views are non-null here. rootView is passed without a cast since the field
      // type is View.
      return new RoomLayoutBadgeStyleShapeBinding(rootView, bdvBadge1, bdvBadge2, bdvBadge3,
          bdvBadge4, flBadge1, flBadge2, flBadge3, flBadge4, stvBadge1RankNum, stvBadge2RankNum,
          stvBadge3RankNum, stvBadge4RankNum, stvBadgeTotalNum);
    }
    // getResourceName runs only on the failure path and turns the int ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
