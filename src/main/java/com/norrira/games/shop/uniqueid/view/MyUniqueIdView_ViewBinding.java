/*
 * Attaches the views of a MyUniqueIdView to its fields, and later detaches them. The constructor
 * stores the target and looks up each field by id inside the source view through ButterKnife's
 * Utils. unbind then sets those same fields to null. The two calls must run in that order, and
 * unbind can run only once per binding.
 */
package com.norrira.games.shop.uniqueid.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import butterknife.internal.Utils;

import com.example.shop.R;

public class MyUniqueIdView_ViewBinding implements Unbinder {
  public MyUniqueIdView target;

  /**
   * Every lookup is required. If an id is absent from source, or the view found has another class,
   * Utils throws an error that names the quoted field instead of leaving the field null. Fields
   * assigned before the failing lookup stay set.
   */
  public MyUniqueIdView_ViewBinding(MyUniqueIdView target, View source) {
    this.target = target;

    target.mTvIdName = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvIdName'", TextView.class);
    target.mSvgaFlashId = Utils.findRequiredViewAsType(source, R.id.svga_flash_id, "field 'mSvgaFlashId'", LudoSVGAView.class);
    target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", CircleImageView.class);
    target.mTvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'mTvIdNum'", CustomTextView.class);
    target.mTvIdNumShadow = Utils.findRequiredViewAsType(source, R.id.tv_id_num_shadow, "field 'mTvIdNumShadow'", CustomTextView.class);
    target.mIvChekEdit = Utils.findRequiredViewAsType(source, R.id.iv_check_edit, "field 'mIvChekEdit'", ImageView.class);
    // mViewHeadBg is found without a type argument, so it is kept as a plain View.
    target.mViewHeadBg = Utils.findRequiredView(source, R.id.view_head_bg, "field 'mViewHeadBg'");
    target.mUniqueIdView = Utils.findRequiredViewAsType(source, R.id.svga_unique_id, "field 'mUniqueIdView'", UniqueIDView.class);
    target.mLlId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'mLlId'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyUniqueIdView target = this.target;
    // A second call finds target already null and fails here. Clearing this.target first is what
    // marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the target no longer holds references to the views.
    target.mTvIdName = null;
    target.mSvgaFlashId = null;
    target.mIvUserHead = null;
    target.mTvIdNum = null;
    target.mTvIdNumShadow = null;
    target.mIvChekEdit = null;
    target.mViewHeadBg = null;
    target.mUniqueIdView = null;
    target.mLlId = null;
  }
}
