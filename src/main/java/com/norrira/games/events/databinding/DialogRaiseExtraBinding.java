/*
 * Binds the dialog_raise_extra layout, a LinearLayout root with two required children, ivSelect
 * and tvService. Callers use inflate, which inflates R.layout.dialog_raise_extra and passes the
 * root to bind, or they call bind on a root they already have. bind throws a NullPointerException
 * naming the first missing id and otherwise builds the object through the private constructor.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRaiseExtraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final CustomTextView tvService;

    private DialogRaiseExtraBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull CustomTextView customTextView) {
        this.rootView = linearLayout;
        this.ivSelect = imageView;
        this.tvService = customTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRaiseExtraBinding bind(@NonNull View view) {
        // id tracks the lookup in progress: if iv_select is found but tv_service is not, id is
        // R.id.tv_service when the exception is built, so the message names tv_service.
        int id = R.id.iv_select;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_service;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (customTextView != null) {
                // view must be a LinearLayout, or this cast throws ClassCastException even when
                // both children were found.
                return new DialogRaiseExtraBinding((LinearLayout) view, imageView, customTextView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogRaiseExtraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogRaiseExtraBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root; attaching happens
        // separately below only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_raise_extra, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
