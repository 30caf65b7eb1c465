/*
 * Binds the sys_msg_item_list_left layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up five child views by ID and passes them, with
 * the root, to the private constructor. Callers then reach the views through the public final
 * fields, and the top view through getRoot. bind needs a LinearLayout root that holds every listed
 * ID, or it throws.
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

public final class SysMsgItemListLeftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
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

  private SysMsgItemListLeftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivHeadView, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull NoScrollWebview tvWebContent) {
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
  public static SysMsgItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a parent's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysMsgItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attachment always false here;
    // attachment happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sys_msg_item_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both inflate paths end in
    // the same lookups.
    return bind(root);
  }

  @NonNull
  public static SysMsgItemListLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // A miss on any lookup breaks out of this block, skipping the return and falling through to
    // the throw. The lookups run in this order, so the first missing ID is the one reported.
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

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SysMsgItemListLeftBinding((LinearLayout) rootView, flContent, ivHeadView,
          tvContent, tvDate, tvWebContent);
    }
    // For example, if fl_content, iv_head_view and tv_content are found but tv_date is not, id
    // still holds R.id.tv_date, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
