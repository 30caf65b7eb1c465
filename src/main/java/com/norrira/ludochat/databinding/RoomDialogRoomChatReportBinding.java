/*
 * Holds typed references to the views of the room_dialog_room_chat_report layout, which has a
 * LinearLayout root and six required children. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or they call bind directly on a view they
 * already inflated. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all are found, so every public field is non-null afterwards. The first
 * missing view stops the lookup and raises a NullPointerException naming that id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogRoomChatReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOther;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoomReportBg;

  @NonNull
  public final FixEditText reportActivityContentEdit;

  @NonNull
  public final CustomTextView reportActivityContentNumTv;

  @NonNull
  public final RelativeLayout rlBgHeader;

  @NonNull
  public final RecyclerView rvReportChatType;

  @NonNull
  public final CustomTextView tvReportSubmit;

  private RoomDialogRoomChatReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llRoomReportBg,
      @NonNull FixEditText reportActivityContentEdit,
      @NonNull CustomTextView reportActivityContentNumTv, @NonNull RelativeLayout rlBgHeader,
      @NonNull RecyclerView rvReportChatType, @NonNull CustomTextView tvReportSubmit) {
    this.rootView = rootView;
    this.llOther = llOther;
    this.llRoomReportBg = llRoomReportBg;
    this.reportActivityContentEdit = reportActivityContentEdit;
    this.reportActivityContentNumTv = reportActivityContentNumTv;
    this.rlBgHeader = rlBgHeader;
    this.rvReportChatType = rvReportChatType;
    this.tvReportSubmit = tvReportSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogRoomChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogRoomChatReportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attachToParent is true, and the view is
    // then added by hand, so the returned root is the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.room_dialog_room_chat_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogRoomChatReportBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break the code below the block
    // reports exactly the view that was missing. For example, if ll_other is found but
    // report_activity_content_edit is not, the message names report_activity_content_edit and the
    // later ids are never checked.
    int id;
    missingId: {
      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      LinearLayout llRoomReportBg = (LinearLayout) rootView;

      id = R.id.report_activity_content_edit;
      FixEditText reportActivityContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (reportActivityContentEdit == null) {
        break missingId;
      }

      id = R.id.report_activity_content_num_tv;
      CustomTextView reportActivityContentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (reportActivityContentNumTv == null) {
        break missingId;
      }

      id = R.id.rl_bg_header;
      RelativeLayout rlBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlBgHeader == null) {
        break missingId;
      }

      id = R.id.rv_report_chat_type;
      RecyclerView rvReportChatType = ViewBindings.findChildViewById(rootView, id);
      if (rvReportChatType == null) {
        break missingId;
      }

      id = R.id.tv_report_submit;
      CustomTextView tvReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      return new RoomDialogRoomChatReportBinding((LinearLayout) rootView, llOther,
          llRoomReportBg, reportActivityContentEdit, reportActivityContentNumTv, rlBgHeader,
          rvReportChatType, tvReportSubmit);
    }
    // getResourceName gives a name of the form package:type/entry, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
