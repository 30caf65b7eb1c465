/*
 * Binds a layout inflated into a supplied parent that has two LudoSVGAView children, two
 * CustomStrokeTextView children and a plain View. inflate attaches the views to the parent and
 * binds the parent as the root. bind finds the five children in the order the fields are declared
 * and constructs the binding only if each one is found; otherwise it throws, naming the first
 * missing id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPkProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LudoSVGAView particleView;

  @NonNull
  public final LudoSVGAView progressCenter;

  @NonNull
  public final CustomStrokeTextView tvBlue;

  @NonNull
  public final CustomStrokeTextView tvRed;

  /**
   * The field is typed as a plain View, so callers get only base View methods through it, whatever
   * class the layout uses.
   */
  @NonNull
  public final View viewBg;

  private RoomPkProgressViewBinding(@NonNull View rootView, @NonNull LudoSVGAView particleView,
      @NonNull LudoSVGAView progressCenter, @NonNull CustomStrokeTextView tvBlue,
      @NonNull CustomStrokeTextView tvRed, @NonNull View viewBg) {
    this.rootView = rootView;
    this.particleView = particleView;
    this.progressCenter = progressCenter;
    this.tvBlue = tvBlue;
    this.tvRed = tvRed;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPkProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is not kept; with a non-null parent the views are attached
    // there, and bind then works from the parent.
    inflater.inflate(R.layout.room_pk_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomPkProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.particleView;
      LudoSVGAView particleView = ViewBindings.findChildViewById(rootView, id);
      if (particleView == null) {
        break missingId;
      }

      id = R.id.progressCenter;
      LudoSVGAView progressCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressCenter == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      CustomStrokeTextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvRed;
      CustomStrokeTextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // Because the lookup asks only for View, a view of any type under this id passes the check;
      // only its absence triggers the error.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new RoomPkProgressViewBinding(rootView, particleView, progressCenter, tvBlue, tvRed,
          viewBg);
    }
    // This resolves the id of the first failing lookup. For example, if tvBlue was found but tvRed
    // was not, the message names the tvRed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
