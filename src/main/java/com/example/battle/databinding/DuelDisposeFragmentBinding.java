/*
 * Binds the duel_dispose_fragment tree, which has a RelativeLayout root, to a FrameLayout, three
 * ImageViews, a RelativeLayout, a LudoSVGAView, two StrokeTextViews and an RtlViewPager. Both
 * inflate overloads end in bind, which looks up those nine children by id in a fixed order. It
 * builds the binding only when all of them exist; otherwise it throws NullPointerException naming
 * the first absent id. rlMatch is not looked up: it is the root itself, so the same reference is
 * passed to the constructor twice.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DuelDisposeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRule;

  @NonNull
  public final ImageView iv2p;

  @NonNull
  public final ImageView iv4p;

  @NonNull
  public final ImageView ivCha;

  @NonNull
  public final RelativeLayout rlGameSelect;

  /**
   * Same object as rootView and getRoot(). It is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final LudoSVGAView svgaImage;

  @NonNull
  public final StrokeTextView tv2p;

  @NonNull
  public final StrokeTextView tv4p;

  @NonNull
  public final RtlViewPager vpDuel;

  private DuelDisposeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRule, @NonNull ImageView iv2p, @NonNull ImageView iv4p,
      @NonNull ImageView ivCha, @NonNull RelativeLayout rlGameSelect,
      @NonNull RelativeLayout rlMatch, @NonNull LudoSVGAView svgaImage,
      @NonNull StrokeTextView tv2p, @NonNull StrokeTextView tv4p, @NonNull RtlViewPager vpDuel) {
    this.rootView = rootView;
    this.flRule = flRule;
    this.iv2p = iv2p;
    this.iv4p = iv4p;
    this.ivCha = ivCha;
    this.rlGameSelect = rlGameSelect;
    this.rlMatch = rlMatch;
    this.svgaImage = svgaImage;
    this.tv2p = tv2p;
    this.tv4p = tv4p;
    this.vpDuel = vpDuel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuelDisposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuelDisposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater. Attaching is done by
    // addView and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.duel_dispose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuelDisposeFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Each null lookup breaks out with id still naming that view. For example, if tv_4p is
    // missing, seven lookups succeed before the break, and the message names tv_4p.
    missingId: {
      id = R.id.fl_rule;
      FrameLayout flRule = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRule == null) {
        break missingId;
      }

      id = R.id.iv_2p;
      ImageView iv2p = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2p == null) {
        break missingId;
      }

      id = R.id.iv_4p;
      ImageView iv4p = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv4p == null) {
        break missingId;
      }

      id = R.id.iv_cha;
      ImageView ivCha = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCha == null) {
        break missingId;
      }

      id = R.id.rl_game_select;
      RelativeLayout rlGameSelect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGameSelect == null) {
        break missingId;
      }

      // The lookup helper searches only the root's descendants, so the root is cast directly. A
      // root that is not a RelativeLayout throws ClassCastException here and in the constructor
      // call.
      RelativeLayout rlMatch = (RelativeLayout) rootView;

      id = R.id.svgaImage;
      LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_2p;
      StrokeTextView tv2p = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2p == null) {
        break missingId;
      }

      id = R.id.tv_4p;
      StrokeTextView tv4p = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4p == null) {
        break missingId;
      }

      id = R.id.vp_duel;
      // The pager is cast to RtlViewPager, so a plain ViewPager under vp_duel would throw
      // ClassCastException rather than the missing-view exception.
      RtlViewPager vpDuel = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpDuel == null) {
        break missingId;
      }

      return new DuelDisposeFragmentBinding((RelativeLayout) rootView, flRule, iv2p, iv4p, ivCha,
          rlGameSelect, rlMatch, svgaImage, tv2p, tv4p, vpDuel);
    }
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
