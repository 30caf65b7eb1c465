/*
 * Binds the room_dialog_theme_recommend layout: a ConstraintLayout root with a bg_show view, a go
 * button, a content container, a close icon, a RoundImageView and a theme name text. inflate
 * creates the tree and forwards it to bind. bind looks up the six children in field order and
 * either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomDialogThemeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class with ID bg_show satisfies the lookup.
   */
  @NonNull
  public final View bgShow;

  @NonNull
  public final StrokeTextView btnGo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivShow;

  @NonNull
  public final CustomTextView tvThemeName;

  private RoomDialogThemeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgShow, @NonNull StrokeTextView btnGo, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivClose, @NonNull RoundImageView ivShow,
      @NonNull CustomTextView tvThemeName) {
    this.rootView = rootView;
    this.bgShow = bgShow;
    this.btnGo = btnGo;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivShow = ivShow;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogThemeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogThemeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.room_dialog_theme_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogThemeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. For example, if bg_show through iv_close are found
    // but iv_show is not, id equals R.id.iv_show when control jumps to the throw.
    missingId: {
      id = R.id.bg_show;
      View bgShow = ViewBindings.findChildViewById(rootView, id);
      if (bgShow == null) {
        break missingId;
      }

      id = R.id.btn_go;
      StrokeTextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_show;
      // The assignment casts to RoundImageView, so a plain ImageView with this ID throws
      // ClassCastException instead of taking the missing-view path.
      RoundImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_theme_name;
      CustomTextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new RoomDialogThemeRecommendBinding((ConstraintLayout) rootView, bgShow, btnGo,
          clContent, ivClose, ivShow, tvThemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
