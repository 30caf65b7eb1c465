package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

/**
 * The layout exposes no child views by id, so the binding holds only its LinearLayout root.
 */
public final class RoomWeekRankRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RoomWeekRankRulesBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomWeekRankRulesBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A root that is not
        // a LinearLayout throws ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new RoomWeekRankRulesBinding((LinearLayout) view);
    }

    @NonNull
    public static RoomWeekRankRulesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomWeekRankRulesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.room_week_rank_rules, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
