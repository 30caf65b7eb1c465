/*
 * Binds the dialog_birth_open layout, a RelativeLayout root holding an SVGA animation view and a
 * text view. Either inflate method creates the tree and hands its root to bind, which finds the
 * two children by id. If either child is absent, bind throws an exception naming the missing id.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBirthOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LudoSVGAView svgaMain;

  @NonNull
  public final CustomTextView tvDes;

  private DialogBirthOpenBinding(@NonNull RelativeLayout rootView, @NonNull LudoSVGAView svgaMain,
      @NonNull CustomTextView tvDes) {
    this.rootView = rootView;
    this.svgaMain = svgaMain;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false yields layout params suited to parent
    // without attaching; the separate addView below does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_birth_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthOpenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the view being sought. Example: if
    // svga_main is found but tv_des is not, the exception names tv_des.
    missingId: {
      id = R.id.svga_main;
      LudoSVGAView svgaMain = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
      if (svgaMain == null) {
        break missingId;
      }

      id = R.id.tv_des;
      CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type throws
      // ClassCastException even after both children were found.
      return new DialogBirthOpenBinding((RelativeLayout) rootView, svgaMain, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
