/*
 * Binds the gift layout by inflating it into a caller-supplied parent and then binding against
 * that parent. bind looks up thirteen descendants in a fixed order, among them a
 * SmartRefreshLayout container, two SortModeSelectView instances and an empty-state
 * ConstraintLayout. Reaching the constructor requires every view to be present with the expected
 * type. The first id that is not found produces a NullPointerException naming that id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TouchListenFrameLayout;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.SortModeSelectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGiftBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, which is the parent when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btnGo;

  /**
   * The refresh container from the SmartRefreshLayout library; a view of any other type under this
   * id fails the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout flContainer;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llModeSelect;

  @NonNull
  public final LinearLayout llSortMode;

  @NonNull
  public final LinearLayout llSortModeTop;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SortModeSelectView sortMode1;

  @NonNull
  public final SortModeSelectView sortMode2;

  @NonNull
  public final CustomTextView tvDes;

  @NonNull
  public final CustomTextView tvMode;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final TouchListenFrameLayout viewFrame;

  private ViewGiftBinding(@NonNull View rootView, @NonNull StrokeButton btnGo,
      @NonNull SmartRefreshLayout flContainer, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llModeSelect, @NonNull LinearLayout llSortMode,
      @NonNull LinearLayout llSortModeTop, @NonNull LinearLayout llTips,
      @NonNull SortModeSelectView sortMode1, @NonNull SortModeSelectView sortMode2,
      @NonNull CustomTextView tvDes, @NonNull CustomTextView tvMode,
      @NonNull ConstraintLayout viewEmpty, @NonNull TouchListenFrameLayout viewFrame) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.flContainer = flContainer;
    this.ivEmpty = ivEmpty;
    this.llModeSelect = llModeSelect;
    this.llSortMode = llSortMode;
    this.llSortModeTop = llSortModeTop;
    this.llTips = llTips;
    this.sortMode1 = sortMode1;
    this.sortMode2 = sortMode2;
    this.tvDes = tvDes;
    this.tvMode = tvMode;
    this.viewEmpty = viewEmpty;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches: the layout's views become children of parent, and parent then serves as the
   * binding root.
   */
  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation gives no run-time guarantee, so null is rejected here before the inflater is
    // used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent makes the inflater add the new views to it, which is why bind can search
    // parent directly.
    inflater.inflate(R.layout.view_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits this block past the return, leaving id set to the lookup that missed.
    missingId: {
      id = R.id.btn_go;
      StrokeButton btnGo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.fl_container;
      SmartRefreshLayout flContainer = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_mode_select;
      LinearLayout llModeSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llModeSelect == null) {
        break missingId;
      }

      id = R.id.ll_sort_mode;
      LinearLayout llSortMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSortMode == null) {
        break missingId;
      }

      id = R.id.ll_sort_mode_top;
      LinearLayout llSortModeTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSortModeTop == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // sortMode1 and sortMode2 share a type but use separate ids, so each must be present on its
      // own; if only sort_mode_2 is absent, the error names sort_mode_2.
      id = R.id.sort_mode_1;
      SortModeSelectView sortMode1 = (SortModeSelectView) ViewBindings.findChildViewById(rootView, id);
      if (sortMode1 == null) {
        break missingId;
      }

      id = R.id.sort_mode_2;
      SortModeSelectView sortMode2 = (SortModeSelectView) ViewBindings.findChildViewById(rootView, id);
      if (sortMode2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      CustomTextView tvMode = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // The empty-state container is required like every other view, even though it may stay
      // hidden at run time.
      id = R.id.view_empty;
      ConstraintLayout viewEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_frame;
      TouchListenFrameLayout viewFrame = (TouchListenFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups returned views, in the same order the constructor
      // expects.
      return new ViewGiftBinding(rootView, btnGo, flContainer, ivEmpty, llModeSelect, llSortMode,
          llSortModeTop, llTips, sortMode1, sortMode2, tvDes, tvMode, viewEmpty, viewFrame);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
