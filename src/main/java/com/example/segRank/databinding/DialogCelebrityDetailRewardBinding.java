/*
 * Binds the dialog_celebrity_detail_reward layout, whose root is a FrameLayout, to nine typed
 * child views plus the private root. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves each child id in turn and throws on the first absent one, naming it. This
 * layout has no field that points at the root. The root's type is only checked by the cast when
 * the binding is built, after all lookups succeed.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityDetailRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvBottomTips;

  /**
   * Declared as RelativeLayout, and bind casts the view with id fl_content to that type. A
   * different view class there throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlYearSwitch;

  /**
   * A Space view is still a required lookup; removing it from the layout makes bind throw like any
   * other missing view.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final StrokeTextView stvAnnual;

  @NonNull
  public final StrokeTextView stvHalf;

  @NonNull
  public final StrokeTextView tvCurrentYear;

  /**
   * The pager type comes from a library; bind casts view_pager to it, so the layout must declare
   * that exact class or a subclass.
   */
  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Private; instances come only from bind once all nine lookups have returned non-null views.
   */
  private DialogCelebrityDetailRewardBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvBottomTips, @NonNull RelativeLayout flContent,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlYearSwitch,
      @NonNull Space spaceTop, @NonNull StrokeTextView stvAnnual,
      @NonNull StrokeTextView stvHalf, @NonNull StrokeTextView tvCurrentYear,
      @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.ctvBottomTips = ctvBottomTips;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.rlYearSwitch = rlYearSwitch;
    this.spaceTop = spaceTop;
    this.stvAnnual = stvAnnual;
    this.stvHalf = stvHalf;
    this.tvCurrentYear = tvCurrentYear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCelebrityDetailRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCelebrityDetailRewardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; parent only supplies layout params, and attachment is done
    // manually below so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_celebrity_detail_reward, parent, false);
    // If true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCelebrityDetailRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    // Each failed check breaks to the code after this block, with id left at the failing id. A
    // successful pass returns from inside.
    missingId: {
      id = R.id.ctv_bottom_tips;
      CustomTextView ctvBottomTips = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvBottomTips == null) {
        break missingId;
      }

      id = R.id.fl_content;
      RelativeLayout flContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_year_switch;
      RelativeLayout rlYearSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlYearSwitch == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.stv_annual;
      StrokeTextView stvAnnual = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvAnnual == null) {
        break missingId;
      }

      id = R.id.stv_half;
      StrokeTextView stvHalf = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvHalf == null) {
        break missingId;
      }

      id = R.id.tv_current_year;
      StrokeTextView tvCurrentYear = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYear == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a FrameLayout passes every
      // id check and only then throws ClassCastException.
      return new DialogCelebrityDetailRewardBinding((FrameLayout) rootView, ctvBottomTips,
          flContent, ivClose, rlYearSwitch, spaceTop, stvAnnual, stvHalf, tvCurrentYear, viewPager);
    }
    // Example: if ctv_bottom_tips through iv_close resolve but rl_year_switch does not, id holds
    // R.id.rl_year_switch and its package:id/rl_year_switch name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
