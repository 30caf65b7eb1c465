/*
 * Gives typed access to the children of the game_operation layout, so callers can use each view
 * without looking up its id themselves. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required id in a fixed order and stops at the first absent one,
 * throwing an exception that carries that id's resource name. The root must be a LinearLayout, and
 * that same object is exposed both by getRoot and by the rlMatchBase field. All fields are final
 * and set once in the private constructor, so a binding never changes which views it refers to.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor private, so within this class bind is the only place an
 * instance is built. Implementing ViewBinding lets generic code take getRoot() from any binding
 * without knowing its concrete type.
 */
public final class GameOperationLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated layout. It stays private and is read through getRoot, which narrows
     * the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is filled by bind from the child whose id is the snake-case form of
     * its name, e.g. btArrow from R.id.bt_arrow. Because bind checks every lookup before calling
     * the constructor, none of these fields is null in a constructed binding.
     */
    @NonNull
    public final CustomTextView btArrow;

    @NonNull
    public final CustomTextView btClass;

    @NonNull
    public final CustomTextView btDrawName;

    @NonNull
    public final CustomTextView btFive;

    @NonNull
    public final CustomTextView btMaster;

    @NonNull
    public final CustomTextView btQuick;

    @NonNull
    public final StrokeTextView ctvExpContent;

    @NonNull
    public final ImageView dominoQuestion;

    @NonNull
    public final FrameLayout flExpQuestion;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBanAudienceSelect;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ImageView ivMagicSelect;

    @NonNull
    public final ImageView ivReduce;

    /**
     * llBanAudience and llMagic are typed RelativeLayout, unlike the other ll fields, so callers
     * must treat them as that class.
     */
    @NonNull
    public final RelativeLayout llBanAudience;

    @NonNull
    public final LinearLayout llDominoMode;

    @NonNull
    public final LinearLayout llExpInfo;

    @NonNull
    public final LinearLayout llGameMode;

    @NonNull
    public final LinearLayout llLudoMode;

    @NonNull
    public final RelativeLayout llMagic;

    @NonNull
    public final LinearLayout llMoneyOption;

    @NonNull
    public final LinearLayout llPlay2;

    @NonNull
    public final LinearLayout llPlay4;

    @NonNull
    public final LinearLayout llSelectNumMode;

    @NonNull
    public final ImageView ludoQuestion;

    @NonNull
    public final ImageView magicQuestion;

    /**
     * Not found by id: bind casts the root itself into this field, so it is the same object
     * getRoot returns and changes through either reference affect one view.
     */
    @NonNull
    public final LinearLayout rlMatchBase;

    @NonNull
    public final CustomTextView stvExpDes;

    @NonNull
    public final LudoSVGAView svgHot;

    @NonNull
    public final CustomTextView tv2;

    @NonNull
    public final StrokeTextView tvDescription;

    @NonNull
    public final CustomTextView tvMoney;

    @NonNull
    public final CustomTextView tvPlay2Num;

    @NonNull
    public final CustomTextView tvPlay2Play;

    @NonNull
    public final CustomTextView tvPlay4Num;

    @NonNull
    public final CustomTextView tvPlay4Play;

    /**
     * Declared as plain View, so callers get only View methods here unless they cast.
     */
    @NonNull
    public final View viewCenter;

    /**
     * Only stores its arguments, in the same order as the fields. Its only caller is bind, which
     * has already rejected any null lookup result.
     */
    private GameOperationLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btArrow,
            @NonNull CustomTextView btClass, @NonNull CustomTextView btDrawName, @NonNull CustomTextView btFive,
            @NonNull CustomTextView btMaster, @NonNull CustomTextView btQuick, @NonNull StrokeTextView ctvExpContent,
            @NonNull ImageView dominoQuestion, @NonNull FrameLayout flExpQuestion, @NonNull ImageView ivAdd,
            @NonNull ImageView ivBanAudienceSelect, @NonNull ImageView ivCoin, @NonNull ImageView ivMagicSelect,
            @NonNull ImageView ivReduce, @NonNull RelativeLayout llBanAudience, @NonNull LinearLayout llDominoMode,
            @NonNull LinearLayout llExpInfo, @NonNull LinearLayout llGameMode, @NonNull LinearLayout llLudoMode,
            @NonNull RelativeLayout llMagic, @NonNull LinearLayout llMoneyOption, @NonNull LinearLayout llPlay2,
            @NonNull LinearLayout llPlay4, @NonNull LinearLayout llSelectNumMode, @NonNull ImageView ludoQuestion,
            @NonNull ImageView magicQuestion, @NonNull LinearLayout rlMatchBase, @NonNull CustomTextView stvExpDes,
            @NonNull LudoSVGAView svgHot, @NonNull CustomTextView tv2, @NonNull StrokeTextView tvDescription,
            @NonNull CustomTextView tvMoney, @NonNull CustomTextView tvPlay2Num, @NonNull CustomTextView tvPlay2Play,
            @NonNull CustomTextView tvPlay4Num, @NonNull CustomTextView tvPlay4Play, @NonNull View viewCenter) {
        this.rootView = rootView;
        this.btArrow = btArrow;
        this.btClass = btClass;
        this.btDrawName = btDrawName;
        this.btFive = btFive;
        this.btMaster = btMaster;
        this.btQuick = btQuick;
        this.ctvExpContent = ctvExpContent;
        this.dominoQuestion = dominoQuestion;
        this.flExpQuestion = flExpQuestion;
        this.ivAdd = ivAdd;
        this.ivBanAudienceSelect = ivBanAudienceSelect;
        this.ivCoin = ivCoin;
        this.ivMagicSelect = ivMagicSelect;
        this.ivReduce = ivReduce;
        this.llBanAudience = llBanAudience;
        this.llDominoMode = llDominoMode;
        this.llExpInfo = llExpInfo;
        this.llGameMode = llGameMode;
        this.llLudoMode = llLudoMode;
        this.llMagic = llMagic;
        this.llMoneyOption = llMoneyOption;
        this.llPlay2 = llPlay2;
        this.llPlay4 = llPlay4;
        this.llSelectNumMode = llSelectNumMode;
        this.ludoQuestion = ludoQuestion;
        this.magicQuestion = magicQuestion;
        this.rlMatchBase = rlMatchBase;
        this.stvExpDes = stvExpDes;
        this.svgHot = svgHot;
        this.tv2 = tv2;
        this.tvDescription = tvDescription;
        this.tvMoney = tvMoney;
        this.tvPlay2Num = tvPlay2Num;
        this.tvPlay2Play = tvPlay2Play;
        this.tvPlay4Num = tvPlay4Num;
        this.tvPlay4Play = tvPlay4Play;
        this.viewCenter = viewCenter;
    }

    /**
     * Returns the outermost view of the layout. The caller is responsible for placing it in a
     * window or parent unless the three-argument inflate already attached it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout attributes from XML are not turned into
     * LayoutParams. The returned root is not attached anywhere.
     */
    @NonNull
    public static GameOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it. With a non-null parent, its type decides which LayoutParams the root receives.
     */
    @NonNull
    public static GameOperationLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asked to attach. This
        // keeps the inflated view as the returned root, and adding it to parent is then done
        // explicitly below.
        View root = inflater.inflate(R.layout.game_operation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws, but only after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a root that was inflated elsewhere as well as one from inflate. It either returns a
     * binding in which every field is non-null or throws. Lookups run in alphabetical order of id,
     * and that order decides which missing id gets reported.
     */
    @NonNull
    public static GameOperationLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value is still available after a break
        // and can name the missing view in the error message.
        int id;
        // Leaving this block early means the view with the current id is missing.
        missingId: {
            // Each step assigns id before its lookup, so at any break id holds the id that failed.
            // For example, if bt_arrow is found and bt_class is not, the break leaves id =
            // R.id.bt_class and the message names bt_class.
            id = R.id.bt_arrow;
            // findChildViewById is generic, so the assignment casts the result. A view of a
            // different class under this id therefore fails with ClassCastException instead of
            // producing null.
            CustomTextView btArrow = ViewBindings.findChildViewById(rootView, id);
            if (btArrow == null) {
                break missingId;
            }

            id = R.id.bt_class;
            CustomTextView btClass = ViewBindings.findChildViewById(rootView, id);
            if (btClass == null) {
                break missingId;
            }

            id = R.id.bt_draw_name;
            CustomTextView btDrawName = ViewBindings.findChildViewById(rootView, id);
            if (btDrawName == null) {
                break missingId;
            }

            id = R.id.bt_five;
            CustomTextView btFive = ViewBindings.findChildViewById(rootView, id);
            if (btFive == null) {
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

            id = R.id.ctv_exp_content;
            StrokeTextView ctvExpContent = ViewBindings.findChildViewById(rootView, id);
            if (ctvExpContent == null) {
                break missingId;
            }

            id = R.id.domino_question;
            ImageView dominoQuestion = ViewBindings.findChildViewById(rootView, id);
            if (dominoQuestion == null) {
                break missingId;
            }

            id = R.id.fl_exp_question;
            FrameLayout flExpQuestion = ViewBindings.findChildViewById(rootView, id);
            if (flExpQuestion == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_ban_audience_select;
            ImageView ivBanAudienceSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivBanAudienceSelect == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_magic_select;
            ImageView ivMagicSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivMagicSelect == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.ll_ban_audience;
            RelativeLayout llBanAudience = ViewBindings.findChildViewById(rootView, id);
            if (llBanAudience == null) {
                break missingId;
            }

            // The same find-then-check pattern continues, so one absent id anywhere in the
            // sequence stops the whole bind.
            id = R.id.ll_domino_mode;
            LinearLayout llDominoMode = ViewBindings.findChildViewById(rootView, id);
            if (llDominoMode == null) {
                break missingId;
            }

            id = R.id.ll_exp_info;
            LinearLayout llExpInfo = ViewBindings.findChildViewById(rootView, id);
            if (llExpInfo == null) {
                break missingId;
            }

            id = R.id.ll_game_mode;
            LinearLayout llGameMode = ViewBindings.findChildViewById(rootView, id);
            if (llGameMode == null) {
                break missingId;
            }

            id = R.id.ll_ludo_mode;
            LinearLayout llLudoMode = ViewBindings.findChildViewById(rootView, id);
            if (llLudoMode == null) {
                break missingId;
            }

            id = R.id.ll_magic;
            RelativeLayout llMagic = ViewBindings.findChildViewById(rootView, id);
            if (llMagic == null) {
                break missingId;
            }

            id = R.id.ll_money_option;
            LinearLayout llMoneyOption = ViewBindings.findChildViewById(rootView, id);
            if (llMoneyOption == null) {
                break missingId;
            }

            id = R.id.ll_play2;
            LinearLayout llPlay2 = ViewBindings.findChildViewById(rootView, id);
            if (llPlay2 == null) {
                break missingId;
            }

            id = R.id.ll_play4;
            LinearLayout llPlay4 = ViewBindings.findChildViewById(rootView, id);
            if (llPlay4 == null) {
                break missingId;
            }

            id = R.id.ll_select_num_mode;
            LinearLayout llSelectNumMode = ViewBindings.findChildViewById(rootView, id);
            if (llSelectNumMode == null) {
                break missingId;
            }

            id = R.id.ludo_question;
            ImageView ludoQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ludoQuestion == null) {
                break missingId;
            }

            id = R.id.magic_question;
            ImageView magicQuestion = ViewBindings.findChildViewById(rootView, id);
            if (magicQuestion == null) {
                break missingId;
            }

            // No lookup or null check here, because the root itself cannot be missing. If rootView
            // is not a LinearLayout, a ClassCastException is thrown at this point, before the
            // remaining ids are checked.
            LinearLayout rlMatchBase = (LinearLayout) rootView;

            id = R.id.stv_exp_des;
            CustomTextView stvExpDes = ViewBindings.findChildViewById(rootView, id);
            if (stvExpDes == null) {
                break missingId;
            }

            id = R.id.svg_hot;
            LudoSVGAView svgHot = ViewBindings.findChildViewById(rootView, id);
            if (svgHot == null) {
                break missingId;
            }

            id = R.id.tv2;
            CustomTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_description;
            StrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_money;
            CustomTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_play2_num;
            CustomTextView tvPlay2Num = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay2Num == null) {
                break missingId;
            }

            id = R.id.tv_play2_play;
            CustomTextView tvPlay2Play = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay2Play == null) {
                break missingId;
            }

            id = R.id.tv_play4_num;
            CustomTextView tvPlay4Num = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay4Num == null) {
                break missingId;
            }

            id = R.id.tv_play4_play;
            CustomTextView tvPlay4Play = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay4Play == null) {
                break missingId;
            }

            // The last required lookup. A binding exists only after all 37 views have been
            // resolved.
            id = R.id.view_center;
            View viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }

            // Reached only when no lookup failed. The root is cast again for the rootView field,
            // which ends up holding the same object as rlMatchBase.
            return new GameOperationLayoutBinding((LinearLayout) rootView, btArrow, btClass, btDrawName, btFive,
                    btMaster, btQuick, ctvExpContent, dominoQuestion, flExpQuestion, ivAdd, ivBanAudienceSelect, ivCoin,
                    ivMagicSelect, ivReduce, llBanAudience, llDominoMode, llExpInfo, llGameMode, llLudoMode, llMagic,
                    llMoneyOption, llPlay2, llPlay4, llSelectNumMode, ludoQuestion, magicQuestion, rlMatchBase,
                    stvExpDes, svgHot, tv2, tvDescription, tvMoney, tvPlay2Num, tvPlay2Play, tvPlay4Num, tvPlay4Play,
                    viewCenter);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name so the message is readable. Only the first missing view is reported, even
        // if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
