/*
 * Wraps an inflated row layout and exposes its eight child views as final fields, so callers do
 * not look them up themselves. Both inflate methods hand the inflated view to bind. bind finds
 * every child by id in a fixed order and builds the instance only when all eight are present;
 * otherwise it throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to one, and no field changes after construction.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomOpRecordItemBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final LevelFlagView ivUserLevel;

  @NonNull
  public final SexImageView ivUserSex;

  /**
   * A Guideline is bound like the other children, so bind fails if the layout lacks it, even
   * though it is only a positioning helper.
   */
  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final CustomTextView tvBanUnban;

  @NonNull
  public final CustomTextView tvOpTime;

  @NonNull
  public final CustomTextView tvUserDesc;

  @NonNull
  public final CustomTextView tvUserName;

  private RoomOpRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivUserHead, @NonNull LevelFlagView ivUserLevel,
      @NonNull SexImageView ivUserSex, @NonNull Guideline lineCenter,
      @NonNull CustomTextView tvBanUnban, @NonNull CustomTextView tvOpTime,
      @NonNull CustomTextView tvUserDesc, @NonNull CustomTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivUserLevel = ivUserLevel;
    this.ivUserSex = ivUserSex;
    this.lineCenter = lineCenter;
    this.tvBanUnban = tvBanUnban;
    this.tvOpTime = tvOpTime;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomOpRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomOpRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below. Passing parent still lets
    // the inflater build layout params from it, so the root keeps its declared size when it is
    // added.
    View root = inflater.inflate(R.layout.room_op_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomOpRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing one. For example, if tvOpTime is absent, the tvUserDesc and tvUserName lookups are
    // skipped and the error names tvOpTime.
    missingId: {
      id = R.id.ivUserHead;
      RoundImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivUserLevel;
      LevelFlagView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLevel == null) {
        break missingId;
      }

      id = R.id.ivUserSex;
      SexImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.lineCenter;
      Guideline lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.tvBanUnban;
      CustomTextView tvBanUnban = ViewBindings.findChildViewById(rootView, id);
      if (tvBanUnban == null) {
        break missingId;
      }

      id = R.id.tvOpTime;
      CustomTextView tvOpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTime == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      CustomTextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line runs only after all eight lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RoomOpRecordItemBinding((ConstraintLayout) rootView, ivUserHead, ivUserLevel,
          ivUserSex, lineCenter, tvBanUnban, tvOpTime, tvUserDesc, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
