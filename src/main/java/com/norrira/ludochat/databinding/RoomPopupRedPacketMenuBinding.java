/*
 * Binds the room_popup_red_packet_menu layout, whose root is a LinearLayout, to a holder with two
 * required LinearLayout children. inflate creates the tree and calls bind, which looks up
 * llRuleItem and then llSendRecordItem. The holder is returned only if both are found; otherwise a
 * NullPointerException names the first one missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomPopupRedPacketMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRuleItem;

    @NonNull
    public final LinearLayout llSendRecordItem;

    private RoomPopupRedPacketMenuBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRuleItem, @NonNull LinearLayout llSendRecordItem) {
        this.rootView = rootView;
        this.llRuleItem = llRuleItem;
        this.llSendRecordItem = llSendRecordItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomPopupRedPacketMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPopupRedPacketMenuBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done below, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_popup_red_packet_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomPopupRedPacketMenuBinding bind(@NonNull View rootView) {
        int id;
        // If llRuleItem is present but llSendRecordItem is not, id still holds llSendRecordItem at
        // the break, and that is the name reported.
        missingId: {
            id = R.id.llRuleItem;
            LinearLayout llRuleItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRuleItem == null) {
                break missingId;
            }

            id = R.id.llSendRecordItem;
            LinearLayout llSendRecordItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSendRecordItem == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a LinearLayout.
            return new RoomPopupRedPacketMenuBinding((LinearLayout) rootView, llRuleItem,
                    llSendRecordItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
