/*
 * Wraps one inflated create-room layout and gives typed access to its 37 child views. Creating a
 * wrapper always ends in bind, either directly or through one of the two inflate overloads. bind
 * looks up each required view by its ID in a fixed order and builds the wrapper only when every
 * lookup succeeds. If any lookup fails, it throws an exception naming that view's resource, so a
 * caller never gets a half-filled wrapper. Once built, the instance holds only final references
 * and keeps no other state.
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
import androidx.annotation.Nullable;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of the view references found in one inflated layout. Each field is final and
 * set once by the private constructor, so new instances come only from bind or from the inflate
 * overloads that call it.
 */
public final class GameOperationCreateRoomLayoutBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the passed root to LinearLayout
     * before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The bt fields are custom text views found by ID under the root; bind checks each for null
     * before the constructor runs, so they are non-null for the life of the instance.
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
    /**
     * Stroke text view; like tvDescription, it uses the StrokeTextView type rather than
     * CustomTextView, and bind casts it to that type.
     */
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
    public final ImageView ivQuestionIcon;
    @NonNull
    public final ImageView ivReduce;
    /**
     * Despite its ll prefix, this view is declared and cast as a RelativeLayout, as is llMagic;
     * changing its type in the layout would make the cast in bind fail.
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
     * Not found by ID: bind assigns the root view itself here, so this field and rootView always
     * point at the same object.
     */
    @NonNull
    public final LinearLayout rlMatchBase;
    @NonNull
    public final CustomTextView stvExpDes;
    /**
     * Animation view of type LudoSVGAView, looked up by ID like the text and image views.
     */
    @NonNull
    public final LudoSVGAView svgHot;
    /**
     * The play2 and play4 number and play text views come in pairs, each pair matching the llPlay2
     * and llPlay4 containers above.
     */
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
     * Stores the references exactly as bind passes them, without checks, which is why the
     * constructor stays private: only bind, after its null checks, may call it.
     */
    private GameOperationCreateRoomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView btArrow, @NonNull CustomTextView btClass,
            @NonNull CustomTextView btDrawName, @NonNull CustomTextView btFive,
            @NonNull CustomTextView btMaster, @NonNull CustomTextView btQuick,
            @NonNull StrokeTextView ctvExpContent, @NonNull ImageView dominoQuestion,
            @NonNull FrameLayout flExpQuestion, @NonNull ImageView ivAdd,
            @NonNull ImageView ivBanAudienceSelect, @NonNull ImageView ivCoin,
            @NonNull ImageView ivMagicSelect, @NonNull ImageView ivQuestionIcon,
            @NonNull ImageView ivReduce, @NonNull RelativeLayout llBanAudience,
            @NonNull LinearLayout llDominoMode, @NonNull LinearLayout llExpInfo,
            @NonNull LinearLayout llGameMode, @NonNull LinearLayout llLudoMode,
            @NonNull RelativeLayout llMagic, @NonNull LinearLayout llMoneyOption,
            @NonNull LinearLayout llPlay2, @NonNull LinearLayout llPlay4,
            @NonNull LinearLayout llSelectNumMode, @NonNull ImageView ludoQuestion,
            @NonNull ImageView magicQuestion, @NonNull LinearLayout rlMatchBase,
            @NonNull CustomTextView stvExpDes, @NonNull LudoSVGAView svgHot,
            @NonNull CustomTextView tv2, @NonNull StrokeTextView tvDescription,
            @NonNull CustomTextView tvMoney, @NonNull CustomTextView tvPlay2Num,
            @NonNull CustomTextView tvPlay2Play, @NonNull CustomTextView tvPlay4Num,
            @NonNull CustomTextView tvPlay4Play) {
        // Assignment order follows the parameter list; since every parameter has the same few view
        // types, swapping two arguments in the call from bind would compile silently, so the two
        // lists must stay aligned.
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
        this.ivQuestionIcon = ivQuestionIcon;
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
        // Receives the same object as rootView; see the cast in bind.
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
    }

    /**
     * Returns the stored root with its narrowed LinearLayout type, which satisfies the ViewBinding
     * contract's View return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the layout is inflated without a parent's layout params
     * and is never attached, so the caller must add getRoot() to a view tree itself.
     */
    @NonNull
    public static GameOperationCreateRoomLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the three-argument path skips addView and goes
        // straight to bind.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent; the parent argument may be null only
     * when attachToParent is false, because the true branch calls parent.addView.
     */
    @NonNull
    public static GameOperationCreateRoomLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachRoot false even when attaching is wanted, so the inflater returns
        // the layout's own root, not the parent; bind needs that root, and the parent is still
        // used to build matching layout params.
        View root = inflater.inflate(R.layout.game_operation_create_room_layout, parent, false);
        // Attaching happens here, before bind; if bind later throws for a missing view, the root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // All view lookups and the missing-view check happen in bind, so both inflate overloads
        // share its failure behavior.
        return bind(root);
    }

    /**
     * Walks the required IDs one at a time, nesting each next lookup inside the success branch of
     * the previous one. The first null result leaves the whole nest and falls through to the throw
     * at the end; only when all 36 lookups succeed does it reach the constructor. Each result is
     * cast to its declared type, so a view that exists under an ID but has another class throws
     * ClassCastException, not the missing-view error.
     */
    @NonNull
    public static GameOperationCreateRoomLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; it is updated before each search so that, on
        // failure, it names exactly the view that was not found.
        int id;
        // The lookup order here decides which missing view is reported when several are absent:
        // only the first failure in this sequence is named.
        id = R.id.bt_arrow;
        // ViewBindings.findChildViewById searches the root's children, not the root itself, and
        // returns null when nothing matches; the cast on a null result succeeds, so the null check
        // below catches it.
        CustomTextView btArrow = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        // A null result skips every remaining lookup; with bt_arrow absent, for example, id still
        // holds R.id.bt_arrow when the throw at the end runs.
        if (btArrow != null) {
            id = R.id.bt_class;
            CustomTextView btClass = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (btClass != null) {
                id = R.id.bt_draw_name;
                CustomTextView btDrawName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (btDrawName != null) {
                    id = R.id.bt_five;
                    CustomTextView btFive = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (btFive != null) {
                        id = R.id.bt_master;
                        CustomTextView btMaster = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                        if (btMaster != null) {
                            id = R.id.bt_quick;
                            CustomTextView btQuick = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (btQuick != null) {
                                id = R.id.ctv_exp_content;
                                // The cast to StrokeTextView must match the class the layout uses
                                // for this ID, or a ClassCastException is thrown here.
                                StrokeTextView ctvExpContent = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                if (ctvExpContent != null) {
                                    id = R.id.domino_question;
                                    ImageView dominoQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (dominoQuestion != null) {
                                        id = R.id.fl_exp_question;
                                        // The only FrameLayout looked up; like every other lookup,
                                        // a missing view stops the chain here.
                                        FrameLayout flExpQuestion = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (flExpQuestion != null) {
                                            id = R.id.iv_add;
                                            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivAdd != null) {
                                                id = R.id.iv_ban_audience_select;
                                                ImageView ivBanAudienceSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivBanAudienceSelect != null) {
                                                    id = R.id.iv_coin;
                                                    ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivCoin != null) {
                                                        id = R.id.iv_magic_select;
                                                        ImageView ivMagicSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivMagicSelect != null) {
                                                            id = R.id.iv_question_icon;
                                                            ImageView ivQuestionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivQuestionIcon != null) {
                                                                id = R.id.iv_reduce;
                                                                ImageView ivReduce = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivReduce != null) {
                                                                    id = R.id.ll_ban_audience;
                                                                    // Cast to RelativeLayout to match the declared field
                                                                    // type, even though the name carries the ll prefix
                                                                    // used elsewhere for LinearLayout views.
                                                                    RelativeLayout llBanAudience = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llBanAudience != null) {
                                                                        id = R.id.ll_domino_mode;
                                                                        LinearLayout llDominoMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llDominoMode != null) {
                                                                            id = R.id.ll_exp_info;
                                                                            LinearLayout llExpInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llExpInfo != null) {
                                                                                id = R.id.ll_game_mode;
                                                                                LinearLayout llGameMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llGameMode != null) {
                                                                                    id = R.id.ll_ludo_mode;
                                                                                    LinearLayout llLudoMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llLudoMode != null) {
                                                                                        id = R.id.ll_magic;
                                                                                        // Second RelativeLayout in the chain, with the same
                                                                                        // type rule as ll_ban_audience above.
                                                                                        RelativeLayout llMagic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llMagic != null) {
                                                                                            id = R.id.ll_money_option;
                                                                                            LinearLayout llMoneyOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llMoneyOption != null) {
                                                                                                id = R.id.ll_play2;
                                                                                                // The two player-count containers are looked up one
                                                                                                // after the other; both must be present for the
                                                                                                // chain to continue.
                                                                                                LinearLayout llPlay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llPlay2 != null) {
                                                                                                    id = R.id.ll_play4;
                                                                                                    LinearLayout llPlay4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llPlay4 != null) {
                                                                                                        id = R.id.ll_select_num_mode;
                                                                                                        LinearLayout llSelectNumMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (llSelectNumMode != null) {
                                                                                                            id = R.id.ludo_question;
                                                                                                            ImageView ludoQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (ludoQuestion != null) {
                                                                                                                id = R.id.magic_question;
                                                                                                                ImageView magicQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (magicQuestion != null) {
                                                                                                                    // Needs no lookup and no null check: the root is the
                                                                                                                    // view being bound, so it is only cast. The id
                                                                                                                    // variable is not updated here, and a root that is
                                                                                                                    // not a LinearLayout throws ClassCastException.
                                                                                                                    LinearLayout rlMatchBase = (LinearLayout) rootView;
                                                                                                                    id = R.id.stv_exp_des;
                                                                                                                    CustomTextView stvExpDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (stvExpDes != null) {
                                                                                                                        id = R.id.svg_hot;
                                                                                                                        // Cast to LudoSVGAView, the most specific type in
                                                                                                                        // the chain; a plain view under this ID would fail
                                                                                                                        // the cast rather than hit the missing-view path.
                                                                                                                        LudoSVGAView svgHot = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (svgHot != null) {
                                                                                                                            id = R.id.tv2;
                                                                                                                            CustomTextView tv2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tv2 != null) {
                                                                                                                                id = R.id.tv_description;
                                                                                                                                StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvDescription != null) {
                                                                                                                                    id = R.id.tv_money;
                                                                                                                                    CustomTextView tvMoney = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvMoney != null) {
                                                                                                                                        id = R.id.tv_play2_num;
                                                                                                                                        // The last four lookups fetch the play2 and play4
                                                                                                                                        // text pairs; a failure in any of them still leaves
                                                                                                                                        // earlier views unused, since the wrapper is only
                                                                                                                                        // built below.
                                                                                                                                        CustomTextView tvPlay2Num = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvPlay2Num != null) {
                                                                                                                                            id = R.id.tv_play2_play;
                                                                                                                                            CustomTextView tvPlay2Play = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvPlay2Play != null) {
                                                                                                                                                id = R.id.tv_play4_num;
                                                                                                                                                CustomTextView tvPlay4Num = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvPlay4Num != null) {
                                                                                                                                                    id = R.id.tv_play4_play;
                                                                                                                                                    CustomTextView tvPlay4Play = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvPlay4Play != null) {
                                                                                                                                                        // Reached only after all 36 ID lookups returned
                                                                                                                                                        // non-null. The root is cast to LinearLayout again
                                                                                                                                                        // here for the rootView parameter, and rlMatchBase
                                                                                                                                                        // passes the same object a second time.
                                                                                                                                                        return new GameOperationCreateRoomLayoutBinding((LinearLayout) rootView, btArrow, btClass,
                                                                                                                                                                btDrawName, btFive, btMaster, btQuick, ctvExpContent, dominoQuestion,
                                                                                                                                                                flExpQuestion, ivAdd, ivBanAudienceSelect, ivCoin, ivMagicSelect,
                                                                                                                                                                ivQuestionIcon, ivReduce, llBanAudience, llDominoMode, llExpInfo,
                                                                                                                                                                llGameMode, llLudoMode, llMagic, llMoneyOption, llPlay2,
                                                                                                                                                                llPlay4, llSelectNumMode, ludoQuestion, magicQuestion, rlMatchBase,
                                                                                                                                                                stvExpDes, svgHot, tv2, tvDescription, tvMoney, tvPlay2Num,
                                                                                                                                                                tvPlay2Play, tvPlay4Num, tvPlay4Play);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that view's ID, and
        // getResourceName turns it into a readable name of the form package:id/entry, for example
        // ending in id/bt_five if bt_five is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException carrying the resource name; no
        // wrapper is returned, so callers never see a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
