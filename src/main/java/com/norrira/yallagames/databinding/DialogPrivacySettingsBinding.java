/*
 * Holds typed references to the views of the dialog_privacy_settings layout, so callers can reach
 * its switch images, labels and the hide-dice row without doing their own lookups. There are two
 * ways in. Either inflate overload inflates the layout and passes its root to bind, or a caller
 * can call bind directly on a root that is already inflated. bind resolves all sixteen child IDs
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws
 * NullPointerException naming the first ID that is missing.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivacySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object bind received. It is the only view held here
   * that is not found through a child lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView hideDiceDivider;

  /**
   * Each image and label field below is final and set once by the constructor. A binding therefore
   * always points at the views of the layout it was built from.
   */
  @NonNull
  public final ImageView ivSwitchDisturb;

  @NonNull
  public final ImageView ivSwitchHideBirth;

  @NonNull
  public final ImageView ivSwitchHideCountry;

  @NonNull
  public final ImageView ivSwitchHideDice;

  @NonNull
  public final ImageView ivSwitchNoSpector;

  @NonNull
  public final ImageView ivSwitchNoTrailing;

  @NonNull
  public final ImageView ivSwitchRejectFriends;

  @NonNull
  public final RelativeLayout rlHideDice;

  @NonNull
  public final CustomTextView tvDisturbTitle;

  @NonNull
  public final CustomTextView tvHideBirth;

  @NonNull
  public final CustomTextView tvHideCountry;

  @NonNull
  public final CustomTextView tvHideDice;

  @NonNull
  public final CustomTextView tvNoSpectorTitle;

  @NonNull
  public final CustomTextView tvNoTrailing;

  @NonNull
  public final CustomTextView tvRejectFriends;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked for
   * null.
   */
  private DialogPrivacySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView hideDiceDivider, @NonNull ImageView ivSwitchDisturb,
      @NonNull ImageView ivSwitchHideBirth, @NonNull ImageView ivSwitchHideCountry,
      @NonNull ImageView ivSwitchHideDice, @NonNull ImageView ivSwitchNoSpector,
      @NonNull ImageView ivSwitchNoTrailing, @NonNull ImageView ivSwitchRejectFriends,
      @NonNull RelativeLayout rlHideDice, @NonNull CustomTextView tvDisturbTitle,
      @NonNull CustomTextView tvHideBirth, @NonNull CustomTextView tvHideCountry,
      @NonNull CustomTextView tvHideDice, @NonNull CustomTextView tvNoSpectorTitle,
      @NonNull CustomTextView tvNoTrailing, @NonNull CustomTextView tvRejectFriends) {
    this.rootView = rootView;
    this.hideDiceDivider = hideDiceDivider;
    this.ivSwitchDisturb = ivSwitchDisturb;
    this.ivSwitchHideBirth = ivSwitchHideBirth;
    this.ivSwitchHideCountry = ivSwitchHideCountry;
    this.ivSwitchHideDice = ivSwitchHideDice;
    this.ivSwitchNoSpector = ivSwitchNoSpector;
    this.ivSwitchNoTrailing = ivSwitchNoTrailing;
    this.ivSwitchRejectFriends = ivSwitchRejectFriends;
    this.rlHideDice = rlHideDice;
    this.tvDisturbTitle = tvDisturbTitle;
    this.tvHideBirth = tvHideBirth;
    this.tvHideCountry = tvHideCountry;
    this.tvHideDice = tvHideDice;
    this.tvNoSpectorTitle = tvNoSpectorTitle;
    this.tvNoTrailing = tvNoTrailing;
    this.tvRejectFriends = tvRejectFriends;
  }


  /**
   * Returns the root given to bind, which contains every other view held by this binding.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }


  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static DialogPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches the view by hand afterwards. The inflater
    // returns the parent when it attaches the view itself, so this keeps the layout root as the
    // view handed to bind. Passing parent still lets the inflater build layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_privacy_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static DialogPrivacySettingsBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The block itself
    // can only end in the return, so falling out of it means a view was missing.
    missingId: {
      id = R.id.hide_dice_divider;
      // findChildViewById searches beneath rootView but does not match rootView itself.
      ImageView hideDiceDivider = ViewBindings.findChildViewById(rootView, id);
      if (hideDiceDivider == null) {
        break missingId;
      }

      id = R.id.iv_switch_disturb;
      ImageView ivSwitchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchDisturb == null) {
        break missingId;
      }

      id = R.id.iv_switch_hide_birth;
      ImageView ivSwitchHideBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHideBirth == null) {
        break missingId;
      }

      id = R.id.iv_switch_hide_country;
      ImageView ivSwitchHideCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHideCountry == null) {
        break missingId;
      }

      // For example, if iv_switch_hide_dice is absent, the four lookups before it succeed, this
      // one breaks out, and the exception names that ID. The views after it are never searched.
      id = R.id.iv_switch_hide_dice;
      ImageView ivSwitchHideDice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHideDice == null) {
        break missingId;
      }

      id = R.id.iv_switch_no_spector;
      ImageView ivSwitchNoSpector = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchNoSpector == null) {
        break missingId;
      }

      id = R.id.iv_switch_no_trailing;
      ImageView ivSwitchNoTrailing = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchNoTrailing == null) {
        break missingId;
      }

      id = R.id.iv_switch_reject_friends;
      ImageView ivSwitchRejectFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRejectFriends == null) {
        break missingId;
      }

      id = R.id.rl_hide_dice;
      RelativeLayout rlHideDice = ViewBindings.findChildViewById(rootView, id);
      if (rlHideDice == null) {
        break missingId;
      }

      id = R.id.tv_disturb_title;
      CustomTextView tvDisturbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbTitle == null) {
        break missingId;
      }

      id = R.id.tv_hide_birth;
      CustomTextView tvHideBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvHideBirth == null) {
        break missingId;
      }

      id = R.id.tv_hide_country;
      CustomTextView tvHideCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvHideCountry == null) {
        break missingId;
      }

      id = R.id.tv_hide_dice;
      CustomTextView tvHideDice = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDice == null) {
        break missingId;
      }

      id = R.id.tv_no_spector_title;
      CustomTextView tvNoSpectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSpectorTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_trailing;
      CustomTextView tvNoTrailing = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTrailing == null) {
        break missingId;
      }

      id = R.id.tv_reject_friends;
      CustomTextView tvRejectFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectFriends == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new DialogPrivacySettingsBinding((FrameLayout) rootView, hideDiceDivider,
          ivSwitchDisturb, ivSwitchHideBirth, ivSwitchHideCountry, ivSwitchHideDice,
          ivSwitchNoSpector, ivSwitchNoTrailing, ivSwitchRejectFriends, rlHideDice, tvDisturbTitle,
          tvHideBirth, tvHideCountry, tvHideDice, tvNoSpectorTitle, tvNoTrailing, tvRejectFriends);
    }
    // Turns the numeric ID into its resource name for the message. This line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
