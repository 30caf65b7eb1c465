/*
 * Binds twenty-one required views of the run-way layout to typed public fields, including
 * ConstraintLayout helpers and plain Views. inflate adds the layout's views into the caller's
 * parent and then binds the parent, so the parent is the root. bind resolves every id in the
 * alphabetical order of the field names, the same order the constructor takes them, and throws on
 * the first id it cannot find. A binding object therefore exists only when all twenty-one views
 * were found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BroadcastImageView;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewRunWayBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; through inflate this is the caller's parent, so it may be any
   * ViewGroup subtype.
   */
  @NonNull
  private final View rootView;

  /**
   * Barrier, Group and Space are ConstraintLayout helper or placeholder views, yet they are
   * required like the rest, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final NumberFrameLayout flBigGiftNumber;

  @NonNull
  public final ConstraintLayout flBroadcast;

  @NonNull
  public final Group groupGiftView;

  @NonNull
  public final ImageView ivBigGiftGo;

  @NonNull
  public final ImageView ivBigGiftImage;

  @NonNull
  public final BroadcastImageView ivBroadcastHead;

  @NonNull
  public final ImageView ivSystemBroadcastLinkButton;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceTopLine;

  @NonNull
  public final LudoSVGAView svgaBroadcastTitleBg;

  @NonNull
  public final LudoSVGAView svgaGiftBgRoyalDynamic;

  @NonNull
  public final CustomTextView tvBroadcastTitle;

  @NonNull
  public final CustomTextView tvBroadcastTitleRoyal;

  @NonNull
  public final CustomStrokeTextView tvLevel;

  @NonNull
  public final CustomTextView tvNoticeContent;

  @NonNull
  public final View viewBroadcastBody;

  @NonNull
  public final View viewGiftBgRoyalDynamic;

  @NonNull
  public final View viewGiftBgRoyalStatic;

  /**
   * Private, so instances come only from bind after every lookup succeeded; the references are
   * stored as given without further checks.
   */
  private RoomViewRunWayBinding(@NonNull View rootView, @NonNull Barrier barrierEnd,
      @NonNull ConstraintLayout clBody, @NonNull NumberFrameLayout flBigGiftNumber,
      @NonNull ConstraintLayout flBroadcast, @NonNull Group groupGiftView,
      @NonNull ImageView ivBigGiftGo, @NonNull ImageView ivBigGiftImage,
      @NonNull BroadcastImageView ivBroadcastHead, @NonNull ImageView ivSystemBroadcastLinkButton,
      @NonNull ImageView ivX, @NonNull Space spaceEnd, @NonNull Space spaceTopLine,
      @NonNull LudoSVGAView svgaBroadcastTitleBg, @NonNull LudoSVGAView svgaGiftBgRoyalDynamic,
      @NonNull CustomTextView tvBroadcastTitle, @NonNull CustomTextView tvBroadcastTitleRoyal,
      @NonNull CustomStrokeTextView tvLevel, @NonNull CustomTextView tvNoticeContent,
      @NonNull View viewBroadcastBody, @NonNull View viewGiftBgRoyalDynamic,
      @NonNull View viewGiftBgRoyalStatic) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.clBody = clBody;
    this.flBigGiftNumber = flBigGiftNumber;
    this.flBroadcast = flBroadcast;
    this.groupGiftView = groupGiftView;
    this.ivBigGiftGo = ivBigGiftGo;
    this.ivBigGiftImage = ivBigGiftImage;
    this.ivBroadcastHead = ivBroadcastHead;
    this.ivSystemBroadcastLinkButton = ivSystemBroadcastLinkButton;
    this.ivX = ivX;
    this.spaceEnd = spaceEnd;
    this.spaceTopLine = spaceTopLine;
    this.svgaBroadcastTitleBg = svgaBroadcastTitleBg;
    this.svgaGiftBgRoyalDynamic = svgaGiftBgRoyalDynamic;
    this.tvBroadcastTitle = tvBroadcastTitle;
    this.tvBroadcastTitleRoyal = tvBroadcastTitleRoyal;
    this.tvLevel = tvLevel;
    this.tvNoticeContent = tvNoticeContent;
    this.viewBroadcastBody = viewBroadcastBody;
    this.viewGiftBgRoyalDynamic = viewGiftBgRoyalDynamic;
    this.viewGiftBgRoyalStatic = viewGiftBgRoyalStatic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must contain all twenty-one ids among its descendants. findChildViewById searches
   * below rootView and not rootView itself, so the root cannot be one of these views.
   */
  @NonNull
  public static RoomViewRunWayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break the id still names the view that
    // was missing.
    missingId: {
      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.flBigGiftNumber;
      NumberFrameLayout flBigGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (flBigGiftNumber == null) {
        break missingId;
      }

      id = R.id.flBroadcast;
      ConstraintLayout flBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (flBroadcast == null) {
        break missingId;
      }

      id = R.id.groupGiftView;
      // findChildViewById returns its generic type unchecked, so a view of the wrong class under
      // any of these ids surfaces as ClassCastException at the assignment, not as a missing-view
      // error.
      Group groupGiftView = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftView == null) {
        break missingId;
      }

      id = R.id.ivBigGiftGo;
      ImageView ivBigGiftGo = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftGo == null) {
        break missingId;
      }

      id = R.id.ivBigGiftImage;
      ImageView ivBigGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftImage == null) {
        break missingId;
      }

      id = R.id.ivBroadcastHead;
      // Project view classes are matched by id only, so the layout must declare this id with this
      // class or a subclass of it.
      BroadcastImageView ivBroadcastHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcastHead == null) {
        break missingId;
      }

      id = R.id.ivSystemBroadcastLinkButton;
      ImageView ivSystemBroadcastLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemBroadcastLinkButton == null) {
        break missingId;
      }

      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.spaceEnd;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.spaceTopLine;
      Space spaceTopLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopLine == null) {
        break missingId;
      }

      id = R.id.svgaBroadcastTitleBg;
      LudoSVGAView svgaBroadcastTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBroadcastTitleBg == null) {
        break missingId;
      }

      id = R.id.svgaGiftBgRoyalDynamic;
      LudoSVGAView svgaGiftBgRoyalDynamic = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftBgRoyalDynamic == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTitle;
      CustomTextView tvBroadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTitle == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTitleRoyal;
      CustomTextView tvBroadcastTitleRoyal = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTitleRoyal == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      CustomStrokeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      CustomTextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.viewBroadcastBody;
      // These three are typed as plain View, so any view class carrying these ids satisfies the
      // lookup.
      View viewBroadcastBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBroadcastBody == null) {
        break missingId;
      }

      id = R.id.viewGiftBgRoyalDynamic;
      View viewGiftBgRoyalDynamic = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftBgRoyalDynamic == null) {
        break missingId;
      }

      id = R.id.viewGiftBgRoyalStatic;
      View viewGiftBgRoyalStatic = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftBgRoyalStatic == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Four plain ImageViews and
      // several CustomTextViews share types, so swapping two of them would still compile but would
      // bind fields to the wrong views.
      return new RoomViewRunWayBinding(rootView, barrierEnd, clBody, flBigGiftNumber, flBroadcast,
          groupGiftView, ivBigGiftGo, ivBigGiftImage, ivBroadcastHead, ivSystemBroadcastLinkButton,
          ivX, spaceEnd, spaceTopLine, svgaBroadcastTitleBg, svgaGiftBgRoyalDynamic,
          tvBroadcastTitle, tvBroadcastTitleRoyal, tvLevel, tvNoticeContent, viewBroadcastBody,
          viewGiftBgRoyalDynamic, viewGiftBgRoyalStatic);
    }
    // Example: if clBody is absent, id still holds R.id.clBody, getResourceName returns the full
    // name in package:id/clBody form, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewRunWayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views to parent at once, so calling this twice on the same parent adds a
    // second copy, and bind then returns whichever matching view comes first in child order.
    inflater.inflate(R.layout.room_view_run_way, parent);
    return bind(parent);
  }
}
