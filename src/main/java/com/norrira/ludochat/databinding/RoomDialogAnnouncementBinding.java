/*
 * Binds the announcement dialog layout to typed fields for its edit box and counter text. Both
 * inflate methods end in bind, which looks up each child by id once and fails before any instance
 * exists if one is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomDialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixEditText etAnnouncement;

  @NonNull
  public final CustomTextView tvAnnouncementNum;

  private RoomDialogAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull FixEditText etAnnouncement, @NonNull CustomTextView tvAnnouncementNum) {
    this.rootView = rootView;
    this.etAnnouncement = etAnnouncement;
    this.tvAnnouncementNum = tvAnnouncementNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while root stays the
    // inflated view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still naming the child just searched, so
    // the message below reports that one; success returns from inside.
    missingId: {
      id = R.id.et_announcement;
      FixEditText etAnnouncement = (FixEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_announcement_num;
      CustomTextView tvAnnouncementNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNum == null) {
        break missingId;
      }

      return new RoomDialogAnnouncementBinding((RelativeLayout) rootView, etAnnouncement,
          tvAnnouncementNum);
    }
    // Resolves the numeric id to its resource name so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
