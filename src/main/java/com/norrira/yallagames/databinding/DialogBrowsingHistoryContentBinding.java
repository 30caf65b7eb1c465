/*
 * Binds the twelve child views of the dialog_browsing_history_content layout to public final
 * fields and keeps its LinearLayout root for getRoot. Control enters through an inflate overload,
 * or straight through bind when the tree is already inflated. bind checks every child in turn and
 * builds the instance only when all of them exist. A missing child aborts with a
 * NullPointerException carrying its resource name, so any binding that exists has every field set.
 * None of the fields is the root itself; all twelve are found below it by id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBrowsingHistoryContentBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; none of the public fields refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llDeleteBtn;

  @NonNull
  public final LinearLayout llEditBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRoyalBanner;

  @NonNull
  public final LinearLayout llTodayCount;

  @NonNull
  public final RecyclerView rvVisitorList;

  @NonNull
  public final StrokeTextView tvDelete;

  @NonNull
  public final CustomTextView tvRetentionTip;

  @NonNull
  public final CustomTextView tvRoyalBannerContent;

  @NonNull
  public final StrokeTextView tvTodayCount;

  /**
   * Reached only from bind, after all twelve views were found, so every argument is non-null.
   */
  private DialogBrowsingHistoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llDeleteBtn, @NonNull LinearLayout llEditBottom,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRoyalBanner,
      @NonNull LinearLayout llTodayCount, @NonNull RecyclerView rvVisitorList,
      @NonNull StrokeTextView tvDelete, @NonNull CustomTextView tvRetentionTip,
      @NonNull CustomTextView tvRoyalBannerContent, @NonNull StrokeTextView tvTodayCount) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelectAll = ivSelectAll;
    this.llDeleteBtn = llDeleteBtn;
    this.llEditBottom = llEditBottom;
    this.llEmpty = llEmpty;
    this.llRoyalBanner = llRoyalBanner;
    this.llTodayCount = llTodayCount;
    this.rvVisitorList = rvVisitorList;
    this.tvDelete = tvDelete;
    this.tvRetentionTip = tvRetentionTip;
    this.tvRoyalBannerContent = tvRoyalBannerContent;
    this.tvTodayCount = tvTodayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Layout params declared on the
   * layout's root are then not applied, so the caller must set them when adding the view.
   */
  @NonNull
  public static DialogBrowsingHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrowsingHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, while parent, if given, still provides
    // layout params. The manual addView below then performs the attach.
    View root = inflater.inflate(R.layout.dialog_browsing_history_content, parent, false);
    // attachToParent must be false when parent is null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proceed in field order and stop at the first absent view. Example: if rv_visitor_list
   * is missing, the seven views from iv_delete to ll_today_count are found first. Then id is left
   * as R.id.rv_visitor_list, the last four views are never searched, and the error names
   * rv_visitor_list.
   */
  @NonNull
  public static DialogBrowsingHistoryContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigning id before each search keeps the reported id tied to the view that actually
      // failed.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_delete_btn;
      LinearLayout llDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ll_edit_bottom;
      LinearLayout llEditBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEditBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_royal_banner;
      LinearLayout llRoyalBanner = ViewBindings.findChildViewById(rootView, id);
      if (llRoyalBanner == null) {
        break missingId;
      }

      id = R.id.ll_today_count;
      LinearLayout llTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (llTodayCount == null) {
        break missingId;
      }

      id = R.id.rv_visitor_list;
      RecyclerView rvVisitorList = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitorList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      StrokeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_retention_tip;
      CustomTextView tvRetentionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRetentionTip == null) {
        break missingId;
      }

      id = R.id.tv_royal_banner_content;
      CustomTextView tvRoyalBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalBannerContent == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      StrokeTextView tvTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type. It is reached only when
      // all twelve lookups have succeeded.
      return new DialogBrowsingHistoryContentBinding((LinearLayout) rootView, ivDelete, ivSelectAll,
          llDeleteBtn, llEditBottom, llEmpty, llRoyalBanner, llTodayCount, rvVisitorList, tvDelete,
          tvRetentionTip, tvRoyalBannerContent, tvTodayCount);
    }
    // Converts the numeric id into its package:id/entry name, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
