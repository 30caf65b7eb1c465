/*
 * Binds the dialog_celebrity_reward layout, whose root is a RelativeLayout, to four typed child
 * fields. inflate parses the layout and passes its root to bind. bind finds the four children by
 * id in a fixed order. It stops at the first one absent and throws an exception carrying that id's
 * resource name. The root is reachable only through getRoot and has no field of its own.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivRewardBg;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RecyclerView rvReward;

    @NonNull
    public final StrokeTextView stvConfirm;

    /**
     * Private; bind is the only caller, so a constructed binding never holds a null child.
     */
    private DialogCelebrityRewardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivRewardBg, @NonNull ImageView ivTitle,
            @NonNull RecyclerView rvReward, @NonNull StrokeTextView stvConfirm) {
        this.rootView = rootView;
        this.ivRewardBg = ivRewardBg;
        this.ivTitle = ivTitle;
        this.rvReward = rvReward;
        this.stvConfirm = stvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCelebrityRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityRewardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching is handled
        // separately below, and returning parent here would break bind's lookups.
        View root = inflater.inflate(R.layout.dialog_celebrity_reward, parent, false);
        // Passing true with a null parent ends in NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityRewardBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Lookups follow field order. Since each break leaves the block with id still set,
            // only the first null child is reported.
            id = R.id.iv_reward_bg;
            ImageView ivRewardBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRewardBg == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rv_reward;
            RecyclerView rvReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvReward == null) {
                break missingId;
            }

            id = R.id.stv_confirm;
            StrokeTextView stvConfirm = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A non-RelativeLayout root
            // with every child present therefore fails here with ClassCastException rather than
            // earlier.
            return new DialogCelebrityRewardBinding((RelativeLayout) rootView, ivRewardBg, ivTitle,
                    rvReward, stvConfirm);
        }
        // getResourceName turns the int id into its package:type/entry form. For example, when
        // only the RecyclerView is absent, the name ends in id/rv_reward.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
