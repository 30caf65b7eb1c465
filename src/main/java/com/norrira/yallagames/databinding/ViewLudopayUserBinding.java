/*
 * Holds the four views of the view_ludopay_user layout, whose root must be a LinearLayout. Unlike
 * bindings that inflate into a parent, inflate here creates a standalone root. It adds that root
 * to the parent only when asked, then binds the root itself. bind finds each id under the root and
 * casts the root to LinearLayout, so the typed getRoot can return it.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLudopayUserBinding implements ViewBinding {
  /**
   * The layout's own top-level view, not a caller's container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView ivHead;

  @NonNull
  public final StrokeTextView tvId;

  @NonNull
  public final StrokeTextView tvName;

  @NonNull
  public final CustomTextView tvTitle;

  private ViewLudopayUserBinding(@NonNull LinearLayout rootView, @NonNull HeadView ivHead,
      @NonNull StrokeTextView tvId, @NonNull StrokeTextView tvName,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudopayUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudopayUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets parent, when given, supply layout parameters without the
    // inflater attaching the view. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_ludopay_user, parent, false);
    if (attachToParent) {
      // Adding here instead of through the inflater means root, not parent, is what gets bound and
      // returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudopayUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view that could not be found.
    missingId: {
      id = R.id.iv_head;
      HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_id;
      StrokeTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Binding any other view type throws
      // ClassCastException after all four lookups have succeeded.
      return new ViewLudopayUserBinding((LinearLayout) rootView, ivHead, tvId, tvName, tvTitle);
    }
    // The failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
