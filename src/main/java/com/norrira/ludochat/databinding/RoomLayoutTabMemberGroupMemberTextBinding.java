/*
 * Wraps a tab layout whose FrameLayout root holds two CustomTextViews, one for selected text and
 * one for unselected text. Both inflate overloads build the view tree and pass it to bind. bind
 * checks each required child by ID and either returns the holder or throws with the missing ID's
 * resource name. The root is exposed twice, as getRoot and as the public field flTabCustom.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutTabMemberGroupMemberTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTabCustom;

  @NonNull
  public final CustomTextView tlTabSelectText;

  @NonNull
  public final CustomTextView tlTabUnSelectText;

  private RoomLayoutTabMemberGroupMemberTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTabCustom, @NonNull CustomTextView tlTabSelectText,
      @NonNull CustomTextView tlTabUnSelectText) {
    this.rootView = rootView;
    this.flTabCustom = flTabCustom;
    this.tlTabSelectText = tlTabSelectText;
    this.tlTabUnSelectText = tlTabUnSelectText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutTabMemberGroupMemberTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutTabMemberGroupMemberTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand afterwards. When attachToParent is
    // true, parent must therefore be non-null or addView fails.
    View root = inflater.inflate(R.layout.room_layout_tab_member_group_member_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutTabMemberGroupMemberTextBinding bind(@NonNull View rootView) {
    // flTabCustom is the root view itself rather than a looked-up child, so it needs no ID check.
    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flTabCustom = (FrameLayout) rootView;

    // id tracks the lookup in progress. A break therefore leaves it on the first child that was
    // missing.
    int id;
    missingId: {
      id = R.id.tl_tab_select_text;
      // The selected text is checked before the unselected one. If both are absent, only
      // tl_tab_select_text is reported.
      CustomTextView tlTabSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tlTabSelectText == null) {
        break missingId;
      }

      id = R.id.tl_tab_un_select_text;
      CustomTextView tlTabUnSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tlTabUnSelectText == null) {
        break missingId;
      }

      return new RoomLayoutTabMemberGroupMemberTextBinding((FrameLayout) rootView, flTabCustom,
          tlTabSelectText, tlTabUnSelectText);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // package:id/tl_tab_un_select_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
