/*
 * Binds the room_popup_rank_tab_setting layout, a ConstraintLayout root with one required
 * CustomTextView. Both inflate overloads end in bind, which needs no labeled block because there
 * is only one view to check.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomPopupRankTabSettingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvRankTabText;

    private RoomPopupRankTabSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView tvRankTabText) {
        this.rootView = rootView;
        this.tvRankTabText = tvRankTabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPopupRankTabSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPopupRankTabSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.room_popup_rank_tab_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPopupRankTabSettingBinding bind(@NonNull View rootView) {
        int id = R.id.tvRankTabText;
        CustomTextView tvRankTabText = ViewBindings.findChildViewById(rootView, id);
        // A missing tvRankTabText throws a NullPointerException carrying the ID's resource name,
        // instead of returning a binding with a null field.
        if (tvRankTabText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout; a different root type throws ClassCastException
        // here, after the lookup has succeeded.
        return new RoomPopupRankTabSettingBinding((ConstraintLayout) rootView, tvRankTabText);
    }
}
