/*
 * Binds the dialog_choose_language layout, whose root must be a LinearLayout, to six public final
 * fields. Five of these views are found by id below the root. The sixth, llChooseLanguage, is the
 * root itself, the same object getRoot returns. Either inflate overload builds the tree and calls
 * bind. bind throws a NullPointerException naming the first missing id, so no field of a built
 * binding is null.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomButton;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btAr;

  @NonNull
  public final StrokeButton btConfirm;

  @NonNull
  public final CustomButton btEnglish;

  @NonNull
  public final CustomButton btIn;

  @NonNull
  public final CustomButton btUr;

  /**
   * Refers to the root view, not a child; bind fills it by a cast instead of an id lookup.
   */
  @NonNull
  public final LinearLayout llChooseLanguage;

  /**
   * Called only by bind once all five lookups succeed; rootView and llChooseLanguage receive the
   * same object.
   */
  private DialogChooseLanguageBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btAr,
      @NonNull StrokeButton btConfirm, @NonNull CustomButton btEnglish, @NonNull CustomButton btIn,
      @NonNull CustomButton btUr, @NonNull LinearLayout llChooseLanguage) {
    this.rootView = rootView;
    this.btAr = btAr;
    this.btConfirm = btConfirm;
    this.btEnglish = btEnglish;
    this.btIn = btIn;
    this.btUr = btUr;
    this.llChooseLanguage = llChooseLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so the returned view is the layout root and not parent, then attaches it
   * manually. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches bt_ar, bt_confirm, bt_english, bt_in and bt_ur in that order. Example: if bt_in is
   * absent, the first three are found, id stays at R.id.bt_in, and bt_ur is never searched.
   */
  @NonNull
  public static DialogChooseLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the view that was not found.
      id = R.id.bt_ar;
      CustomButton btAr = ViewBindings.findChildViewById(rootView, id);
      if (btAr == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      StrokeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_english;
      CustomButton btEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btEnglish == null) {
        break missingId;
      }

      id = R.id.bt_in;
      CustomButton btIn = ViewBindings.findChildViewById(rootView, id);
      if (btIn == null) {
        break missingId;
      }

      id = R.id.bt_ur;
      CustomButton btUr = ViewBindings.findChildViewById(rootView, id);
      if (btUr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other type. It runs only after all five
      // lookups succeed, so a missing child is reported before a wrong root type.
      LinearLayout llChooseLanguage = (LinearLayout) rootView;

      return new DialogChooseLanguageBinding((LinearLayout) rootView, btAr, btConfirm, btEnglish,
          btIn, btUr, llChooseLanguage);
    }
    // Turns the int id into its package:id/entry name, which forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
