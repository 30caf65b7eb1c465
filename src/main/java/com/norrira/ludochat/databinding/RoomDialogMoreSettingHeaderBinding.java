/*
 * Binds the more-setting header layout. inflate builds the view tree from
 * R.layout.room_dialog_more_setting_header and passes its root to bind, which finds seven child
 * views by id and stores them with the root in final fields. Callers then reach the views through
 * these fields and through getRoot. bind either builds a binding with every view present or
 * throws, so a partial binding is never returned.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference for each id-bearing view of the layout. Every field is set once in the
 * private constructor, so inflate and bind are the only ways to get an instance.
 */
public final class RoomDialogMoreSettingHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the root view to it;
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRoomIndifferent;

  @NonNull
  public final ImageView ivRoomShare;

  @NonNull
  public final ImageView ivVoiceFeedback;

  @NonNull
  public final CustomTextView tvRoomIndifferent;

  @NonNull
  public final CustomTextView tvRoomShare;

  @NonNull
  public final CustomTextView tvVoiceFeedback;

  @NonNull
  public final View vDividerMoreSetting;

  /**
   * Private so that every instance comes out of bind, after each view has been checked to be
   * non-null.
   */
  private RoomDialogMoreSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRoomIndifferent, @NonNull ImageView ivRoomShare,
      @NonNull ImageView ivVoiceFeedback, @NonNull CustomTextView tvRoomIndifferent,
      @NonNull CustomTextView tvRoomShare, @NonNull CustomTextView tvVoiceFeedback,
      @NonNull View vDividerMoreSetting) {
    this.rootView = rootView;
    this.ivRoomIndifferent = ivRoomIndifferent;
    this.ivRoomShare = ivRoomShare;
    this.ivVoiceFeedback = ivVoiceFeedback;
    this.tvRoomIndifferent = tvRoomIndifferent;
    this.tvRoomShare = tvRoomShare;
    this.tvVoiceFeedback = tvVoiceFeedback;
    this.vDividerMoreSetting = vDividerMoreSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogMoreSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogMoreSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because the parent only supplies layout parameters and
    // attaching is done by addView below. parent must therefore be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.room_dialog_more_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach and searches only below root, so the result is the same
    // whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static RoomDialogMoreSettingHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each lookup stores its id in id before breaking on null, so after a break id names the
    // missing view. Example: if ivRoomIndifferent is found but ivRoomShare is not, id holds
    // R.id.ivRoomShare and the later lookups never run.
    missingId: {
      id = R.id.ivRoomIndifferent;
      ImageView ivRoomIndifferent = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomIndifferent == null) {
        break missingId;
      }

      id = R.id.ivRoomShare;
      ImageView ivRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomShare == null) {
        break missingId;
      }

      id = R.id.ivVoiceFeedback;
      ImageView ivVoiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceFeedback == null) {
        break missingId;
      }

      id = R.id.tvRoomIndifferent;
      CustomTextView tvRoomIndifferent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomIndifferent == null) {
        break missingId;
      }

      id = R.id.tvRoomShare;
      CustomTextView tvRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomShare == null) {
        break missingId;
      }

      id = R.id.tvVoiceFeedback;
      CustomTextView tvVoiceFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceFeedback == null) {
        break missingId;
      }

      id = R.id.vDividerMoreSetting;
      View vDividerMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (vDividerMoreSetting == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new RoomDialogMoreSettingHeaderBinding((ConstraintLayout) rootView, ivRoomIndifferent,
          ivRoomShare, ivVoiceFeedback, tvRoomIndifferent, tvRoomShare, tvVoiceFeedback,
          vDividerMoreSetting);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends
    // with id/ivRoomShare in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
