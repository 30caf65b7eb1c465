/*
 * Binds the item_celebrity_historical_next_year_click layout, whose FrameLayout root holds four
 * required views: flClickExpand, two StrokeTextViews and a plain View under view_time_line. The
 * inflate overloads create the tree and pass its root to bind. bind looks the four ids up in
 * declaration order and throws with the resource name of the first absent one before any instance
 * is built.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCelebrityHistoricalNextYearClickBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flClickExpand;

    @NonNull
    public final StrokeTextView stvClickTips;

    @NonNull
    public final StrokeTextView stvTimeShow;

    @NonNull
    public final View viewTimeLine;

    /**
     * Reached only from bind, which has already checked every argument for null.
     */
    private ItemCelebrityHistoricalNextYearClickBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flClickExpand, @NonNull StrokeTextView stvClickTips,
            @NonNull StrokeTextView stvTimeShow, @NonNull View viewTimeLine) {
        this.rootView = rootView;
        this.flClickExpand = flClickExpand;
        this.stvClickTips = stvClickTips;
        this.stvTimeShow = stvTimeShow;
        this.viewTimeLine = viewTimeLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCelebrityHistoricalNextYearClickBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so the parent only supplies layout params.
     * addView runs only when attachToParent is true, and a non-null parent is then required.
     */
    @NonNull
    public static ItemCelebrityHistoricalNextYearClickBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_celebrity_historical_next_year_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches below the root, not the root itself, and returns null for a root
     * that is not a ViewGroup, so such a root fails on fl_click_expand first.
     */
    @NonNull
    public static ItemCelebrityHistoricalNextYearClickBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.fl_click_expand;
            FrameLayout flClickExpand = ViewBindings.findChildViewById(rootView, id);
            if (flClickExpand == null) {
                break missingId;
            }

            id = R.id.stv_click_tips;
            StrokeTextView stvClickTips = ViewBindings.findChildViewById(rootView, id);
            if (stvClickTips == null) {
                break missingId;
            }

            id = R.id.stv_time_show;
            StrokeTextView stvTimeShow = ViewBindings.findChildViewById(rootView, id);
            if (stvTimeShow == null) {
                break missingId;
            }

            id = R.id.view_time_line;
            View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLine == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all four lookups have succeeded.
            return new ItemCelebrityHistoricalNextYearClickBinding((FrameLayout) rootView,
                    flClickExpand, stvClickTips, stvTimeShow, viewTimeLine);
        }
        // id still holds the failed lookup's id, and it is turned into its package:type/entry name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
