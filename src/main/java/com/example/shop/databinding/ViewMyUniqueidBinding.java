/*
 * Binds the view_my_uniqueid layout, whose views are inflated straight into a caller's container,
 * so the container itself serves as the binding's root. inflate adds the layout's views to the
 * given parent and then runs bind on that parent. bind looks up ten child ids in a fixed order.
 * The first id not found ends the lookups with a NullPointerException naming that id; otherwise
 * the found views are stored in final fields.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMyUniqueidBinding implements ViewBinding {
  /**
   * The root is whatever view bind received. After inflate it is the parent container, which may
   * hold other children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCheckEdit;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LudoSVGAView svgaFlashId;

  @NonNull
  public final UniqueIDView svgaUniqueId;

  @NonNull
  public final CustomTextView tvId;

  @NonNull
  public final CustomTextView tvIdNum;

  @NonNull
  public final CustomTextView tvIdNumShadow;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHeadBg;

  private ViewMyUniqueidBinding(@NonNull View rootView, @NonNull ImageView ivCheckEdit,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llId,
      @NonNull LudoSVGAView svgaFlashId, @NonNull UniqueIDView svgaUniqueId,
      @NonNull CustomTextView tvId, @NonNull CustomTextView tvIdNum,
      @NonNull CustomTextView tvIdNumShadow, @NonNull View viewBg, @NonNull View viewHeadBg) {
    this.rootView = rootView;
    this.ivCheckEdit = ivCheckEdit;
    this.ivUserHead = ivUserHead;
    this.llId = llId;
    this.svgaFlashId = svgaFlashId;
    this.svgaUniqueId = svgaUniqueId;
    this.tvId = tvId;
    this.tvIdNum = tvIdNum;
    this.tvIdNumShadow = tvIdNumShadow;
    this.viewBg = viewBg;
    this.viewHeadBg = viewHeadBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the layout's views are added directly to it. Passing null
   * throws a NullPointerException with the message "parent" before anything is inflated.
   */
  @NonNull
  public static ViewMyUniqueidBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches parent
    // rather than the returned view. If parent already holds a view with one of these ids, the
    // match found in its earliest child wins.
    inflater.inflate(R.layout.view_my_uniqueid, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View without a cast, so any ViewGroup that holds these ten ids
   * among its descendants can be bound.
   */
  @NonNull
  public static ViewMyUniqueidBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with id still set to the missing view's id. The
    // code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.iv_check_edit;
      ImageView ivCheckEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckEdit == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.svga_flash_id;
      LudoSVGAView svgaFlashId = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaFlashId == null) {
        break missingId;
      }

      id = R.id.svga_unique_id;
      UniqueIDView svgaUniqueId = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
      if (svgaUniqueId == null) {
        break missingId;
      }

      id = R.id.tv_id;
      CustomTextView tvId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_id_num;
      CustomTextView tvIdNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      id = R.id.tv_id_num_shadow;
      CustomTextView tvIdNumShadow = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumShadow == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg and viewHeadBg need no cast because they are bound as plain View.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_head_bg;
      View viewHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadBg == null) {
        break missingId;
      }

      return new ViewMyUniqueidBinding(rootView, ivCheckEdit, ivUserHead, llId, svgaFlashId,
          svgaUniqueId, tvId, tvIdNum, tvIdNumShadow, viewBg, viewHeadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
