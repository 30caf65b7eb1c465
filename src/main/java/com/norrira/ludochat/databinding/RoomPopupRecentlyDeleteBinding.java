/*
 * Binds the room_popup_recently_delete layout to a holder with its ConstraintLayout root, one
 * FrameLayout and two CustomTextViews, all required. Both inflate overloads build the tree from
 * the resource and pass its root to bind. bind checks flDelete, tvDelete and tvOperationsTitle in
 * that order and throws, naming the first id it cannot find, rather than returning a partly filled
 * holder.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPopupRecentlyDeleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flDelete;

    @NonNull
    public final CustomTextView tvDelete;

    @NonNull
    public final CustomTextView tvOperationsTitle;

    private RoomPopupRecentlyDeleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flDelete, @NonNull CustomTextView tvDelete,
            @NonNull CustomTextView tvOperationsTitle) {
        this.rootView = rootView;
        this.flDelete = flDelete;
        this.tvDelete = tvDelete;
        this.tvOperationsTitle = tvOperationsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPopupRecentlyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPopupRecentlyDeleteBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root, which is what bind
        // expects; a true attachToParent adds it to parent afterwards and then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.room_popup_recently_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPopupRecentlyDeleteBinding bind(@NonNull View rootView) {
        int id;
        // If flDelete is found but tvDelete is not, the break leaves id set to tvDelete, and
        // tvOperationsTitle is never searched.
        missingId: {
            id = R.id.flDelete;
            FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flDelete == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            CustomTextView tvDelete = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvOperationsTitle;
            CustomTextView tvOperationsTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperationsTitle == null) {
                break missingId;
            }

            // Only reached after all three lookups succeed; the root cast requires a
            // ConstraintLayout at the top of the layout.
            return new RoomPopupRecentlyDeleteBinding((ConstraintLayout) rootView, flDelete,
                    tvDelete, tvOperationsTitle);
        }
        // The full resource name of the first missing id goes into the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
