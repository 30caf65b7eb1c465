/*
 * Wraps the room_dialog_create_pk layout so callers get eleven typed child views and the
 * ConstraintLayout root without looking them up themselves. The views include two RadioGroups with
 * four RadioButtons, plus a close image, a header image and three text views. inflate creates the
 * tree and delegates to bind, which checks each required id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The binding only exposes these views;
 * any grouping of the buttons and any checked state come from the layout and from callers, not
 * from this code.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCreatePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView ivPK;

  /**
   * rGPKHost and rGPKTime are held next to their buttons; the buttons are also fields here, so
   * callers can read or set one button directly without going through its group.
   */
  @NonNull
  public final RadioGroup rGPKHost;

  @NonNull
  public final RadioGroup rGPKTime;

  /**
   * The field names mirror the layout ids as they stand; nothing here ties a button to a
   * particular group.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbHost;

  @NonNull
  public final RadioButton rbNoHost;

  @NonNull
  public final CustomTextView tvPKTip;

  @NonNull
  public final CustomTextView tvPKTitle;

  @NonNull
  public final CustomStrokeTextView tvStart;

  /**
   * Twelve arguments in the same order as bind finds them; being private, the constructor is
   * reached only once every view is known to be non-null.
   */
  private RoomDialogCreatePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull ImageView ivPK, @NonNull RadioGroup rGPKHost,
      @NonNull RadioGroup rGPKTime, @NonNull RadioButton rb10, @NonNull RadioButton rb5,
      @NonNull RadioButton rbHost, @NonNull RadioButton rbNoHost, @NonNull CustomTextView tvPKTip,
      @NonNull CustomTextView tvPKTitle, @NonNull CustomStrokeTextView tvStart) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.ivPK = ivPK;
    this.rGPKHost = rGPKHost;
    this.rGPKTime = rGPKTime;
    this.rb10 = rb10;
    this.rb5 = rb5;
    this.rbHost = rbHost;
    this.rbNoHost = rbNoHost;
    this.tvPKTip = tvPKTip;
    this.tvPKTitle = tvPKTitle;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent-derived layout parameters.
   */
  @NonNull
  public static RoomDialogCreatePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogCreatePkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is always the layout root, which bind requires;
    // when attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.room_dialog_create_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogCreatePkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.dialogClose;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.ivPK;
      ImageView ivPK = ViewBindings.findChildViewById(rootView, id);
      if (ivPK == null) {
        break missingId;
      }

      // The groups are looked up before any button, so a layout missing both rGPKTime and rb5
      // reports rGPKTime.
      id = R.id.rGPKHost;
      RadioGroup rGPKHost = ViewBindings.findChildViewById(rootView, id);
      if (rGPKHost == null) {
        break missingId;
      }

      id = R.id.rGPKTime;
      RadioGroup rGPKTime = ViewBindings.findChildViewById(rootView, id);
      if (rGPKTime == null) {
        break missingId;
      }

      // Each button is found by its own id anywhere below the root, not only inside a particular
      // RadioGroup.
      id = R.id.rb10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rbHost;
      RadioButton rbHost = ViewBindings.findChildViewById(rootView, id);
      if (rbHost == null) {
        break missingId;
      }

      id = R.id.rbNoHost;
      RadioButton rbNoHost = ViewBindings.findChildViewById(rootView, id);
      if (rbNoHost == null) {
        break missingId;
      }

      id = R.id.tvPKTip;
      CustomTextView tvPKTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPKTip == null) {
        break missingId;
      }

      id = R.id.tvPKTitle;
      CustomTextView tvPKTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPKTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      CustomStrokeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; a top-level element other than
      // ConstraintLayout throws ClassCastException here.
      return new RoomDialogCreatePkBinding((ConstraintLayout) rootView, dialogClose, ivPK, rGPKHost,
          rGPKTime, rb10, rb5, rbHost, rbNoHost, tvPKTip, tvPKTitle, tvStart);
    }
    // id was last set just before the failed lookup, so the thrown message names that view, for
    // example tvStart when it is the only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
