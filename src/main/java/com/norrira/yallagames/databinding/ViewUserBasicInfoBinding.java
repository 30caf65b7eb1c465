/*
 * Resolves the views of the view_user_basic_info layout into final, typed fields so callers avoid
 * repeated lookups and casts. inflate attaches the layout's contents to a supplied parent and then
 * runs bind on that parent, so the parent becomes the binding's root. bind looks up each ID in a
 * fixed order inside a labelled block. The first view it cannot find stops the search and is
 * reported by resource name in a NullPointerException; otherwise every view found is passed to the
 * private constructor. The fields never change after that, and getRoot hands back the view that
 * bind was given.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.norrira.game.base.view.StrokeTextView;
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
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this concrete layout.
 */
public final class ViewUserBasicInfoBinding implements ViewBinding {
    /**
     * The view that bind was called with. When the binding comes from inflate, this is the
     * caller's parent, not a view created from the layout.
     */
    @NonNull
    private final View rootView;
    /**
     * Each public field below is final and non-null once the binding exists, because bind
     * constructs it only after every lookup has succeeded. Each declared type matches the cast
     * applied to it in bind.
     */
    @NonNull
    public final FrameLayout flExp;
    @NonNull
    public final CustomTextView idName;
    @NonNull
    public final ImageView ivAlias;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivDecor;
    @NonNull
    public final ImageView ivDotLeveReward;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivEditHead;
    @NonNull
    public final ImageView ivEditProfile;
    /**
     * Holds a LudoSVGAView despite the iv prefix, as ivTop does, matching the cast in bind.
     */
    @NonNull
    public final LudoSVGAView ivFinger;
    @NonNull
    public final HeadView ivHead;
    @NonNull
    public final ImageView ivHeadBand;
    @NonNull
    public final ImageView ivRedDotEdit;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LudoSVGAView ivTop;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final ImageView ivNorriraFlag;
    @NonNull
    public final LevelFlagView levelFlagView;
    @NonNull
    public final LevelFlagView levelFlagViewOther;
    @NonNull
    public final LinearLayout llCommonId;
    @NonNull
    public final LinearLayout llId;
    /**
     * Typed as RelativeLayout, unlike the LinearLayout fields around it. bind casts the found view
     * to the same type.
     */
    @NonNull
    public final RelativeLayout llName;
    @NonNull
    public final LinearLayout llProfile;
    @NonNull
    public final ProgressBar psLevel;
    @NonNull
    public final Space space;
    @NonNull
    public final LudoSVGAView svgaDecor;
    @NonNull
    public final LudoSVGAView svgaNameplate;
    @NonNull
    public final LudoSVGAView svgaProfileBg;
    @NonNull
    public final LudoSVGAView svgaRoyal;
    /**
     * Typed as UniqueIDView rather than LudoSVGAView like the other svga fields. The class used
     * for this ID in the layout must agree with that cast.
     */
    @NonNull
    public final UniqueIDView svgaUniqueId;
    @NonNull
    public final LudoSVGAView svgaUniqueTagId;
    @NonNull
    public final LudoSVGAView svgaVip;
    @NonNull
    public final CustomTextView tvAlias;
    @NonNull
    public final CustomTextView tvBirthDay;
    @NonNull
    public final CustomTextView tvDes;
    @NonNull
    public final CustomTextView tvGrade;
    @NonNull
    public final CustomTextView tvId;
    @NonNull
    public final LoopGradientTextView tvName;
    @NonNull
    public final StrokeTextView tvPsLevel;
    /**
     * Kept as a plain View, so bind stores the lookup result without a cast and accepts any view
     * class with this ID.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ConstraintLayout viewExp;
    /**
     * Also a plain View with no cast, like viewDivider.
     */
    @NonNull
    public final View viewNameDivider;

