/*
 * Binds the view_people_ready_wait layout by inflating its children into a parent supplied by the
 * caller and binding that parent as the root. bind requires an image view and an SVGA view, throws
 * naming the first one absent, and otherwise returns both as final fields.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPeopleReadyWaitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPeopleReady;

  @NonNull
  public final LudoSVGAView svgaView;

  private ViewPeopleReadyWaitBinding(@NonNull View rootView, @NonNull ImageView ivPeopleReady,
      @NonNull LudoSVGAView svgaView) {
    this.rootView = rootView;
    this.ivPeopleReady = ivPeopleReady;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPeopleReadyWaitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content is attached directly to the parent, so the parent cannot be null. This check
    // fails before inflation with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate attaches the children and returns parent, so nothing
    // needs to be kept.
    inflater.inflate(R.layout.view_people_ready_wait, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPeopleReadyWaitBinding bind(@NonNull View rootView) {
    int id;
    // iv_people_ready is checked first. If it is missing, the break leaves id at that value and
    // svga_view is never searched.
    missingId: {
      id = R.id.iv_people_ready;
      ImageView ivPeopleReady = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleReady == null) {
        break missingId;
      }

      id = R.id.svga_view;
      LudoSVGAView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      return new ViewPeopleReadyWaitBinding(rootView, ivPeopleReady, svgaView);
    }
    // Only a break reaches this line. It converts the remembered id into a resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
