/*
 * Gives typed access to four children of the room_item_undercover_center_describer layout, whose
 * root is a ConstraintLayout. inflate builds the layout, attaches it to the parent if asked, and
 * passes the root to bind. bind finds the children by id in field order and either builds the
 * binding from all four or throws for the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.undercover.UndercoverCenterDescMicView;

public final class RoomItemUndercoverCenterDescriberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomStrokeTextView tvUndercoverDescBtn;

    @NonNull
    public final CustomTextView tvUndercoverDescName;

    @NonNull
    public final CustomStrokeTextView tvUndercoverDescTxt;

    @NonNull
    public final UndercoverCenterDescMicView undercoverMicDescView;

    /**
     * Called only from bind, which has already checked every argument for null.
     */
    private RoomItemUndercoverCenterDescriberBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CustomStrokeTextView tvUndercoverDescBtn,
        @NonNull CustomTextView tvUndercoverDescName,
        @NonNull CustomStrokeTextView tvUndercoverDescTxt,
        @NonNull UndercoverCenterDescMicView undercoverMicDescView
    ) {
        this.rootView = rootView;
        this.tvUndercoverDescBtn = tvUndercoverDescBtn;
        this.tvUndercoverDescName = tvUndercoverDescName;
        this.tvUndercoverDescTxt = tvUndercoverDescTxt;
        this.undercoverMicDescView = undercoverMicDescView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemUndercoverCenterDescriberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemUndercoverCenterDescriberBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing the parent with attach set to false lets the inflater read the root's layout_
        // attributes against that parent without adding it; addView below does the attaching and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.room_item_undercover_center_describer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemUndercoverCenterDescriberBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so when a lookup returns null it still names that
        // view.
        int id = R.id.tvUndercoverDescBtn;
        missingId: {
            CustomStrokeTextView tvUndercoverDescBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverDescBtn == null) {
                break missingId;
            }

            id = R.id.tvUndercoverDescName;
            CustomTextView tvUndercoverDescName = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverDescName == null) {
                break missingId;
            }

            id = R.id.tvUndercoverDescTxt;
            CustomStrokeTextView tvUndercoverDescTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvUndercoverDescTxt == null) {
                break missingId;
            }

            id = R.id.undercoverMicDescView;
            UndercoverCenterDescMicView undercoverMicDescView = ViewBindings.findChildViewById(rootView, id);
            if (undercoverMicDescView == null) {
                break missingId;
            }

            // Casting the root here throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new RoomItemUndercoverCenterDescriberBinding(
                (ConstraintLayout) rootView,
                tvUndercoverDescBtn,
                tvUndercoverDescName,
                tvUndercoverDescTxt,
                undercoverMicDescView
            );
        }
        // Reached only through a break: if only tvUndercoverDescTxt is absent, the message carries
        // the resource name of R.id.tvUndercoverDescTxt.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
