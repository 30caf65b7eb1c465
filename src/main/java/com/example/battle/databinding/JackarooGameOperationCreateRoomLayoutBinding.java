/*
 * Holds typed references to the views of the jackaroo_game_operation_create_room_layout resource,
 * so callers reach each view without their own findViewById calls. The static bind method takes a
 * view tree that already exists. It looks up each child by its R.id, casts it to the declared type
 * and, once every lookup has succeeded, passes all of them to the private constructor. The two
 * inflate overloads build the tree from the layout and then hand it to bind, so every instance
 * comes from bind. The root is stored twice: as the private rootView returned by getRoot and as
 * the public rlMatchBase. All fields are final and set once, so a binding stays tied to the tree
 * it was made from; a new tree needs a new bind call.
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
 * Implements ViewBinding, whose one required method, getRoot, is defined at the end. The
 * constructor is private, so code outside this class gets an instance only through bind or one of
 * the inflate overloads. Adding a view to the layout means adding a field, a constructor
 * parameter, an assignment and a lookup step in bind, all in matching order.
 */
public final class JackarooGameOperationCreateRoomLayoutBinding implements ViewBinding {

    /**
     * First of fourteen CustomTextView fields with the bt prefix, btArrow through btQuick. Each is
     * found in bind under the bt_ id spelled the same way in snake case. The declared type must
     * match the widget class in the layout, or the cast in bind throws ClassCastException before
     * any exception naming the id.
     */
    @NonNull
    public final CustomTextView btArrow;
    @NonNull
    public final CustomTextView btClass;
    @NonNull
    public final CustomTextView btDrawName;
    @NonNull
    public final CustomTextView btFightLudo;
    @NonNull
    public final CustomTextView btFive;
    @NonNull
    public final CustomTextView btJackaroo1v1;
    @NonNull
    public final CustomTextView btJackarooBasic;
    /**
     * btJackarooBasicQuick and btJackarooComplexQuick are separate views with their own ids.
     * Nothing in this class links them to btJackarooBasic, btJackarooComplex or btQuick, so any
     * grouping of these buttons is set up by the code that receives the binding.
     */
    @NonNull
    public final CustomTextView btJackarooBasicQuick;
    @NonNull
    public final CustomTextView btJackarooComplex;
    @NonNull
    public final CustomTextView btJackarooComplexQuick;
    @NonNull
    public final CustomTextView btJungleLudo;
    @NonNull
    public final CustomTextView btMaster;
    @NonNull
    public final CustomTextView btNightLudo;
    @NonNull
    public final CustomTextView btQuick;
    /**
     * Typed as StrokeTextView rather than CustomTextView. The cast in bind for ctv_exp_content
     * uses this same type, so changing the widget class in the layout means changing this
     * declaration and that cast together.
     */
    @NonNull
    public final StrokeTextView ctvExpContent;
    /**
     * ImageView found under domino_question. Like jackarooQuestion, ludoQuestion and
     * magicQuestion, it is only located here and carries no listener, so any click handling is
     * attached by callers.
     */
    @NonNull
    public final ImageView dominoQuestion;
    /**
     * The only FrameLayout field. bind resolves it from fl_exp_question and checks only that the
     * id exists, not what the frame contains.
     */
    @NonNull
    public final FrameLayout flExpQuestion;
    /**
     * ivAdd and ivReduce are independent ImageViews. No code here ties them to tvMoney or to any
     * other field, so any counter behaviour among them is wired elsewhere.
     */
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
    @NonNull
    public final ImageView jackarooQuestion;
    /**
     * Typed as RelativeLayout even though the name starts with ll, and so is llMagic. The casts in
     * bind follow the declared type, not the prefix, so both the layout and the cast must agree on
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llBanAudience;
    @NonNull
    public final LinearLayout llDominoMode;
    @NonNull
    public final LinearLayout llExpInfo;
    /**
     * LinearLayout resolved from ll_game_mode. bind treats it like every other child: it must
     * exist somewhere under the root, but its position in the tree is never checked.
     */
    @NonNull
    public final LinearLayout llGameMode;
    @NonNull
    public final LinearLayout llJackarooMode;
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
    public final LinearLayout llTeam;
    @NonNull
    public final ImageView ludoQuestion;
    @NonNull
    public final ImageView magicQuestion;
    /**
     * The same object as rootView. bind does not search for it by id but casts the root passed in,
     * so this is public access to the root, while rootView stays private behind getRoot. Its type
     * is LinearLayout despite the rl prefix, so the root of the layout must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlMatchBase;
    /**
     * Returned by getRoot. It is set once, from the first constructor argument, and is never
     * reassigned.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTextView stvExpDes;
    /**
     * LudoSVGAView resolved from svg_hot. The binding only holds the reference; starting, stopping
     * or loading content on it is left to callers.
     */
    @NonNull
    public final LudoSVGAView svgHot;
    /**
     * CustomTextView resolved from the id tv2. The field keeps exactly the id's name, so searches
     * for either spelling find the other.
     */
    @NonNull
    public final CustomTextView tv2;
    /**
     * Second StrokeTextView, next to ctvExpContent. It is cast to that type in bind in the same
     * way.
     */
    @NonNull
    public final StrokeTextView tvDescription;
    @NonNull
    public final CustomTextView tvMoney;
    /**
     * tvPlay2Num and tvPlay2Play are found on their own, not through llPlay2. bind only checks
     * that each id exists somewhere under the root, so moving them out of llPlay2 in the layout
     * would still bind without error.
     */
    @NonNull
    public final CustomTextView tvPlay2Num;
    @NonNull
    public final CustomTextView tvPlay2Play;
    /**
     * tvPlay4Num and tvPlay4Play work the same way with respect to llPlay4: each is found
     * independently under the root, with no check of its parent.
     */
    @NonNull
    public final CustomTextView tvPlay4Num;
    @NonNull
    public final CustomTextView tvPlay4Play;
    /**
     * Last field in alphabetical order and also the last lookup in bind. Its success is what leads
     * to the constructor call.
     */
    @NonNull
    public final CustomTextView tvTeamPlay;

