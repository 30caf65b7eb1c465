/*
 * Binds the sys_msg_item_list_right layout to typed fields. It holds the same five view IDs, with
 * the same types, as the left-hand item binding. inflate creates the view tree and passes its root
 * to bind. bind finds each child by ID and builds the instance through the private constructor. A
 * caller can fill either item type with the same field names. Binding fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.friends.R;
import com.norrira.games.common.view.webview.NoScrollWebview;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SysMsgItemListRightBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final NoScrollWebview tvWebContent;

  private SysMsgItemListRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivHeadView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull NoScrollWebview tvWebContent) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHeadView = ivHeadView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvWebContent = tvWebContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysMsgItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysMsgItemListRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the explicit addView below does it, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sys_msg_item_list_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysMsgItemListRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Each null lookup breaks out of this labeled block, past the return, leaving id set to the ID
    // that failed.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      ImageView ivHeadView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_web_content;
      NoScrollWebview tvWebContent = (NoScrollWebview) ViewBindings.findChildViewById(rootView, id);
      if (tvWebContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException here.
      return new SysMsgItemListRightBinding((LinearLayout) rootView, flContent, ivHeadView,
          tvContent, tvDate, tvWebContent);
    }
    // The numeric id is turned into its resource name, so the message reads by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
