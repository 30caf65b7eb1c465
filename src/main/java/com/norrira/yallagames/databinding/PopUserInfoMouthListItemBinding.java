/*
 * Binds one pop_user_info_mouth_list_item view: a FrameLayout root containing a HeadFrameView, a
 * LinearLayout item container and a month StrokeTextView. The single-argument inflate produces an
 * unattached item, and the three-argument one lets a caller add it to a parent. bind checks
 * head_frame_view, ll_item and stv_month in that order and throws NullPointerException naming the
 * first missing one. A layout edit that drops or renames any of them therefore fails when the
 * binding is made, not later when a field is used.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopUserInfoMouthListItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HeadFrameView headFrameView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final StrokeTextView stvMonth;

    private PopUserInfoMouthListItemBinding(@NonNull FrameLayout rootView,
            @NonNull HeadFrameView headFrameView, @NonNull LinearLayout llItem,
            @NonNull StrokeTextView stvMonth) {
        this.rootView = rootView;
        this.headFrameView = headFrameView;
        this.llItem = llItem;
        this.stvMonth = stvMonth;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserInfoMouthListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserInfoMouthListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view separately keeps the returned root as the new
        // FrameLayout; if attachToParent is true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.pop_user_info_mouth_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserInfoMouthListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: with both
            // head_frame_view and stv_month absent, only head_frame_view appears in the message.
            id = R.id.head_frame_view;
            HeadFrameView headFrameView = (HeadFrameView) ViewBindings.findChildViewById(rootView, id);
            if (headFrameView == null) {
                break missingId;
            }
            id = R.id.ll_item;
            LinearLayout llItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }
            id = R.id.stv_month;
            StrokeTextView stvMonth = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvMonth == null) {
                break missingId;
            }
            // The root cast comes last, so a non-FrameLayout root throws ClassCastException only
            // after all three children were found.
            return new PopUserInfoMouthListItemBinding((FrameLayout) rootView, headFrameView,
                    llItem, stvMonth);
        }
        // getResourceName converts the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
