/*
 * Binds the dialog_royal_store_record layout to typed fields so callers reach its eleven child
 * views without looking each one up by id. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves every child in a fixed order and creates the instance only when all
 * of them are found; otherwise it throws, naming the first id that was absent. The fields are
 * final, so an instance reflects the tree as it was bound and does not follow views added or
 * removed later.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.view.NormeTorLotterFlowListView;
import com.norrira.games.shop.view.NormeTorRecordListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNormeTorRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same RelativeLayout that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView ctvBottomTips;

  @NonNull
  public final CustomTextView ctvCoins;

  @NonNull
  public final CustomTextView ctvExpireCoin;

  @NonNull
  public final CustomTextView ctvTimeEnd;

  @NonNull
  public final FrameLayout flPoint;

  @NonNull
  public final LinearLayout llExpireCoin;

  @NonNull
  public final LinearLayout llStoreRecordTitle;

  @NonNull
  public final NormeTorRecordListView rlStoreListViewOne;

  @NonNull
  public final NormeTorLotterFlowListView rlStoreListViewTwo;

  @NonNull
  public final CustomTextView stortRecordTitleOne;

  @NonNull
  public final CustomTextView stortRecordTitleTwo;

  /**
   * Private, so instances come only from bind, which has already rejected null children; the
   * constructor itself only stores references.
   */
  private DialogNormeTorRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView ctvBottomTips, @NonNull CustomTextView ctvCoins,
      @NonNull CustomTextView ctvExpireCoin, @NonNull CustomTextView ctvTimeEnd,
      @NonNull FrameLayout flPoint, @NonNull LinearLayout llExpireCoin,
      @NonNull LinearLayout llStoreRecordTitle, @NonNull NormeTorRecordListView rlStoreListViewOne,
      @NonNull NormeTorLotterFlowListView rlStoreListViewTwo,
      @NonNull CustomTextView stortRecordTitleOne, @NonNull CustomTextView stortRecordTitleTwo) {
    this.rootView = rootView;
    this.ctvBottomTips = ctvBottomTips;
    this.ctvCoins = ctvCoins;
    this.ctvExpireCoin = ctvExpireCoin;
    this.ctvTimeEnd = ctvTimeEnd;
    this.flPoint = flPoint;
    this.llExpireCoin = llExpireCoin;
    this.llStoreRecordTitle = llStoreRecordTitle;
    this.rlStoreListViewOne = rlStoreListViewOne;
    this.rlStoreListViewTwo = rlStoreListViewTwo;
    this.stortRecordTitleOne = stortRecordTitleOne;
    this.stortRecordTitleTwo = stortRecordTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to generate LayoutParams from, so the root's
   * layout_width and layout_height are not applied until the view is added to a container.
   */
  @NonNull
  public static DialogNormeTorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormeTorRecordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without
    // attaching, and the returned root is the layout's own root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_royal_store_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogNormeTorRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Because the lookups run in this order, the exception names the first absent view here: if
      // both ctv_coins and fl_point are missing, the message cites ctv_coins.
      id = R.id.ctv_bottom_tips;
      CustomTextView ctvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (ctvBottomTips == null) {
        break missingId;
      }

      id = R.id.ctv_coins;
      CustomTextView ctvCoins = ViewBindings.findChildViewById(rootView, id);
      if (ctvCoins == null) {
        break missingId;
      }

      id = R.id.ctv_expire_coin;
      CustomTextView ctvExpireCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvExpireCoin == null) {
        break missingId;
      }

      id = R.id.ctv_time_end;
      CustomTextView ctvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ctvTimeEnd == null) {
        break missingId;
      }

      id = R.id.fl_point;
      FrameLayout flPoint = ViewBindings.findChildViewById(rootView, id);
      if (flPoint == null) {
        break missingId;
      }

      id = R.id.ll_expire_coin;
      LinearLayout llExpireCoin = ViewBindings.findChildViewById(rootView, id);
      if (llExpireCoin == null) {
        break missingId;
      }

      id = R.id.ll_store_record_title;
      LinearLayout llStoreRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStoreRecordTitle == null) {
        break missingId;
      }

      id = R.id.rl_store_list_view_one;
      NormeTorRecordListView rlStoreListViewOne = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreListViewOne == null) {
        break missingId;
      }

      id = R.id.rl_store_list_view_two;
      NormeTorLotterFlowListView rlStoreListViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreListViewTwo == null) {
        break missingId;
      }

      id = R.id.stort_record_title_one;
      CustomTextView stortRecordTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (stortRecordTitleOne == null) {
        break missingId;
      }

      id = R.id.stort_record_title_two;
      CustomTextView stortRecordTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (stortRecordTitleTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException, and only after every child was found.
      return new DialogNormeTorRecordBinding((RelativeLayout) rootView, ctvBottomTips, ctvCoins,
          ctvExpireCoin, ctvTimeEnd, flPoint, llExpireCoin, llStoreRecordTitle, rlStoreListViewOne,
          rlStoreListViewTwo, stortRecordTitleOne, stortRecordTitleTwo);
    }
    // id still holds the value assigned just before the failing break, and getResourceName turns
    // it into the package:type/entry form, so the message shows a readable name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
