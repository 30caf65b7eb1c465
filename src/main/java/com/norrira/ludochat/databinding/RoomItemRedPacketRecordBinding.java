/*
 * Holds typed references to the nine named views of the room_item_red_packet_record layout. These
 * are a room icon, a nested gift card container, a row for returned gift icons and six text views.
 * bind is the single point where the holder is built. It looks up every required child under the
 * given root and stops at the first one it cannot find. The two inflate methods create the layout
 * from resources and route through bind. getRoot exposes the outer ConstraintLayout. All fields
 * are final and set once in the private constructor, so a holder always refers to one fixed set of
 * views.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemRedPacketRecordBinding implements ViewBinding {
    @NonNull
    public final ImageView ivRoomIcon;
    /**
     * A ConstraintLayout nested inside the root, distinct from rootView even though both have the
     * same type.
     */
    @NonNull
    public final ConstraintLayout llGiftCard;
    @NonNull
    public final LinearLayout llReturnedGiftIcons;
    @NonNull
    public final CustomTextView tvDate;
    @NonNull
    public final CustomTextView tvDiamondValue;
    @NonNull
    public final CustomTextView tvGiftCardTitle;
    @NonNull
    public final CustomTextView tvGiftCount;
    @NonNull
    public final CustomTextView tvReceivedCount;
    @NonNull
    public final CustomTextView tvRoomName;
    /**
     * Not public. Callers get the root through getRoot, whose return type is ConstraintLayout
     * rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private RoomItemRedPacketRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRoomIcon, @NonNull ConstraintLayout llGiftCard, @NonNull LinearLayout llReturnedGiftIcons, @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDiamondValue, @NonNull CustomTextView tvGiftCardTitle, @NonNull CustomTextView tvGiftCount, @NonNull CustomTextView tvReceivedCount, @NonNull CustomTextView tvRoomName) {
        this.rootView = rootView;
        this.ivRoomIcon = ivRoomIcon;
        this.llGiftCard = llGiftCard;
        this.llReturnedGiftIcons = llReturnedGiftIcons;
        this.tvDate = tvDate;
        this.tvDiamondValue = tvDiamondValue;
        this.tvGiftCardTitle = tvGiftCardTitle;
        this.tvGiftCount = tvGiftCount;
        this.tvReceivedCount = tvReceivedCount;
        this.tvRoomName = tvRoomName;
    }

    @NonNull
    public static RoomItemRedPacketRecordBinding bind(@NonNull View rootView) {

        // The lookups run strictly in this order, and id always holds the one just tried. For
        // example, if every view exists except tvGiftCount, the chain stops after tvGiftCardTitle
        // and the message names tvGiftCount. This holds even if tvReceivedCount and tvRoomName are
        // also missing.
        int id = R.id.ivRoomIcon;
        ImageView ivRoomIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRoomIcon != null) {
            id = R.id.llGiftCard;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view of another type carrying this id throws ClassCastException
            // instead of returning null.
            ConstraintLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
            if (llGiftCard != null) {
                id = R.id.llReturnedGiftIcons;
                LinearLayout llReturnedGiftIcons = ViewBindings.findChildViewById(rootView, id);
                if (llReturnedGiftIcons != null) {
                    id = R.id.tvDate;
                    CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                    if (tvDate != null) {
                        id = R.id.tvDiamondValue;
                        CustomTextView tvDiamondValue = ViewBindings.findChildViewById(rootView, id);
                        if (tvDiamondValue != null) {
                            id = R.id.tvGiftCardTitle;
                            CustomTextView tvGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvGiftCardTitle != null) {
                                id = R.id.tvGiftCount;
                                CustomTextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
                                if (tvGiftCount != null) {
                                    id = R.id.tvReceivedCount;
                                    CustomTextView tvReceivedCount = ViewBindings.findChildViewById(rootView, id);
                                    if (tvReceivedCount != null) {
                                        id = R.id.tvRoomName;
                                        CustomTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRoomName != null) {
                                            // Every lookup succeeded. The root cast still fails if
                                            // the bound view is not a ConstraintLayout.
                                            return new RoomItemRedPacketRecordBinding((ConstraintLayout) rootView, ivRoomIcon, llGiftCard, llReturnedGiftIcons, tvDate, tvDiamondValue, tvGiftCardTitle, tvGiftCount, tvReceivedCount, tvRoomName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A NullPointerException carrying the resource name of the missing view, for example in
        // package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root rather than the
        // parent. The optional addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.room_item_red_packet_record, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
