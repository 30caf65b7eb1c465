/*
 * Gives typed access to the views of the battle_jackaroo_view layout, looked up by id under a root
 * view. bind resolves nineteen required ids one after another and returns a new instance only if
 * every lookup succeeds; otherwise it stops at the first absent id and throws a
 * NullPointerException carrying that id's resource name. inflate attaches the layout to a given
 * parent and binds with that parent as root. The fields are final and set once in the private
 * constructor, so an instance never changes after bind returns it.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, because the constructor is private; every field below is therefore
 * non-null on any instance a caller holds.
 */
public final class BattleJackarooViewBinding implements ViewBinding {
    /**
     * The root given to bind; for an instance from inflate it is the parent passed in, not a view
     * from the inflated layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final FragmentStateBindSVGAImageView ivBigJackarooComplex;
    @NonNull
    public final FragmentStateBindSVGAImageView ivJackaroo1v1;
    @NonNull
    public final FragmentStateBindSVGAImageView ivJackarooClassic;
    @NonNull
    public final FragmentStateBindSVGAImageView ivJackarooComplex;
    @NonNull
    public final FragmentStateBindSVGAImageView ivJackarooLogo;
    @NonNull
    public final FragmentStateBindSVGAImageView ivJackarooVip;
    /**
     * These three ids must resolve to LinearLayout instances; a different view type under one of
     * these ids makes the assignment in bind throw ClassCastException rather than report a missing
     * view.
     */
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llJackarooVip;
    @NonNull
    public final LinearLayout llMain;
    /**
     * The five containers below are resolved in this declaration order in bind, which also decides
     * which one is named when more than one is missing.
     */
    @NonNull
    public final RelativeLayout rlContentBigJackarooComplex;
    @NonNull
    public final RelativeLayout rlContentJackaroo1v1;
    @NonNull
    public final RelativeLayout rlContentJackarooClassic;
    @NonNull
    public final RelativeLayout rlContentJackarooComplex;
    @NonNull
    public final RelativeLayout rlContentJackarooVip;
    @NonNull
    public final StrokeTextView tvJackarooBigModeComplex;
    @NonNull
    public final StrokeTextView tvJackarooModeComplex;
    @NonNull
    public final StrokeTextView tvJackarooModeComplexQuickName;
    @NonNull
    public final StrokeTextView tvJackarooModeName;
    @NonNull
    public final StrokeTextView tvJackarooVip;

    /**
     * Pure assignment with no checks; bind is the only caller and must supply the nineteen views
     * in this exact order, since several neighbouring parameters share a type and a mix-up would
     * still compile.
     */
    private BattleJackarooViewBinding(@NonNull View rootView, @NonNull FragmentStateBindSVGAImageView ivBigJackarooComplex, @NonNull FragmentStateBindSVGAImageView ivJackaroo1v1, @NonNull FragmentStateBindSVGAImageView ivJackarooClassic, @NonNull FragmentStateBindSVGAImageView ivJackarooComplex, @NonNull FragmentStateBindSVGAImageView ivJackarooLogo, @NonNull FragmentStateBindSVGAImageView ivJackarooVip, @NonNull LinearLayout llContent, @NonNull LinearLayout llJackarooVip, @NonNull LinearLayout llMain, @NonNull RelativeLayout rlContentBigJackarooComplex, @NonNull RelativeLayout rlContentJackaroo1v1, @NonNull RelativeLayout rlContentJackarooClassic, @NonNull RelativeLayout rlContentJackarooComplex, @NonNull RelativeLayout rlContentJackarooVip, @NonNull StrokeTextView tvJackarooBigModeComplex, @NonNull StrokeTextView tvJackarooModeComplex, @NonNull StrokeTextView tvJackarooModeComplexQuickName, @NonNull StrokeTextView tvJackarooModeName, @NonNull StrokeTextView tvJackarooVip) {
        this.rootView = rootView;
        this.ivBigJackarooComplex = ivBigJackarooComplex;
        this.ivJackaroo1v1 = ivJackaroo1v1;
        this.ivJackarooClassic = ivJackarooClassic;
        this.ivJackarooComplex = ivJackarooComplex;
        this.ivJackarooLogo = ivJackarooLogo;
        this.ivJackarooVip = ivJackarooVip;
        this.llContent = llContent;
        this.llJackarooVip = llJackarooVip;
        this.llMain = llMain;
        this.rlContentBigJackarooComplex = rlContentBigJackarooComplex;
        this.rlContentJackaroo1v1 = rlContentJackaroo1v1;
        this.rlContentJackarooClassic = rlContentJackarooClassic;
        this.rlContentJackarooComplex = rlContentJackarooComplex;
        this.rlContentJackarooVip = rlContentJackarooVip;
        this.tvJackarooBigModeComplex = tvJackarooBigModeComplex;
        this.tvJackarooModeComplex = tvJackarooModeComplex;
        this.tvJackarooModeComplexQuickName = tvJackarooModeComplexQuickName;
        this.tvJackarooModeName = tvJackarooModeName;
        this.tvJackarooVip = tvJackarooVip;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Hands back the root passed to bind, which for an inflated instance is the parent that
        // now holds the layout's views.
        return rootView;
    }

