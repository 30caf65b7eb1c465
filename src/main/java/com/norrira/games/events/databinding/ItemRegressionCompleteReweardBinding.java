/*
 * Binds the views of the item_regression_complete_reweard layout. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds chestIvFrame and ivSkin by id
 * and stores them, with the root, in a holder whose fields are final. The root must be a
 * FrameLayout, and rlTask is that same root object rather than a separate child.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRegressionCompleteReweardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadFrameView chestIvFrame;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final FrameLayout rlTask;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ItemRegressionCompleteReweardBinding(@NonNull FrameLayout rootView,
      @NonNull HeadFrameView chestIvFrame, @NonNull ImageView ivSkin,
      @NonNull FrameLayout rlTask) {
    this.rootView = rootView;
    this.chestIvFrame = chestIvFrame;
    this.ivSkin = ivSkin;
    this.rlTask = rlTask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegressionCompleteReweardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegressionCompleteReweardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching is left to
    // the next step. With attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_regression_complete_reweard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegressionCompleteReweardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chest_iv_frame;
      HeadFrameView chestIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (chestIvFrame == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      // rlTask needs no lookup and no null check because it is rootView itself, cast the same way
      // as the root passed below.
      FrameLayout rlTask = (FrameLayout) rootView;

      return new ItemRegressionCompleteReweardBinding((FrameLayout) rootView, chestIvFrame, ivSkin,
          rlTask);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
