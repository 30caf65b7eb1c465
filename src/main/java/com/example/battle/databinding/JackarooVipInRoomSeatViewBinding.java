/*
 * Binds the in-room seat view, inflating its views straight into a caller's parent and then
 * binding that parent as the root. bind resolves nine required descendants by id in field order
 * and builds an immutable holder from them. The root is kept as a plain View, so any container can
 * serve. A missing descendant stops the lookups and raises a NullPointerException that names it,
 * and a found view of the wrong class raises a ClassCastException from its cast.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JackarooVipInRoomSeatViewBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; nothing is required of its type beyond
   * being a View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivKick;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final CustomTextView tvLeft;

  @NonNull
  public final LoopGradientTextView tvName;

  private JackarooVipInRoomSeatViewBinding(@NonNull View rootView, @NonNull HeadView headView,
      @NonNull ImageView ivExpression, @NonNull ImageView ivInvite, @NonNull ImageView ivKick,
      @NonNull ImageView ivStar, @NonNull ImageView ivVs, @NonNull LinearLayout llName,
      @NonNull CustomTextView tvLeft, @NonNull LoopGradientTextView tvName) {
    this.rootView = rootView;
    this.headView = headView;
    this.ivExpression = ivExpression;
    this.ivInvite = ivInvite;
    this.ivKick = ivKick;
    this.ivStar = ivStar;
    this.ivVs = ivVs;
    this.llName = llName;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JackarooVipInRoomSeatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException named parent; without a container, inflate would have
    // nowhere to add the views and bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are appended to parent's existing children, and the return value is
    // parent, so it is dropped.
    inflater.inflate(R.layout.jackaroo_vip_in_room_seat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JackarooVipInRoomSeatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, it has no children to search, so this lookup returns null
      // and bind reports head_view, the first id checked.
      id = R.id.head_view;
      HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_expression;
      ImageView ivExpression = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_kick;
      ImageView ivKick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKick == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      CustomTextView tvLeft = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new JackarooVipInRoomSeatViewBinding(rootView, headView, ivExpression, ivInvite, ivKick,
          ivStar, ivVs, llName, tvLeft, tvName);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message;
    // for example, it ends in id/tv_left when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
