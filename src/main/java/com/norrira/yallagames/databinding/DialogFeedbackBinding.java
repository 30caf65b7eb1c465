/*
 * Binds the dialog_feedback layout, exposing a title, a SmartRefreshLayout, a RecyclerView list, a
 * bottom RelativeLayout, a text input, two image views, a counter text and a send button. The
 * LinearLayout root serves as both rootView and llService. Callers obtain an instance through
 * inflate or bind. bind resolves nine children by ID in field order and aborts at the first absent
 * one. The private constructor stores all eleven references unchanged. Each child is found by ID
 * wherever it sits under the root, so how the views are nested does not affect binding.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final StrokeButton btnSend;

  @NonNull
  public final RecyclerView customerListview;

  @NonNull
  public final CustomEditText etService;

  @NonNull
  public final ImageView ivClearImg;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final LinearLayout llService;

  /**
   * Comes from an external refresh library; the binding only holds the reference and sets up
   * nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final StrokeTextView tvNum;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull StrokeButton btnSend, @NonNull RecyclerView customerListview,
      @NonNull CustomEditText etService, @NonNull ImageView ivClearImg,
      @NonNull ImageView ivTakePic, @NonNull LinearLayout llService,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull CustomTextView title,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSend = btnSend;
    this.customerListview = customerListview;
    this.etService = etService;
    this.ivClearImg = ivClearImg;
    this.ivTakePic = ivTakePic;
    this.llService = llService;
    this.smartRefresh = smartRefresh;
    this.title = title;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater uses it only to resolve the root's layout parameters. The
    // addView below then attaches the same view that bind will wrap.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null. A layout missing et_service reports
    // et_service even if iv_take_pic or later views are also absent.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_send;
      StrokeButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.customer_listview;
      RecyclerView customerListview = ViewBindings.findChildViewById(rootView, id);
      if (customerListview == null) {
        break missingId;
      }

      id = R.id.et_service;
      CustomEditText etService = ViewBindings.findChildViewById(rootView, id);
      if (etService == null) {
        break missingId;
      }

      id = R.id.iv_clear_img;
      ImageView ivClearImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClearImg == null) {
        break missingId;
      }

      id = R.id.iv_take_pic;
      ImageView ivTakePic = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePic == null) {
        break missingId;
      }

      // llService is the root cast, not a child lookup. It is the same object as rootView and
      // getRoot(), and this cast is where a root that isn't a LinearLayout throws
      // ClassCastException.
      LinearLayout llService = (LinearLayout) rootView;

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((LinearLayout) rootView, bottom, btnSend, customerListview,
          etService, ivClearImg, ivTakePic, llService, smartRefresh, title, tvNum);
    }
    // getResourceName gives the full resource name. For example, when only tv_num is missing, the
    // message ends in ":id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
