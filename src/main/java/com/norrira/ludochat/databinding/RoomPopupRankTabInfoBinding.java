/*
 * Binds the room_popup_rank_tab_info layout to a holder with its ConstraintLayout root and a
 * single required CustomTextView. inflate creates the tree and hands it to bind, which throws if
 * that one child is absent and otherwise returns the holder.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPopupRankTabInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvRankTabText;

    private RoomPopupRankTabInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView tvRankTabText) {
        this.rootView = rootView;
        this.tvRankTabText = tvRankTabText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPopupRankTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPopupRankTabInfoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root; a true
        // attachToParent then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.room_popup_rank_tab_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPopupRankTabInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single child the labelled block has one exit by break, and id can only hold
            // this id when the error path runs.
            id = R.id.tvRankTabText;
            CustomTextView tvRankTabText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankTabText == null) {
                break missingId;
            }

            return new RoomPopupRankTabInfoBinding((ConstraintLayout) rootView, tvRankTabText);
        }
        // The thrown message always names tvRankTabText, the only id that can be reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