    @NonNull
    public static BattleJackarooViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any break missingId exits this labeled block early and falls through to the throw after
        // it; normal completion never happens because the block ends in a return.
        missingId: {
            // Assigning id before the lookup keeps the reported id in step with the failing view;
            // e.g. with iv_jackaroo_classic absent, the first two lookups succeed, the third
            // fails, id is R.id.iv_jackaroo_classic and its name appears in the exception.
            id = R.id.iv_big_jackaroo_complex;
            // The lookup covers the descendants of rootView and skips rootView itself, so an id
            // placed on the root would count as missing.
            FragmentStateBindSVGAImageView ivBigJackarooComplex = ViewBindings.findChildViewById(rootView, id);
            if (ivBigJackarooComplex == null) {
                break missingId;
            }

            id = R.id.iv_jackaroo_1v1;
            FragmentStateBindSVGAImageView ivJackaroo1v1 = ViewBindings.findChildViewById(rootView, id);
            if (ivJackaroo1v1 == null) {
                break missingId;
            }

            id = R.id.iv_jackaroo_classic;
            FragmentStateBindSVGAImageView ivJackarooClassic = ViewBindings.findChildViewById(rootView, id);
            if (ivJackarooClassic == null) {
                break missingId;
            }

            id = R.id.iv_jackaroo_complex;
            FragmentStateBindSVGAImageView ivJackarooComplex = ViewBindings.findChildViewById(rootView, id);
            if (ivJackarooComplex == null) {
                break missingId;
            }

            id = R.id.iv_jackaroo_logo;
            FragmentStateBindSVGAImageView ivJackarooLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivJackarooLogo == null) {
                break missingId;
            }

            id = R.id.iv_jackaroo_vip;
            FragmentStateBindSVGAImageView ivJackarooVip = ViewBindings.findChildViewById(rootView, id);
            if (ivJackarooVip == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_jackaroo_vip;
            LinearLayout llJackarooVip = ViewBindings.findChildViewById(rootView, id);
            if (llJackarooVip == null) {
                break missingId;
            }

            // The lookup order is fixed, so if several ids are absent only the earliest in this
            // sequence is reported; the rest stay unchecked.
            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rl_content_big_jackaroo_complex;
            RelativeLayout rlContentBigJackarooComplex = ViewBindings.findChildViewById(rootView, id);
            if (rlContentBigJackarooComplex == null) {
                break missingId;
            }

            id = R.id.rl_content_jackaroo_1v1;
            RelativeLayout rlContentJackaroo1v1 = ViewBindings.findChildViewById(rootView, id);
            if (rlContentJackaroo1v1 == null) {
                break missingId;
            }

            id = R.id.rl_content_jackaroo_classic;
            RelativeLayout rlContentJackarooClassic = ViewBindings.findChildViewById(rootView, id);
            if (rlContentJackarooClassic == null) {
                break missingId;
            }

            id = R.id.rl_content_jackaroo_complex;
            RelativeLayout rlContentJackarooComplex = ViewBindings.findChildViewById(rootView, id);
            if (rlContentJackarooComplex == null) {
                break missingId;
            }

            id = R.id.rl_content_jackaroo_vip;
            RelativeLayout rlContentJackarooVip = ViewBindings.findChildViewById(rootView, id);
            if (rlContentJackarooVip == null) {
                break missingId;
            }

            id = R.id.tv_jackaroo_big_mode_complex;
            StrokeTextView tvJackarooBigModeComplex = ViewBindings.findChildViewById(rootView, id);
            if (tvJackarooBigModeComplex == null) {
                break missingId;
            }

            id = R.id.tv_jackaroo_mode_complex;
            StrokeTextView tvJackarooModeComplex = ViewBindings.findChildViewById(rootView, id);
            if (tvJackarooModeComplex == null) {
                break missingId;
            }

            id = R.id.tv_jackaroo_mode_complex_quick_name;
            StrokeTextView tvJackarooModeComplexQuickName = ViewBindings.findChildViewById(rootView, id);
            if (tvJackarooModeComplexQuickName == null) {
                break missingId;
            }

            id = R.id.tv_jackaroo_mode_name;
            StrokeTextView tvJackarooModeName = ViewBindings.findChildViewById(rootView, id);
            if (tvJackarooModeName == null) {
                break missingId;
            }

            id = R.id.tv_jackaroo_vip;
            StrokeTextView tvJackarooVip = ViewBindings.findChildViewById(rootView, id);
            if (tvJackarooVip == null) {
                break missingId;
            }

            // Only reached after all nineteen lookups have returned views, and the argument order
            // mirrors the constructor's parameters one for one.
            return new BattleJackarooViewBinding(rootView, ivBigJackarooComplex, ivJackaroo1v1,
                    ivJackarooClassic, ivJackarooComplex, ivJackarooLogo, ivJackarooVip, llContent,
                    llJackarooVip, llMain, rlContentBigJackarooComplex, rlContentJackaroo1v1,
                    rlContentJackarooClassic, rlContentJackarooComplex, rlContentJackarooVip,
                    tvJackarooBigModeComplex, tvJackarooModeComplex, tvJackarooModeComplexQuickName,
                    tvJackarooModeName, tvJackarooVip);
        }
        // Converts the failing numeric id into its full package:type/entry resource name so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting through NullPointerException makes a missing view fail at bind time, before
        // any field could be read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BattleJackarooViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Runtime check despite the annotation, since the annotation does not stop a Java caller
        // from passing null; failing here avoids inflating without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent and
        // returns parent, so the return value is discarded.
        inflater.inflate(R.layout.battle_jackaroo_view, parent);
        // Binds against parent, so every child of parent is searched, including views it already
        // held before this inflate.
        return bind(parent);
    }
}
