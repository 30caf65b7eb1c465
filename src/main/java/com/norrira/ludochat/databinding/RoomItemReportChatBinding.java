/*
 * Wraps the room_item_report_chat layout, whose root view is itself the CustomTextView. There is
 * nothing to search for. bind only checks for null and casts the root, and getRoot returns that
 * same text view. Both inflate methods create the layout and route through bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemReportChatBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView itemReportText;

    private RoomItemReportChatBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView itemReportText) {
        this.rootView = rootView;
        this.itemReportText = itemReportText;
    }

    @NonNull
    public static RoomItemReportChatBinding bind(@NonNull View rootView) {
        // An explicit check despite the @NonNull annotation. A null root fails here with the
        // message rootView rather than later on the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // itemReportText and rootView end up as the same object, so changing one changes what
        // getRoot returns. The cast throws ClassCastException if the root is some other view type.
        CustomTextView itemReportText = (CustomTextView) rootView;

        return new RoomItemReportChatBinding((CustomTextView) rootView, itemReportText);
    }

    @NonNull
    public static RoomItemReportChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemReportChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        // Inflated without attaching. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.room_item_report_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }
}
