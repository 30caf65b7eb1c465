/*
 * Holds typed references to the child views of an inflated layout whose root is a RelativeLayout,
 * so callers can reach those views without repeated lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind searches the tree for each required id in a fixed order
 * and constructs the object only when every id is found. The invite area is exposed as a nested
 * InviteLayoutBinding rather than as a plain view. Instances never change after construction, and
 * getRoot returns the root that was passed to bind.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GarreVoActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ffStart;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Not a raw view but a nested binding built from the rl_invite child, so code that uses it goes
   * through this object.
   */
  @NonNull
  public final InviteLayoutBinding rlInvite;

  @NonNull
  public final RelativeLayout rlPrivatePolicy;

  @NonNull
  public final StrokeTextView startBtn;

  @NonNull
  public final LudoSVGAView svgFlash;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvRoomId;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWaitingStart;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * stores references and does no checks of its own.
   */
  private GarreVoActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ffStart,
      @NonNull FrameLayout flStart, @NonNull ImageView ivClose, @NonNull ImageView ivGameImage,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBind, @NonNull LinearLayout llMain,
      @NonNull InviteLayoutBinding rlInvite, @NonNull RelativeLayout rlPrivatePolicy,
      @NonNull StrokeTextView startBtn, @NonNull LudoSVGAView svgFlash,
      @NonNull LudoSVGAView svgaImage, @NonNull CustomTextView tvContent,
      @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWaitingStart) {
    this.rootView = rootView;
    this.ffStart = ffStart;
    this.flStart = flStart;
    this.ivClose = ivClose;
    this.ivGameImage = ivGameImage;
    this.ivShare = ivShare;
    this.llBind = llBind;
    this.llMain = llMain;
    this.rlInvite = rlInvite;
    this.rlPrivatePolicy = rlPrivatePolicy;
    this.startBtn = startBtn;
    this.svgFlash = svgFlash;
    this.svgaImage = svgaImage;
    this.tvContent = tvContent;
    this.tvRoomId = tvRoomId;
    this.tvTitle = tvTitle;
    this.tvWaitingStart = tvWaitingStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static GarreVoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarreVoActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the inflater
    // returns the layout's own root rather than the parent, which is what bind casts; passing
    // parent still lets the inflater create layout params suited to that container.
    View root = inflater.inflate(R.layout.private_game_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, whether it came from inflate or from
   * inflation done elsewhere; the view itself must be a RelativeLayout because of the final cast.
   */
  @NonNull
  public static GarreVoActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with id still
    // holding the value last searched, so the message names exactly the absent view.
    missingId: {
      id = R.id.ff_start;
      FrameLayout ffStart = ViewBindings.findChildViewById(rootView, id);
      if (ffStart == null) {
        break missingId;
      }

      id = R.id.fl_start;
      FrameLayout flStart = ViewBindings.findChildViewById(rootView, id);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_game_image;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      View rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }
      // Wraps the found view in its nested binding before continuing; the lookups that follow
      // still run against the outer root.
      InviteLayoutBinding binding_rlInvite = InviteLayoutBinding.bind(rlInvite);

      id = R.id.rl_private_policy;
      RelativeLayout rlPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.start_btn;
      StrokeTextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.svg_flash;
      LudoSVGAView svgFlash = ViewBindings.findChildViewById(rootView, id);
      if (svgFlash == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      CustomTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_waiting_start;
      CustomTextView tvWaitingStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingStart == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; if rootView is not a RelativeLayout, the cast
      // throws ClassCastException instead of the missing-view error.
      return new GarreVoActivityBinding((RelativeLayout) rootView, ffStart, flStart, ivClose,
          ivGameImage, ivShare, llBind, llMain, binding_rlInvite, rlPrivatePolicy, startBtn,
          svgFlash, svgaImage, tvContent, tvRoomId, tvTitle, tvWaitingStart);
    }
    // Converts the numeric id into its resource name, of the form package:id/tv_title when
    // tv_title was absent, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
