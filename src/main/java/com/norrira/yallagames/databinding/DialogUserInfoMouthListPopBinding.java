/*
 * Gives typed access to the views of the dialog_user_info_mouth_list_pop layout: a FrameLayout
 * root with a CustomTextView and a RecyclerView. inflate creates the tree unattached, attaches it
 * by hand when asked, and hands it to bind. bind returns a binding only if both children are found
 * by id, and otherwise throws a NullPointerException naming the missing one.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserInfoMouthListPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvPopName;

  @NonNull
  public final RecyclerView rcvMonthList;

  private DialogUserInfoMouthListPopBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvPopName, @NonNull RecyclerView rcvMonthList) {
    this.rootView = rootView;
    this.ctvPopName = ctvPopName;
    this.rcvMonthList = rcvMonthList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoMouthListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoMouthListPopBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attachToParent true with a null parent
    // then throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_user_info_mouth_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoMouthListPopBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing child; a missing
    // ctv_pop_name is reported even when rcv_month_list is also absent, because the second lookup
    // never runs.
    missingId: {
      id = R.id.ctv_pop_name;
      CustomTextView ctvPopName = ViewBindings.findChildViewById(rootView, id);
      if (ctvPopName == null) {
        break missingId;
      }

      id = R.id.rcv_month_list;
      RecyclerView rcvMonthList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMonthList == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException here.
      return new DialogUserInfoMouthListPopBinding((FrameLayout) rootView, ctvPopName,
          rcvMonthList);
    }
    // The id is turned into its resource name so the message shows which child of the layout could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
