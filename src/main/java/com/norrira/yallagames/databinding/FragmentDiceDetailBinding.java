/*
 * Wraps the views of the dice-detail layout so callers reach each one through a typed, non-null
 * field instead of looking it up by id. Either inflate overload inflates
 * R.layout.fragment_dice_detail and hands the result to bind. bind finds each child by id, checks
 * that none is absent, casts each to its declared type and passes them all to the private
 * constructor. An instance therefore exists only after every lookup succeeded; a missing view
 * becomes a NullPointerException naming its resource id instead of a partly filled object. The
 * root must be a MotionLayout and is exposed through both getRoot and the mlMain field.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.dice.AdaptiveImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only references and never changes the views; every field is final, so one instance stays
 * tied to the single view tree it was bound to.
 */
public final class FragmentDiceDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind fills it by casting the view it was given, so it is the
   * same object as mlMain.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AdaptiveImageView bgBack;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout clBottomInfo;

  /**
   * The numbered groups (diceName, ivArrow, ivDel, ivDice, ivStand, llPlay, rlDice) each have
   * three fields, one per numbered id in the layout, and bind checks all of them.
   */
  @NonNull
  public final StrokeTextView diceName1;

  @NonNull
  public final StrokeTextView diceName2;

  @NonNull
  public final StrokeTextView diceName3;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDel1;

  @NonNull
  public final ImageView ivDel2;

  @NonNull
  public final ImageView ivDel3;

  @NonNull
  public final ImageView ivDice1;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast; the same
   * holds for ivDice2Selected, ivDice3Selected and normalBottom.
   */
  @NonNull
  public final View ivDice1Selected;

  @NonNull
  public final ImageView ivDice2;

  @NonNull
  public final View ivDice2Selected;

  @NonNull
  public final ImageView ivDice3;

  @NonNull
  public final View ivDice3Selected;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivStand1;

  @NonNull
  public final ImageView ivStand2;

  @NonNull
  public final ImageView ivStand3;

  @NonNull
  public final ImageView ivSubLogo;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPlay1;

  @NonNull
  public final LinearLayout llPlay2;

  @NonNull
  public final LinearLayout llPlay3;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so mlMain and
   * getRoot() return the same object for every instance.
   */
  @NonNull
  public final MotionLayout mlMain;

  @NonNull
  public final View normalBottom;

  @NonNull
  public final StrokeTextView numPossession;

  @NonNull
  public final RelativeLayout rlAllDice;

  @NonNull
  public final RelativeLayout rlDice1;

  @NonNull
  public final RelativeLayout rlDice2;

  @NonNull
  public final RelativeLayout rlDice3;

  @NonNull
  public final LinearLayout rlToggleDicePanel;

  @NonNull
  public final RecyclerView rvAllDice;

  @NonNull
  public final StrokeTextView tipsPossession;

  @NonNull
  public final StrokeTextView tvNoData;

  @NonNull
  public final StrokeTextView tvToggle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given, and
   * bind passes only views it has already checked for null.
   */
  private FragmentDiceDetailBinding(@NonNull MotionLayout rootView, @NonNull AdaptiveImageView bgBack,
      @NonNull ImageView bgTop, @NonNull ConstraintLayout clBottomInfo,
      @NonNull StrokeTextView diceName1, @NonNull StrokeTextView diceName2,
      @NonNull StrokeTextView diceName3, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivClose, @NonNull ImageView ivDel1,
      @NonNull ImageView ivDel2, @NonNull ImageView ivDel3, @NonNull ImageView ivDice1,
      @NonNull View ivDice1Selected, @NonNull ImageView ivDice2, @NonNull View ivDice2Selected,
      @NonNull ImageView ivDice3, @NonNull View ivDice3Selected, @NonNull ImageView ivLogo,
      @NonNull ImageView ivStand1, @NonNull ImageView ivStand2, @NonNull ImageView ivStand3,
      @NonNull ImageView ivSubLogo, @NonNull ImageView ivTable, @NonNull ImageView ivToggle,
      @NonNull LinearLayout llLogo, @NonNull LinearLayout llNoData, @NonNull LinearLayout llPlay1,
      @NonNull LinearLayout llPlay2, @NonNull LinearLayout llPlay3, @NonNull MotionLayout mlMain,
      @NonNull View normalBottom, @NonNull StrokeTextView numPossession,
      @NonNull RelativeLayout rlAllDice, @NonNull RelativeLayout rlDice1,
      @NonNull RelativeLayout rlDice2, @NonNull RelativeLayout rlDice3,
      @NonNull LinearLayout rlToggleDicePanel, @NonNull RecyclerView rvAllDice,
      @NonNull StrokeTextView tipsPossession, @NonNull StrokeTextView tvNoData,
      @NonNull StrokeTextView tvToggle) {
    this.rootView = rootView;
    this.bgBack = bgBack;
    this.bgTop = bgTop;
    this.clBottomInfo = clBottomInfo;
    this.diceName1 = diceName1;
    this.diceName2 = diceName2;
    this.diceName3 = diceName3;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivClose = ivClose;
    this.ivDel1 = ivDel1;
    this.ivDel2 = ivDel2;
    this.ivDel3 = ivDel3;
    this.ivDice1 = ivDice1;
    this.ivDice1Selected = ivDice1Selected;
    this.ivDice2 = ivDice2;
    this.ivDice2Selected = ivDice2Selected;
    this.ivDice3 = ivDice3;
    this.ivDice3Selected = ivDice3Selected;
    this.ivLogo = ivLogo;
    this.ivStand1 = ivStand1;
    this.ivStand2 = ivStand2;
    this.ivStand3 = ivStand3;
    this.ivSubLogo = ivSubLogo;
    this.ivTable = ivTable;
    this.ivToggle = ivToggle;
    this.llLogo = llLogo;
    this.llNoData = llNoData;
    this.llPlay1 = llPlay1;
    this.llPlay2 = llPlay2;
    this.llPlay3 = llPlay3;
    this.mlMain = mlMain;
    this.normalBottom = normalBottom;
    this.numPossession = numPossession;
    this.rlAllDice = rlAllDice;
    this.rlDice1 = rlDice1;
    this.rlDice2 = rlDice2;
    this.rlDice3 = rlDice3;
    this.rlToggleDicePanel = rlToggleDicePanel;
    this.rvAllDice = rvAllDice;
    this.tipsPossession = tipsPossession;
    this.tvNoData = tvNoData;
    this.tvToggle = tvToggle;
  }

  /**
   * Declared with the narrower MotionLayout return type, which the ViewBinding interface allows
   * because Java return types are covariant.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent; a non-null parent is used only to build that root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_dice_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a MotionLayout whose descendants hold each id below; a view
   * with the right id but another class makes its cast throw ClassCastException instead of the
   * NullPointerException at the end.
   */
  @NonNull
  public static FragmentDiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step writes id before its lookup and the first null breaks out at once, so later ids
    // are never looked up; leaving the block normally is impossible, because its last statement is
    // the return.
    missingId: {
      id = R.id.bg_back;
      // findChildViewById searches the views below rootView, not rootView itself, so an id carried
      // only by the root would count as missing.
      AdaptiveImageView bgBack = (AdaptiveImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgBack == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_bottom_info;
      ConstraintLayout clBottomInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomInfo == null) {
        break missingId;
      }

      id = R.id.dice_name1;
      StrokeTextView diceName1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (diceName1 == null) {
        break missingId;
      }

      id = R.id.dice_name2;
      StrokeTextView diceName2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (diceName2 == null) {
        break missingId;
      }

      id = R.id.dice_name3;
      StrokeTextView diceName3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (diceName3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_del1;
      ImageView ivDel1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel1 == null) {
        break missingId;
      }

      id = R.id.iv_del2;
      ImageView ivDel2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel2 == null) {
        break missingId;
      }

      id = R.id.iv_del3;
      ImageView ivDel3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel3 == null) {
        break missingId;
      }

      id = R.id.iv_dice1;
      ImageView ivDice1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDice1 == null) {
        break missingId;
      }

      id = R.id.iv_dice1_selected;
      View ivDice1Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivDice1Selected == null) {
        break missingId;
      }

      id = R.id.iv_dice2;
      ImageView ivDice2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDice2 == null) {
        break missingId;
      }

      id = R.id.iv_dice2_selected;
      View ivDice2Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivDice2Selected == null) {
        break missingId;
      }

      id = R.id.iv_dice3;
      ImageView ivDice3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDice3 == null) {
        break missingId;
      }

      id = R.id.iv_dice3_selected;
      View ivDice3Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivDice3Selected == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_stand1;
      ImageView ivStand1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStand1 == null) {
        break missingId;
      }

      id = R.id.iv_stand2;
      ImageView ivStand2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStand2 == null) {
        break missingId;
      }

      id = R.id.iv_stand3;
      ImageView ivStand3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStand3 == null) {
        break missingId;
      }

      id = R.id.iv_sub_logo;
      ImageView ivSubLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubLogo == null) {
        break missingId;
      }

      id = R.id.iv_table;
      ImageView ivTable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTable == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_play1;
      LinearLayout llPlay1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlay1 == null) {
        break missingId;
      }

      id = R.id.ll_play2;
      LinearLayout llPlay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlay2 == null) {
        break missingId;
      }

      id = R.id.ll_play3;
      LinearLayout llPlay3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlay3 == null) {
        break missingId;
      }

      // The root is skipped by the child search, so mlMain is taken by casting rootView; this cast
      // runs in the middle of the lookups and throws ClassCastException if the root is another
      // kind of view.
      MotionLayout mlMain = (MotionLayout) rootView;

      id = R.id.normal_bottom;
      View normalBottom = ViewBindings.findChildViewById(rootView, id);
      if (normalBottom == null) {
        break missingId;
      }

      id = R.id.num_possession;
      StrokeTextView numPossession = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (numPossession == null) {
        break missingId;
      }

      id = R.id.rl_all_dice;
      RelativeLayout rlAllDice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAllDice == null) {
        break missingId;
      }

      id = R.id.rl_dice1;
      RelativeLayout rlDice1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDice1 == null) {
        break missingId;
      }

      id = R.id.rl_dice2;
      RelativeLayout rlDice2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDice2 == null) {
        break missingId;
      }

      id = R.id.rl_dice3;
      RelativeLayout rlDice3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDice3 == null) {
        break missingId;
      }

      id = R.id.rl_toggle_dice_panel;
      LinearLayout rlToggleDicePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToggleDicePanel == null) {
        break missingId;
      }

      id = R.id.rv_all_dice;
      RecyclerView rvAllDice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllDice == null) {
        break missingId;
      }

      id = R.id.tips_possession;
      StrokeTextView tipsPossession = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsPossession == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      StrokeTextView tvNoData = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      StrokeTextView tvToggle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // Reached only when every child lookup returned a view; rootView is cast again here and
      // passed as both the root and mlMain.
      return new FragmentDiceDetailBinding((MotionLayout) rootView, bgBack, bgTop, clBottomInfo,
          diceName1, diceName2, diceName3, ivArrow1, ivArrow2, ivArrow3, ivClose, ivDel1, ivDel2,
          ivDel3, ivDice1, ivDice1Selected, ivDice2, ivDice2Selected, ivDice3, ivDice3Selected,
          ivLogo, ivStand1, ivStand2, ivStand3, ivSubLogo, ivTable, ivToggle, llLogo, llNoData,
          llPlay1, llPlay2, llPlay3, mlMain, normalBottom, numPossession, rlAllDice, rlDice1,
          rlDice2, rlDice3, rlToggleDicePanel, rvAllDice, tipsPossession, tvNoData, tvToggle);
    }
    // Worked example: if iv_del2 is absent, the break leaves id equal to R.id.iv_del2,
    // getResourceName yields a name of the form <package>:id/iv_del2, and the message reads
    // "Missing required view with ID: <package>:id/iv_del2".
    String missingId = rootView.getResources().getResourceName(id);
    // The local string shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
