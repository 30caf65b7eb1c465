/*
 * Holds typed references to the views of the room_item_room_recently_info layout, so callers can
 * reach them without looking each one up again. Both inflate overloads end in bind. bind looks up
 * deleteBg, deleteOperatorView, the nested roomItem and tvDelete in that order, and builds an
 * instance only when all four are found. If any is missing, it throws an exception naming the
 * first missing ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomItemRoomRecentlyInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView deleteBg;

    @NonNull
    public final ConstraintLayout deleteOperatorView;

    /**
     * Wraps the included child layout rather than a single view; its inner views are reached
     * through this nested binding, which RoomItemRoomInfoBinding.bind builds from the roomItem
     * view.
     */
    @NonNull
    public final RoomItemRoomInfoBinding roomItem;

    @NonNull
    public final CustomTextView tvDelete;

    private RoomItemRoomRecentlyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView deleteBg,
                                            @NonNull ConstraintLayout deleteOperatorView, @NonNull RoomItemRoomInfoBinding roomItem,
                                            @NonNull CustomTextView tvDelete) {
        this.rootView = rootView;
        this.deleteBg = deleteBg;
        this.deleteOperatorView = deleteOperatorView;
        this.roomItem = roomItem;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemRoomRecentlyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRoomRecentlyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so parent only supplies layout parameters;
        // attaching is done by hand below, which means a true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.room_item_room_recently_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemRoomRecentlyInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the resource that was not found.
        missingId: {
            id = R.id.deleteBg;
            RoundImageView deleteBg = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteBg == null) {
                break missingId;
            }

            id = R.id.deleteOperatorView;
            ConstraintLayout deleteOperatorView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (deleteOperatorView == null) {
                break missingId;
            }

            id = R.id.roomItem;
            View roomItem = ViewBindings.findChildViewById(rootView, id);
            if (roomItem == null) {
                break missingId;
            }
            // Runs before the tvDelete lookup, so a view missing inside the nested layout is
            // reported by RoomItemRoomInfoBinding.bind before tvDelete is ever checked.
            RoomItemRoomInfoBinding binding_roomItem = RoomItemRoomInfoBinding.bind(roomItem);

            id = R.id.tvDelete;
            CustomTextView tvDelete = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
            // another type fails here with ClassCastException.
            return new RoomItemRoomRecentlyInfoBinding((ConstraintLayout) rootView, deleteBg,
                    deleteOperatorView, binding_roomItem, tvDelete);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // exception message identifies the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
