/*
 * Binds the dialog_signin_7_day layout: a LinearLayout root plus a FrameLayout, a RelativeLayout
 * and a RecyclerView found by id. inflate creates the tree and calls bind. bind checks the three
 * children in field order and only then calls the private constructor, so every field of a
 * returned object refers to a real view.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignin7DayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final RecyclerView rcyTask;

  private DialogSignin7DayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull RelativeLayout flContent, @NonNull RecyclerView rcyTask) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flContent = flContent;
    this.rcyTask = rcyTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignin7DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignin7DayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout root, which bind casts to
    // LinearLayout. The parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.dialog_signin_7_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignin7DayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_close;
      // findChildViewById searches beneath rootView. The cast throws ClassCastException if a view
      // with this id exists but is not a FrameLayout, so only a truly absent view leads to the
      // NullPointerException path.
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_content;
      RelativeLayout flContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rcy_task;
      RecyclerView rcyTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcyTask == null) {
        break missingId;
      }

      return new DialogSignin7DayBinding((LinearLayout) rootView, flClose, flContent, rcyTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
