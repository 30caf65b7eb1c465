/*
 * Holds typed, non-null references to a fixed set of children of the view_user_info_archive_item
 * layout, whose root is a LinearLayout, so callers can reach them without doing their own lookups.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * required child in a fixed order inside a labeled block, then passes them all to the private
 * constructor. If any lookup yields null, control breaks out of the block and bind throws a
 * NullPointerException naming that id, so a caller gets either a fully populated binding or an
 * exception. Instances hold no other state, because every field is final and set once.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.AlbumPicView;
import com.norrira.yallagames.ui.userinfo.view.DiceView;
import com.norrira.yallagames.ui.userinfo.view.MedalQualityView;
import com.norrira.yallagames.ui.userinfo.view.MedalView;
import com.norrira.yallagames.ui.userinfo.view.ViewRoomGift;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can call getRoot. The constructor is private, so bind is
 * the only way to create an instance, and every instance has passed all of bind's null checks.
 */
public final class ViewUserInfoArchiveItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same view that was given to bind, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.cl_album. Each public field below comes from the id whose snake_case form
     * matches its name, such as clHonorTitle from R.id.cl_honor_title, except for the cases noted
     * on customTextView and ivAlbumPic1.
     */
    @NonNull
    public final ConstraintLayout clAlbum;

    @NonNull
    public final ConstraintLayout clDice;

    @NonNull
    public final ConstraintLayout clGift;

    @NonNull
    public final ConstraintLayout clGrade;

    @NonNull
    public final ConstraintLayout clHonorTitle;

    /**
     * Its id keeps the camelCase spelling R.id.customTextView, so searching the layout for
     * custom_text_view finds nothing.
     */
    @NonNull
    public final CustomTextView customTextView;

    /**
     * Set from R.id.dice_view_1. The three dice views have separate ids and separate checks, so a
     * layout that has only the first two fails at dice_view_3.
     */
    @NonNull
    public final DiceView diceView1;

    @NonNull
    public final DiceView diceView2;

    @NonNull
    public final DiceView diceView3;

    /**
     * Four ViewRoomGift fields come from R.id.gift_view_1 through gift_view_4. If only the fourth
     * is absent, it is reported as gift_view_4 after the other three were found.
     */
    @NonNull
    public final ViewRoomGift giftView1;

    @NonNull
    public final ViewRoomGift giftView2;

    @NonNull
    public final ViewRoomGift giftView3;

    @NonNull
    public final ViewRoomGift giftView4;

    /**
     * Its id is R.id.iv_album_pic1, with no underscore before the digit, unlike dice_view_1 or
     * gift_view_1.
     */
    @NonNull
    public final AlbumPicView ivAlbumPic1;

    @NonNull
    public final AlbumPicView ivAlbumPic2;

    @NonNull
    public final AlbumPicView ivAlbumPic3;

    /**
     * First of six arrow ImageViews, each a separate required id. The cast accepts ImageView or
     * any subclass of it placed under the id.
     */
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrowAlbum;

    @NonNull
    public final ImageView ivArrowDice;

    @NonNull
    public final ImageView ivArrowGift;

    @NonNull
    public final ImageView ivArrowNameplate;

    @NonNull
    public final ImageView ivArrowRoyal;

    @NonNull
    public final ImageView ivNewRoyalTag;

    /**
     * First of five red-dot ImageViews. Like every other child here, none of them is optional.
     */
    @NonNull
    public final ImageView ivRedDot;

    @NonNull
    public final ImageView ivRedDotAlbum;

    @NonNull
    public final ImageView ivRedDotDice;

    @NonNull
    public final ImageView ivRedDotNameplate;

    @NonNull
    public final ImageView ivRedDotRoyal;

    /**
     * A LinearLayout child distinct from the root. Lookups in bind only match descendants of the
     * root, never the root itself.
     */
    @NonNull
    public final LinearLayout llGiftView;

    /**
     * Three MedalQualityView and three MedalView fields follow, numbered 1 to 3 in both name and
     * id, each checked on its own.
     */
    @NonNull
    public final MedalQualityView medalQualityView1;

    @NonNull
    public final MedalQualityView medalQualityView2;

    @NonNull
    public final MedalQualityView medalQualityView3;

    @NonNull
    public final MedalView medalView1;

    @NonNull
    public final MedalView medalView2;

    @NonNull
    public final MedalView medalView3;

    /**
     * Typed as ConstraintLayout, so the layout must use that class or a subclass under
     * R.id.royal_bg, or the cast in bind throws.
     */
    @NonNull
    public final ConstraintLayout royalBg;

    /**
     * Both LudoSVGAView fields come from R.id.svga_cur_nameplate and R.id.svga_royal_level. A view
     * of an unrelated class under either id causes a ClassCastException in bind rather than the
     * missing-view error.
     */
    @NonNull
    public final LudoSVGAView svgaCurNameplate;

    @NonNull
    public final LudoSVGAView svgaRoyalLevel;

    @NonNull
    public final CustomTextView tvAlbumName;

    @NonNull
    public final CustomTextView tvDiceName;

    @NonNull
    public final CustomTextView tvGradeName;

    @NonNull
    public final CustomTextView tvLegend;

    @NonNull
    public final CustomTextView tvNameplateName;

    /**
     * The only StrokeTextView here; the other tv fields are typed CustomTextView.
     */
    @NonNull
    public final StrokeTextView tvRoyalLevel;

    /**
     * The divider fields are plain View and their lookups carry no cast, so any view class
     * satisfies them; only presence is checked.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDividerBadge;

    @NonNull
    public final View viewDividerDice;

    @NonNull
    public final View viewDividerHonorTitle;

    @NonNull
    public final View viewDividerRoyal;

    /**
     * Only stores its arguments, since all checks happen in bind before this runs. The argument
     * order must match the call at the end of bind, because many parameters share a type and a
     * swap would still compile.
     */
    private ViewUserInfoArchiveItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAlbum,
            @NonNull ConstraintLayout clDice,
            @NonNull ConstraintLayout clGift,
            @NonNull ConstraintLayout clGrade,
            @NonNull ConstraintLayout clHonorTitle,
            @NonNull CustomTextView customTextView,
            @NonNull DiceView diceView1,
            @NonNull DiceView diceView2,
            @NonNull DiceView diceView3,
            @NonNull ViewRoomGift giftView1,
            @NonNull ViewRoomGift giftView2,
            @NonNull ViewRoomGift giftView3,
            @NonNull ViewRoomGift giftView4,
            @NonNull AlbumPicView ivAlbumPic1,
            @NonNull AlbumPicView ivAlbumPic2,
            @NonNull AlbumPicView ivAlbumPic3,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivArrowAlbum,
            @NonNull ImageView ivArrowDice,
            @NonNull ImageView ivArrowGift,
            @NonNull ImageView ivArrowNameplate,
            @NonNull ImageView ivArrowRoyal,
            @NonNull ImageView ivNewRoyalTag,
            @NonNull ImageView ivRedDot,
            @NonNull ImageView ivRedDotAlbum,
            @NonNull ImageView ivRedDotDice,
            @NonNull ImageView ivRedDotNameplate,
            @NonNull ImageView ivRedDotRoyal,
            @NonNull LinearLayout llGiftView,
            @NonNull MedalQualityView medalQualityView1,
            @NonNull MedalQualityView medalQualityView2,
            @NonNull MedalQualityView medalQualityView3,
            @NonNull MedalView medalView1,
            @NonNull MedalView medalView2,
            @NonNull MedalView medalView3,
            @NonNull ConstraintLayout royalBg,
            @NonNull LudoSVGAView svgaCurNameplate,
            @NonNull LudoSVGAView svgaRoyalLevel,
            @NonNull CustomTextView tvAlbumName,
            @NonNull CustomTextView tvDiceName,
            @NonNull CustomTextView tvGradeName,
            @NonNull CustomTextView tvLegend,
            @NonNull CustomTextView tvNameplateName,
            @NonNull StrokeTextView tvRoyalLevel,
            @NonNull View viewDivider,
            @NonNull View viewDividerBadge,
            @NonNull View viewDividerDice,
            @NonNull View viewDividerHonorTitle,
            @NonNull View viewDividerRoyal) {
        // Each field is assigned from the parameter of the same name. The fields are final, so
        // this is the only place they are set.
        this.rootView = rootView;
        this.clAlbum = clAlbum;
        this.clDice = clDice;
        this.clGift = clGift;
        this.clGrade = clGrade;
        this.clHonorTitle = clHonorTitle;
        this.customTextView = customTextView;
        this.diceView1 = diceView1;
        this.diceView2 = diceView2;
        this.diceView3 = diceView3;
        this.giftView1 = giftView1;
        this.giftView2 = giftView2;
        this.giftView3 = giftView3;
        this.giftView4 = giftView4;
        this.ivAlbumPic1 = ivAlbumPic1;
        this.ivAlbumPic2 = ivAlbumPic2;
        this.ivAlbumPic3 = ivAlbumPic3;
        this.ivArrow = ivArrow;
        this.ivArrowAlbum = ivArrowAlbum;
        this.ivArrowDice = ivArrowDice;
        this.ivArrowGift = ivArrowGift;
        this.ivArrowNameplate = ivArrowNameplate;
        this.ivArrowRoyal = ivArrowRoyal;
        this.ivNewRoyalTag = ivNewRoyalTag;
        this.ivRedDot = ivRedDot;
        this.ivRedDotAlbum = ivRedDotAlbum;
        this.ivRedDotDice = ivRedDotDice;
        this.ivRedDotNameplate = ivRedDotNameplate;
        this.ivRedDotRoyal = ivRedDotRoyal;
        this.llGiftView = llGiftView;
        this.medalQualityView1 = medalQualityView1;
        this.medalQualityView2 = medalQualityView2;
        this.medalQualityView3 = medalQualityView3;
        this.medalView1 = medalView1;
        this.medalView2 = medalView2;
        this.medalView3 = medalView3;
        this.royalBg = royalBg;
        this.svgaCurNameplate = svgaCurNameplate;
        this.svgaRoyalLevel = svgaRoyalLevel;
        this.tvAlbumName = tvAlbumName;
        this.tvDiceName = tvDiceName;
        this.tvGradeName = tvGradeName;
        this.tvLegend = tvLegend;
        this.tvNameplateName = tvNameplateName;
        this.tvRoyalLevel = tvRoyalLevel;
        this.viewDivider = viewDivider;
        this.viewDividerBadge = viewDividerBadge;
        this.viewDividerDice = viewDividerDice;
        this.viewDividerHonorTitle = viewDividerHonorTitle;
        this.viewDividerRoyal = viewDividerRoyal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserInfoArchiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent. With no root ViewGroup, LayoutInflater ignores the
        // layout_* attributes on the layout's root element, so the caller must supply params when
        // adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException. When it is false, parent may be null and only serves to build layout
     * params.
     */
    @NonNull
    public static ViewUserInfoArchiveItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching. With true, LayoutInflater returns the
        // parent rather than the new root, and bind needs the layout's own root. Passing parent
        // still turns the root's layout_* attributes into LayoutParams suited to it.
        View root = inflater.inflate(R.layout.view_user_info_archive_item, parent, false);
        if (attachToParent) {
            // Adding the view after inflation gives the same tree as attachToRoot true while
            // keeping the inflated root in hand for bind.
            parent.addView(root);
        }
        // A missing child surfaces here as bind's exception. If attachToParent was true, root has
        // already been added to parent by then.
        return bind(root);
    }

    /**
     * Does no inflating, so it can also wrap a view tree the caller already holds. rootView must
     * be a LinearLayout that contains every id looked up below.
     */
    @NonNull
    public static ViewUserInfoArchiveItemBinding bind(@NonNull View rootView) {
        // Every child is required; the first one not found is reported by its resource name.
        int id;
        // Each null check breaks out of this labeled block and skips the return, so control falls
        // through to the throw with id still set to the failed lookup. The label and the later
        // local String share the name missingId legally, because Java labels live in their own
        // namespace.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. For example, if cl_album
            // and cl_dice are found but cl_gift is absent, id equals R.id.cl_gift at the break.
            // Later ids are never searched, so each call reports only one missing view.
            id = R.id.cl_album;
            // findChildViewById searches the descendants of rootView, skipping rootView itself.
            // The cast runs before the null check, which does nothing for null but throws
            // ClassCastException if a view of another class carries this id.
            ConstraintLayout clAlbum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAlbum == null) {
                break missingId;
            }

            id = R.id.cl_dice;
            ConstraintLayout clDice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDice == null) {
                break missingId;
            }

            id = R.id.cl_gift;
            ConstraintLayout clGift = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clGift == null) {
                break missingId;
            }

            id = R.id.cl_grade;
            ConstraintLayout clGrade = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clGrade == null) {
                break missingId;
            }

            id = R.id.cl_honor_title;
            ConstraintLayout clHonorTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHonorTitle == null) {
                break missingId;
            }

            id = R.id.customTextView;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (customTextView == null) {
                break missingId;
            }

            id = R.id.dice_view_1;
            DiceView diceView1 = (DiceView) ViewBindings.findChildViewById(rootView, id);
            if (diceView1 == null) {
                break missingId;
            }

            id = R.id.dice_view_2;
            DiceView diceView2 = (DiceView) ViewBindings.findChildViewById(rootView, id);
            if (diceView2 == null) {
                break missingId;
            }

            id = R.id.dice_view_3;
            DiceView diceView3 = (DiceView) ViewBindings.findChildViewById(rootView, id);
            if (diceView3 == null) {
                break missingId;
            }

            id = R.id.gift_view_1;
            ViewRoomGift giftView1 = (ViewRoomGift) ViewBindings.findChildViewById(rootView, id);
            if (giftView1 == null) {
                break missingId;
            }

            id = R.id.gift_view_2;
            ViewRoomGift giftView2 = (ViewRoomGift) ViewBindings.findChildViewById(rootView, id);
            if (giftView2 == null) {
                break missingId;
            }

            id = R.id.gift_view_3;
            ViewRoomGift giftView3 = (ViewRoomGift) ViewBindings.findChildViewById(rootView, id);
            if (giftView3 == null) {
                break missingId;
            }

            id = R.id.gift_view_4;
            ViewRoomGift giftView4 = (ViewRoomGift) ViewBindings.findChildViewById(rootView, id);
            if (giftView4 == null) {
                break missingId;
            }

            id = R.id.iv_album_pic1;
            AlbumPicView ivAlbumPic1 = (AlbumPicView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumPic1 == null) {
                break missingId;
            }

            id = R.id.iv_album_pic2;
            AlbumPicView ivAlbumPic2 = (AlbumPicView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumPic2 == null) {
                break missingId;
            }

            id = R.id.iv_album_pic3;
            AlbumPicView ivAlbumPic3 = (AlbumPicView) ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumPic3 == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow_album;
            ImageView ivArrowAlbum = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowAlbum == null) {
                break missingId;
            }

            id = R.id.iv_arrow_dice;
            ImageView ivArrowDice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDice == null) {
                break missingId;
            }

            id = R.id.iv_arrow_gift;
            ImageView ivArrowGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowGift == null) {
                break missingId;
            }

            id = R.id.iv_arrow_nameplate;
            ImageView ivArrowNameplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowNameplate == null) {
                break missingId;
            }

            id = R.id.iv_arrow_royal;
            ImageView ivArrowRoyal = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRoyal == null) {
                break missingId;
            }

            id = R.id.iv_new_royal_tag;
            ImageView ivNewRoyalTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewRoyalTag == null) {
                break missingId;
            }

            id = R.id.iv_red_dot;
            ImageView ivRedDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.iv_red_dot_album;
            ImageView ivRedDotAlbum = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDotAlbum == null) {
                break missingId;
            }

            id = R.id.iv_red_dot_dice;
            ImageView ivRedDotDice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDotDice == null) {
                break missingId;
            }

            id = R.id.iv_red_dot_nameplate;
            ImageView ivRedDotNameplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDotNameplate == null) {
                break missingId;
            }

            id = R.id.iv_red_dot_royal;
            ImageView ivRedDotRoyal = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedDotRoyal == null) {
                break missingId;
            }

            id = R.id.ll_gift_view;
            LinearLayout llGiftView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGiftView == null) {
                break missingId;
            }

            id = R.id.medal_quality_view_1;
            MedalQualityView medalQualityView1 = (MedalQualityView) ViewBindings.findChildViewById(rootView, id);
            if (medalQualityView1 == null) {
                break missingId;
            }

            id = R.id.medal_quality_view_2;
            MedalQualityView medalQualityView2 = (MedalQualityView) ViewBindings.findChildViewById(rootView, id);
            if (medalQualityView2 == null) {
                break missingId;
            }

            id = R.id.medal_quality_view_3;
            MedalQualityView medalQualityView3 = (MedalQualityView) ViewBindings.findChildViewById(rootView, id);
            if (medalQualityView3 == null) {
                break missingId;
            }

            id = R.id.medal_view_1;
            MedalView medalView1 = (MedalView) ViewBindings.findChildViewById(rootView, id);
            if (medalView1 == null) {
                break missingId;
            }

            id = R.id.medal_view_2;
            MedalView medalView2 = (MedalView) ViewBindings.findChildViewById(rootView, id);
            if (medalView2 == null) {
                break missingId;
            }

            id = R.id.medal_view_3;
            MedalView medalView3 = (MedalView) ViewBindings.findChildViewById(rootView, id);
            if (medalView3 == null) {
                break missingId;
            }

            id = R.id.royal_bg;
            ConstraintLayout royalBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (royalBg == null) {
                break missingId;
            }

            id = R.id.svga_cur_nameplate;
            LudoSVGAView svgaCurNameplate = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaCurNameplate == null) {
                break missingId;
            }

            id = R.id.svga_royal_level;
            LudoSVGAView svgaRoyalLevel = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyalLevel == null) {
                break missingId;
            }

            id = R.id.tv_album_name;
            CustomTextView tvAlbumName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumName == null) {
                break missingId;
            }

            id = R.id.tv_dice_name;
            CustomTextView tvDiceName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiceName == null) {
                break missingId;
            }

            id = R.id.tv_grade_name;
            CustomTextView tvGradeName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGradeName == null) {
                break missingId;
            }

            id = R.id.tv_legend;
            CustomTextView tvLegend = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLegend == null) {
                break missingId;
            }

            id = R.id.tv_nameplate_name;
            CustomTextView tvNameplateName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameplateName == null) {
                break missingId;
            }

            id = R.id.tv_royal_level;
            StrokeTextView tvRoyalLevel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoyalLevel == null) {
                break missingId;
            }

            // No cast here, so any View found under these divider ids is accepted.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.view_divider_badge;
            View viewDividerBadge = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerBadge == null) {
                break missingId;
            }

            id = R.id.view_divider_dice;
            View viewDividerDice = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerDice == null) {
                break missingId;
            }

            id = R.id.view_divider_honor_title;
            View viewDividerHonorTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerHonorTitle == null) {
                break missingId;
            }

            id = R.id.view_divider_royal;
            View viewDividerRoyal = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerRoyal == null) {
                break missingId;
            }

            // The root cast happens only here, after every child was found. A root that is not a
            // LinearLayout but has all ids throws ClassCastException, while one that is missing a
            // child throws the NullPointerException below first.
            return new ViewUserInfoArchiveItemBinding((LinearLayout) rootView, clAlbum, clDice,
                    clGift, clGrade, clHonorTitle, customTextView, diceView1, diceView2, diceView3,
                    giftView1, giftView2, giftView3, giftView4, ivAlbumPic1, ivAlbumPic2,
                    ivAlbumPic3, ivArrow, ivArrowAlbum, ivArrowDice, ivArrowGift, ivArrowNameplate,
                    ivArrowRoyal, ivNewRoyalTag, ivRedDot, ivRedDotAlbum, ivRedDotDice,
                    ivRedDotNameplate, ivRedDotRoyal, llGiftView, medalQualityView1,
                    medalQualityView2, medalQualityView3, medalView1, medalView2, medalView3,
                    royalBg, svgaCurNameplate, svgaRoyalLevel, tvAlbumName, tvDiceName, tvGradeName,
                    tvLegend, tvNameplateName, tvRoyalLevel, viewDivider, viewDividerBadge,
                    viewDividerDice, viewDividerHonorTitle, viewDividerRoyal);
        }
        // Reached only through a break. getResourceName returns the package:type/entry form, so in
        // the cl_gift example the message ends in id/cl_gift, which names the layout id that must
        // exist.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the non-null contract of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
