/*
 * Maps the room_fragment_props_backpack layout, rooted in a ConstraintLayout, onto seven typed
 * child-view fields of custom and framework classes. Callers get an instance from inflate, which
 * creates the tree, or from bind when the tree already exists. bind requires all seven views and
 * builds the object only after every lookup succeeds.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.PropsBackpackPanelView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentPropsBackpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnPropsPackSend;

  @NonNull
  public final RoundImageView ivPropsIcon;

  @NonNull
  public final LinearLayout llMagicPackBottom;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final PropsBackpackPanelView panelView;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries this ID.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final CustomTextView tvPropsPackTo;

  private RoomFragmentPropsBackpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnPropsPackSend, @NonNull RoundImageView ivPropsIcon,
      @NonNull LinearLayout llMagicPackBottom, @NonNull LinearLayout llSelectUser,
      @NonNull PropsBackpackPanelView panelView, @NonNull View shadowView,
      @NonNull CustomTextView tvPropsPackTo) {
    this.rootView = rootView;
    this.btnPropsPackSend = btnPropsPackSend;
    this.ivPropsIcon = ivPropsIcon;
    this.llMagicPackBottom = llMagicPackBottom;
    this.llSelectUser = llSelectUser;
    this.panelView = panelView;
    this.shadowView = shadowView;
    this.tvPropsPackTo = tvPropsPackTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentPropsBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentPropsBackpackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters. Attaching manually below keeps the
    // returned root the layout's own, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.room_fragment_props_backpack, parent, false);
    // A true flag with a null parent would call addView on null, so parent must be given whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFragmentPropsBackpackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. A break from any of the seven checks lands
    // after the block with id still set to the view that was not found, and no instance is
    // constructed.
    missingId: {
      id = R.id.btnPropsPackSend;
      // The generic return type is fixed by the assignment, so a view with this ID but of another
      // class fails with ClassCastException rather than the missing-view exception below.
      CustomTextView btnPropsPackSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPropsPackSend == null) {
        break missingId;
      }

      id = R.id.ivPropsIcon;
      RoundImageView ivPropsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropsIcon == null) {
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
      PropsBackpackPanelView panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tvPropsPackTo;
      CustomTextView tvPropsPackTo = ViewBindings.findChildViewById(rootView, id);
      if (tvPropsPackTo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, matching the @NonNull contract on
      // every field.
      return new RoomFragmentPropsBackpackBinding((ConstraintLayout) rootView, btnPropsPackSend,
          ivPropsIcon, llMagicPackBottom, llSelectUser, panelView, shadowView, tvPropsPackTo);
    }
    // For example, if only panelView is absent, the first four lookups pass and id holds
    // R.id.panelView. The message then ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
