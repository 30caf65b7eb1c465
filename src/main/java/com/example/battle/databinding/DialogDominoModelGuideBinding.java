/*
 * Binds dialog_domino_model_guide, whose RelativeLayout root also serves as the ffBg field. The
 * inflate methods build the tree and call bind, which looks up a content RelativeLayout and the
 * StrokeTextViews stv_des, stv_skip_guide and stv_start_guide in a fixed order. Any absent child
 * aborts binding with an exception naming its id. The root needs no lookup and is never reported
 * missing.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDominoModelGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ffBg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final StrokeTextView stvDes;

  @NonNull
  public final StrokeTextView stvSkipGuide;

  @NonNull
  public final StrokeTextView stvStartGuide;

  private DialogDominoModelGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ffBg, @NonNull RelativeLayout rlContent,
      @NonNull StrokeTextView stvDes, @NonNull StrokeTextView stvSkipGuide,
      @NonNull StrokeTextView stvStartGuide) {
    this.rootView = rootView;
    this.ffBg = ffBg;
    this.rlContent = rlContent;
    this.stvDes = stvDes;
    this.stvSkipGuide = stvSkipGuide;
    this.stvStartGuide = stvStartGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDominoModelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDominoModelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot is false so that attaching
    // stays under the control of attachToParent below.
    View root = inflater.inflate(R.layout.dialog_domino_model_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDominoModelGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is ever assigned. Because a cast never breaks out of the block,
      // every break happens after id has been set, and the code after the block depends on that.
      RelativeLayout ffBg = (RelativeLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.stv_des;
      StrokeTextView stvDes = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvDes == null) {
        break missingId;
      }

      id = R.id.stv_skip_guide;
      StrokeTextView stvSkipGuide = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvSkipGuide == null) {
        break missingId;
      }

      id = R.id.stv_start_guide;
      StrokeTextView stvStartGuide = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvStartGuide == null) {
        break missingId;
      }

      // ffBg and the first argument are the same object, so the binding holds four looked-up
      // children plus the root under two names.
      return new DialogDominoModelGuideBinding((RelativeLayout) rootView, ffBg, rlContent, stvDes,
          stvSkipGuide, stvStartGuide);
    }
    // Example: with rl_content and stv_des present but stv_skip_guide absent, id is
    // R.id.stv_skip_guide here, and stv_start_guide is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