    /**
     * Called only from bind. It takes the root first and then every public field in alphabetical
     * order, which is also the order bind passes them. Since most parameters share a type,
     * swapping two CustomTextView arguments would still compile but bind views to the wrong
     * fields. Keep the argument list in bind's return aligned with this signature.
     */
    private JackarooGameOperationCreateRoomLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btArrow, @NonNull CustomTextView btClass,
                                                        @NonNull CustomTextView btDrawName, @NonNull CustomTextView btFightLudo, @NonNull CustomTextView btFive,
                                                        @NonNull CustomTextView btJackaroo1v1, @NonNull CustomTextView btJackarooBasic, @NonNull CustomTextView btJackarooBasicQuick,
                                                        @NonNull CustomTextView btJackarooComplex, @NonNull CustomTextView btJackarooComplexQuick, @NonNull CustomTextView btJungleLudo,
                                                        @NonNull CustomTextView btMaster, @NonNull CustomTextView btNightLudo, @NonNull CustomTextView btQuick,
                                                        @NonNull StrokeTextView ctvExpContent, @NonNull ImageView dominoQuestion, @NonNull FrameLayout flExpQuestion,
                                                        @NonNull ImageView ivAdd, @NonNull ImageView ivBanAudienceSelect, @NonNull ImageView ivCoin,
                                                        @NonNull ImageView ivMagicSelect, @NonNull ImageView ivQuestionIcon, @NonNull ImageView ivReduce,
                                                        @NonNull ImageView jackarooQuestion, @NonNull RelativeLayout llBanAudience, @NonNull LinearLayout llDominoMode,
                                                        @NonNull LinearLayout llExpInfo, @NonNull LinearLayout llGameMode, @NonNull LinearLayout llJackarooMode,
                                                        @NonNull LinearLayout llLudoMode, @NonNull RelativeLayout llMagic, @NonNull LinearLayout llMoneyOption,
                                                        @NonNull LinearLayout llPlay2, @NonNull LinearLayout llPlay4, @NonNull LinearLayout llSelectNumMode,
                                                        @NonNull LinearLayout llTeam, @NonNull ImageView ludoQuestion, @NonNull ImageView magicQuestion,
                                                        @NonNull LinearLayout rlMatchBase, @NonNull CustomTextView stvExpDes, @NonNull LudoSVGAView svgHot,
                                                        @NonNull CustomTextView tv2, @NonNull StrokeTextView tvDescription, @NonNull CustomTextView tvMoney,
                                                        @NonNull CustomTextView tvPlay2Num, @NonNull CustomTextView tvPlay2Play, @NonNull CustomTextView tvPlay4Num,
                                                        @NonNull CustomTextView tvPlay4Play, @NonNull CustomTextView tvTeamPlay) {
        // rootView gets the first argument. bind passes the same LinearLayout here and again in
        // the rlMatchBase slot, so after construction both fields point to one object.
        this.rootView = rootView;
        // The remaining assignments copy each reference into its same-named final field. No view
        // is changed, so building a binding has no visible effect on the UI.
        this.btArrow = btArrow;
        this.btClass = btClass;
        this.btDrawName = btDrawName;
        this.btFightLudo = btFightLudo;
        this.btFive = btFive;
        this.btJackaroo1v1 = btJackaroo1v1;
        this.btJackarooBasic = btJackarooBasic;
        this.btJackarooBasicQuick = btJackarooBasicQuick;
        this.btJackarooComplex = btJackarooComplex;
        this.btJackarooComplexQuick = btJackarooComplexQuick;
        this.btJungleLudo = btJungleLudo;
        this.btMaster = btMaster;
        this.btNightLudo = btNightLudo;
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
        this.jackarooQuestion = jackarooQuestion;
        this.llBanAudience = llBanAudience;
        this.llDominoMode = llDominoMode;
        this.llExpInfo = llExpInfo;
        this.llGameMode = llGameMode;
        this.llJackarooMode = llJackarooMode;
        this.llLudoMode = llLudoMode;
        this.llMagic = llMagic;
        this.llMoneyOption = llMoneyOption;
        this.llPlay2 = llPlay2;
        this.llPlay4 = llPlay4;
        this.llSelectNumMode = llSelectNumMode;
        this.llTeam = llTeam;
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
        this.tvTeamPlay = tvTeamPlay;
    }


    /**
     * Resolves every child view under the given root and returns a binding only when all of them
     * are found. Lookups run one at a time in alphabetical order of id, each nested inside the
     * success of the one before, so the first absent id stops the search. Example: if both bt_five
     * and iv_coin are absent, the search stops at bt_five and the exception names bt_five, not
     * iv_coin.
     */
    @NonNull
    public static JackarooGameOperationCreateRoomLayoutBinding bind(@NonNull View view) {

        // id always holds the id of the lookup in progress. When a null check fails and control
        // falls through to the throw, id names the view that was not found. Any lookup added to
        // this chain must set id before its search, or the message would name the previous view.
        int id = R.id.bt_arrow;
        // ViewBindings.findChildViewById searches the children of view, not view itself, and
        // returns null when no view with that id exists. The cast then assumes that the view found
        // is a CustomTextView.
        CustomTextView btArrow = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_arrow);
        // A null here skips every remaining lookup and goes straight to the throw, with id still
        // equal to R.id.bt_arrow.
        if (btArrow != null) {
            id = R.id.bt_class;
            CustomTextView btClass = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_class);
            if (btClass != null) {
                id = R.id.bt_draw_name;
                CustomTextView btDrawName = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_draw_name);
                if (btDrawName != null) {
                    id = R.id.bt_fight_ludo;
                    CustomTextView btFightLudo = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_fight_ludo);
                    if (btFightLudo != null) {
                        id = R.id.bt_five;
                        CustomTextView btFive = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_five);
                        if (btFive != null) {
                            id = R.id.bt_jackaroo_1v1;
                            // The id bt_jackaroo_1v1 maps to btJackaroo1v1; the digits stay in the
                            // field name.
                            CustomTextView btJackaroo1v1 = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_jackaroo_1v1);
                            if (btJackaroo1v1 != null) {
                                id = R.id.bt_jackaroo_basic;
                                CustomTextView btJackarooBasic = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_jackaroo_basic);
                                if (btJackarooBasic != null) {
                                    id = R.id.bt_jackaroo_basic_quick;
                                    CustomTextView btJackarooBasicQuick = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_jackaroo_basic_quick);
                                    if (btJackarooBasicQuick != null) {
                                        id = R.id.bt_jackaroo_complex;
                                        CustomTextView btJackarooComplex = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_jackaroo_complex);
                                        if (btJackarooComplex != null) {
                                            id = R.id.bt_jackaroo_complex_quick;
                                            CustomTextView btJackarooComplexQuick = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_jackaroo_complex_quick);
                                            if (btJackarooComplexQuick != null) {
                                                id = R.id.bt_jungle_ludo;
                                                CustomTextView btJungleLudo = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_jungle_ludo);
                                                if (btJungleLudo != null) {
                                                    id = R.id.bt_master;
                                                    CustomTextView btMaster = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_master);
                                                    if (btMaster != null) {
                                                        id = R.id.bt_night_ludo;
                                                        CustomTextView btNightLudo = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_night_ludo);
                                                        if (btNightLudo != null) {
                                                            id = R.id.bt_quick;
                                                            CustomTextView btQuick = (CustomTextView) ViewBindings.findChildViewById( view, R.id.bt_quick);
                                                            if (btQuick != null) {
                                                                id = R.id.ctv_exp_content;
                                                                // The cast switches to StrokeTextView here. If the
                                                                // layout holds a different class under
                                                                // ctv_exp_content, a ClassCastException is raised
                                                                // instead of the absent-view exception, and id plays
                                                                // no part in it.
                                                                StrokeTextView ctvExpContent = (StrokeTextView) ViewBindings.findChildViewById( view, R.id.ctv_exp_content);
                                                                if (ctvExpContent != null) {
                                                                    id = R.id.domino_question;
                                                                    // First ImageView cast in the chain. Each later
                                                                    // ImageView field is checked the same way: a null
                                                                    // lookup ends the chain at its own id.
                                                                    ImageView dominoQuestion = (ImageView) ViewBindings.findChildViewById( view, R.id.domino_question);
                                                                    if (dominoQuestion != null) {
                                                                        id = R.id.fl_exp_question;
                                                                        // FrameLayout cast for fl_exp_question. Only
                                                                        // presence and type are checked here; the frame's
                                                                        // children are found by their own ids, if at all.
                                                                        FrameLayout flExpQuestion = (FrameLayout) ViewBindings.findChildViewById( view, R.id.fl_exp_question);
                                                                        if (flExpQuestion != null) {
                                                                            id = R.id.iv_add;
                                                                            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById( view, R.id.iv_add);
                                                                            if (ivAdd != null) {
                                                                                id = R.id.iv_ban_audience_select;
                                                                                ImageView ivBanAudienceSelect = (ImageView) ViewBindings.findChildViewById( view, R.id.iv_ban_audience_select);
                                                                                if (ivBanAudienceSelect != null) {
                                                                                    id = R.id.iv_coin;
                                                                                    ImageView ivCoin = (ImageView) ViewBindings.findChildViewById( view, R.id.iv_coin);
                                                                                    if (ivCoin != null) {
                                                                                        id = R.id.iv_magic_select;
                                                                                        ImageView ivMagicSelect = (ImageView) ViewBindings.findChildViewById( view, R.id.iv_magic_select);
                                                                                        if (ivMagicSelect != null) {
                                                                                            id = R.id.iv_question_icon;
                                                                                            ImageView ivQuestionIcon = (ImageView) ViewBindings.findChildViewById( view, R.id.iv_question_icon);
                                                                                            if (ivQuestionIcon != null) {
                                                                                                id = R.id.iv_reduce;
                                                                                                ImageView ivReduce = (ImageView) ViewBindings.findChildViewById( view, R.id.iv_reduce);
                                                                                                if (ivReduce != null) {
                                                                                                    id = R.id.jackaroo_question;
                                                                                                    ImageView jackarooQuestion = (ImageView) ViewBindings.findChildViewById( view, R.id.jackaroo_question);
                                                                                                    if (jackarooQuestion != null) {
                                                                                                        id = R.id.ll_ban_audience;
                                                                                                        // RelativeLayout cast, matching the field type even
                                                                                                        // though the id begins with ll. Changing the widget
                                                                                                        // to a LinearLayout in the layout would make this
                                                                                                        // cast fail.
                                                                                                        RelativeLayout llBanAudience = (RelativeLayout) ViewBindings.findChildViewById( view, R.id.ll_ban_audience);
                                                                                                        if (llBanAudience != null) {
                                                                                                            id = R.id.ll_domino_mode;
                                                                                                            // First LinearLayout lookup. From here through
                                                                                                            // ll_team every container is fetched by id like any
                                                                                                            // leaf view, so their nesting in the layout is never
                                                                                                            // checked.
                                                                                                            LinearLayout llDominoMode = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_domino_mode);
                                                                                                            if (llDominoMode != null) {
                                                                                                                id = R.id.ll_exp_info;
                                                                                                                LinearLayout llExpInfo = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_exp_info);
                                                                                                                if (llExpInfo != null) {
                                                                                                                    id = R.id.ll_game_mode;
                                                                                                                    LinearLayout llGameMode = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_game_mode);
                                                                                                                    if (llGameMode != null) {
                                                                                                                        id = R.id.ll_jackaroo_mode;
                                                                                                                        LinearLayout llJackarooMode = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_jackaroo_mode);
                                                                                                                        if (llJackarooMode != null) {
                                                                                                                            id = R.id.ll_ludo_mode;
                                                                                                                            LinearLayout llLudoMode = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_ludo_mode);
                                                                                                                            if (llLudoMode != null) {
                                                                                                                                id = R.id.ll_magic;
                                                                                                                                RelativeLayout llMagic = (RelativeLayout) ViewBindings.findChildViewById( view, R.id.ll_magic);
                                                                                                                                if (llMagic != null) {
                                                                                                                                    id = R.id.ll_money_option;
                                                                                                                                    LinearLayout llMoneyOption = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_money_option);
                                                                                                                                    if (llMoneyOption != null) {
                                                                                                                                        id = R.id.ll_play2;
                                                                                                                                        LinearLayout llPlay2 = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_play2);
                                                                                                                                        if (llPlay2 != null) {
                                                                                                                                            id = R.id.ll_play4;
                                                                                                                                            LinearLayout llPlay4 = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_play4);
                                                                                                                                            if (llPlay4 != null) {
                                                                                                                                                id = R.id.ll_select_num_mode;
                                                                                                                                                LinearLayout llSelectNumMode = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_select_num_mode);
                                                                                                                                                if (llSelectNumMode != null) {
                                                                                                                                                    id = R.id.ll_team;
                                                                                                                                                    LinearLayout llTeam = (LinearLayout) ViewBindings.findChildViewById( view, R.id.ll_team);
                                                                                                                                                    if (llTeam != null) {
                                                                                                                                                        id = R.id.ludo_question;
                                                                                                                                                        ImageView ludoQuestion = (ImageView) ViewBindings.findChildViewById( view, R.id.ludo_question);
                                                                                                                                                        if (ludoQuestion != null) {
                                                                                                                                                            id = R.id.magic_question;
                                                                                                                                                            ImageView magicQuestion = (ImageView) ViewBindings.findChildViewById( view, R.id.magic_question);
                                                                                                                                                            // magic_question is the last id checked before the
                                                                                                                                                            // root is cast. The cast below runs only after every
                                                                                                                                                            // earlier lookup has succeeded.
                                                                                                                                                            if (magicQuestion != null) {
                                                                                                                                                                // The root view itself serves as rl_match_base
                                                                                                                                                                LinearLayout rlMatchBase = (LinearLayout) view;
                                                                                                                                                                // id is not updated for the root cast above, because
                                                                                                                                                                // casting the passed view can never yield null. A
                                                                                                                                                                // root that is not a LinearLayout throws
                                                                                                                                                                // ClassCastException there instead. The cast is
                                                                                                                                                                // needed because findChildViewById looks only below
                                                                                                                                                                // the root, so the root cannot be found under its
                                                                                                                                                                // own id. Lookups then resume with stv_exp_des.
                                                                                                                                                                id = R.id.stv_exp_des;
                                                                                                                                                                CustomTextView stvExpDes = (CustomTextView) ViewBindings.findChildViewById( view, R.id.stv_exp_des);
                                                                                                                                                                if (stvExpDes != null) {
                                                                                                                                                                    id = R.id.svg_hot;
                                                                                                                                                                    // LudoSVGAView cast. As with every cast in this
                                                                                                                                                                    // chain, the class in the layout must match, or the
                                                                                                                                                                    // error is a ClassCastException rather than one
                                                                                                                                                                    // naming the id.
                                                                                                                                                                    LudoSVGAView svgHot = (LudoSVGAView) ViewBindings.findChildViewById( view, R.id.svg_hot);
                                                                                                                                                                    if (svgHot != null) {
                                                                                                                                                                        id = R.id.tv2;
                                                                                                                                                                        CustomTextView tv2 = (CustomTextView) ViewBindings.findChildViewById( view, R.id.tv2);
                                                                                                                                                                        if (tv2 != null) {
                                                                                                                                                                            id = R.id.tv_description;
                                                                                                                                                                            StrokeTextView tvDescription = (StrokeTextView) ViewBindings.findChildViewById( view, R.id.tv_description);
                                                                                                                                                                            if (tvDescription != null) {
                                                                                                                                                                                id = R.id.tv_money;
                                                                                                                                                                                CustomTextView tvMoney = (CustomTextView) ViewBindings.findChildViewById( view, R.id.tv_money);
                                                                                                                                                                                if (tvMoney != null) {
                                                                                                                                                                                    id = R.id.tv_play2_num;
                                                                                                                                                                                    // The lookups for tv_play2_num through tv_play4_play
                                                                                                                                                                                    // are independent. Each one only needs its id to
                                                                                                                                                                                    // exist under the root, whatever container holds it.
                                                                                                                                                                                    CustomTextView tvPlay2Num = (CustomTextView) ViewBindings.findChildViewById( view, R.id.tv_play2_num);
                                                                                                                                                                                    if (tvPlay2Num != null) {
                                                                                                                                                                                        id = R.id.tv_play2_play;
                                                                                                                                                                                        CustomTextView tvPlay2Play = (CustomTextView) ViewBindings.findChildViewById( view, R.id.tv_play2_play);
                                                                                                                                                                                        if (tvPlay2Play != null) {
                                                                                                                                                                                            id = R.id.tv_play4_num;
                                                                                                                                                                                            CustomTextView tvPlay4Num = (CustomTextView) ViewBindings.findChildViewById( view, R.id.tv_play4_num);
                                                                                                                                                                                            if (tvPlay4Num != null) {
                                                                                                                                                                                                id = R.id.tv_play4_play;
                                                                                                                                                                                                CustomTextView tvPlay4Play = (CustomTextView) ViewBindings.findChildViewById( view, R.id.tv_play4_play);
                                                                                                                                                                                                if (tvPlay4Play != null) {
                                                                                                                                                                                                    id = R.id.tv_team_play;
                                                                                                                                                                                                    CustomTextView tvTeamPlay = (CustomTextView) ViewBindings.findChildViewById( view, R.id.tv_team_play);
                                                                                                                                                                                                    if (tvTeamPlay != null) {
                                                                                                                                                                                                        // Reached only when every lookup returned non-null,
                                                                                                                                                                                                        // which is what makes the @NonNull annotations on
                                                                                                                                                                                                        // the fields hold. rlMatchBase appears twice: first
                                                                                                                                                                                                        // as the root argument and again in its own
                                                                                                                                                                                                        // alphabetical slot.
                                                                                                                                                                                                        return new JackarooGameOperationCreateRoomLayoutBinding(rlMatchBase, btArrow, btClass, btDrawName, btFightLudo, btFive, btJackaroo1v1, btJackarooBasic, btJackarooBasicQuick, btJackarooComplex, btJackarooComplexQuick, btJungleLudo, btMaster, btNightLudo, btQuick, ctvExpContent, dominoQuestion, flExpQuestion, ivAdd, ivBanAudienceSelect, ivCoin, ivMagicSelect, ivQuestionIcon, ivReduce, jackarooQuestion, llBanAudience, llDominoMode, llExpInfo, llGameMode, llJackarooMode, llLudoMode, llMagic, llMoneyOption, llPlay2, llPlay4, llSelectNumMode, llTeam, ludoQuestion, magicQuestion, rlMatchBase, stvExpDes, svgHot, tv2, tvDescription, tvMoney, tvPlay2Num, tvPlay2Play, tvPlay4Num, tvPlay4Play, tvTeamPlay);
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
        // Every failed null check falls through to here. getResourceName turns the int id into the
        // full resource name, of the form package:id/bt_arrow, so the message is readable. An
        // exception is thrown instead of returning null, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. With no parent given to the inflater, the
     * root gets no layout params from one, so whoever adds it to a container later decides its
     * params.
     */
    @NonNull
    public static JackarooGameOperationCreateRoomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the three-argument overload with a null parent. attachToParent is false, so
        // addView is never reached and the null parent is never used.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. When attachToParent is true, viewGroup must be
     * non-null, because addView is called on it directly. When attachToParent is false, viewGroup
     * may be null.
     */
    @NonNull
    public static JackarooGameOperationCreateRoomLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the inflater returns the
        // inflated root itself rather than the parent. That keeps the value handed to bind the
        // LinearLayout root of this layout. A non-null viewGroup is still used by the inflater to
        // build the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.jackaroo_game_operation_create_room_layout, viewGroup, false);
        // Attaching by hand here takes the place of the inflater's own attach, so the view tree
        // has the same shape either way.
        if (attachToParent) {
            // Adds the root as the last child of viewGroup. This happens before bind, so if a view
            // turns out to be absent, the exception is thrown after the tree is already in the
            // parent.
            viewGroup.addView(inflate);
        }
        // Returns whatever bind produces, so the absent-view exception and any ClassCastException
        // from bind reach the caller of inflate unchanged.
        return bind(inflate);
    }

    /**
     * The single method ViewBinding requires. The return type is narrowed to LinearLayout, so
     * callers get the root's concrete type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was passed to bind, the same object as rlMatchBase. After
        // inflate it is the inflated layout root, whether or not it was attached to a parent.
        return this.rootView;
    }
}
