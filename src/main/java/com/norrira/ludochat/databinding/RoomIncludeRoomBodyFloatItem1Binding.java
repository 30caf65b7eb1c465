/*
 * Wraps the room_include_room_body_float_item1 layout, whose root is a RoomRunwayView; bind does
 * no child lookups and stores that one view in both rootView and hScrollView, so getRoot and the
 * public field are the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.broadcast.RoomRunwayView;

public final class RoomIncludeRoomBodyFloatItem1Binding implements ViewBinding {
    @NonNull
    private final RoomRunwayView rootView;

    @NonNull
    public final RoomRunwayView hScrollView;

    private RoomIncludeRoomBodyFloatItem1Binding(@NonNull RoomRunwayView rootView, @NonNull RoomRunwayView hScrollView) {
        this.rootView = rootView;
        this.hScrollView = hScrollView;
    }

    @Override
    @NonNull
    public RoomRunwayView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomIncludeRoomBodyFloatItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomIncludeRoomBodyFloatItem1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment, when requested, is done by addView after inflation, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.room_include_room_body_float_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomIncludeRoomBodyFloatItem1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The same cast is applied twice to one object; a root that is not a RoomRunwayView throws
        // ClassCastException.
        return new RoomIncludeRoomBodyFloatItem1Binding((RoomRunwayView) rootView, (RoomRunwayView) rootView);
    }
}
