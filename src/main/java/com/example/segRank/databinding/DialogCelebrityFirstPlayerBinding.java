/*
 * Wraps the dialog_celebrity_first_player layout in typed view references so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and passes its root to bind,
 * which resolves six child views by id and treats the root itself as rlMain. If any required child
 * is absent, bind throws instead of returning a partly filled binding. Every reference is final
 * and set once in the private constructor, so a binding always matches the tree it was built from.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityFirstPlayerBinding implements ViewBinding {
  /**
   * Holds the same object as rlMain, because bind passes the root into both constructor slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout flSkip;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final StrokeTextView stvNickname;

  @NonNull
  public final StrokeTextView stvSkip;

  @NonNull
  public final LudoSVGAView svgaRoyalUpgrade;

  private DialogCelebrityFirstPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout flSkip, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlMain, @NonNull StrokeTextView stvNickname,
      @NonNull StrokeTextView stvSkip, @NonNull LudoSVGAView svgaRoyalUpgrade) {
    // The constructor only stores references. All lookup and validation happen in bind before it
    // is called.
    this.rootView = rootView;
    this.flContent = flContent;
    this.flSkip = flSkip;
    this.ivTitle = ivTitle;
    this.rlMain = rlMain;
    this.stvNickname = stvNickname;
    this.stvSkip = stvSkip;
    this.svgaRoyalUpgrade = svgaRoyalUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityFirstPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityFirstPlayerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false so that root is the layout's own root view, which
    // bind needs. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.dialog_celebrity_first_player, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityFirstPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.fl_content;
      // ViewBindings.findChildViewById searches the root's descendants and skips the root itself,
      // which is why rlMain is not looked up this way.
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_skip;
      RelativeLayout flSkip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSkip == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a RelativeLayout
      // fails here with a ClassCastException, not the missing-view exception.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.stv_nickname;
      StrokeTextView stvNickname = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvNickname == null) {
        break missingId;
      }

      id = R.id.stv_skip;
      StrokeTextView stvSkip = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvSkip == null) {
        break missingId;
      }

      id = R.id.svga_royal_upgrade;
      LudoSVGAView svgaRoyalUpgrade = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaRoyalUpgrade == null) {
        break missingId;
      }

      return new DialogCelebrityFirstPlayerBinding((RelativeLayout) rootView, flContent, flSkip,
          ivTitle, rlMain, stvNickname, stvSkip, svgaRoyalUpgrade);
    }
    // Only the first missing view in lookup order is reported. For example, if both iv_title and
    // stv_skip are absent, the message names iv_title, because the break happens at iv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
