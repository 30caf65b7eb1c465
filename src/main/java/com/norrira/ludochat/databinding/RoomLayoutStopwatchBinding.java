/*
 * Holds typed references to a stopwatch layout's root LinearLayout and its three required
 * children: one CustomTextView and two ImageViews. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID and either creates the holder or throws an
 * exception naming the first ID it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutStopwatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chronometer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOperator;

  private RoomLayoutStopwatchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chronometer, @NonNull ImageView ivClose,
      @NonNull ImageView ivOperator) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivClose = ivClose;
    this.ivOperator = ivOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. The addView call below does the attaching, so passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.room_layout_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutStopwatchBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup breaks out of the labeled block, id still holds
    // the ID that failed, and the exception below reports it.
    int id;
    missingId: {
      id = R.id.chronometer;
      CustomTextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_operator;
      ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new RoomLayoutStopwatchBinding((LinearLayout) rootView, chronometer, ivClose,
          ivOperator);
    }
    // Example: chronometer is found but iv_close is not. Then id equals R.id.iv_close, and the
    // message ends with its resource name in the form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
