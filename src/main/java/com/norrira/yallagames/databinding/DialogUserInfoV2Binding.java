/*
 * Collects the views of the dialog_user_info_v2 layout into one object of final fields, so callers
 * reach each child by field instead of looking it up by id. A caller can inflate the layout
 * through either inflate method, which hands the new root to bind, or can pass an already inflated
 * root straight to bind. bind looks up every required child under that root in a fixed order. Only
 * when all of them are found does it call the private constructor that stores them. The first
 * lookup that fails ends the search and raises an exception naming that id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class DialogUserInfoV2Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot. bind casts the view it
     * receives to RelativeLayout, so a layout whose top element is another class fails with a
     * ClassCastException before any child is looked up.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field below is assigned once in the constructor and never reassigned. Each one
     * holds a view because bind creates an instance only after every lookup has returned one, so
     * callers can use the fields without null checks.
     */
    @NonNull
    public final RelativeLayout clLegend;
    @NonNull
    public final ConstraintLayout cslayout;
    @NonNull
    public final FrameLayout flMedal1;
    @NonNull
    public final FrameLayout flMedal2;
    @NonNull
    public final FrameLayout flMedal3;
    @NonNull
    public final FrameLayout flSegCurrent;
    @NonNull
    public final FrameLayout flSegHighest;
    /**
     * Each field's declared class must match the class of the view with that id in the layout.
     * bind casts each lookup result to this class, and a mismatch throws ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public final HeadView headView;
    @NonNull
    public final ImageView ivAddFriend;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivDiamonds;
    /**
     * The three medal views are typed as BadgeDynamicView rather than ImageView. Each one is bound
     * to its own iv_medal_ id, and numbering runs 1 to 3 in the same order as the fl_medal_
     * containers.
     */
    @NonNull
    public final BadgeDynamicView ivMedal1;
    @NonNull
    public final BadgeDynamicView ivMedal2;
    @NonNull
    public final BadgeDynamicView ivMedal3;
    @NonNull
    public final ImageView ivReport;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivUserStarCurrent;
    @NonNull
    public final ImageView ivUserStarHight;
    /**
     * Bound to the iv_norrira_flag id. Its position in the field list, after the two star icons,
     * matches its position in the constructor parameters and in the argument list in bind.
     */
    @NonNull
    public final ImageView ivNorriraFlag;
    @NonNull
    public final LevelFlagView levelFlagView;
    @NonNull
    public final LinearLayout llAddFriend;
    @NonNull
    public final LinearLayout llInfo1;
    @NonNull
    public final LinearLayout llInfo2;
    @NonNull
    public final LinearLayout llInfo3;
    @NonNull
    public final LinearLayout llMoney;
    @NonNull
    public final LinearLayout llRateWinTop;
    @NonNull
    public final LinearLayout llUserStarCurrent;
    @NonNull
    public final LinearLayout llUserStarHight;
    @NonNull
    public final LinearLayout llWinCamel;
    @NonNull
    public final LinearLayout llWinJump;
    @NonNull
    public final LinearLayout llWinsView;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * Typed as LinearLayout, and bind casts the rl_wins lookup to LinearLayout as well. Changing
     * the layout element's class requires changing this field, the constructor parameter and that
     * cast together.
     */
    @NonNull
    public final LinearLayout rlWins;
    @NonNull
    public final StrokeTextView stvStarNumCurrent;
    @NonNull
    public final StrokeTextView stvStarNumHight;
    /**
     * Six LudoSVGAView fields follow, each bound to its own svga_ id. bind checks them in the
     * order current, highest, nameplate, profile, royal, vip.
     */
    @NonNull
    public final LudoSVGAView svgaCurrent;
    @NonNull
    public final LudoSVGAView svgaHighest;
    @NonNull
    public final LudoSVGAView svgaNameplate;
    @NonNull
    public final LudoSVGAView svgaProfile;
    @NonNull
    public final LudoSVGAView svgaRoyal;
    @NonNull
    public final LudoSVGAView svgaVip;
    @NonNull
    public final StrokeTextView tvAddFriend;
    @NonNull
    public final CustomTextView tvBestCamelRecord;
    @NonNull
    public final CustomTextView tvCoins;
    @NonNull
    public final CustomTextView tvCurrent;
    @NonNull
    public final CustomTextView tvDes;
    @NonNull
    public final CustomTextView tvDiamond;
    @NonNull
    public final CustomTextView tvHighest;
    /**
     * Text views here use three classes: StrokeTextView for the honour values, the star counts and
     * tvAddFriend; LoopGradientTextView for tvName; and CustomTextView for the rest. The field's
     * class decides which cast bind applies.
     */
    @NonNull
    public final StrokeTextView tvHonorValue1;
    @NonNull
    public final StrokeTextView tvHonorValue2;
    @NonNull
    public final StrokeTextView tvHonorValue3;
    @NonNull
    public final CustomTextView tvId;
    @NonNull
    public final CustomTextView tvJumpBestRecord;
    @NonNull
    public final CustomTextView tvJumpLastRecord;
    @NonNull
    public final CustomTextView tvLastCamelRecord;
    @NonNull
    public final CustomTextView tvLegend;
    @NonNull
    public final LoopGradientTextView tvName;
    @NonNull
    public final UniqueIDView uniqueIdView;
    /**
     * The last field, and also the last id that bind looks up. A layout lacking v_bg is reported
     * only after every other lookup has already succeeded.
     */
    @NonNull
    public final LinearLayout vBg;

    /**
     * Only bind calls this constructor. Many parameters share a type, such as the eleven ImageView
     * parameters and the fourteen LinearLayout ones, so swapping two of them in the call still
     * compiles but points the fields at the wrong views. The argument order in bind must therefore
     * follow this parameter list exactly.
     */
    private DialogUserInfoV2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clLegend, @NonNull ConstraintLayout cslayout, @NonNull FrameLayout flMedal1, @NonNull FrameLayout flMedal2, @NonNull FrameLayout flMedal3, @NonNull FrameLayout flSegCurrent, @NonNull FrameLayout flSegHighest, @NonNull HeadView headView, @NonNull ImageView ivAddFriend, @NonNull ImageView ivClose, @NonNull ImageView ivCoin, @NonNull ImageView ivCopy, @NonNull ImageView ivCountry, @NonNull ImageView ivDiamonds, @NonNull BadgeDynamicView ivMedal1, @NonNull BadgeDynamicView ivMedal2, @NonNull BadgeDynamicView ivMedal3, @NonNull ImageView ivReport, @NonNull ImageView ivSex, @NonNull ImageView ivUserStarCurrent, @NonNull ImageView ivUserStarHight, @NonNull ImageView ivNorriraFlag, @NonNull LevelFlagView levelFlagView, @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llInfo1, @NonNull LinearLayout llInfo2, @NonNull LinearLayout llInfo3, @NonNull LinearLayout llMoney, @NonNull LinearLayout llRateWinTop, @NonNull LinearLayout llUserStarCurrent, @NonNull LinearLayout llUserStarHight, @NonNull LinearLayout llWinCamel, @NonNull LinearLayout llWinJump, @NonNull LinearLayout llWinsView, @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlWins, @NonNull StrokeTextView stvStarNumCurrent, @NonNull StrokeTextView stvStarNumHight, @NonNull LudoSVGAView svgaCurrent, @NonNull LudoSVGAView svgaHighest, @NonNull LudoSVGAView svgaNameplate, @NonNull LudoSVGAView svgaProfile, @NonNull LudoSVGAView svgaRoyal, @NonNull LudoSVGAView svgaVip, @NonNull StrokeTextView tvAddFriend, @NonNull CustomTextView tvBestCamelRecord, @NonNull CustomTextView tvCoins, @NonNull CustomTextView tvCurrent, @NonNull CustomTextView tvDes, @NonNull CustomTextView tvDiamond, @NonNull CustomTextView tvHighest, @NonNull StrokeTextView tvHonorValue1, @NonNull StrokeTextView tvHonorValue2, @NonNull StrokeTextView tvHonorValue3, @NonNull CustomTextView tvId, @NonNull CustomTextView tvJumpBestRecord, @NonNull CustomTextView tvJumpLastRecord, @NonNull CustomTextView tvLastCamelRecord, @NonNull CustomTextView tvLegend, @NonNull LoopGradientTextView tvName, @NonNull UniqueIDView uniqueIdView, @NonNull LinearLayout vBg) {
        // There is one assignment per field, in declaration order. A new field also needs a
        // parameter here, an assignment, a lookup in bind and an argument in the call there. The
        // compiler rejects a final field that is left unassigned.
        this.rootView = rootView;
        this.clLegend = clLegend;
        this.cslayout = cslayout;
        this.flMedal1 = flMedal1;
        this.flMedal2 = flMedal2;
        this.flMedal3 = flMedal3;
        this.flSegCurrent = flSegCurrent;
        this.flSegHighest = flSegHighest;
        this.headView = headView;
        this.ivAddFriend = ivAddFriend;
        this.ivClose = ivClose;
        this.ivCoin = ivCoin;
        this.ivCopy = ivCopy;
        this.ivCountry = ivCountry;
        this.ivDiamonds = ivDiamonds;
        this.ivMedal1 = ivMedal1;
        this.ivMedal2 = ivMedal2;
        this.ivMedal3 = ivMedal3;
        this.ivReport = ivReport;
        this.ivSex = ivSex;
        this.ivUserStarCurrent = ivUserStarCurrent;
        this.ivUserStarHight = ivUserStarHight;
        this.ivNorriraFlag = ivNorriraFlag;
        this.levelFlagView = levelFlagView;
        this.llAddFriend = llAddFriend;
        this.llInfo1 = llInfo1;
        this.llInfo2 = llInfo2;
        this.llInfo3 = llInfo3;
        this.llMoney = llMoney;
        this.llRateWinTop = llRateWinTop;
        this.llUserStarCurrent = llUserStarCurrent;
        this.llUserStarHight = llUserStarHight;
        this.llWinCamel = llWinCamel;
        this.llWinJump = llWinJump;
        this.llWinsView = llWinsView;
        this.rlMain = rlMain;
        this.rlWins = rlWins;
        this.stvStarNumCurrent = stvStarNumCurrent;
        this.stvStarNumHight = stvStarNumHight;
        this.svgaCurrent = svgaCurrent;
        this.svgaHighest = svgaHighest;
        this.svgaNameplate = svgaNameplate;
        this.svgaProfile = svgaProfile;
        this.svgaRoyal = svgaRoyal;
        this.svgaVip = svgaVip;
        this.tvAddFriend = tvAddFriend;
        this.tvBestCamelRecord = tvBestCamelRecord;
        this.tvCoins = tvCoins;
        this.tvCurrent = tvCurrent;
        this.tvDes = tvDes;
        this.tvDiamond = tvDiamond;
        this.tvHighest = tvHighest;
        this.tvHonorValue1 = tvHonorValue1;
        this.tvHonorValue2 = tvHonorValue2;
        this.tvHonorValue3 = tvHonorValue3;
        this.tvId = tvId;
        this.tvJumpBestRecord = tvJumpBestRecord;
        this.tvJumpLastRecord = tvJumpLastRecord;
        this.tvLastCamelRecord = tvLastCamelRecord;
        this.tvLegend = tvLegend;
        this.tvName = tvName;
        this.uniqueIdView = uniqueIdView;
        this.vBg = vBg;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
     * concrete root class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root object that bind received, so the binding and the view tree stay
        // linked for the binding's whole life.
        return rootView;
    }

    /**
     * Convenience form for callers with no parent, such as code that sets the root as a dialog's
     * content itself.
     */
    @NonNull
    public static DialogUserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With a null root, LayoutInflater cannot build layout
        // params for the inflated root, so the layout_ attributes on the root element are ignored
        // until some parent supplies params.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it. With attachToParent false, parent may be null or non-null and is used only as the source
     * of layout params.
     */
    @NonNull
    public static DialogUserInfoV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is wanted. With true,
        // LayoutInflater.inflate would return the parent instead of the new layout root, and bind
        // would then search the wrong tree and cast the parent to RelativeLayout.
        View root = inflater.inflate(R.layout.dialog_user_info_v2, parent, false);
        // Attaching is done here, after inflation. This way root stays the layout's own root while
        // still gaining the parent's layout params from the inflate call above.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. A missing id therefore throws only after the root has
        // already been added to parent, and the root then stays in parent with no binding
        // returned.
        return bind(root);
    }

    /**
     * The caller must pass the root of a dialog_user_info_v2 hierarchy whose top view is a
     * RelativeLayout. Passing a child or another layout ends either in the missing-view exception
     * or in a ClassCastException.
     */
    @NonNull
    public static DialogUserInfoV2Binding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id still set, for the error message below.
        int id;
        // The labelled block allows a single exit point for all the failed lookups. Falling out of
        // it is possible only through a break, because the final statement inside the block
        // returns.
        missingId: {
            id = R.id.cl_legend;
            // ViewBindings.findChildViewById searches the root's descendants and skips the root
            // itself. An id placed on the root element would therefore not be found here. A null
            // result passes through the cast unchanged, so the null check comes after the cast.
            RelativeLayout clLegend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            // Null means no descendant carries this id. Every id in this method is required, so
            // there is no optional view that could be left null.
            if (clLegend == null) {
                break missingId;
            }

            id = R.id.cslayout;
            ConstraintLayout cslayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cslayout == null) {
                break missingId;
            }

            id = R.id.fl_medal_1;
            FrameLayout flMedal1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMedal1 == null) {
                break missingId;
            }

            id = R.id.fl_medal_2;
            FrameLayout flMedal2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMedal2 == null) {
                break missingId;
            }

            id = R.id.fl_medal_3;
            FrameLayout flMedal3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flMedal3 == null) {
                break missingId;
            }

            id = R.id.fl_seg_current;
            FrameLayout flSegCurrent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSegCurrent == null) {
                break missingId;
            }

            id = R.id.fl_seg_highest;
            FrameLayout flSegHighest = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSegHighest == null) {
                break missingId;
            }

            id = R.id.head_view;
            HeadView headView = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.iv_add_friend;
            ImageView ivAddFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddFriend == null) {
                break missingId;
            }

            // Lookups stop at the first miss. If both iv_close and tv_name were absent, the
            // exception would name iv_close, and tv_name would never be looked up. Fixing one
            // missing id can therefore reveal the next one on the following run.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_country;
            ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_diamonds;
            ImageView ivDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDiamonds == null) {
                break missingId;
            }

            id = R.id.iv_medal_1;
            BadgeDynamicView ivMedal1 = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivMedal1 == null) {
                break missingId;
            }

            id = R.id.iv_medal_2;
            BadgeDynamicView ivMedal2 = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivMedal2 == null) {
                break missingId;
            }

            id = R.id.iv_medal_3;
            BadgeDynamicView ivMedal3 = (BadgeDynamicView) ViewBindings.findChildViewById(rootView, id);
            if (ivMedal3 == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_user_star_current;
            ImageView ivUserStarCurrent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserStarCurrent == null) {
                break missingId;
            }

            id = R.id.iv_user_star_hight;
            ImageView ivUserStarHight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserStarHight == null) {
                break missingId;
            }

            id = R.id.iv_norrira_flag;
            ImageView ivNorriraFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNorriraFlag == null) {
                break missingId;
            }

            // Cast to LevelFlagView, so the view with this id in the layout must be that class or
            // a subclass of it.
            id = R.id.level_flag_view;
            LevelFlagView levelFlagView = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (levelFlagView == null) {
                break missingId;
            }

            id = R.id.ll_add_friend;
            LinearLayout llAddFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAddFriend == null) {
                break missingId;
            }

            id = R.id.ll_info_1;
            LinearLayout llInfo1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfo1 == null) {
                break missingId;
            }

            id = R.id.ll_info_2;
            LinearLayout llInfo2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfo2 == null) {
                break missingId;
            }

            id = R.id.ll_info_3;
            LinearLayout llInfo3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llInfo3 == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_rate_win_top;
            LinearLayout llRateWinTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRateWinTop == null) {
                break missingId;
            }

            id = R.id.ll_user_star_current;
            LinearLayout llUserStarCurrent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserStarCurrent == null) {
                break missingId;
            }

            id = R.id.ll_user_star_hight;
            LinearLayout llUserStarHight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserStarHight == null) {
                break missingId;
            }

            id = R.id.ll_win_camel;
            LinearLayout llWinCamel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWinCamel == null) {
                break missingId;
            }

            id = R.id.ll_win_jump;
            LinearLayout llWinJump = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWinJump == null) {
                break missingId;
            }

            id = R.id.ll_wins_view;
            LinearLayout llWinsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWinsView == null) {
                break missingId;
            }

            // rl_main is looked up under the root like every other id. Views nested inside it are
            // found from the root too, because the search covers all descendants, not just direct
            // children.
            id = R.id.rl_main;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            // The id prefix and the cast differ here: the cast is to LinearLayout. The cast has to
            // agree with the layout element's class, whatever the id is called.
            id = R.id.rl_wins;
            LinearLayout rlWins = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlWins == null) {
                break missingId;
            }

            id = R.id.stv_star_num_current;
            StrokeTextView stvStarNumCurrent = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvStarNumCurrent == null) {
                break missingId;
            }

            id = R.id.stv_star_num_hight;
            StrokeTextView stvStarNumHight = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvStarNumHight == null) {
                break missingId;
            }

            // The six svga_ lookups run in the same order as the matching constructor parameters,
            // which keeps the call below easy to check against the parameter list.
            id = R.id.svga_current;
            LudoSVGAView svgaCurrent = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaCurrent == null) {
                break missingId;
            }

            id = R.id.svga_highest;
            LudoSVGAView svgaHighest = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaHighest == null) {
                break missingId;
            }

            id = R.id.svga_nameplate;
            LudoSVGAView svgaNameplate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaNameplate == null) {
                break missingId;
            }

            id = R.id.svga_profile;
            LudoSVGAView svgaProfile = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaProfile == null) {
                break missingId;
            }

            id = R.id.svga_royal;
            LudoSVGAView svgaRoyal = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyal == null) {
                break missingId;
            }

            id = R.id.svga_vip;
            LudoSVGAView svgaVip = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaVip == null) {
                break missingId;
            }

            id = R.id.tv_add_friend;
            StrokeTextView tvAddFriend = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tv_best_camel_record;
            CustomTextView tvBestCamelRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBestCamelRecord == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            CustomTextView tvCoins = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_current;
            CustomTextView tvCurrent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }

            id = R.id.tv_des;
            CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_diamond;
            CustomTextView tvDiamond = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tv_highest;
            CustomTextView tvHighest = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighest == null) {
                break missingId;
            }

            // The three honour value views are StrokeTextView, while the neighbouring record texts
            // are CustomTextView. Each cast has to follow the class used for its id in the layout.
            id = R.id.tv_honor_value_1;
            StrokeTextView tvHonorValue1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHonorValue1 == null) {
                break missingId;
            }

            id = R.id.tv_honor_value_2;
            StrokeTextView tvHonorValue2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHonorValue2 == null) {
                break missingId;
            }

            id = R.id.tv_honor_value_3;
            StrokeTextView tvHonorValue3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHonorValue3 == null) {
                break missingId;
            }

            id = R.id.tv_id;
            CustomTextView tvId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_jump_best_record;
            CustomTextView tvJumpBestRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJumpBestRecord == null) {
                break missingId;
            }

            id = R.id.tv_jump_last_record;
            CustomTextView tvJumpLastRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJumpLastRecord == null) {
                break missingId;
            }

            id = R.id.tv_last_camel_record;
            CustomTextView tvLastCamelRecord = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLastCamelRecord == null) {
                break missingId;
            }

            id = R.id.tv_legend;
            CustomTextView tvLegend = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLegend == null) {
                break missingId;
            }

            // Cast to LoopGradientTextView. A plain text view under tv_name would throw
            // ClassCastException here rather than reach the null check.
            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.unique_id_view;
            UniqueIDView uniqueIdView = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
            if (uniqueIdView == null) {
                break missingId;
            }

            // Last required lookup. Once it passes, all sixty-two children are known to be
            // present.
            id = R.id.v_bg;
            LinearLayout vBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Reached only when no break has happened, so every local passed here holds a view.
            // The argument list must mirror the constructor's parameter order one to one.
            return new DialogUserInfoV2Binding((RelativeLayout) rootView, clLegend, cslayout,
                    flMedal1, flMedal2, flMedal3, flSegCurrent, flSegHighest, headView,
                    ivAddFriend, ivClose, ivCoin, ivCopy, ivCountry, ivDiamonds, ivMedal1,
                    ivMedal2, ivMedal3, ivReport, ivSex, ivUserStarCurrent, ivUserStarHight,
                    ivNorriraFlag, levelFlagView, llAddFriend, llInfo1, llInfo2, llInfo3, llMoney,
                    llRateWinTop, llUserStarCurrent, llUserStarHight, llWinCamel, llWinJump,
                    llWinsView, rlMain, rlWins, stvStarNumCurrent, stvStarNumHight, svgaCurrent,
                    svgaHighest, svgaNameplate, svgaProfile, svgaRoyal, svgaVip, tvAddFriend,
                    tvBestCamelRecord, tvCoins, tvCurrent, tvDes, tvDiamond, tvHighest,
                    tvHonorValue1, tvHonorValue2, tvHonorValue3, tvId, tvJumpBestRecord,
                    tvJumpLastRecord, tvLastCamelRecord, tvLegend, tvName, uniqueIdView, vBg);
        }
        // Converts the numeric id that caused the break into its full resource name of the form
        // package:type/entry. This makes the message readable without looking up the generated
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no
        // throws clause. An absent tv_name, for example, produces a message ending in id/tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
