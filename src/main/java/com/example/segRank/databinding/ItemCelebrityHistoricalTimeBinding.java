/*
 * Binds the item_celebrity_historical_time layout, a FrameLayout root with a StrokeTextView and a
 * plain timeline View, both required. inflate creates the tree and calls bind, which checks
 * stv_time_show and then view_time_line and throws naming the first one that is missing.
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

public final class ItemCelebrityHistoricalTimeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StrokeTextView stvTimeShow;

    @NonNull
    public final View viewTimeLine;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private ItemCelebrityHistoricalTimeBinding(@NonNull FrameLayout rootView,
            @NonNull StrokeTextView stvTimeShow, @NonNull View viewTimeLine) {
        this.rootView = rootView;
        this.stvTimeShow = stvTimeShow;
        this.viewTimeLine = viewTimeLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCelebrityHistoricalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. When attachToParent is true the root is added with
     * addView, so parent must not be null in that case.
     */
    @NonNull
    public static ItemCelebrityHistoricalTimeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_celebrity_historical_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both views are absent, only stv_time_show is reported, since it is checked first.
     */
    @NonNull
    public static ItemCelebrityHistoricalTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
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

            return new ItemCelebrityHistoricalTimeBinding((FrameLayout) rootView, stvTimeShow,
                    viewTimeLine);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
