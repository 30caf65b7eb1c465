/*
 * Binds the fragment_royal_record layout to typed fields in the same way as the other binding. The
 * two inflate overloads inflate the layout and hand the root to bind. bind resolves the ids in
 * field order, casting each view to library and app classes such as SmartRefreshLayout,
 * ChooseMonthView and StrokeTextView. It builds the object only when all are present and otherwise
 * throws a NullPointerException naming the first missing id. The root must be a RelativeLayout and
 * is exposed both through getRoot and as rlMain.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.view.ChooseMonthView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoyalRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this object as rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChooseMonthView chooseMonthView;

  @NonNull
  public final CustomTextView ctvCurrentGrowth;

  /**
   * Unlike the neighbouring ctv fields this is a StrokeTextView, and bind casts to that class. If
   * the layout changes the view's class, this field type must change with it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final StrokeTextView ctvCurrentLevel;

  @NonNull
  public final CustomTextView ctvDate;

  @NonNull
  public final CustomTextView ctvGrowth;

  @NonNull
  public final CustomTextView ctvGrowthTemp;

  @NonNull
  public final FrameLayout flNoRecord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final LinearLayout llGrowthValue;

  @NonNull
  public final LinearLayout llNoRecord;

  /**
   * Declared as the SmartRefreshLayout class from the scwang library; bind casts the found view to
   * it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite the rl prefix this field holds a RecyclerView, and bind casts the found view to
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rlDetail;

  /**
   * Same object as the root; bind takes it without an id lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTimeSelect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LudoSVGAView svgaRoyalLevel;

  @NonNull
  public final CustomTextView tvSocial;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Plain View, so bind makes no cast and accepts any view class under this id.
   */
  @NonNull
  public final View viewMonthShowed;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private FragmentRoyalRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ChooseMonthView chooseMonthView, @NonNull CustomTextView ctvCurrentGrowth,
      @NonNull StrokeTextView ctvCurrentLevel, @NonNull CustomTextView ctvDate,
      @NonNull CustomTextView ctvGrowth, @NonNull CustomTextView ctvGrowthTemp,
      @NonNull FrameLayout flNoRecord, @NonNull ImageView ivClose, @NonNull ImageView ivRules,
      @NonNull ImageView ivSocial, @NonNull LinearLayout llGrowthValue,
      @NonNull LinearLayout llNoRecord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlDetail, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTimeSelect, @NonNull RelativeLayout rlTitle,
      @NonNull LudoSVGAView svgaRoyalLevel, @NonNull CustomTextView tvSocial,
      @NonNull CustomTextView tvTitle, @NonNull View viewMonthShowed) {
    this.rootView = rootView;
    this.chooseMonthView = chooseMonthView;
    this.ctvCurrentGrowth = ctvCurrentGrowth;
    this.ctvCurrentLevel = ctvCurrentLevel;
    this.ctvDate = ctvDate;
    this.ctvGrowth = ctvGrowth;
    this.ctvGrowthTemp = ctvGrowthTemp;
    this.flNoRecord = flNoRecord;
    this.ivClose = ivClose;
    this.ivRules = ivRules;
    this.ivSocial = ivSocial;
    this.llGrowthValue = llGrowthValue;
    this.llNoRecord = llNoRecord;
    this.refreshLayout = refreshLayout;
    this.rlDetail = rlDetail;
    this.rlMain = rlMain;
    this.rlTimeSelect = rlTimeSelect;
    this.rlTitle = rlTitle;
    this.svgaRoyalLevel = svgaRoyalLevel;
    this.tvSocial = tvSocial;
    this.tvTitle = tvTitle;
    this.viewMonthShowed = viewMonthShowed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no container LayoutParams.
   */
  @NonNull
  public static FragmentRoyalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentRoyalRecordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs; a
    // non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_royal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view of this layout. If, say, ctv_date and iv_rules were both
   * absent, only ctv_date is named, because lookups stop at the first null.
   */
  @NonNull
  public static FragmentRoyalRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return to the throw, leaving id set to the failed lookup's
    // id.
    missingId: {
      id = R.id.chooseMonthView;
      ChooseMonthView chooseMonthView = (ChooseMonthView) ViewBindings.findChildViewById(rootView, id);
      if (chooseMonthView == null) {
        break missingId;
      }

      id = R.id.ctv_current_growth;
      CustomTextView ctvCurrentGrowth = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvCurrentGrowth == null) {
        break missingId;
      }

      id = R.id.ctv_current_level;
      StrokeTextView ctvCurrentLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.ctv_date;
      CustomTextView ctvDate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvDate == null) {
        break missingId;
      }

      id = R.id.ctv_growth;
      CustomTextView ctvGrowth = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvGrowth == null) {
        break missingId;
      }

      id = R.id.ctv_growth_temp;
      CustomTextView ctvGrowthTemp = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvGrowthTemp == null) {
        break missingId;
      }

      id = R.id.fl_no_record;
      FrameLayout flNoRecord = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNoRecord == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rules;
      ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.iv_social;
      ImageView ivSocial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.ll_growth_value;
      LinearLayout llGrowthValue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGrowthValue == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RecyclerView rlDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      // The root is used as rlMain directly, with no lookup or null check; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_time_select;
      RelativeLayout rlTimeSelect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.svga_royal_level;
      LudoSVGAView svgaRoyalLevel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaRoyalLevel == null) {
        break missingId;
      }

      id = R.id.tv_social;
      CustomTextView tvSocial = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_month_showed;
      // No cast, since the field is plain View.
      View viewMonthShowed = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthShowed == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView goes in both as the root and as rlMain.
      return new FragmentRoyalRecordBinding((RelativeLayout) rootView, chooseMonthView,
          ctvCurrentGrowth, ctvCurrentLevel, ctvDate, ctvGrowth, ctvGrowthTemp, flNoRecord, ivClose,
          ivRules, ivSocial, llGrowthValue, llNoRecord, refreshLayout, rlDetail, rlMain,
          rlTimeSelect, rlTitle, svgaRoyalLevel, tvSocial, tvTitle, viewMonthShowed);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