    /**
     * Private, so instances come only from bind or inflate. The argument order must match the call
     * at the end of bind. Many parameters share a type, so a swapped pair would still compile but
     * would bind the wrong views.
     */
    private ViewUserBasicInfoBinding(
            @NonNull View rootView,
            @NonNull FrameLayout flExp,
            @NonNull CustomTextView idName,
            @NonNull ImageView ivAlias,
            @NonNull ImageView ivCopy,
            @NonNull ImageView ivCountry,
            @NonNull ImageView ivDecor,
            @NonNull ImageView ivDotLeveReward,
            @NonNull ImageView ivEdit,
            @NonNull ImageView ivEditHead,
            @NonNull ImageView ivEditProfile,
            @NonNull LudoSVGAView ivFinger,
            @NonNull HeadView ivHead,
            @NonNull ImageView ivHeadBand,
            @NonNull ImageView ivRedDotEdit,
            @NonNull ImageView ivSex,
            @NonNull LudoSVGAView ivTop,
            @NonNull ImageView ivTopBg,
            @NonNull ImageView ivNorriraFlag,
            @NonNull LevelFlagView levelFlagView,
            @NonNull LevelFlagView levelFlagViewOther,
            @NonNull LinearLayout llCommonId,
            @NonNull LinearLayout llId,
            @NonNull RelativeLayout llName,
            @NonNull LinearLayout llProfile,
            @NonNull ProgressBar psLevel,
            @NonNull Space space,
            @NonNull LudoSVGAView svgaDecor,
            @NonNull LudoSVGAView svgaNameplate,
            @NonNull LudoSVGAView svgaProfileBg,
            @NonNull LudoSVGAView svgaRoyal,
            @NonNull UniqueIDView svgaUniqueId,
            @NonNull LudoSVGAView svgaUniqueTagId,
            @NonNull LudoSVGAView svgaVip,
            @NonNull CustomTextView tvAlias,
            @NonNull CustomTextView tvBirthDay,
            @NonNull CustomTextView tvDes,
            @NonNull CustomTextView tvGrade,
            @NonNull CustomTextView tvId,
            @NonNull LoopGradientTextView tvName,
            @NonNull StrokeTextView tvPsLevel,
            @NonNull View viewDivider,
            @NonNull ConstraintLayout viewExp,
            @NonNull View viewNameDivider) {
        // Each assignment stores the reference handed in; no view is created here.
        this.rootView = rootView;
        this.flExp = flExp;
        this.idName = idName;
        this.ivAlias = ivAlias;
        this.ivCopy = ivCopy;
        this.ivCountry = ivCountry;
        this.ivDecor = ivDecor;
        this.ivDotLeveReward = ivDotLeveReward;
        this.ivEdit = ivEdit;
        this.ivEditHead = ivEditHead;
        this.ivEditProfile = ivEditProfile;
        this.ivFinger = ivFinger;
        this.ivHead = ivHead;
        this.ivHeadBand = ivHeadBand;
        this.ivRedDotEdit = ivRedDotEdit;
        this.ivSex = ivSex;
        this.ivTop = ivTop;
        this.ivTopBg = ivTopBg;
        this.ivNorriraFlag = ivNorriraFlag;
        this.levelFlagView = levelFlagView;
        this.levelFlagViewOther = levelFlagViewOther;
        this.llCommonId = llCommonId;
        this.llId = llId;
        this.llName = llName;
        this.llProfile = llProfile;
        this.psLevel = psLevel;
        this.space = space;
        this.svgaDecor = svgaDecor;
        this.svgaNameplate = svgaNameplate;
        this.svgaProfileBg = svgaProfileBg;
        this.svgaRoyal = svgaRoyal;
        this.svgaUniqueId = svgaUniqueId;
        this.svgaUniqueTagId = svgaUniqueTagId;
        this.svgaVip = svgaVip;
        this.tvAlias = tvAlias;
        this.tvBirthDay = tvBirthDay;
        this.tvDes = tvDes;
        this.tvGrade = tvGrade;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvPsLevel = tvPsLevel;
        this.viewDivider = viewDivider;
        this.viewExp = viewExp;
        this.viewNameDivider = viewNameDivider;
    }

