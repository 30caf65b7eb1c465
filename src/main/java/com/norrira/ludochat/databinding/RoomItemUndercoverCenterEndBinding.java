/*
 * Gives typed access to three children of the room_item_undercover_center_end layout: an SVGA
 * view, a stroked text view and a chronometer. The inflate overloads create the layout, attach it
 * on request, and pass the root to bind. bind looks the children up by id in a fixed order, throws
 * with the resource name of the first one missing, and otherwise builds the binding around the
 * root cast to ConstraintLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeChronometer;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomItemUndercoverCenterEndBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LudoSVGAView svgaUndercoverCenterEnd;

    @NonNull
    public final CustomStrokeTextView tvUndercoverCenterEndBtn;

    @NonNull
    public final CustomStrokeChronometer tvUndercoverEndTxt;

    private RoomItemUndercoverCenterEndBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LudoSVGAView svgaUndercoverCenterEnd,
        @NonNull CustomStrokeTextView tvUndercoverCenterEndBtn,
        @NonNull CustomStrokeChronometer tvUndercoverEndTxt
    ) {
        this.rootView = rootView;
        this.svgaUndercoverCenterEnd = svgaUndercoverCenterEnd;
        this.tvUndercoverCenterEndBtn = tvUndercoverCenterEndBtn;
        this.tvUndercoverEndTxt = tvUndercoverEndTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemUndercoverCenterEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attach set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemUndercoverCenterEndBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching happens after inflation so the view returned here is the layout root, which
        // bind needs; a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.room_item_undercover_center_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemUndercoverCenterEndBinding bind(@NonNull View rootView) {

        // id is updated before each lookup so the exception can name whichever view was missing.
        int id = R.id.svgaUndercoverCenterEnd;
        missingId: {
            LudoSVGAView svgaUndercoverCenterEnd = ViewBindings.findChildViewById(rootView, id);
            if (svgaUndercoverCenterEnd == null) {
                break missingId;
            }

            id = R.id.tvUndercoverCenterEndBtn;
            CustomStrokeTextView tvUndercoverCenterEndBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverCenterEndBtn == null) {
                break missingId;
            }

            id = R.id.tvUndercoverEndTxt;
            CustomStrokeChronometer tvUndercoverEndTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverEndTxt == null) {
                break missingId;
            }

            // Reached only when all three lookups returned views; the root cast throws
            // ClassCastException for a root of another type.
            return new RoomItemUndercoverCenterEndBinding(
                (ConstraintLayout) rootView,
                svgaUndercoverCenterEnd,
                tvUndercoverCenterEndBtn,
                tvUndercoverEndTxt
            );
        }
        // Reached only by a break: if only tvUndercoverEndTxt is absent, id is
        // R.id.tvUndercoverEndTxt and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
