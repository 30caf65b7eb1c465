/*
 * Holds direct references to the views of the room_item_red_packet_config layout: a diamond image,
 * two linear rows and the amount text. Both inflate methods build the view tree and pass it to
 * bind. bind also works on a tree inflated elsewhere. bind looks up each required child once and
 * stores it in a final field, so callers skip repeated lookups. getRoot hands back the outer
 * ConstraintLayout for the caller to place or attach.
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

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomItemRedPacketConfigBinding implements ViewBinding {
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final LinearLayout llAmountRow;
    @NonNull
    public final LinearLayout llGiftRow;
    @NonNull
    public final CustomStrokeTextView tvAmount;
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private RoomItemRedPacketConfigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiamond, @NonNull LinearLayout llAmountRow, @NonNull LinearLayout llGiftRow, @NonNull CustomStrokeTextView tvAmount) {
        this.rootView = rootView;
        this.ivDiamond = ivDiamond;
        this.llAmountRow = llAmountRow;
        this.llGiftRow = llGiftRow;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static RoomItemRedPacketConfigBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup. If a child is absent, the exception below names the
        // first missing view in the fixed order ivDiamond, llAmountRow, llGiftRow, tvAmount.
        int id = R.id.ivDiamond;
        ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
        if (ivDiamond != null) {
            id = R.id.llAmountRow;
            LinearLayout llAmountRow = ViewBindings.findChildViewById(rootView, id);
            if (llAmountRow != null) {
                id = R.id.llGiftRow;
                LinearLayout llGiftRow = ViewBindings.findChildViewById(rootView, id);
                if (llGiftRow != null) {
                    id = R.id.tvAmount;
                    CustomStrokeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
                    if (tvAmount != null) {
                        // The cast throws ClassCastException if the view handed to bind is not a
                        // ConstraintLayout, even when all four children are present.
                        return new RoomItemRedPacketConfigBinding((ConstraintLayout) rootView, ivDiamond, llAmountRow, llGiftRow, tvAmount);
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the last tried id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemRedPacketConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRedPacketConfigBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from it without adding the view. Attaching is then done by addView only on request, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_red_packet_config, parent, false);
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