    /**
     * Returns the same view for the life of the binding. After inflate, this is the caller's
     * parent rather than a newly created view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout straight into parent and then binds against parent rather than against a
     * fresh root view.
     */
    @NonNull
    public static ViewUserBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with the message "parent" before any inflation takes place.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated
        // views to parent. That attachment must happen first, because
        // ViewBindings.findChildViewById searches beneath the view it is given.
        inflater.inflate(R.layout.view_user_basic_info, parent);
        return bind(parent);
    }

    /**
     * Either returns a fully populated binding or throws; a partly filled binding is never
     * produced. The rootView argument itself is the search root, and the wanted views are looked
     * for among its descendants.
     */
    @NonNull
    public static ViewUserBasicInfoBinding bind(@NonNull View rootView) {
        // The ID of the last lookup is kept so a missing view can be reported by name.
        int id;
        // The labelled block acts as a structured jump. Any failed lookup breaks out to the error
        // path after the block, while success returns from inside it, so the code after the block
        // runs only on failure.
        missingId: {
            // id is assigned before each lookup, so when a lookup returns null, id still holds the
            // ID that failed. Lookups run in this fixed order and stop at the first miss, so only
            // one missing view is reported even if several are absent.
            id = R.id.fl_exp;
            // The cast is checked only at run time. If the layout declares a different class for
            // this ID, bind throws ClassCastException instead of the missing-view exception.
            FrameLayout flExp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flExp == null) {
                break missingId;
            }

            id = R.id.id_name;
            CustomTextView idName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (idName == null) {
                break missingId;
            }

            id = R.id.iv_alias;
            ImageView ivAlias = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlias == null) {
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

            id = R.id.iv_decor;
            ImageView ivDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDecor == null) {
                break missingId;
            }

            id = R.id.iv_dot_leve_reward;
            ImageView ivDotLeveReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDotLeveReward == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_edit_head;
            ImageView ivEditHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEditHead == null) {
                break missingId;
            }

            id = R.id.iv_edit_profile;
            ImageView ivEditProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEditProfile == null) {
                break missingId;
            }

            id = R.id.iv_finger;
            LudoSVGAView ivFinger = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }

            // Cast to HeadView, so the view with this ID must be that class or a subclass.
            id = R.id.iv_head;
            HeadView ivHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_band;
            ImageView ivHeadBand = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadBand == null) {
                break missingId;
            }

            id = R.id.iv_red_dot_edit;
            ImageView ivRedDotEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDotEdit == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_top;
            LudoSVGAView ivTop = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_norrira_flag;
            ImageView ivNorriraFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNorriraFlag == null) {
                break missingId;
            }

            id = R.id.level_flag_view;
            LevelFlagView levelFlagView = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (levelFlagView == null) {
                break missingId;
            }

            id = R.id.level_flag_view_other;
            LevelFlagView levelFlagViewOther = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (levelFlagViewOther == null) {
                break missingId;
            }

            id = R.id.ll_common_id;
            LinearLayout llCommonId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCommonId == null) {
                break missingId;
            }

            id = R.id.ll_id;
            LinearLayout llId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llId == null) {
                break missingId;
            }

            id = R.id.ll_name;
            RelativeLayout llName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_profile;
            LinearLayout llProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llProfile == null) {
                break missingId;
            }

            id = R.id.ps_level;
            ProgressBar psLevel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (psLevel == null) {
                break missingId;
            }

            // Space here is the androidx.legacy class imported above. The layout must use that
            // class, or this cast fails.
            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.svga_decor;
            LudoSVGAView svgaDecor = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaDecor == null) {
                break missingId;
            }

            id = R.id.svga_nameplate;
            LudoSVGAView svgaNameplate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaNameplate == null) {
                break missingId;
            }

            id = R.id.svga_profile_bg;
            LudoSVGAView svgaProfileBg = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaProfileBg == null) {
                break missingId;
            }

            id = R.id.svga_royal;
            LudoSVGAView svgaRoyal = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyal == null) {
                break missingId;
            }

            id = R.id.svga_unique_id;
            UniqueIDView svgaUniqueId = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
            if (svgaUniqueId == null) {
                break missingId;
            }

            // The R field name must match the ID exactly as written in the layout, including its
            // capital letters.
            id = R.id.svga_unique_Tag_Id;
            LudoSVGAView svgaUniqueTagId = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaUniqueTagId == null) {
                break missingId;
            }

            id = R.id.svga_vip;
            LudoSVGAView svgaVip = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaVip == null) {
                break missingId;
            }

            id = R.id.tv_alias;
            CustomTextView tvAlias = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlias == null) {
                break missingId;
            }

            id = R.id.tv_birth_day;
            CustomTextView tvBirthDay = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBirthDay == null) {
                break missingId;
            }

            id = R.id.tv_des;
            CustomTextView tvDes = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            CustomTextView tvGrade = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_id;
            CustomTextView tvId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ps_level;
            StrokeTextView tvPsLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPsLevel == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // No cast here; the result is used as a plain View.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_exp;
            ConstraintLayout viewExp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewExp == null) {
                break missingId;
            }

            id = R.id.view_name_divider;
            View viewNameDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewNameDivider == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The arguments follow the constructor's
            // parameter order, which also matches the field order.
            return new ViewUserBasicInfoBinding(rootView, flExp, idName, ivAlias, ivCopy,
                    ivCountry, ivDecor, ivDotLeveReward, ivEdit, ivEditHead, ivEditProfile, ivFinger,
                    ivHead, ivHeadBand, ivRedDotEdit, ivSex, ivTop, ivTopBg, ivNorriraFlag,
                    levelFlagView, levelFlagViewOther, llCommonId, llId, llName, llProfile, psLevel,
                    space, svgaDecor, svgaNameplate, svgaProfileBg, svgaRoyal, svgaUniqueId,
                    svgaUniqueTagId, svgaVip, tvAlias, tvBirthDay, tvDes, tvGrade, tvId, tvName,
                    tvPsLevel, viewDivider, viewExp, viewNameDivider);
        }
        // Converts the failing numeric ID back to its full resource name. For example, a missing
        // iv_copy yields a string of the form package:id/iv_copy, so the message names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never hold a binding with absent
        // views. The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
