/*
 * Wraps the views of the match_room_ludo layout in one object with a typed, non-null field for
 * each view. Either inflate call creates the layout and passes its root to bind. bind looks up
 * every required child by id and throws at the first one it cannot find; if all are found, it
 * hands every view to the private constructor. The layout root must be a LinearLayout, because
 * bind casts it without checking.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;

public final class MatchRoomLudoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; rlMatchBase holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btClass;

  @NonNull
  public final CustomTextView btMaster;

  @NonNull
  public final CustomTextView btQuick;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMagicSelect;

  @NonNull
  public final ImageView ivQuestionClass;

  @NonNull
  public final ImageView ivQuestionMagic;

  @NonNull
  public final ImageView ivQuestionMaster;

  @NonNull
  public final ImageView ivQuestionQuick;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llGameMode;

  @NonNull
  public final LinearLayout llMagic;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rlMatchBase;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  @NonNull
  public final CustomTextView tvMoney;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private MatchRoomLudoBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btClass,
      @NonNull CustomTextView btMaster, @NonNull CustomTextView btQuick, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMagicSelect, @NonNull ImageView ivQuestionClass,
      @NonNull ImageView ivQuestionMagic, @NonNull ImageView ivQuestionMaster,
      @NonNull ImageView ivQuestionQuick, @NonNull ImageView ivReduce,
      @NonNull LinearLayout llGameMode, @NonNull LinearLayout llMagic,
      @NonNull LinearLayout rlMatchBase, @NonNull CustomTextView tv1, @NonNull CustomTextView tv2,
      @NonNull CustomTextView tvMoney) {
    this.rootView = rootView;
    this.btClass = btClass;
    this.btMaster = btMaster;
    this.btQuick = btQuick;
    this.ivAdd = ivAdd;
    this.ivMagicSelect = ivMagicSelect;
    this.ivQuestionClass = ivQuestionClass;
    this.ivQuestionMagic = ivQuestionMagic;
    this.ivQuestionMaster = ivQuestionMaster;
    this.ivQuestionQuick = ivQuestionQuick;
    this.ivReduce = ivReduce;
    this.llGameMode = llGameMode;
    this.llMagic = llMagic;
    this.rlMatchBase = rlMatchBase;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an instance with no parent, so nothing is attached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static MatchRoomLudoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root gets layout params from
   * parent without being added to it; the addView step then attaches it when asked. With
   * attachToParent true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static MatchRoomLudoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_room_ludo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView in a fixed order, and that order decides which
   * id is reported when several are missing. rootView must be a LinearLayout, or the casts throw a
   * ClassCastException.
   */
  @NonNull
  public static MatchRoomLudoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found; a failed lookup skips every later one.
    missingId: {
      id = R.id.bt_class;
      // findChildViewById returns null when no descendant of rootView carries this id, and that
      // null is what triggers the break.
      CustomTextView btClass = ViewBindings.findChildViewById(rootView, id);
      if (btClass == null) {
        break missingId;
      }

      id = R.id.bt_master;
      CustomTextView btMaster = ViewBindings.findChildViewById(rootView, id);
      if (btMaster == null) {
        break missingId;
      }

      id = R.id.bt_quick;
      CustomTextView btQuick = ViewBindings.findChildViewById(rootView, id);
      if (btQuick == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_magic_select;
      ImageView ivMagicSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMagicSelect == null) {
        break missingId;
      }

      id = R.id.iv_question_class;
      ImageView ivQuestionClass = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionClass == null) {
        break missingId;
      }

      id = R.id.iv_question_magic;
      ImageView ivQuestionMagic = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMagic == null) {
        break missingId;
      }

      id = R.id.iv_question_master;
      ImageView ivQuestionMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMaster == null) {
        break missingId;
      }

      id = R.id.iv_question_quick;
      ImageView ivQuestionQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionQuick == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_game_mode;
      LinearLayout llGameMode = ViewBindings.findChildViewById(rootView, id);
      if (llGameMode == null) {
        break missingId;
      }

      id = R.id.ll_magic;
      LinearLayout llMagic = ViewBindings.findChildViewById(rootView, id);
      if (llMagic == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no missing-id check applies here.
      LinearLayout rlMatchBase = (LinearLayout) rootView;

      id = R.id.tv1;
      CustomTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      CustomTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new MatchRoomLudoBinding((LinearLayout) rootView, btClass, btMaster, btQuick, ivAdd,
          ivMagicSelect, ivQuestionClass, ivQuestionMagic, ivQuestionMaster, ivQuestionQuick,
          ivReduce, llGameMode, llMagic, rlMatchBase, tv1, tv2, tvMoney);
    }
    // getResourceName turns the numeric id into its full resource name: if bt_class is found but
    // bt_master is not, the message ends with the package:id/bt_master form of that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
