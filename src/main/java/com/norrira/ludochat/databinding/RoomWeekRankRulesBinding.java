/*
 * Binds the room_week_rank_rules layout, which exposes no child views, so the binding holds only
 * its LinearLayout root. inflate creates the layout, and bind wraps the root after a null check
 * and a cast.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomWeekRankRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RoomWeekRankRulesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomWeekRankRulesBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast can throw.
        Objects.requireNonNull(rootView, "rootView");
        return new RoomWeekRankRulesBinding((LinearLayout) rootView);
    }

    @NonNull
    public static RoomWeekRankRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomWeekRankRulesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.room_week_rank_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
