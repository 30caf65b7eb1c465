/*
 * Wraps a view tree inflated from item_histroy_celebrity_rcv_2_type_item and keeps direct
 * references to thirteen of its child views, most of them in pairs suffixed 1 and 2 that share a
 * view class. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child by id in a fixed order, with one nested check per view, and calls the private constructor
 * only when all thirteen are found. A missing child ends the search and bind throws a
 * NullPointerException naming that id, so the layout's ids and view classes must match the ones
 * used here.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only in the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ItemHistroyCelebrityRcv2TypeItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView ivCountry1;
    @androidx.annotation.NonNull
    public final ImageView ivCountry2;
    @androidx.annotation.NonNull
    public final HeadView ivHead1;
    @androidx.annotation.NonNull
    public final HeadView ivHead2;
    @androidx.annotation.NonNull
    public final ImageView ivLine;
    @androidx.annotation.NonNull
    public final PrivilegeFlagView ivVipTag1;
    @androidx.annotation.NonNull
    public final PrivilegeFlagView ivVipTag2;
    @androidx.annotation.NonNull
    public final LinearLayout llName;
    @androidx.annotation.NonNull
    public final LinearLayout llUser1;
    @androidx.annotation.NonNull
    public final LinearLayout llUser2;
    @androidx.annotation.NonNull
    public final LoopGradientTextView stvName1;
    @androidx.annotation.NonNull
    public final LoopGradientTextView stvName2;
    @androidx.annotation.NonNull
    public final StrokeTextView stvRankNum;

    /**
     * Private so that bind is the only caller, and bind passes only views it has already checked
     * for null.
     */
    private ItemHistroyCelebrityRcv2TypeItemBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull final ImageView ivCountry1, @androidx.annotation.NonNull final ImageView ivCountry2, @androidx.annotation.NonNull final HeadView ivHead1, @androidx.annotation.NonNull final HeadView ivHead2, @androidx.annotation.NonNull final ImageView ivLine, @androidx.annotation.NonNull final PrivilegeFlagView ivVipTag1, @androidx.annotation.NonNull final PrivilegeFlagView ivVipTag2, @androidx.annotation.NonNull final LinearLayout llName, @androidx.annotation.NonNull final LinearLayout llUser1, @androidx.annotation.NonNull final LinearLayout llUser2, @androidx.annotation.NonNull final LoopGradientTextView stvName1, @androidx.annotation.NonNull final LoopGradientTextView stvName2, @androidx.annotation.NonNull final StrokeTextView stvRankNum) {
        this.rootView = rootView;
        this.ivCountry1 = ivCountry1;
        this.ivCountry2 = ivCountry2;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivLine = ivLine;
        this.ivVipTag1 = ivVipTag1;
        this.ivVipTag2 = ivVipTag2;
        this.llName = llName;
        this.llUser1 = llUser1;
        this.llUser2 = llUser2;
        this.stvName1 = stvName1;
        this.stvName2 = stvName2;
        this.stvRankNum = stvRankNum;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        // Returns the view that was passed to bind, the inflated layout root.
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ItemHistroyCelebrityRcv2TypeItemBinding bind(@androidx.annotation.NonNull final View rootView) {
        // id holds the view that is being looked up, so the error names the missing one
        int id = R.id.iv_country_1;
        // The cast assumes the layout declares iv_country_1 with an ImageView-compatible class;
        // another class throws ClassCastException here instead of the missing-view error.
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.iv_country_2;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.iv_head_1;
                final HeadView headView = (HeadView)ViewBindings.findChildViewById(rootView, id);
                if (headView != null) {
                    id = R.id.iv_head_2;
                    final HeadView headView2 = (HeadView)ViewBindings.findChildViewById(rootView, id);
                    if (headView2 != null) {
                        // Lookup order decides which id is reported when several are missing: with
                        // both iv_line and ll_name absent, iv_line is named because it is checked
                        // first.
                        id = R.id.iv_line;
                        final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (imageView3 != null) {
                            id = R.id.iv_vip_tag_1;
                            final PrivilegeFlagView privilegeFlagView = (PrivilegeFlagView)ViewBindings.findChildViewById(rootView, id);
                            if (privilegeFlagView != null) {
                                id = R.id.iv_vip_tag_2;
                                final PrivilegeFlagView privilegeFlagView2 = (PrivilegeFlagView)ViewBindings.findChildViewById(rootView, id);
                                if (privilegeFlagView2 != null) {
                                    id = R.id.ll_name;
                                    final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout != null) {
                                        id = R.id.ll_user_1;
                                        final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.ll_user_2;
                                            final LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                            if (linearLayout3 != null) {
                                                id = R.id.stv_name_1;
                                                final LoopGradientTextView loopGradientTextView = (LoopGradientTextView)ViewBindings.findChildViewById(rootView, id);
                                                if (loopGradientTextView != null) {
                                                    id = R.id.stv_name_2;
                                                    final LoopGradientTextView loopGradientTextView2 = (LoopGradientTextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (loopGradientTextView2 != null) {
                                                        // Last lookup; the nesting means this line runs only
                                                        // after the twelve views before it were found.
                                                        id = R.id.stv_rank_num;
                                                        final StrokeTextView strokeTextView = (StrokeTextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (strokeTextView != null) {
                                                            // Arguments must follow the constructor's parameter
                                                            // order, where neighbours share types, so a swap
                                                            // would compile but wire fields to the wrong views.
                                                            // The root cast throws ClassCastException unless the
                                                            // layout root is a FrameLayout.
                                                            return new ItemHistroyCelebrityRcv2TypeItemBinding((FrameLayout)rootView, imageView, imageView2, headView, headView2, imageView3, privilegeFlagView, privilegeFlagView2, linearLayout, linearLayout2, linearLayout3, loopGradientTextView, loopGradientTextView2, strokeTextView);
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
        // Any null above falls through every enclosing if to this point. For example, if ll_user_2
        // is the first view not found, the message ends with its full name in package:id/ll_user_2
        // form.
        final String resourceName = rootView.getResources().getResourceName(id);
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    @androidx.annotation.NonNull
    public static ItemHistroyCelebrityRcv2TypeItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams;
        // whoever adds the view later supplies them.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHistroyCelebrityRcv2TypeItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true; viewGroup only supplies the
        // root's LayoutParams, and the addView below does the attaching.
        final View inflate = layoutInflater.inflate(R.layout.item_histroy_celebrity_rcv_2_type_item, viewGroup, false);
        // Setting attachToParent to true requires a non-null viewGroup, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is attached before bind runs, so if bind throws, it stays inside viewGroup.
        return bind(inflate);
    }
}
