/*
 * Binds the layout view_detail_user_info_hub_game_item to eight typed fields for its child views,
 * plus the RelativeLayout root. Both inflate overloads funnel into bind, which looks up each id in
 * a fixed order and builds the object only once all eight are present, so a binding never holds a
 * null field. A missing view ends instead in a NullPointerException that names its resource id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDetailUserInfoHubGameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cslayout;

  @NonNull
  public final LinearLayout llRateWinTop;

  /**
   * Row containers for the camel and jump ids; each has a best-record and a last-record text view
   * below, though the word order differs between tvBestCamelRecord and tvJumpBestRecord.
   */
  @NonNull
  public final LinearLayout llWinCamel;

  @NonNull
  public final LinearLayout llWinJump;

  @NonNull
  public final CustomTextView tvBestCamelRecord;

  @NonNull
  public final CustomTextView tvJumpBestRecord;

  @NonNull
  public final CustomTextView tvJumpLastRecord;

  @NonNull
  public final CustomTextView tvLastCamelRecord;

  /**
   * Called only from bind, so every argument has already been checked as non-null.
   */
  private ViewDetailUserInfoHubGameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cslayout, @NonNull LinearLayout llRateWinTop,
      @NonNull LinearLayout llWinCamel, @NonNull LinearLayout llWinJump,
      @NonNull CustomTextView tvBestCamelRecord, @NonNull CustomTextView tvJumpBestRecord,
      @NonNull CustomTextView tvJumpLastRecord, @NonNull CustomTextView tvLastCamelRecord) {
    this.rootView = rootView;
    this.cslayout = cslayout;
    this.llRateWinTop = llRateWinTop;
    this.llWinCamel = llWinCamel;
    this.llWinJump = llWinJump;
    this.tvBestCamelRecord = tvBestCamelRecord;
    this.tvJumpBestRecord = tvJumpBestRecord;
    this.tvJumpLastRecord = tvJumpLastRecord;
    this.tvLastCamelRecord = tvLastCamelRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailUserInfoHubGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailUserInfoHubGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself for bind; parent only
    // supplies LayoutParams, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.view_detail_user_info_hub_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailUserInfoHubGameItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this block to the throw; a complete set never reaches the throw,
    // because the block ends in a return.
    missingId: {
      id = R.id.cslayout;
      ConstraintLayout cslayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cslayout == null) {
        break missingId;
      }

      id = R.id.ll_rate_win_top;
      LinearLayout llRateWinTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRateWinTop == null) {
        break missingId;
      }

      id = R.id.ll_win_camel;
      LinearLayout llWinCamel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinCamel == null) {
        break missingId;
      }

      id = R.id.ll_win_jump;
      LinearLayout llWinJump = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWinJump == null) {
        break missingId;
      }

      id = R.id.tv_best_camel_record;
      CustomTextView tvBestCamelRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestCamelRecord == null) {
        break missingId;
      }

      id = R.id.tv_jump_best_record;
      CustomTextView tvJumpBestRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJumpBestRecord == null) {
        break missingId;
      }

      id = R.id.tv_jump_last_record;
      CustomTextView tvJumpLastRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJumpLastRecord == null) {
        break missingId;
      }

      id = R.id.tv_last_camel_record;
      CustomTextView tvLastCamelRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastCamelRecord == null) {
        break missingId;
      }

      return new ViewDetailUserInfoHubGameItemBinding((RelativeLayout) rootView, cslayout,
          llRateWinTop, llWinCamel, llWinJump, tvBestCamelRecord, tvJumpBestRecord,
          tvJumpLastRecord, tvLastCamelRecord);
    }
    // Reached only through a break, so id holds the first missing id in lookup order; for example,
    // if ll_win_camel is absent the message names it, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
