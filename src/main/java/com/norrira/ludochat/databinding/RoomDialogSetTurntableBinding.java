/*
 * Binds the room_dialog_set_turntable layout, rooted at a ConstraintLayout, to eight typed
 * child-view fields. inflate creates the view tree and passes its root to bind, which also accepts
 * a tree inflated elsewhere. bind resolves all eight IDs before calling the private constructor,
 * so an instance only exists when each field refers to a real view. The first missing ID ends the
 * call with an exception.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogSetTurntableBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout distinct from the root; views inside it are still looked up from
     * rootView, not from this field.
     */
    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTop;

    /**
     * The binding only holds this reference and does not configure it.
     */
    @NonNull
    public final PageStatusView pageStatus;

    /**
     * Holds no adapter or layout manager yet; the caller must attach both before rows can appear.
     */
    @NonNull
    public final RecyclerView rvTurntable;

    @NonNull
    public final CustomTextView tvSave;

    @NonNull
    public final CustomTextView tvTip;

    private RoomDialogSetTurntableBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottom, @NonNull ImageView ivClose, @NonNull ImageView ivSelect,
            @NonNull ImageView ivTop, @NonNull PageStatusView pageStatus,
            @NonNull RecyclerView rvTurntable, @NonNull CustomTextView tvSave,
            @NonNull CustomTextView tvTip) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivClose = ivClose;
        this.ivSelect = ivSelect;
        this.ivTop = ivTop;
        this.pageStatus = pageStatus;
        this.rvTurntable = rvTurntable;
        this.tvSave = tvSave;
        this.tvTip = tvTip;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout; it is the exact view given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root stays detached and its layout_ attributes get no parent
     * LayoutParams.
     */
    @NonNull
    public static RoomDialogSetTurntableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogSetTurntableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind rather than
        // parent; parent, if given, supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.room_dialog_set_turntable, parent, false);
        // A true attachToParent with a null parent fails here, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogSetTurntableBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Any failed lookup breaks past the return, so the constructor is never called with a
        // null.
        missingId: {
            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.pageStatus;
            PageStatusView pageStatus = ViewBindings.findChildViewById(rootView, id);
            if (pageStatus == null) {
                break missingId;
            }

            id = R.id.rvTurntable;
            RecyclerView rvTurntable = ViewBindings.findChildViewById(rootView, id);
            if (rvTurntable == null) {
                break missingId;
            }

            id = R.id.tvSave;
            CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvTip;
            CustomTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast requires the top-level view to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new RoomDialogSetTurntableBinding((ConstraintLayout) rootView, bottom, ivClose,
                    ivSelect, ivTop, pageStatus, rvTurntable, tvSave, tvTip);
        }
        // Example: if only tvTip is missing, the seven lookups before it succeed and the message
        // ends with id/tvTip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
