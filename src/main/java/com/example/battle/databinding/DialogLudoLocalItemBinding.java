/*
 * Gives typed access to the views of one dialog_ludo_local_item layout: four player-name texts,
 * their containers, a title, a room-type text and a line image. Either inflate the layout through
 * inflate, which passes the new root to bind, or call bind on a view already inflated from this
 * layout. bind makes twelve id lookups in field order and takes the root itself as
 * llLudoLocalItem. It either returns a holder whose fields are all non-null or throws on the first
 * id missing. A layout variant that lacks any one of these ids, for example a player slot, cannot
 * be bound at all.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLudoLocalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView etP1Name;

  @NonNull
  public final CustomTextView etP2Name;

  @NonNull
  public final CustomTextView etP3Name;

  @NonNull
  public final CustomTextView etP4Name;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout ll3p4p;

  /**
   * Holds the same object as rootView, because bind casts the root into it instead of searching
   * for an id.
   */
  @NonNull
  public final LinearLayout llLudoLocalItem;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlLocalContent;

  @NonNull
  public final RelativeLayout rlPlay3;

  @NonNull
  public final RelativeLayout rlPlay4;

  @NonNull
  public final CustomTextView roomType;

  @NonNull
  public final CustomTextView tvLocalTitle;

  /**
   * Receives views that bind has already resolved; no lookups happen here.
   */
  private DialogLudoLocalItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView etP1Name,
      @NonNull CustomTextView etP2Name, @NonNull CustomTextView etP3Name,
      @NonNull CustomTextView etP4Name, @NonNull ImageView ivLine, @NonNull LinearLayout ll3p4p,
      @NonNull LinearLayout llLudoLocalItem, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlLocalContent, @NonNull RelativeLayout rlPlay3,
      @NonNull RelativeLayout rlPlay4, @NonNull CustomTextView roomType,
      @NonNull CustomTextView tvLocalTitle) {
    this.rootView = rootView;
    this.etP1Name = etP1Name;
    this.etP2Name = etP2Name;
    this.etP3Name = etP3Name;
    this.etP4Name = etP4Name;
    this.ivLine = ivLine;
    this.ll3p4p = ll3p4p;
    this.llLudoLocalItem = llLudoLocalItem;
    this.llName = llName;
    this.rlLocalContent = rlLocalContent;
    this.rlPlay3 = rlPlay3;
    this.rlPlay4 = rlPlay4;
    this.roomType = roomType;
    this.tvLocalTitle = tvLocalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLudoLocalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLudoLocalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the item's own root even when a parent
    // is given. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.dialog_ludo_local_item, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLudoLocalItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step records its id before the lookup, so a break carries exactly the id that failed.
    // Later ids are never checked once one fails, so only the first absent view is reported.
    missingId: {
      id = R.id.et_p1_name;
      CustomTextView etP1Name = ViewBindings.findChildViewById(rootView, id);
      if (etP1Name == null) {
        break missingId;
      }

      id = R.id.et_p2_name;
      CustomTextView etP2Name = ViewBindings.findChildViewById(rootView, id);
      if (etP2Name == null) {
        break missingId;
      }

      id = R.id.et_p3_name;
      CustomTextView etP3Name = ViewBindings.findChildViewById(rootView, id);
      if (etP3Name == null) {
        break missingId;
      }

      id = R.id.et_p4_name;
      CustomTextView etP4Name = ViewBindings.findChildViewById(rootView, id);
      if (etP4Name == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_3p_4p;
      LinearLayout ll3p4p = ViewBindings.findChildViewById(rootView, id);
      if (ll3p4p == null) {
        break missingId;
      }

      // This step needs no id because findChildViewById searches only the descendants of rootView.
      // A root that is not a LinearLayout fails here with ClassCastException, which is not
      // reported through the missing-id path.
      LinearLayout llLudoLocalItem = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_local_content;
      RelativeLayout rlLocalContent = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalContent == null) {
        break missingId;
      }

      id = R.id.rl_play3;
      RelativeLayout rlPlay3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay3 == null) {
        break missingId;
      }

      id = R.id.rl_play4;
      RelativeLayout rlPlay4 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay4 == null) {
        break missingId;
      }

      id = R.id.room_type;
      CustomTextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.tv_local_title;
      CustomTextView tvLocalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTitle == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded.
      return new DialogLudoLocalItemBinding((LinearLayout) rootView, etP1Name, etP2Name, etP3Name,
          etP4Name, ivLine, ll3p4p, llLudoLocalItem, llName, rlLocalContent, rlPlay3, rlPlay4,
          roomType, tvLocalTitle);
    }
    // For example, if et_p1_name and et_p2_name are present but et_p3_name is absent, id is
    // R.id.et_p3_name. The exception names it in the form package:id/et_p3_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
