/*
 * Wraps room_item_gift_pop, whose only view is a CustomTextView, so getRoot and itemGiftPopWindow
 * return the same object. The inflate overloads create it, and bind checks it and casts it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemGiftPopBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView itemGiftPopWindow;

    private RoomItemGiftPopBinding(@NonNull CustomTextView rootView,
                                   @NonNull CustomTextView itemGiftPopWindow) {
        this.rootView = rootView;
        this.itemGiftPopWindow = itemGiftPopWindow;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGiftPopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means only the addView below attaches the view, and that call needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_gift_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGiftPopBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, which would otherwise create a binding
        // holding null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the root is some other view type.
        CustomTextView itemGiftPopWindow = (CustomTextView) rootView;

        return new RoomItemGiftPopBinding((CustomTextView) rootView, itemGiftPopWindow);
    }
}
