/*
 * Binds the view_associate_match layout by inflating its content directly into a parent supplied
 * by the caller and then binding that parent. Unlike a layout with its own root, the binding's
 * root here is the caller's parent, and every child is searched for beneath it. bind checks the
 * eight required views in a fixed order, throws on the first one missing, and otherwise wraps them
 * in an immutable holder.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CircleFrameLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAssociateMatchBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which from inflate is the caller's parent rather than a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleFrameLayout flHead;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView ivDefaultFrame;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final LudoSVGAView svgOpen;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final CustomTextView tvMatch;

  @NonNull
  public final LoopGradientTextView tvPlayerName;

  private ViewAssociateMatchBinding(@NonNull View rootView, @NonNull CircleFrameLayout flHead,
      @NonNull HeadView headView, @NonNull ImageView ivDefaultFrame, @NonNull ImageView ivFrame,
      @NonNull LudoSVGAView svgOpen, @NonNull LudoSVGAView svgaImage,
      @NonNull CustomTextView tvMatch, @NonNull LoopGradientTextView tvPlayerName) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.headView = headView;
    this.ivDefaultFrame = ivDefaultFrame;
    this.ivFrame = ivFrame;
    this.svgOpen = svgOpen;
    this.svgaImage = svgaImage;
    this.tvMatch = tvMatch;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssociateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content has no standalone root of its own and must be attached somewhere, so parent is
    // required. This explicit check throws with the message "parent" before any inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent and
    // returns parent, so its return value is not kept.
    inflater.inflate(R.layout.view_associate_match, parent);
    // The lookups search parent's descendants. If parent already holds another view with one of
    // these ids, for example from an earlier inflate into the same parent, the match found may be
    // that other view.
    return bind(parent);
  }

  @NonNull
  public static ViewAssociateMatchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id at the first missing view.
    // For example, if fl_head and head_view exist but iv_default_frame does not, the exception
    // names iv_default_frame.
    missingId: {
      id = R.id.fl_head;
      CircleFrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_default_frame;
      ImageView ivDefaultFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultFrame == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.svg_open;
      LudoSVGAView svgOpen = ViewBindings.findChildViewById(rootView, id);
      if (svgOpen == null) {
        break missingId;
      }

      id = R.id.svga_image;
      LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_match;
      CustomTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      LoopGradientTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so no field of the new instance is null.
      return new ViewAssociateMatchBinding(rootView, flHead, headView, ivDefaultFrame, ivFrame, svgOpen, svgaImage, tvMatch, tvPlayerName);
    }
    // Only a break reaches this line. It converts the stored id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
