/*
 * Binds view_basic_info_dice into the caller's container and exposes two ImageView children,
 * iv_add and iv_dice. inflate adds the layout's views to parent and then binds parent, so getRoot
 * returns that container.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBasicInfoDiceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivDice;

    private ViewBasicInfoDiceBinding(@NonNull View rootView, @NonNull ImageView ivAdd,
            @NonNull ImageView ivDice) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivDice = ivDice;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBasicInfoDiceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws before any inflation if parent is null, because the layout's views need somewhere
        // to go and parent is the view bind searches afterwards.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_basic_info_dice, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBasicInfoDiceBinding bind(@NonNull View rootView) {
        int id;
        // A break from either lookup skips the return and falls to the error with id still set to
        // the view that was not found; iv_add is checked first.
        missingId: {
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_dice;
            ImageView ivDice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDice == null) {
                break missingId;
            }

            return new ViewBasicInfoDiceBinding(rootView, ivAdd, ivDice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
