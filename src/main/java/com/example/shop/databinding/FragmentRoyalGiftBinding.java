/*
 * Wraps the fragment_royal_gift layout, a gift panel with close and rule icons, top images and a
 * gift RecyclerView, in one object of typed fields. Either inflate overload builds the tree and
 * passes it to bind. bind looks up six children by ID and throws a NullPointerException naming the
 * first one that is absent. rlMain is a child found by ID, separate from the root, which is
 * exposed only through getRoot.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;

public final class FragmentRoyalGiftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiftClose;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ImageView ivTopDecIc;

    @NonNull
    public final RecyclerView rcvGift;

    @NonNull
    public final RelativeLayout rlMain;

    private FragmentRoyalGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftClose, @NonNull ImageView ivRule, @NonNull ImageView ivTopBg, @NonNull ImageView ivTopDecIc, @NonNull RecyclerView rcvGift, @NonNull RelativeLayout rlMain) {
        this.rootView = rootView;
        this.ivGiftClose = ivGiftClose;
        this.ivRule = ivRule;
        this.ivTopBg = ivTopBg;
        this.ivTopDecIc = ivTopDecIc;
        this.rcvGift = rcvGift;
        this.rlMain = rlMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoyalGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params apply and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoyalGiftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent. A given
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_royal_gift, parent, false);
        // A true flag needs a non-null parent to add the root to.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoyalGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the ID just searched, so the exception after the block names
        // exactly that view.
        missingId: {
            id = R.id.iv_gift_close;
            ImageView ivGiftClose = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftClose == null) {
                break missingId;
            }
            id = R.id.iv_rule;
            ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }
            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }
            id = R.id.iv_top_dec_ic;
            ImageView ivTopDecIc = ViewBindings.findChildViewById(rootView, id);
            if (ivTopDecIc == null) {
                break missingId;
            }
            id = R.id.rcv_gift;
            RecyclerView rcvGift = ViewBindings.findChildViewById(rootView, id);
            if (rcvGift == null) {
                break missingId;
            }
            // rl_main is searched below the root like the other views here. A layout whose root
            // carries this ID would fail, because the search does not match the root itself.
            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }
            // Casting rootView assumes the layout root is a RelativeLayout; any other type throws
            // ClassCastException.
            return new FragmentRoyalGiftBinding((RelativeLayout) rootView, ivGiftClose, ivRule, ivTopBg, ivTopDecIc, rcvGift, rlMain);
        }
        // getResourceName expands the failed numeric id to its package:type/entry name, for
        // example the rcv_gift entry if the gift list were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
