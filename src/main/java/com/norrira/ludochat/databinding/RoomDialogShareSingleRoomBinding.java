/*
 * Binds the room_dialog_share_single_room layout, rooted at a ConstraintLayout, to five typed
 * child-view fields. Both inflate overloads build the tree and pass its root to bind, which also
 * wraps a tree inflated elsewhere. bind checks every ID before constructing, so returned instances
 * never hold a null field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogShareSingleRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A layout anchor that draws nothing; views constrained to it move if its position is changed
     * at run time.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivShareSingleRoomBg;

    @NonNull
    public final CustomStrokeTextView tvCancel;

    @NonNull
    public final CustomStrokeTextView tvShare;

    @NonNull
    public final CustomStrokeTextView tvShareSingleRoomTitle;

    /**
     * Only bind calls this, once all five views are found.
     */
    private RoomDialogShareSingleRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ImageView ivShareSingleRoomBg,
            @NonNull CustomStrokeTextView tvCancel, @NonNull CustomStrokeTextView tvShare,
            @NonNull CustomStrokeTextView tvShareSingleRoomTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivShareSingleRoomBg = ivShareSingleRoomBg;
        this.tvCancel = tvCancel;
        this.tvShare = tvShare;
        this.tvShareSingleRoomTitle = tvShareSingleRoomTitle;
    }

    /**
     * Returns the ConstraintLayout given to bind, narrowed from ViewBinding's View type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root is not attached and its layout_ attributes are not resolved
     * against a parent.
     */
    @NonNull
    public static RoomDialogShareSingleRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogShareSingleRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, which bind needs, not
        // parent.
        View root = inflater.inflate(R.layout.room_dialog_share_single_room, parent, false);
        // parent must be non-null here, since addView is called on it when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogShareSingleRoomBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing is reported by its ID.
        int id;
        // A break skips the remaining lookups and the return, leaving id at the failed ID for the
        // throw.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivShareSingleRoomBg;
            ImageView ivShareSingleRoomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivShareSingleRoomBg == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            CustomStrokeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvShare;
            CustomStrokeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvShareSingleRoomTitle;
            CustomStrokeTextView tvShareSingleRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareSingleRoomTitle == null) {
                break missingId;
            }

            // The cast requires the top-level view to be a ConstraintLayout; reaching it means all
            // five lookups succeeded.
            return new RoomDialogShareSingleRoomBinding((ConstraintLayout) rootView, guideline,
                    ivShareSingleRoomBg, tvCancel, tvShare, tvShareSingleRoomTitle);
        }
        // Example: if tvShare is missing, guideline, ivShareSingleRoomBg and tvCancel are found,
        // then the message ends with id/tvShare.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
