/*
 * Binds room_magic_card_backpack, a LinearLayout tree with ten required children of several types,
 * among them a MagicCardBackpackPanelView, a RoundImageView and an AutoMirrorImageView. The
 * inflate overloads inflate the layout and hand the root to bind. bind searches beneath that root
 * for the ten ids in a fixed order. Only when every one is found does it build the binding;
 * otherwise it throws NullPointerException naming the first id missing. bind casts the root to
 * LinearLayout, so the layout's root must be one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.MagicCardBackpackPanelView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMagicCardBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnMagicCardPackSend;

  @NonNull
  public final AutoMirrorImageView ivBack;

  @NonNull
  public final RoundImageView ivMagicPackUserHead;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llMagicPackBottom;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final MagicCardBackpackPanelView panelView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View shadowView;

  /**
   * Holds the RelativeLayout found under the id top. It is a child found by id, not the root.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CustomTextView tvMagicPackTo;

  private RoomMagicCardBackpackBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnMagicCardPackSend, @NonNull AutoMirrorImageView ivBack,
      @NonNull RoundImageView ivMagicPackUserHead, @NonNull ImageView ivRule,
      @NonNull LinearLayout llMagicPackBottom, @NonNull LinearLayout llSelectUser,
      @NonNull MagicCardBackpackPanelView panelView, @NonNull View shadowView,
      @NonNull RelativeLayout top, @NonNull CustomTextView tvMagicPackTo) {
    this.rootView = rootView;
    this.btnMagicCardPackSend = btnMagicCardPackSend;
    this.ivBack = ivBack;
    this.ivMagicPackUserHead = ivMagicPackUserHead;
    this.ivRule = ivRule;
    this.llMagicPackBottom = llMagicPackBottom;
    this.llSelectUser = llSelectUser;
    this.panelView = panelView;
    this.shadowView = shadowView;
    this.top = top;
    this.tvMagicPackTo = tvMagicPackTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMagicCardBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMagicCardBackpackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the inflated LinearLayout, which
    // bind needs as its root. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.room_magic_card_backpack, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMagicCardBackpackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view just searched
    // for. With ivRule found but llMagicPackBottom missing, for instance, the exception names
    // llMagicPackBottom and none of the later ids are searched.
    missingId: {
      id = R.id.btnMagicCardPackSend;
      CustomTextView btnMagicCardPackSend = ViewBindings.findChildViewById(rootView, id);
      if (btnMagicCardPackSend == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AutoMirrorImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMagicPackUserHead;
      // findChildViewById is generic, so the result is cast to RoundImageView at this assignment.
      // A view with this id of an unrelated class throws ClassCastException rather than being
      // reported missing.
      RoundImageView ivMagicPackUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicPackUserHead == null) {
        break missingId;
      }

      id = R.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.llMagicPackBottom;
      LinearLayout llMagicPackBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMagicPackBottom == null) {
        break missingId;
      }

      id = R.id.llSelectUser;
      LinearLayout llSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUser == null) {
        break missingId;
      }

      id = R.id.panelView;
      MagicCardBackpackPanelView panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvMagicPackTo;
      CustomTextView tvMagicPackTo = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPackTo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast to LinearLayout matches getRoot's
      // return type and fails with ClassCastException for any other root.
      return new RoomMagicCardBackpackBinding((LinearLayout) rootView, btnMagicCardPackSend, ivBack,
          ivMagicPackUserHead, ivRule, llMagicPackBottom, llSelectUser, panelView, shadowView, top,
          tvMagicPackTo);
    }
    // Reached only through a break. getResourceName expands the numeric id into package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
