/*
 * Gives typed access to the views of the item_reward_list layout: three AssociateRewardView slots,
 * an icon and a round label. Inflate creates the layout, and bind checks in field order that all
 * five children exist before the private constructor stores them in final fields. The first absent
 * id aborts binding with a NullPointerException naming it.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.events.associate.view.AssociateRewardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardListBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the view passed to bind, cast to RelativeLayout, so a
     * different root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AssociateRewardView associateReward1;

    @NonNull
    public final AssociateRewardView associateReward2;

    @NonNull
    public final AssociateRewardView associateReward3;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvRound;

    private ItemRewardListBinding(@NonNull RelativeLayout rootView,
            @NonNull AssociateRewardView associateReward1,
            @NonNull AssociateRewardView associateReward2,
            @NonNull AssociateRewardView associateReward3, @NonNull ImageView ivIcon,
            @NonNull CustomTextView tvRound) {
        this.rootView = rootView;
        this.associateReward1 = associateReward1;
        this.associateReward2 = associateReward2;
        this.associateReward3 = associateReward3;
        this.ivIcon = ivIcon;
        this.tvRound = tvRound;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to no parent and no attaching, so the returned root has no layout parameters
        // from a container until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here and done by addView below instead, so the root is inflated
        // the same way whether or not it is added.
        View root = inflater.inflate(R.layout.item_reward_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardListBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each search so that, on a break, it still holds the missing view's
        // id; with associate_reward_2 missing, the error names it and the remaining three are
        // never looked up.
        missingId: {
            id = R.id.associate_reward_1;
            AssociateRewardView associateReward1 = ViewBindings.findChildViewById(rootView, id);
            if (associateReward1 == null) {
                break missingId;
            }

            id = R.id.associate_reward_2;
            AssociateRewardView associateReward2 = ViewBindings.findChildViewById(rootView, id);
            if (associateReward2 == null) {
                break missingId;
            }

            id = R.id.associate_reward_3;
            AssociateRewardView associateReward3 = ViewBindings.findChildViewById(rootView, id);
            if (associateReward3 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_round;
            CustomTextView tvRound = ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, which is what lets the
            // constructor's parameters be non-null.
            return new ItemRewardListBinding((RelativeLayout) rootView, associateReward1,
                    associateReward2, associateReward3, ivIcon, tvRound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
