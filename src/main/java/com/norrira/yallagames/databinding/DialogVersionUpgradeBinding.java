/*
 * Binds the dialog_version_upgrade layout, whose root must be a RelativeLayout, to an upgrade
 * control and three text views. inflate creates the layout and calls bind, and bind can also take
 * a root inflated elsewhere. bind resolves each child in turn, returning a complete binding or
 * throwing.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVersionUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView btUpgrade;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvVersionName;

  @NonNull
  public final CustomTextView tvVersionTitle;

  private DialogVersionUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView btUpgrade, @NonNull CustomTextView tvContent,
      @NonNull CustomTextView tvVersionName, @NonNull CustomTextView tvVersionTitle) {
    this.rootView = rootView;
    this.btUpgrade = btUpgrade;
    this.tvContent = tvContent;
    this.tvVersionName = tvVersionName;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens below only when requested, and with a
    // null parent that request fails at addView.
    View root = inflater.inflate(R.layout.dialog_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing-view check one shared exit. Because id is set before
    // each lookup, breaking out leaves id naming the failed view, for example R.id.tv_version_name
    // when the first two were found.
    missingId: {
      id = R.id.bt_upgrade;
      StrokeTextView btUpgrade = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.bt_upgrade);
      if (btUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      CustomTextView tvVersionName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_version_name);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      CustomTextView tvVersionTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_version_title);
      if (tvVersionTitle == null) {
        break missingId;
      }

      return new DialogVersionUpgradeBinding((RelativeLayout) rootView, btUpgrade, tvContent,
          tvVersionName, tvVersionTitle);
    }
    // The resource name of that id replaces the raw integer in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
