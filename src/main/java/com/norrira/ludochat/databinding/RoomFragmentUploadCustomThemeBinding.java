/*
 * Binds the room_fragment_upload_custom_theme layout to typed, final references to its root
 * RelativeLayout and thirteen named views, so callers reach them without repeated findViewById
 * calls. Either inflate overload builds the view tree and hands it to bind. bind looks up every
 * required child by id and builds the instance through the private constructor, and it can also be
 * called directly on a tree that is already inflated. All references are fixed at construction,
 * and a tree lacking any expected child fails at once with a NullPointerException naming that
 * child.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentUploadCustomThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as llRoot, because bind passes the cast root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBigLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RoundImageView ivTheme;

  @NonNull
  public final RoundImageView ivThemeCover;

  @NonNull
  public final ImageView ivUpload;

  /**
   * This is not a looked-up child: bind sets it to the root view itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final SimpleTopBar topBar;

  @NonNull
  public final CustomTextView tvRemainingTime;

  @NonNull
  public final CustomTextView tvRules;

  @NonNull
  public final CustomStrokeTextView tvSubmitUseTheme;

  @NonNull
  public final CustomTextView tvUpload;

  private RoomFragmentUploadCustomThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivAdd, @NonNull ImageView ivBigLoading,
      @NonNull ImageView ivLoading, @NonNull RoundImageView ivTheme,
      @NonNull RoundImageView ivThemeCover, @NonNull ImageView ivUpload,
      @NonNull RelativeLayout llRoot, @NonNull SimpleTopBar topBar,
      @NonNull CustomTextView tvRemainingTime, @NonNull CustomTextView tvRules,
      @NonNull CustomStrokeTextView tvSubmitUseTheme, @NonNull CustomTextView tvUpload) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivAdd = ivAdd;
    this.ivBigLoading = ivBigLoading;
    this.ivLoading = ivLoading;
    this.ivTheme = ivTheme;
    this.ivThemeCover = ivThemeCover;
    this.ivUpload = ivUpload;
    this.llRoot = llRoot;
    this.topBar = topBar;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRules = tvRules;
    this.tvSubmitUseTheme = tvSubmitUseTheme;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFragmentUploadCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFragmentUploadCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create LayoutParams suited to the
    // parent while returning the layout root itself. Attaching is then done explicitly below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.room_fragment_upload_custom_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even after a successful inflation, bind throws if the layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static RoomFragmentUploadCustomThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. Code after the block runs only on a miss, because success returns from inside the
    // block.
    missingId: {
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBigLoading;
      ImageView ivBigLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivBigLoading == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      RoundImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.ivThemeCover;
      RoundImageView ivThemeCover = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeCover == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The search helper looks only at descendants, so it would not match the root. The root is
      // therefore cast rather than searched for, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.topBar;
      SimpleTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      CustomTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvRules;
      CustomTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvSubmitUseTheme;
      CustomStrokeTextView tvSubmitUseTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitUseTheme == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      CustomTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. By this point the llRoot cast has already
      // proved it is a RelativeLayout.
      return new RoomFragmentUploadCustomThemeBinding((RelativeLayout) rootView, flLoading, ivAdd,
          ivBigLoading, ivLoading, ivTheme, ivThemeCover, ivUpload, llRoot, topBar,
          tvRemainingTime, tvRules, tvSubmitUseTheme, tvUpload);
    }
    // For example, if flLoading is found but ivAdd is not, id is R.id.ivAdd, and the message reads
    // "Missing required view with ID: <package>:id/ivAdd". Lookups after the first miss are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
