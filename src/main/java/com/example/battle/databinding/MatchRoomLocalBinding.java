/*
 * Gives typed access to the views of the match_room_local layout, whose root must be a
 * LinearLayout. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates without attaching, optionally adds the result to the parent itself, and then calls
 * bind on the new root. bind looks up each required child by ID in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Otherwise it passes every view, plus the
 * root, to the private constructor, and the binding keeps no state beyond these view references.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchRoomLocalBinding implements ViewBinding {
    /**
     * Set from the same view as rlMatchBase, so getRoot and rlMatchBase refer to one object.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTextView btAllFive;
    @NonNull
    public final CustomTextView btClass;
    @NonNull
    public final CustomTextView btDrewGame;
    @NonNull
    public final CustomTextView btMaster;
    @NonNull
    public final CustomTextView btQuick;
    @NonNull
    public final CustomEditText etP1Name;
    @NonNull
    public final CustomEditText etP2Name;
    @NonNull
    public final CustomEditText etP3Name;
    @NonNull
    public final CustomEditText etP4Name;
    @NonNull
    public final ImageView ivLudoQuestion;
    @NonNull
    public final ImageView ivMagicSelect;
    @NonNull
    public final ImageView ivQuestionMagic;
    @NonNull
    public final LinearLayout llDominoMode;
    @NonNull
    public final LinearLayout llGameMode;
    @NonNull
    public final LinearLayout llLudoMode;
    @NonNull
    public final LinearLayout llMagic;
    @NonNull
    public final LinearLayout llPlay2;
    @NonNull
    public final LinearLayout llPlay3;
    @NonNull
    public final LinearLayout llPlay4;
    /**
     * Not found by an ID lookup: bind assigns it the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rlMatchBase;
    @NonNull
    public final RelativeLayout rlPlay3;
    @NonNull
    public final RelativeLayout rlPlay4;
    @NonNull
    public final CustomTextView tvPlay2Num;
    @NonNull
    public final CustomTextView tvPlay2Play;
    @NonNull
    public final CustomTextView tvPlay3Num;
    @NonNull
    public final CustomTextView tvPlay3Play;
    @NonNull
    public final CustomTextView tvPlay4Num;
    @NonNull
    public final CustomTextView tvPlay4Play;

    /**
     * Called only from bind once every lookup has returned a view. With 29 parameters, many of the
     * same type, a swapped argument would compile silently, so bind's argument order must follow
     * this list.
     */
    private MatchRoomLocalBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btAllFive,
            @NonNull CustomTextView btClass, @NonNull CustomTextView btDrewGame,
            @NonNull CustomTextView btMaster, @NonNull CustomTextView btQuick,
            @NonNull CustomEditText etP1Name, @NonNull CustomEditText etP2Name,
            @NonNull CustomEditText etP3Name, @NonNull CustomEditText etP4Name,
            @NonNull ImageView ivLudoQuestion, @NonNull ImageView ivMagicSelect,
            @NonNull ImageView ivQuestionMagic, @NonNull LinearLayout llDominoMode,
            @NonNull LinearLayout llGameMode, @NonNull LinearLayout llLudoMode,
            @NonNull LinearLayout llMagic, @NonNull LinearLayout llPlay2,
            @NonNull LinearLayout llPlay3, @NonNull LinearLayout llPlay4,
            @NonNull LinearLayout rlMatchBase, @NonNull RelativeLayout rlPlay3,
            @NonNull RelativeLayout rlPlay4, @NonNull CustomTextView tvPlay2Num,
            @NonNull CustomTextView tvPlay2Play, @NonNull CustomTextView tvPlay3Num,
            @NonNull CustomTextView tvPlay3Play, @NonNull CustomTextView tvPlay4Num,
            @NonNull CustomTextView tvPlay4Play) {
        this.rootView = rootView;
        this.btAllFive = btAllFive;
        this.btClass = btClass;
        this.btDrewGame = btDrewGame;
        this.btMaster = btMaster;
        this.btQuick = btQuick;
        this.etP1Name = etP1Name;
        this.etP2Name = etP2Name;
        this.etP3Name = etP3Name;
        this.etP4Name = etP4Name;
        this.ivLudoQuestion = ivLudoQuestion;
        this.ivMagicSelect = ivMagicSelect;
        this.ivQuestionMagic = ivQuestionMagic;
        this.llDominoMode = llDominoMode;
        this.llGameMode = llGameMode;
        this.llLudoMode = llLudoMode;
        this.llMagic = llMagic;
        this.llPlay2 = llPlay2;
        this.llPlay3 = llPlay3;
        this.llPlay4 = llPlay4;
        this.rlMatchBase = rlMatchBase;
        this.rlPlay3 = rlPlay3;
        this.rlPlay4 = rlPlay4;
        this.tvPlay2Num = tvPlay2Num;
        this.tvPlay2Play = tvPlay2Play;
        this.tvPlay3Num = tvPlay3Num;
        this.tvPlay3Play = tvPlay3Play;
        this.tvPlay4Num = tvPlay4Num;
        this.tvPlay4Play = tvPlay4Play;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return to LinearLayout, so callers can use LinearLayout
        // methods on the root without a cast.
        return rootView;
    }

    @NonNull
    public static MatchRoomLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the new root gets no layout parameters from a container and is not
        // attached; the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchRoomLocalBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true; parent is still
        // passed so LayoutInflater can generate the root's layout parameters for that container
        // type.
        View root = inflater.inflate(R.layout.match_room_local, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflating; passing true with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        // bind runs on the new root, not on parent, so only this layout's views are searched even
        // when parent holds other children.
        return bind(root);
    }

    @NonNull
    public static MatchRoomLocalBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up so that, after a break out of the labeled block,
        // the message below can name the view that was not found.
        int id;
        missingId: {
            id = R.id.bt_all_five;
            // The search covers the children of rootView but not rootView itself. A null result
            // ends binding at the first gap, so later IDs are never checked. For example, if
            // bt_class is missing, id is left at R.id.bt_class and the error names it even if
            // other IDs are missing too.
            CustomTextView btAllFive = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btAllFive == null) {
                break missingId;
            }

            id = R.id.bt_class;
            CustomTextView btClass = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btClass == null) {
                break missingId;
            }

            id = R.id.bt_drew_game;
            CustomTextView btDrewGame = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btDrewGame == null) {
                break missingId;
            }

            id = R.id.bt_master;
            CustomTextView btMaster = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btMaster == null) {
                break missingId;
            }

            id = R.id.bt_quick;
            CustomTextView btQuick = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btQuick == null) {
                break missingId;
            }

            id = R.id.et_p1_name;
            CustomEditText etP1Name = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etP1Name == null) {
                break missingId;
            }

            id = R.id.et_p2_name;
            CustomEditText etP2Name = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etP2Name == null) {
                break missingId;
            }

            id = R.id.et_p3_name;
            CustomEditText etP3Name = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etP3Name == null) {
                break missingId;
            }

            id = R.id.et_p4_name;
            CustomEditText etP4Name = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
            if (etP4Name == null) {
                break missingId;
            }

            id = R.id.iv_ludo_question;
            ImageView ivLudoQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLudoQuestion == null) {
                break missingId;
            }

            id = R.id.iv_magic_select;
            ImageView ivMagicSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMagicSelect == null) {
                break missingId;
            }

            id = R.id.iv_question_magic;
            ImageView ivQuestionMagic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionMagic == null) {
                break missingId;
            }

            id = R.id.ll_domino_mode;
            LinearLayout llDominoMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDominoMode == null) {
                break missingId;
            }

            id = R.id.ll_game_mode;
            LinearLayout llGameMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGameMode == null) {
                break missingId;
            }

            id = R.id.ll_ludo_mode;
            LinearLayout llLudoMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLudoMode == null) {
                break missingId;
            }

            id = R.id.ll_magic;
            LinearLayout llMagic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMagic == null) {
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

            id = R.id.ll_play4;
            LinearLayout llPlay4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPlay4 == null) {
                break missingId;
            }

            // The root is taken directly because the child search skips it. This cast sits between
            // lookups, so a root that is not a LinearLayout but holds every earlier ID fails here
            // with ClassCastException rather than a missing-view message. A root that lacks an
            // earlier ID still gets the missing-view message first.
            LinearLayout rlMatchBase = (LinearLayout) rootView;

            id = R.id.rl_play3;
            RelativeLayout rlPlay3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPlay3 == null) {
                break missingId;
            }

            id = R.id.rl_play4;
            RelativeLayout rlPlay4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPlay4 == null) {
                break missingId;
            }

            id = R.id.tv_play2_num;
            CustomTextView tvPlay2Num = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlay2Num == null) {
                break missingId;
            }

            id = R.id.tv_play2_play;
            CustomTextView tvPlay2Play = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlay2Play == null) {
                break missingId;
            }

            id = R.id.tv_play3_num;
            CustomTextView tvPlay3Num = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlay3Num == null) {
                break missingId;
            }

            id = R.id.tv_play3_play;
            CustomTextView tvPlay3Play = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlay3Play == null) {
                break missingId;
            }

            id = R.id.tv_play4_num;
            CustomTextView tvPlay4Num = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlay4Num == null) {
                break missingId;
            }

            id = R.id.tv_play4_play;
            CustomTextView tvPlay4Play = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlay4Play == null) {
                break missingId;
            }

            // Reached only when all 27 child lookups succeeded. rootView is cast again here and is
            // also passed as rlMatchBase, so both fields share the one object.
            return new MatchRoomLocalBinding((LinearLayout) rootView, btAllFive, btClass,
                    btDrewGame, btMaster, btQuick, etP1Name, etP2Name, etP3Name, etP4Name,
                    ivLudoQuestion, ivMagicSelect, ivQuestionMagic, llDominoMode, llGameMode,
                    llLudoMode, llMagic, llPlay2, llPlay3, llPlay4, rlMatchBase, rlPlay3, rlPlay4,
                    tvPlay2Num, tvPlay2Play, tvPlay3Num, tvPlay3Play, tvPlay4Num, tvPlay4Play);
        }
        // Only reached through a break, with id still set to the ID whose lookup returned null;
        // getResourceName converts it to its readable package:type/name form.
        String missingId =
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // Failing with an exception means every field of a returned binding is non-null, as the
        // annotations on the fields declare.
        throw new NullPointerException(missingId);
    }
}
