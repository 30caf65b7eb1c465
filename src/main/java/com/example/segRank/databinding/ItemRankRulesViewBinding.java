/*
 * Binds three child views of the item_rank_rules_view layout, which is inflated directly into a
 * caller-supplied parent, so the parent itself becomes the binding's root. inflate requires that
 * parent, adds the layout's views to it and passes it to bind, whose id lookups then find the new
 * children beneath it.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 榜单规则-item
 */
public final class ItemRankRulesViewBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container the layout was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final LinearLayout llReward;

    @NonNull
    public final StrokeTextView tvRank;

    private ItemRankRulesViewBinding(@NonNull View rootView, @NonNull ImageView ivRank,
                                    @NonNull LinearLayout llReward, @NonNull StrokeTextView tvRank) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.llReward = llReward;
        this.tvRank = tvRank;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankRulesViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @NonNull ViewGroup parent) {
        // Checked explicitly despite the annotation, so a null parent fails with a message naming
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, LayoutInflater attaches the inflated views to parent and returns
        // parent itself, which is why the result is not kept.
        inflater.inflate(R.layout.item_rank_rules_view, parent);
        // If parent already holds other views with these ids, the first match found is the one
        // bound.
        return bind(parent);
    }

    @NonNull
    public static ItemRankRulesViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.ll_reward;
            LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
            if (llReward == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            StrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // No cast is applied here, so any View containing these three children can serve as
            // the root.
            return new ItemRankRulesViewBinding(rootView, ivRank, llReward, tvRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
