/*
 * Wraps the division_description layout: four numbered groups of coin, collect and head images,
 * four numbered text views, a description text and a rank_more text. inflate turns the layout
 * resource into a view tree, attaches it to a parent only on request, and passes the root to bind.
 * bind resolves all eighteen children in a fixed order, first the four coin images, then collect,
 * head, description, the four numbers, and finally rank_more. It constructs the binding only when
 * every child exists and throws at the first one that is missing. The root is a LinearLayout and
 * is available through getRoot().
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DivisionDescriptionBinding implements ViewBinding {
    /**
     * Fields ending in 1 to 4 are filled from the ids ending in _1 to _4 of the same prefix; for
     * example, ivCoinType3 comes from R.id.iv_coin_type_3. Each is non-null once constructed.
     */
    @NonNull
    public final ImageView ivCoinType1;
    @NonNull
    public final ImageView ivCoinType2;
    @NonNull
    public final ImageView ivCoinType3;
    @NonNull
    public final ImageView ivCoinType4;
    @NonNull
    public final ImageView ivCollectType1;
    @NonNull
    public final ImageView ivCollectType2;
    @NonNull
    public final ImageView ivCollectType3;
    @NonNull
    public final ImageView ivCollectType4;
    @NonNull
    public final ImageView ivHeadType1;
    @NonNull
    public final ImageView ivHeadType2;
    @NonNull
    public final ImageView ivHeadType3;
    @NonNull
    public final ImageView ivHeadType4;
    /**
     * tvDescription is the only CustomTextView in this binding; the other text fields are
     * StrokeTextView, and the cast in bind enforces that class for each id.
     */
    @NonNull
    public final CustomTextView tvDescription;
    @NonNull
    public final StrokeTextView tvNum1;
    @NonNull
    public final StrokeTextView tvNum2;
    @NonNull
    public final StrokeTextView tvNum3;
    @NonNull
    public final StrokeTextView tvNum4;
    @NonNull
    public final StrokeTextView tvRankMore;
    /**
     * This is the View given to bind, cast to LinearLayout; a root of any other type makes bind
     * throw a ClassCastException before any instance exists.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private and takes the root plus eighteen children in the same order that
     * bind looks them up.
     */
    private DivisionDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoinType1, @NonNull ImageView ivCoinType2, @NonNull ImageView ivCoinType3, @NonNull ImageView ivCoinType4, @NonNull ImageView ivCollectType1, @NonNull ImageView ivCollectType2, @NonNull ImageView ivCollectType3, @NonNull ImageView ivCollectType4, @NonNull ImageView ivHeadType1, @NonNull ImageView ivHeadType2, @NonNull ImageView ivHeadType3, @NonNull ImageView ivHeadType4, @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvNum1, @NonNull StrokeTextView tvNum2, @NonNull StrokeTextView tvNum3, @NonNull StrokeTextView tvNum4, @NonNull StrokeTextView tvRankMore) {
        this.rootView = rootView;
        this.ivCoinType1 = ivCoinType1;
        this.ivCoinType2 = ivCoinType2;
        this.ivCoinType3 = ivCoinType3;
        this.ivCoinType4 = ivCoinType4;
        this.ivCollectType1 = ivCollectType1;
        this.ivCollectType2 = ivCollectType2;
        this.ivCollectType3 = ivCollectType3;
        this.ivCollectType4 = ivCollectType4;
        this.ivHeadType1 = ivHeadType1;
        this.ivHeadType2 = ivHeadType2;
        this.ivHeadType3 = ivHeadType3;
        this.ivHeadType4 = ivHeadType4;
        this.tvDescription = tvDescription;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvRankMore = tvRankMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root; callers that need a plain View can use it directly.
        return this.rootView;
    }

    @NonNull
    public static DivisionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the tree is left detached, and the root's
        // layout_ attributes get no parent-specific LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DivisionDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so LayoutParams can be generated, while attachToRoot stays false;
        // whether the root is added is decided by attachToParent alone.
        View root = inflater.inflate(R.layout.division_description, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DivisionDescriptionBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id being searched, so when a nested check fails,
        // control drops to the throw with id naming that view. For example, if iv_head_type_2 is
        // missing, the coin, collect and head_type_1 views are found, the remaining nine lookups
        // never run, and the message names iv_head_type_2.
        int id = R.id.iv_coin_type_1;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null when no descendant has this id.
        ImageView ivCoinType1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivCoinType1 != null) {
            id = R.id.iv_coin_type_2;
            ImageView ivCoinType2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoinType2 != null) {
                id = R.id.iv_coin_type_3;
                ImageView ivCoinType3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCoinType3 != null) {
                    id = R.id.iv_coin_type_4;
                    ImageView ivCoinType4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivCoinType4 != null) {
                        id = R.id.iv_collect_type_1;
                        ImageView ivCollectType1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivCollectType1 != null) {
                            id = R.id.iv_collect_type_2;
                            ImageView ivCollectType2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivCollectType2 != null) {
                                id = R.id.iv_collect_type_3;
                                ImageView ivCollectType3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivCollectType3 != null) {
                                    id = R.id.iv_collect_type_4;
                                    ImageView ivCollectType4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivCollectType4 != null) {
                                        // The head images are checked only after all four coin and
                                        // all four collect images have been found.
                                        id = R.id.iv_head_type_1;
                                        ImageView ivHeadType1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivHeadType1 != null) {
                                            id = R.id.iv_head_type_2;
                                            ImageView ivHeadType2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivHeadType2 != null) {
                                                id = R.id.iv_head_type_3;
                                                ImageView ivHeadType3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivHeadType3 != null) {
                                                    id = R.id.iv_head_type_4;
                                                    ImageView ivHeadType4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivHeadType4 != null) {
                                                        id = R.id.tv_description;
                                                        CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDescription != null) {
                                                            id = R.id.tv_num_1;
                                                            StrokeTextView tvNum1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvNum1 != null) {
                                                                id = R.id.tv_num_2;
                                                                StrokeTextView tvNum2 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvNum2 != null) {
                                                                    id = R.id.tv_num_3;
                                                                    StrokeTextView tvNum3 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvNum3 != null) {
                                                                        id = R.id.tv_num_4;
                                                                        StrokeTextView tvNum4 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvNum4 != null) {
                                                                            id = R.id.tv_rank_more;
                                                                            StrokeTextView tvRankMore = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRankMore != null) {
                                                                                // Execution reaches this line only when all eighteen
                                                                                // lookups have returned non-null views of the
                                                                                // expected classes.
                                                                                return new DivisionDescriptionBinding((LinearLayout) rootView, ivCoinType1, ivCoinType2, ivCoinType3, ivCoinType4, ivCollectType1, ivCollectType2, ivCollectType3, ivCollectType4, ivHeadType1, ivHeadType2, ivHeadType3, ivHeadType4, tvDescription, tvNum1, tvNum2, tvNum3, tvNum4, tvRankMore);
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
        // getResourceName gives the failing id in package:type/entry form, for example a name
        // ending in ":id/tv_num_4" when the fourth number view is missing. It throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix joined with that name becomes the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
