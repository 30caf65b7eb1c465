/*
 * Binds the sign_head_frame_dialog_reward layout, keeping typed references to its two buttons,
 * content frame, head-frame view, title text and its RelativeLayout root. Both inflate overloads
 * inflate the layout and pass the resulting root to bind, while bind alone works on a root that is
 * already inflated. bind resolves every view by id and throws as soon as one is missing, so a
 * returned instance always has all fields set. The instance holds nothing else, and its fields are
 * final after construction.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignHeadFrameDialogRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnOk;

  @NonNull
  public final StrokeButton btnUse;

  /**
   * This is the root view itself, not a child found by id, so ffBg and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final HeadFrameView headFrame;

  @NonNull
  public final StrokeTextView tvTitle;

  private SignHeadFrameDialogRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnOk, @NonNull StrokeButton btnUse, @NonNull RelativeLayout ffBg,
      @NonNull FrameLayout flContent, @NonNull HeadFrameView headFrame,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnUse = btnUse;
    this.ffBg = ffBg;
    this.flContent = flContent;
    this.headFrame = headFrame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignHeadFrameDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is detached, and any layout_ attributes on the
    // layout's top element get no parent to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignHeadFrameDialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so parent only supplies layout params here. The
    // root is attached by addView below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sign_head_frame_dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignHeadFrameDialogRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path. id always
    // holds the id tried last, so the message names the first missing view. For example, if btn_ok
    // is found but btn_use is not, the break leaves id at R.id.btn_use.
    missingId: {
      id = R.id.btn_ok;
      StrokeButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_use;
      StrokeButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // No lookup happens here, so this view cannot trigger the missing-id error. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.head_frame;
      HeadFrameView headFrame = ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.tv_title;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SignHeadFrameDialogRewardBinding((RelativeLayout) rootView, btnOk, btnUse, ffBg,
          flContent, headFrame, tvTitle);
    }
    // Only a break reaches this line. It turns the numeric id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
