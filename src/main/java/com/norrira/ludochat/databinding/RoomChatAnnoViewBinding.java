/*
 * Binds the room chat announcement view: an edit icon, a size-limited image, the text and the
 * title. inflate adds the layout's views into the given parent and binds the parent, so the parent
 * is the root. bind finds the four children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LimitAdjustmentSizeImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChatAnnoViewBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent passed in, not a separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAnnoEdit;

  @NonNull
  public final LimitAdjustmentSizeImageView ivAnnoImage;

  @NonNull
  public final CustomTextView tvAnnoText;

  @NonNull
  public final CustomTextView tvAnnoTitle;

  private RoomChatAnnoViewBinding(@NonNull View rootView, @NonNull ImageView ivAnnoEdit,
      @NonNull LimitAdjustmentSizeImageView ivAnnoImage, @NonNull CustomTextView tvAnnoText,
      @NonNull CustomTextView tvAnnoTitle) {
    this.rootView = rootView;
    this.ivAnnoEdit = ivAnnoEdit;
    this.ivAnnoImage = ivAnnoImage;
    this.tvAnnoText = tvAnnoText;
    this.tvAnnoTitle = tvAnnoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatAnnoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check, because NonNull alone does not reject null. It fails before any views are
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so parent is what gets searched and bound.
    inflater.inflate(R.layout.room_chat_anno_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomChatAnnoViewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before each lookup, so if tvAnnoText is missing, the exception names
    // tvAnnoText.
    missingId: {
      id = R.id.ivAnnoEdit;
      ImageView ivAnnoEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnnoEdit == null) {
        break missingId;
      }

      id = R.id.ivAnnoImage;
      LimitAdjustmentSizeImageView ivAnnoImage = (LimitAdjustmentSizeImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnnoImage == null) {
        break missingId;
      }

      id = R.id.tvAnnoText;
      CustomTextView tvAnnoText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnoText == null) {
        break missingId;
      }

      id = R.id.tvAnnoTitle;
      CustomTextView tvAnnoTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnoTitle == null) {
        break missingId;
      }

      return new RoomChatAnnoViewBinding(rootView, ivAnnoEdit, ivAnnoImage, tvAnnoText,
          tvAnnoTitle);
    }
    // Reached only after a break. It turns the numeric ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
