/*
 * Binds the dialog_settle_reward layout and exposes its collect button, title image, list, and
 * title text as final fields. inflate builds the tree and passes it to bind, which checks
 * btn_collect, iv_title, rv_settle_list and tv_title in that order. Unlike a child lookup, ffBg is
 * not searched for by id; it is the root itself. As a result, ffBg and getRoot() refer to the same
 * object.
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
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSettleRewardBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnCollect;
    @NonNull
    public final RelativeLayout ffBg;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView rvSettleList;
    @NonNull
    public final StrokeTextView tvTitle;
    @NonNull
    private final RelativeLayout rootView;

    private DialogSettleRewardBinding(@NonNull RelativeLayout rootView, @NonNull StrokeButton btnCollect, @NonNull RelativeLayout ffBg, @NonNull ImageView ivTitle, @NonNull RecyclerView rvSettleList, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.ffBg = ffBg;
        this.ivTitle = ivTitle;
        this.rvSettleList = rvSettleList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSettleRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettleRewardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_settle_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettleRewardBinding bind(@NonNull View rootView) {
        int id = R.id.btn_collect;
        StrokeButton btnCollect = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
        // The cast of rootView to RelativeLayout happens only after btn_collect is found. If the
        // button is missing, a NullPointerException is thrown, and the root's type is never
        // checked.
        if (btnCollect != null) {
            // The root layout doubles as the background view
            RelativeLayout ffBg = (RelativeLayout) rootView;
            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle != null) {
                id = R.id.rv_settle_list;
                RecyclerView rvSettleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvSettleList != null) {
                    id = R.id.tv_title;
                    StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // ffBg is passed both as the root and as the ffBg field, so binding.ffBg
                        // == binding.getRoot() holds for every instance.
                        return new DialogSettleRewardBinding(ffBg, btnCollect, ffBg, ivTitle, rvSettleList, tvTitle);
                    }
                }
            }
        }
        // If a lookup fails, id holds that lookup's id; for example, a missing rv_settle_list
        // leaves R.id.rv_settle_list here, and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
