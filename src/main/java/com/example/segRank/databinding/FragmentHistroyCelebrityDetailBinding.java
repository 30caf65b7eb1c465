/*
 * Wraps the views of the R.layout.fragment_histroy_celebrity_detail layout so callers reach each
 * required child through a typed final field instead of looking it up again. Control enters
 * through either inflate overload, which inflates the layout and passes its root to bind, or
 * through bind directly when the caller already holds an inflated root. bind looks up every child
 * id in a fixed order, stops at the first one it cannot find, and throws a NullPointerException
 * naming that id. Only when all are found does it call the private constructor, which just stores
 * the references. The resulting object holds no other state, and getRoot returns the same root
 * view that bind was given.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 历史名人堂
 */
public final class FragmentHistroyCelebrityDetailBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy and the value getRoot returns. bind stores this same object
     * in rlMain as well, so both fields refer to one RelativeLayout instance.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First of four frames bound from the ids fl_4_ac_1 through fl_4_ac_4. Their numbering 1 to 4
     * matches the iv4Ac* and stv4Ac* fields, which bind fills from ids with the same index.
     */
    @NonNull
    public final FrameLayout fl4Ac1;

    @NonNull
    public final FrameLayout fl4Ac2;

    @NonNull
    public final FrameLayout fl4Ac3;

    @NonNull
    public final FrameLayout fl4Ac4;

    /**
     * Declared as a RelativeLayout, so bind requires the view with id fl_common_type to be one. A
     * view of another class under that id fails with a ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    public final RelativeLayout flCommonType;

    /**
     * flSecond and flThird are bound from fl_second and fl_third. Like every field here, they are
     * non-null once the constructor has run, because bind throws before construction if any lookup
     * returns null.
     */
    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final FrameLayout flThird;

    /**
     * The iv2Ac* and stv2Ac* fields come in pairs, numbered 1 and 2 or named First and Second.
     * bind fills them from the ids that carry the iv_2_ac_ and stv_2_ac_ prefixes.
     */
    @NonNull
    public final ImageView iv2AcCountry1;

    @NonNull
    public final ImageView iv2AcCountry2;

    /**
     * Typed as CircleImageView, so the layout element with id iv_2_ac_first_head must be that
     * class or a subclass of it for bind to succeed.
     */
    @NonNull
    public final CircleImageView iv2AcFirstHead;

    @NonNull
    public final ImageView iv2AcFirstWing;

    @NonNull
    public final ImageView iv2AcFrame1;

    @NonNull
    public final ImageView iv2AcFrame1Rank;

    @NonNull
    public final ImageView iv2AcFrame2;

    @NonNull
    public final ImageView iv2AcFrame2Rank;

    @NonNull
    public final CircleImageView iv2AcSecondHead;

    @NonNull
    public final ImageView iv2AcSecondWing;

    /**
     * PrivilegeFlagView is written here with its full package name. That is the same class the
     * import brings in, so the short and long spellings are interchangeable in this file.
     */
    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView iv2AcTag1;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView iv2AcTag2;

    /**
     * The four head images for indexes 1 to 4 are all CircleImageView. bind looks them up in index
     * order, before the matching country, frame and tag views.
     */
    @NonNull
    public final CircleImageView iv4Ac1Head;

    @NonNull
    public final CircleImageView iv4Ac2Head;

    @NonNull
    public final CircleImageView iv4Ac3Head;

    @NonNull
    public final CircleImageView iv4Ac4Head;

    @NonNull
    public final ImageView iv4AcCountry1;

    @NonNull
    public final ImageView iv4AcCountry2;

    @NonNull
    public final ImageView iv4AcCountry3;

    @NonNull
    public final ImageView iv4AcCountry4;

    /**
     * Each index from 1 to 4 has two image views, a frame and a rank view, bound from
     * iv_4_ac_frame_N and iv_4_ac_frame_N_rank. The ivFrame* and iv2AcFrame* fields follow the
     * same frame-plus-rank pairing.
     */
    @NonNull
    public final ImageView iv4AcFrame1;

    @NonNull
    public final ImageView iv4AcFrame1Rank;

    @NonNull
    public final ImageView iv4AcFrame2;

    @NonNull
    public final ImageView iv4AcFrame2Rank;

    @NonNull
    public final ImageView iv4AcFrame3;

    @NonNull
    public final ImageView iv4AcFrame3Rank;

    @NonNull
    public final ImageView iv4AcFrame4;

    @NonNull
    public final ImageView iv4AcFrame4Rank;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView iv4AcTag1;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView iv4AcTag2;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView iv4AcTag3;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView iv4AcTag4;

    /**
     * Only a reference is held here. This class attaches no listeners to any view, so close
     * handling has to be set by whatever code holds the binding.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * ivCountry, bound from iv_country, is separate from the numbered ivCountry1 to ivCountry3 and
     * gets its own lookup in bind.
     */
    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final ImageView ivCountry1;

    @NonNull
    public final ImageView ivCountry2;

    @NonNull
    public final ImageView ivCountry3;

    /**
     * ivFirstHead, ivSecondHead and ivThridHead are the three CircleImageView heads without an
     * index prefix. ivThridHead follows the spelling of its id iv_thrid_head, so renaming it means
     * changing both the layout id and this field.
     */
    @NonNull
    public final CircleImageView ivFirstHead;

    /**
     * Three frame and rank pairs, indexed 1 to 3, bound from iv_frame_N and iv_frame_N_rank.
     */
    @NonNull
    public final ImageView ivFrame1;

    @NonNull
    public final ImageView ivFrame1Rank;

    @NonNull
    public final ImageView ivFrame2;

    @NonNull
    public final ImageView ivFrame2Rank;

    @NonNull
    public final ImageView ivFrame3;

    @NonNull
    public final ImageView ivFrame3Rank;

    /**
     * Typed as HeadView, unlike the other head fields, which are CircleImageView. bind therefore
     * needs a HeadView under iv_head, or the cast fails with a ClassCastException.
     */
    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final CircleImageView ivSecondHead;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView ivTag1;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView ivTag2;

    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView ivTag3;

    @NonNull
    public final CircleImageView ivThridHead;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * Bound from iv_vip_tag. It is the same PrivilegeFlagView class as the numbered tag fields,
     * but it is looked up on its own.
     */
    @NonNull
    public final com.norrira.games.common.view.PrivilegeFlagView ivVipTag;

    /**
     * ll2AcType is declared as a FrameLayout, while ll4AcType is a LinearLayout. Each declared
     * type must match the class used in the layout for the cast in bind to pass.
     */
    @NonNull
    public final FrameLayout ll2AcType;

    @NonNull
    public final LinearLayout ll4AcType;

    /**
     * Linear containers bound from ll_country_second and ll_country_third.
     */
    @NonNull
    public final LinearLayout llCountrySecond;

    @NonNull
    public final LinearLayout llCountryThird;

    @NonNull
    public final LinearLayout llName;

    /**
     * Only the RecyclerView reference is stored. No adapter or layout manager is set in this
     * class, so the code that holds the binding must supply them.
     */
    @NonNull
    public final RecyclerView rcvDetail;

    /**
     * rlMain is not found by id: bind casts rootView itself into this slot. It is therefore always
     * the same instance as the private rootView field.
     */
    @NonNull
    public final RelativeLayout rlMain;

    /**
     * The rank-name fields, prefixed stv, are all LoopGradientTextView except stvTitle. bind looks
     * up the stv_2_ac_ and stv_4_ac_ ids first, then the unprefixed ones.
     */
    @NonNull
    public final LoopGradientTextView stv2AcFirstRankName;

    @NonNull
    public final LoopGradientTextView stv2AcSecondRankName;

    @NonNull
    public final LoopGradientTextView stv4Ac1RankName;

    @NonNull
    public final LoopGradientTextView stv4Ac2RankName;

    @NonNull
    public final LoopGradientTextView stv4Ac3RankName;

    @NonNull
    public final LoopGradientTextView stv4Ac4RankName;

    /**
     * Bound from stv_bottom_bar_my_name. It is a LoopGradientTextView like the rank names.
     */
    @NonNull
    public final LoopGradientTextView stvBottomBarMyName;

    @NonNull
    public final LoopGradientTextView stvFirstRankName;

    @NonNull
    public final LoopGradientTextView stvSecondRankName;

    @NonNull
    public final LoopGradientTextView stvThirdRankName;

    /**
     * The only StrokeTextView here. It comes from the com.norrira.game.base.view package, not the
     * common.view package used by the other custom views.
     */
    @NonNull
    public final StrokeTextView stvTitle;

    /**
     * Private, so instances come only from bind, either directly or through inflate, and bind
     * passes non-null views only. Parameters arrive in the same order bind supplies them. Many
     * neighbouring parameters share a type, so reordering one side alone still compiles but wires
     * views to the wrong fields.
     */
    private FragmentHistroyCelebrityDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fl4Ac1, @NonNull FrameLayout fl4Ac2, @NonNull FrameLayout fl4Ac3,
            @NonNull FrameLayout fl4Ac4, @NonNull RelativeLayout flCommonType,
            @NonNull FrameLayout flSecond, @NonNull FrameLayout flThird,
            @NonNull ImageView iv2AcCountry1, @NonNull ImageView iv2AcCountry2,
            @NonNull CircleImageView iv2AcFirstHead, @NonNull ImageView iv2AcFirstWing,
            @NonNull ImageView iv2AcFrame1, @NonNull ImageView iv2AcFrame1Rank,
            @NonNull ImageView iv2AcFrame2, @NonNull ImageView iv2AcFrame2Rank,
            @NonNull CircleImageView iv2AcSecondHead, @NonNull ImageView iv2AcSecondWing,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView iv2AcTag1,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView iv2AcTag2,
            @NonNull CircleImageView iv4Ac1Head, @NonNull CircleImageView iv4Ac2Head,
            @NonNull CircleImageView iv4Ac3Head, @NonNull CircleImageView iv4Ac4Head,
            @NonNull ImageView iv4AcCountry1, @NonNull ImageView iv4AcCountry2,
            @NonNull ImageView iv4AcCountry3, @NonNull ImageView iv4AcCountry4,
            @NonNull ImageView iv4AcFrame1, @NonNull ImageView iv4AcFrame1Rank,
            @NonNull ImageView iv4AcFrame2, @NonNull ImageView iv4AcFrame2Rank,
            @NonNull ImageView iv4AcFrame3, @NonNull ImageView iv4AcFrame3Rank,
            @NonNull ImageView iv4AcFrame4, @NonNull ImageView iv4AcFrame4Rank,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView iv4AcTag1,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView iv4AcTag2,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView iv4AcTag3,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView iv4AcTag4,
            @NonNull ImageView ivClose, @NonNull ImageView ivCountry, @NonNull ImageView ivCountry1,
            @NonNull ImageView ivCountry2, @NonNull ImageView ivCountry3,
            @NonNull CircleImageView ivFirstHead, @NonNull ImageView ivFrame1,
            @NonNull ImageView ivFrame1Rank, @NonNull ImageView ivFrame2,
            @NonNull ImageView ivFrame2Rank, @NonNull ImageView ivFrame3,
            @NonNull ImageView ivFrame3Rank, @NonNull HeadView ivHead,
            @NonNull CircleImageView ivSecondHead, @NonNull com.norrira.games.common.view.PrivilegeFlagView ivTag1,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView ivTag2,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView ivTag3,
            @NonNull CircleImageView ivThridHead, @NonNull ImageView ivTopBg,
            @NonNull com.norrira.games.common.view.PrivilegeFlagView ivVipTag,
            @NonNull FrameLayout ll2AcType, @NonNull LinearLayout ll4AcType,
            @NonNull LinearLayout llCountrySecond, @NonNull LinearLayout llCountryThird,
            @NonNull LinearLayout llName, @NonNull RecyclerView rcvDetail,
            @NonNull RelativeLayout rlMain, @NonNull LoopGradientTextView stv2AcFirstRankName,
            @NonNull LoopGradientTextView stv2AcSecondRankName,
            @NonNull LoopGradientTextView stv4Ac1RankName,
            @NonNull LoopGradientTextView stv4Ac2RankName,
            @NonNull LoopGradientTextView stv4Ac3RankName,
            @NonNull LoopGradientTextView stv4Ac4RankName,
            @NonNull LoopGradientTextView stvBottomBarMyName,
            @NonNull LoopGradientTextView stvFirstRankName,
            @NonNull LoopGradientTextView stvSecondRankName,
            @NonNull LoopGradientTextView stvThirdRankName, @NonNull StrokeTextView stvTitle) {
        // Only stores references. No view is read or changed, so construction has no effect on the
        // hierarchy.
        this.rootView = rootView;
        this.fl4Ac1 = fl4Ac1;
        this.fl4Ac2 = fl4Ac2;
        this.fl4Ac3 = fl4Ac3;
        this.fl4Ac4 = fl4Ac4;
        this.flCommonType = flCommonType;
        this.flSecond = flSecond;
        this.flThird = flThird;
        this.iv2AcCountry1 = iv2AcCountry1;
        this.iv2AcCountry2 = iv2AcCountry2;
        this.iv2AcFirstHead = iv2AcFirstHead;
        this.iv2AcFirstWing = iv2AcFirstWing;
        this.iv2AcFrame1 = iv2AcFrame1;
        this.iv2AcFrame1Rank = iv2AcFrame1Rank;
        this.iv2AcFrame2 = iv2AcFrame2;
        this.iv2AcFrame2Rank = iv2AcFrame2Rank;
        this.iv2AcSecondHead = iv2AcSecondHead;
        this.iv2AcSecondWing = iv2AcSecondWing;
        this.iv2AcTag1 = iv2AcTag1;
        this.iv2AcTag2 = iv2AcTag2;
        this.iv4Ac1Head = iv4Ac1Head;
        this.iv4Ac2Head = iv4Ac2Head;
        this.iv4Ac3Head = iv4Ac3Head;
        this.iv4Ac4Head = iv4Ac4Head;
        this.iv4AcCountry1 = iv4AcCountry1;
        this.iv4AcCountry2 = iv4AcCountry2;
        this.iv4AcCountry3 = iv4AcCountry3;
        this.iv4AcCountry4 = iv4AcCountry4;
        this.iv4AcFrame1 = iv4AcFrame1;
        this.iv4AcFrame1Rank = iv4AcFrame1Rank;
        this.iv4AcFrame2 = iv4AcFrame2;
        this.iv4AcFrame2Rank = iv4AcFrame2Rank;
        this.iv4AcFrame3 = iv4AcFrame3;
        this.iv4AcFrame3Rank = iv4AcFrame3Rank;
        this.iv4AcFrame4 = iv4AcFrame4;
        this.iv4AcFrame4Rank = iv4AcFrame4Rank;
        this.iv4AcTag1 = iv4AcTag1;
        this.iv4AcTag2 = iv4AcTag2;
        this.iv4AcTag3 = iv4AcTag3;
        this.iv4AcTag4 = iv4AcTag4;
        this.ivClose = ivClose;
        this.ivCountry = ivCountry;
        this.ivCountry1 = ivCountry1;
        this.ivCountry2 = ivCountry2;
        this.ivCountry3 = ivCountry3;
        this.ivFirstHead = ivFirstHead;
        this.ivFrame1 = ivFrame1;
        this.ivFrame1Rank = ivFrame1Rank;
        this.ivFrame2 = ivFrame2;
        this.ivFrame2Rank = ivFrame2Rank;
        this.ivFrame3 = ivFrame3;
        this.ivFrame3Rank = ivFrame3Rank;
        this.ivHead = ivHead;
        this.ivSecondHead = ivSecondHead;
        this.ivTag1 = ivTag1;
        this.ivTag2 = ivTag2;
        this.ivTag3 = ivTag3;
        this.ivThridHead = ivThridHead;
        this.ivTopBg = ivTopBg;
        this.ivVipTag = ivVipTag;
        this.ll2AcType = ll2AcType;
        this.ll4AcType = ll4AcType;
        this.llCountrySecond = llCountrySecond;
        this.llCountryThird = llCountryThird;
        this.llName = llName;
        this.rcvDetail = rcvDetail;
        this.rlMain = rlMain;
        this.stv2AcFirstRankName = stv2AcFirstRankName;
        this.stv2AcSecondRankName = stv2AcSecondRankName;
        this.stv4Ac1RankName = stv4Ac1RankName;
        this.stv4Ac2RankName = stv4Ac2RankName;
        this.stv4Ac3RankName = stv4Ac3RankName;
        this.stv4Ac4RankName = stv4Ac4RankName;
        this.stvBottomBarMyName = stvBottomBarMyName;
        this.stvFirstRankName = stvFirstRankName;
        this.stvSecondRankName = stvSecondRankName;
        this.stvThirdRankName = stvThirdRankName;
        this.stvTitle = stvTitle;
    }

    /**
     * Returns the view bind received. The return type is narrowed to RelativeLayout because bind
     * has already cast the root to that class, and a covariant return still satisfies
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment. LayoutInflater then has no parent from which
     * to build layout params, so the layout's root layout_* attributes are not applied until some
     * parent adds the view.
     */
    @NonNull
    public static FragmentHistroyCelebrityDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is passed to LayoutInflater so it can generate layout params for the root,
     * even though it never attaches there. With attachToParent true, parent must be non-null, or
     * the addView call below throws a NullPointerException.
     */
    @NonNull
    public static FragmentHistroyCelebrityDetailBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_histroy_celebrity_detail, parent, false);
        // Attaching here, rather than through inflate's own flag, keeps root pointing at the
        // layout's root. With attachToRoot true, LayoutInflater returns the parent instead, and
        // bind would then search and cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is returned only after bind has found every required child. Otherwise its
        // exception passes straight through to the caller.
        return bind(root);
    }

    /**
     * Works on any root whose subtree holds all the required ids, so it can also wrap a view
     * inflated elsewhere. The root itself must be a RelativeLayout, because it is cast to that
     * class for rlMain and again for the constructor's first argument.
     */
    @NonNull
    public static FragmentHistroyCelebrityDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its id.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the return and falling
        // through to the throw below, with id still holding the id that failed. For example, if
        // iv_close is absent but every lookup from fl_4_ac_1 through iv_4_ac_tag_4 succeeds, id
        // equals R.id.iv_close at the break, and the message names iv_close.
        missingId: {
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the id. Assigning its generic result to a typed local inserts a cast, so a view with
            // the right id but the wrong class throws a ClassCastException here instead of
            // reaching the missing-view message.
            id = R.id.fl_4_ac_1;
            FrameLayout fl4Ac1 = ViewBindings.findChildViewById(rootView, id);
            if (fl4Ac1 == null) {
                break missingId;
            }

            id = R.id.fl_4_ac_2;
            FrameLayout fl4Ac2 = ViewBindings.findChildViewById(rootView, id);
            if (fl4Ac2 == null) {
                break missingId;
            }

            id = R.id.fl_4_ac_3;
            FrameLayout fl4Ac3 = ViewBindings.findChildViewById(rootView, id);
            if (fl4Ac3 == null) {
                break missingId;
            }

            id = R.id.fl_4_ac_4;
            FrameLayout fl4Ac4 = ViewBindings.findChildViewById(rootView, id);
            if (fl4Ac4 == null) {
                break missingId;
            }

            // Must resolve to a RelativeLayout, matching the flCommonType field type, even though
            // the neighbouring fl_ ids resolve to FrameLayout.
            id = R.id.fl_common_type;
            RelativeLayout flCommonType = ViewBindings.findChildViewById(rootView, id);
            if (flCommonType == null) {
                break missingId;
            }

            id = R.id.fl_second;
            FrameLayout flSecond = ViewBindings.findChildViewById(rootView, id);
            if (flSecond == null) {
                break missingId;
            }

            id = R.id.fl_third;
            FrameLayout flThird = ViewBindings.findChildViewById(rootView, id);
            if (flThird == null) {
                break missingId;
            }

            // Each remaining block has the same shape. Adding a required view means adding a
            // field, a lookup block here, a constructor parameter and an argument in matching
            // positions, or the two sides fall out of step.
            id = R.id.iv_2_ac_country_1;
            ImageView iv2AcCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcCountry1 == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_country_2;
            ImageView iv2AcCountry2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcCountry2 == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_first_head;
            CircleImageView iv2AcFirstHead = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcFirstHead == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_first_wing;
            ImageView iv2AcFirstWing = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcFirstWing == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_frame_1;
            ImageView iv2AcFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcFrame1 == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_frame_1_rank;
            ImageView iv2AcFrame1Rank = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcFrame1Rank == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_frame_2;
            ImageView iv2AcFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcFrame2 == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_frame_2_rank;
            ImageView iv2AcFrame2Rank = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcFrame2Rank == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_second_head;
            CircleImageView iv2AcSecondHead = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcSecondHead == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_second_wing;
            ImageView iv2AcSecondWing = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcSecondWing == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_tag_1;
            com.norrira.games.common.view.PrivilegeFlagView iv2AcTag1 = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcTag1 == null) {
                break missingId;
            }

            id = R.id.iv_2_ac_tag_2;
            com.norrira.games.common.view.PrivilegeFlagView iv2AcTag2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2AcTag2 == null) {
                break missingId;
            }

            // The iv_4_ac_ ids are checked in groups: all four heads, then all four countries,
            // then the frame and rank pairs, then the four tags.
            id = R.id.iv_4_ac_1_head;
            CircleImageView iv4Ac1Head = ViewBindings.findChildViewById(rootView, id);
            if (iv4Ac1Head == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_2_head;
            CircleImageView iv4Ac2Head = ViewBindings.findChildViewById(rootView, id);
            if (iv4Ac2Head == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_3_head;
            CircleImageView iv4Ac3Head = ViewBindings.findChildViewById(rootView, id);
            if (iv4Ac3Head == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_4_head;
            CircleImageView iv4Ac4Head = ViewBindings.findChildViewById(rootView, id);
            if (iv4Ac4Head == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_country_1;
            ImageView iv4AcCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcCountry1 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_country_2;
            ImageView iv4AcCountry2 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcCountry2 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_country_3;
            ImageView iv4AcCountry3 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcCountry3 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_country_4;
            ImageView iv4AcCountry4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcCountry4 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_1;
            ImageView iv4AcFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame1 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_1_rank;
            ImageView iv4AcFrame1Rank = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame1Rank == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_2;
            ImageView iv4AcFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame2 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_2_rank;
            ImageView iv4AcFrame2Rank = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame2Rank == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_3;
            ImageView iv4AcFrame3 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame3 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_3_rank;
            ImageView iv4AcFrame3Rank = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame3Rank == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_4;
            ImageView iv4AcFrame4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame4 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_frame_4_rank;
            ImageView iv4AcFrame4Rank = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcFrame4Rank == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_tag_1;
            com.norrira.games.common.view.PrivilegeFlagView iv4AcTag1 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcTag1 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_tag_2;
            com.norrira.games.common.view.PrivilegeFlagView iv4AcTag2 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcTag2 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_tag_3;
            com.norrira.games.common.view.PrivilegeFlagView iv4AcTag3 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcTag3 == null) {
                break missingId;
            }

            id = R.id.iv_4_ac_tag_4;
            com.norrira.games.common.view.PrivilegeFlagView iv4AcTag4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4AcTag4 == null) {
                break missingId;
            }

            // Ids are checked in alphabetical order, and the unprefixed ones begin here. When
            // several ids are missing, only the first one in this order is reported, so fixing one
            // layout error can reveal the next.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_country;
            ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_country_1;
            ImageView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry1 == null) {
                break missingId;
            }

            id = R.id.iv_country_2;
            ImageView ivCountry2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry2 == null) {
                break missingId;
            }

            id = R.id.iv_country_3;
            ImageView ivCountry3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCountry3 == null) {
                break missingId;
            }

            id = R.id.iv_first_head;
            CircleImageView ivFirstHead = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstHead == null) {
                break missingId;
            }

            id = R.id.iv_frame_1;
            ImageView ivFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame1 == null) {
                break missingId;
            }

            id = R.id.iv_frame_1_rank;
            ImageView ivFrame1Rank = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame1Rank == null) {
                break missingId;
            }

            id = R.id.iv_frame_2;
            ImageView ivFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame2 == null) {
                break missingId;
            }

            id = R.id.iv_frame_2_rank;
            ImageView ivFrame2Rank = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame2Rank == null) {
                break missingId;
            }

            id = R.id.iv_frame_3;
            ImageView ivFrame3 = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame3 == null) {
                break missingId;
            }

            id = R.id.iv_frame_3_rank;
            ImageView ivFrame3Rank = ViewBindings.findChildViewById(rootView, id);
            if (ivFrame3Rank == null) {
                break missingId;
            }

            // Requires a HeadView, so a plain image view with this id fails the cast even though
            // the lookup itself finds it.
            id = R.id.iv_head;
            HeadView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_second_head;
            CircleImageView ivSecondHead = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondHead == null) {
                break missingId;
            }

            id = R.id.iv_tag_1;
            com.norrira.games.common.view.PrivilegeFlagView ivTag1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTag1 == null) {
                break missingId;
            }

            id = R.id.iv_tag_2;
            com.norrira.games.common.view.PrivilegeFlagView ivTag2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTag2 == null) {
                break missingId;
            }

            id = R.id.iv_tag_3;
            com.norrira.games.common.view.PrivilegeFlagView ivTag3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTag3 == null) {
                break missingId;
            }

            // The id is spelled iv_thrid_head and must match the layout exactly. A layout using
            // another spelling makes this lookup return null and throw with this id.
            id = R.id.iv_thrid_head;
            CircleImageView ivThridHead = ViewBindings.findChildViewById(rootView, id);
            if (ivThridHead == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag;
            com.norrira.games.common.view.PrivilegeFlagView ivVipTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            // Expected to be a FrameLayout. ll_4_ac_type, checked next, must instead be a
            // LinearLayout.
            id = R.id.ll_2_ac_type;
            FrameLayout ll2AcType = ViewBindings.findChildViewById(rootView, id);
            if (ll2AcType == null) {
                break missingId;
            }

            id = R.id.ll_4_ac_type;
            LinearLayout ll4AcType = ViewBindings.findChildViewById(rootView, id);
            if (ll4AcType == null) {
                break missingId;
            }

            id = R.id.ll_country_second;
            LinearLayout llCountrySecond = ViewBindings.findChildViewById(rootView, id);
            if (llCountrySecond == null) {
                break missingId;
            }

            id = R.id.ll_country_third;
            LinearLayout llCountryThird = ViewBindings.findChildViewById(rootView, id);
            if (llCountryThird == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            // This is the last id-based lookup before the root is cast. A missing rcv_detail is
            // still reported by name, because the cast below has not yet run.
            id = R.id.rcv_detail;
            RecyclerView rcvDetail = ViewBindings.findChildViewById(rootView, id);
            if (rcvDetail == null) {
                break missingId;
            }

            // rl_main is not searched for: the root itself fills that slot. If rootView is not a
            // RelativeLayout, this cast throws a ClassCastException, and the stv ids after it are
            // never checked.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            // The text views are checked last among the children. Each must be a
            // LoopGradientTextView, except stv_title, which must be a StrokeTextView.
            id = R.id.stv_2_ac_first_rank_name;
            LoopGradientTextView stv2AcFirstRankName = ViewBindings.findChildViewById(rootView, id);
            if (stv2AcFirstRankName == null) {
                break missingId;
            }

            id = R.id.stv_2_ac_second_rank_name;
            LoopGradientTextView stv2AcSecondRankName = ViewBindings.findChildViewById(rootView, id);
            if (stv2AcSecondRankName == null) {
                break missingId;
            }

            id = R.id.stv_4_ac_1_rank_name;
            LoopGradientTextView stv4Ac1RankName = ViewBindings.findChildViewById(rootView, id);
            if (stv4Ac1RankName == null) {
                break missingId;
            }

            id = R.id.stv_4_ac_2_rank_name;
            LoopGradientTextView stv4Ac2RankName = ViewBindings.findChildViewById(rootView, id);
            if (stv4Ac2RankName == null) {
                break missingId;
            }

            id = R.id.stv_4_ac_3_rank_name;
            LoopGradientTextView stv4Ac3RankName = ViewBindings.findChildViewById(rootView, id);
            if (stv4Ac3RankName == null) {
                break missingId;
            }

            id = R.id.stv_4_ac_4_rank_name;
            LoopGradientTextView stv4Ac4RankName = ViewBindings.findChildViewById(rootView, id);
            if (stv4Ac4RankName == null) {
                break missingId;
            }

            id = R.id.stv_bottom_bar_my_name;
            LoopGradientTextView stvBottomBarMyName = ViewBindings.findChildViewById(rootView, id);
            if (stvBottomBarMyName == null) {
                break missingId;
            }

            id = R.id.stv_first_rank_name;
            LoopGradientTextView stvFirstRankName = ViewBindings.findChildViewById(rootView, id);
            if (stvFirstRankName == null) {
                break missingId;
            }

            id = R.id.stv_second_rank_name;
            LoopGradientTextView stvSecondRankName = ViewBindings.findChildViewById(rootView, id);
            if (stvSecondRankName == null) {
                break missingId;
            }

            id = R.id.stv_third_rank_name;
            LoopGradientTextView stvThirdRankName = ViewBindings.findChildViewById(rootView, id);
            if (stvThirdRankName == null) {
                break missingId;
            }

            // This is the final lookup. Once it passes, every required child exists with its
            // expected class, and construction cannot fail.
            id = R.id.stv_title;
            StrokeTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            // rootView is cast again for the root parameter. The argument list must mirror the
            // constructor's parameter order position by position, including rlMain, which is the
            // same object as the first argument.
            return new FragmentHistroyCelebrityDetailBinding((RelativeLayout) rootView, fl4Ac1,
                    fl4Ac2, fl4Ac3, fl4Ac4, flCommonType, flSecond, flThird, iv2AcCountry1,
                    iv2AcCountry2, iv2AcFirstHead, iv2AcFirstWing, iv2AcFrame1, iv2AcFrame1Rank,
                    iv2AcFrame2, iv2AcFrame2Rank, iv2AcSecondHead, iv2AcSecondWing, iv2AcTag1,
                    iv2AcTag2, iv4Ac1Head, iv4Ac2Head, iv4Ac3Head, iv4Ac4Head, iv4AcCountry1,
                    iv4AcCountry2, iv4AcCountry3, iv4AcCountry4, iv4AcFrame1, iv4AcFrame1Rank,
                    iv4AcFrame2, iv4AcFrame2Rank, iv4AcFrame3, iv4AcFrame3Rank, iv4AcFrame4,
                    iv4AcFrame4Rank, iv4AcTag1, iv4AcTag2, iv4AcTag3, iv4AcTag4, ivClose, ivCountry,
                    ivCountry1, ivCountry2, ivCountry3, ivFirstHead, ivFrame1, ivFrame1Rank,
                    ivFrame2, ivFrame2Rank, ivFrame3, ivFrame3Rank, ivHead, ivSecondHead, ivTag1,
                    ivTag2, ivTag3, ivThridHead, ivTopBg, ivVipTag, ll2AcType, ll4AcType,
                    llCountrySecond, llCountryThird, llName, rcvDetail, rlMain, stv2AcFirstRankName,
                    stv2AcSecondRankName, stv4Ac1RankName, stv4Ac2RankName, stv4Ac3RankName,
                    stv4Ac4RankName, stvBottomBarMyName, stvFirstRankName, stvSecondRankName,
                    stvThirdRankName, stvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry text, and it throws Resources.NotFoundException instead if rootView's
        // resources do not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resolved id name, so a layout missing a required
        // view fails at bind time with a readable message, not later at first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
