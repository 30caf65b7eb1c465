/*
 * Wraps the room_dialog_rocket_chest_detail layout: a ConstraintLayout root with an ImageView,
 * three Guidelines and two CustomStrokeTextViews. The inflate overloads create the tree and call
 * bind. bind resolves all six children by id in a fixed order and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

public final class RoomDialogRocketChestDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivGift;
    /**
     * Guidelines are ConstraintLayout helpers that are never drawn and serve only as anchors for
     * other views' constraints. Because bind requires them, removing one from the layout also
     * means removing its field here.
     */
    @NonNull
    public final Guideline roomGuideline;
    @NonNull
    public final Guideline roomGuideline2;
    @NonNull
    public final Guideline roomGuideline3;
    @NonNull
    public final CustomStrokeTextView tvConfirm;
    @NonNull
    public final CustomStrokeTextView tvGiftDesc;

    /**
     * Parameter order must match the argument order of the call in bind. Reordering either side
     * silently swaps same-typed views such as the three guidelines or the two stroke text views,
     * with no compile error.
     */
    private RoomDialogRocketChestDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGift,
            @NonNull Guideline roomGuideline,
            @NonNull Guideline roomGuideline2,
            @NonNull Guideline roomGuideline3,
            @NonNull CustomStrokeTextView tvConfirm,
            @NonNull CustomStrokeTextView tvGiftDesc) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.roomGuideline = roomGuideline;
        this.roomGuideline2 = roomGuideline2;
        this.roomGuideline3 = roomGuideline3;
        this.tvConfirm = tvConfirm;
        this.tvGiftDesc = tvGiftDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogRocketChestDetailBinding bind(@NonNull View root) {
        // id is reassigned before every lookup so that, on failure, it still names the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.ivGift;
            // Returns null both when root is not a ViewGroup and when no descendant has this id,
            // and either case leads to the exception below.
            ImageView ivGift = ViewBindings.findChildViewById(root, id);
            if (ivGift != null) {
                id = R.id.room_guideline;
                Guideline roomGuideline = ViewBindings.findChildViewById(root, id);
                if (roomGuideline != null) {
                    id = R.id.room_guideline2;
                    Guideline roomGuideline2 = ViewBindings.findChildViewById(root, id);
                    if (roomGuideline2 != null) {
                        id = R.id.room_guideline3;
                        Guideline roomGuideline3 = ViewBindings.findChildViewById(root, id);
                        if (roomGuideline3 != null) {
                            id = R.id.tvConfirm;
                            CustomStrokeTextView tvConfirm = ViewBindings.findChildViewById(root, id);
                            if (tvConfirm != null) {
                                id = R.id.tvGiftDesc;
                                CustomStrokeTextView tvGiftDesc = ViewBindings.findChildViewById(root, id);
                                if (tvGiftDesc != null) {
                                    // All six children were found. The root cast still throws
                                    // ClassCastException for any root type other than
                                    // ConstraintLayout.
                                    return new RoomDialogRocketChestDetailBinding(
                                            (ConstraintLayout) root,
                                            ivGift,
                                            roomGuideline,
                                            roomGuideline2,
                                            roomGuideline3,
                                            tvConfirm,
                                            tvGiftDesc);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if room_guideline3 is absent, id was last set to R.id.room_guideline3 and the
        // message ends with com.norrira.ludochat:id/room_guideline3.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomDialogRocketChestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root without the layout params from its XML, since there is no
        // parent to build them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogRocketChestDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. When attachToParent is true it must
        // be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.room_dialog_rocket_chest_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
