/*
 * Binds a progress layout made of a ProgressBar and three CustomTextViews whose root is not a view
 * of its own but the parent the layout is inflated into. inflate adds the layout's views directly
 * into the given ViewGroup and then binds that ViewGroup. As a result, getRoot returns the
 * caller's parent rather than a newly created view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomCustomProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar pbExp;

    @NonNull
    public final CustomTextView progressTitle;

    @NonNull
    public final CustomTextView tvCurrentExp;

    @NonNull
    public final CustomTextView tvTotalExp;

    private RoomCustomProgressLayoutBinding(@NonNull View view, @NonNull ProgressBar progressBar,
            @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
            @NonNull CustomTextView customTextView3) {
        this.rootView = view;
        this.pbExp = progressBar;
        this.progressTitle = customTextView;
        this.tvCurrentExp = customTextView2;
        this.tvTotalExp = customTextView3;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomCustomProgressLayoutBinding bind(@NonNull View view) {
        // i is reassigned before each lookup. When a view is absent, the exception names the first
        // id not found, in the order pb_exp, progress_title, tv_current_exp, tv_total_exp.
        int i = R.id.pb_exp;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.progress_title;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
            if (customTextView != null) {
                i = R.id.tv_current_exp;
                CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                if (customTextView2 != null) {
                    i = R.id.tv_total_exp;
                    CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                    if (customTextView3 != null) {
                        // The root is kept as a plain View, so no cast is made here and any view
                        // type can serve as root.
                        return new RoomCustomProgressLayoutBinding(view, progressBar, customTextView, customTextView2, customTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomCustomProgressLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent becomes a NullPointerException with the message parent, before any
        // inflation happens.
        if (viewGroup != null) {
            // This two-argument overload attaches the inflated content to the non-null viewGroup,
            // which is why bind then runs on viewGroup itself.
            layoutInflater.inflate(R.layout.room_custom_progress_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
