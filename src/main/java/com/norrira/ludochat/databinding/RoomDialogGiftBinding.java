/*
 * Binds the room_dialog_gift layout to typed references. inflate builds the tree, optionally adds
 * it to a parent, and passes its root to bind. bind casts the root to FrameLayout, so getRoot and
 * container return the same instance, then finds vpGift by id and throws an exception naming that
 * id if it is absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GiftViewPage;

public final class RoomDialogGiftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final GiftViewPage vpGift;

    private RoomDialogGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull GiftViewPage vpGift) {
        this.rootView = rootView;
        this.container = container;
        this.vpGift = vpGift;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGiftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, with layout params from
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.room_dialog_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogGiftBinding bind(@NonNull View rootView) {
        // The root view itself serves as container.
        FrameLayout container = (FrameLayout) rootView;
        // A root that is not a FrameLayout fails the cast above with ClassCastException before
        // vpGift is searched for.
        int id;
        missingId: {
            id = R.id.vpGift;
            GiftViewPage vpGift = ViewBindings.findChildViewById(rootView, id);
            if (vpGift == null) {
                break missingId;
            }

            return new RoomDialogGiftBinding(container, container, vpGift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
