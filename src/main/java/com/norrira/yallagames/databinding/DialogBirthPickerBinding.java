/*
 * Binds the views of the dialog_birth_picker layout to typed, final fields so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found. A missing child stops binding with a
 * NullPointerException, so an existing binding never holds a null field. The root must be a
 * RelativeLayout, and it is stored twice: as the value of getRoot and as rlMain.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBirthPickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rlMain, because bind passes the same cast
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeButton btnConfirm;

  @NonNull
  public final ImageView ivDaySelectArrow;

  @NonNull
  public final ImageView ivMonSelectArrow;

  @NonNull
  public final RecyclerView listDayOfBirth;

  @NonNull
  public final RecyclerView listMonOfBirth;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMon;

  @NonNull
  public final RelativeLayout rlDateSelect;

  @NonNull
  public final RelativeLayout rlDay;

  /**
   * Never searched by id: bind fills it by casting the root view itself, so it cannot trigger the
   * missing-view error and always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMon;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvMon;

  @NonNull
  public final CustomTextView tvTips;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each argument
   * can be non-null.
   */
  private DialogBirthPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeButton btnConfirm, @NonNull ImageView ivDaySelectArrow,
      @NonNull ImageView ivMonSelectArrow, @NonNull RecyclerView listDayOfBirth,
      @NonNull RecyclerView listMonOfBirth, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llMon, @NonNull RelativeLayout rlDateSelect,
      @NonNull RelativeLayout rlDay, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlMon,
      @NonNull CustomTextView tvDay, @NonNull CustomTextView tvMon, @NonNull CustomTextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivDaySelectArrow = ivDaySelectArrow;
    this.ivMonSelectArrow = ivMonSelectArrow;
    this.listDayOfBirth = listDayOfBirth;
    this.listMonOfBirth = listMonOfBirth;
    this.llDay = llDay;
    this.llMon = llMon;
    this.rlDateSelect = rlDateSelect;
    this.rlDay = rlDay;
    this.rlMain = rlMain;
    this.rlMon = rlMon;
    this.tvDay = tvDay;
    this.tvMon = tvMon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the layout_* attributes on the layout's root into layout params, so the caller must
   * supply them when adding the view.
   */
  @NonNull
  public static DialogBirthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_birth_picker, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first absent view ends the search. Example: if only tv_day
   * is absent, the ten lookups before it succeed and rlMain is cast. id then holds R.id.tv_day,
   * tv_mon and tv_tips are never searched, and the exception names tv_day.
   */
  @NonNull
  public static DialogBirthPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the view that failed and
      // not the one found before it.
      id = R.id.btn_confirm;
      StrokeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_day_select_arrow;
      ImageView ivDaySelectArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDaySelectArrow == null) {
        break missingId;
      }

      id = R.id.iv_mon_select_arrow;
      ImageView ivMonSelectArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonSelectArrow == null) {
        break missingId;
      }

      id = R.id.list_day_of_birth;
      RecyclerView listDayOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (listDayOfBirth == null) {
        break missingId;
      }

      id = R.id.list_mon_of_birth;
      RecyclerView listMonOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (listMonOfBirth == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_mon;
      LinearLayout llMon = ViewBindings.findChildViewById(rootView, id);
      if (llMon == null) {
        break missingId;
      }

      id = R.id.rl_date_select;
      RelativeLayout rlDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlDateSelect == null) {
        break missingId;
      }

      id = R.id.rl_day;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other view type. It is reached only after the
      // nine lookups above succeed.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_mon;
      RelativeLayout rlMon = ViewBindings.findChildViewById(rootView, id);
      if (rlMon == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_mon;
      CustomTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      CustomTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The same root cast as rlMain, so getRoot() and rlMain return one object.
      return new DialogBirthPickerBinding((RelativeLayout) rootView, btnConfirm, ivDaySelectArrow,
          ivMonSelectArrow, listDayOfBirth, listMonOfBirth, llDay, llMon, rlDateSelect, rlDay,
          rlMain, rlMon, tvDay, tvMon, tvTips);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/tv_day, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
