/*
 * Holds typed references to the seven views of the view_linked_info layout. inflate puts the
 * layout's views straight into a required parent and binds that parent, so getRoot returns the
 * caller's container. bind resolves each id in declaration order under the root. It returns a
 * binding only when every view is present and otherwise throws, naming the first missing id.
 * Several id names (iv_country_link, iv_link_style, ll_area_code_link, tv_ares_code_link,
 * tv_link_name) also appear in ViewLinkPhoneBinding. Each binding searches only under its own
 * root.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLinkedInfoBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCountryLink;

  @NonNull
  public final ImageView ivLinkStyle;

  @NonNull
  public final LinearLayout llAreaCodeLink;

  @NonNull
  public final CustomTextView tvAresCodeLink;

  @NonNull
  public final CustomTextView tvLinkName;

  @NonNull
  public final CustomTextView tvPhoneNumberLink;

  @NonNull
  public final StrokeTextView tvSuccess;

  /**
   * Only bind creates instances, and only after every lookup has succeeded.
   */
  private ViewLinkedInfoBinding(@NonNull View rootView, @NonNull ImageView ivCountryLink,
      @NonNull ImageView ivLinkStyle, @NonNull LinearLayout llAreaCodeLink,
      @NonNull CustomTextView tvAresCodeLink, @NonNull CustomTextView tvLinkName,
      @NonNull CustomTextView tvPhoneNumberLink, @NonNull StrokeTextView tvSuccess) {
    this.rootView = rootView;
    this.ivCountryLink = ivCountryLink;
    this.ivLinkStyle = ivLinkStyle;
    this.llAreaCodeLink = llAreaCodeLink;
    this.tvAresCodeLink = tvAresCodeLink;
    this.tvLinkName = tvLinkName;
    this.tvPhoneNumberLink = tvPhoneNumberLink;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflation, because the views are attached to it and it becomes
    // the search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views become children of parent, and the method's return value is not used.
    inflater.inflate(R.layout.view_linked_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLinkedInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves the block immediately, keeping the failing id for the
    // message below.
    missingId: {
      id = R.id.iv_country_link;
      // The search is limited to views under rootView. A matching id elsewhere in the window does
      // not satisfy it.
      ImageView ivCountryLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryLink == null) {
        break missingId;
      }

      id = R.id.iv_link_style;
      ImageView ivLinkStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkStyle == null) {
        break missingId;
      }

      id = R.id.ll_area_code_link;
      LinearLayout llAreaCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (llAreaCodeLink == null) {
        break missingId;
      }

      id = R.id.tv_ares_code_link;
      CustomTextView tvAresCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAresCodeLink == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      CustomTextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_link;
      CustomTextView tvPhoneNumberLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberLink == null) {
        break missingId;
      }

      // tvSuccess is a StrokeTextView while the other text fields are CustomTextView. A view with
      // this id of a different class makes the cast fail with ClassCastException.
      id = R.id.tv_success;
      StrokeTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share a type, so their order must match
      // the parameter list.
      return new ViewLinkedInfoBinding(rootView, ivCountryLink, ivLinkStyle, llAreaCodeLink,
          tvAresCodeLink, tvLinkName, tvPhoneNumberLink, tvSuccess);
    }
    // Converts the failing numeric id to its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
