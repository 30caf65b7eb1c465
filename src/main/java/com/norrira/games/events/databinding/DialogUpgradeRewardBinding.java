/*
 * Binds the eight required child views of the dialog_upgrade_reward layout, including a nested
 * RelativeLayout and a RecyclerView, to typed fields. inflate builds the tree and passes its root
 * to bind, which returns a binding only when every id resolves and otherwise throws naming the
 * first one missing.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUpgradeRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivExpQuestion;

    @NonNull
    public final ImageView ivLevelTopIc;

    @NonNull
    public final LinearLayout llLevelExpTips;

    @NonNull
    public final RecyclerView rcyList;

    /**
     * Distinct from the root: this is a RelativeLayout found beneath it under the id rl_content,
     * while the root itself is reached only through getRoot.
     */
    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Declared as plain View, so bind does no cast on it and any view class carrying the id
     * view_content satisfies the check.
     */
    @NonNull
    public final View viewContent;

    /**
     * Private and called only from bind once every lookup has succeeded, so each stored reference
     * is non-null.
     */
    private DialogUpgradeRewardBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flContent, @NonNull ImageView ivClose,
            @NonNull ImageView ivExpQuestion, @NonNull ImageView ivLevelTopIc,
            @NonNull LinearLayout llLevelExpTips, @NonNull RecyclerView rcyList,
            @NonNull RelativeLayout rlContent, @NonNull View viewContent) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.ivExpQuestion = ivExpQuestion;
        this.ivLevelTopIc = ivLevelTopIc;
        this.llLevelExpTips = llLevelExpTips;
        this.rcyList = rcyList;
        this.rlContent = rlContent;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for the root's layout params; attaching is done here by addView, so
     * bind gets the inflated root and not the parent.
     */
    @NonNull
    public static DialogUpgradeRewardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_upgrade_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, because the constructor call casts it after all child
     * lookups pass.
     */
    @NonNull
    public static DialogUpgradeRewardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first view that was not
        // found.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_exp_question;
            ImageView ivExpQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExpQuestion == null) {
                break missingId;
            }
            id = R.id.iv_level_top_ic;
            ImageView ivLevelTopIc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLevelTopIc == null) {
                break missingId;
            }
            id = R.id.ll_level_exp_tips;
            LinearLayout llLevelExpTips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLevelExpTips == null) {
                break missingId;
            }
            id = R.id.rcy_list;
            RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyList == null) {
                break missingId;
            }
            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }
            // Unlike the other lookups there is no cast here, so only a missing id can fail this
            // step.
            id = R.id.view_content;
            View viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }
            return new DialogUpgradeRewardBinding((RelativeLayout) rootView, flContent, ivClose,
                    ivExpQuestion, ivLevelTopIc, llLevelExpTips, rcyList, rlContent, viewContent);
        }
        // Reached only after a break: for example, a missing rcy_list leaves id equal to
        // R.id.rcy_list, and getResourceName puts that entry's name into the message instead of a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
