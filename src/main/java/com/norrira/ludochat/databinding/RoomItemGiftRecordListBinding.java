/*
 * Binds the room_item_gift_record_list layout to typed fields: a ConstraintLayout holding a gift
 * picture, a send image, a round avatar, an online indicator, a gift count, a gradient name text
 * and a time description. inflate builds the view. bind finds the seven children by ID in a fixed
 * order and throws with the resource name of the first one missing. Callers reach the children
 * only through these fields after a successful bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomItemGiftRecordListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGiftPic;

    @NonNull
    public final ImageView ivGiftRecordSend;

    @NonNull
    public final RoundImageView ivRecordAvatar;

    @NonNull
    public final ImageView ivRecordUserOnline;

    @NonNull
    public final CustomTextView tvRecordGiftNum;

    /**
     * Typed as the custom gradient text view, so the layout must declare that class for this ID or
     * the cast in bind fails.
     */
    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvRecordName;

    @NonNull
    public final CustomTextView tvTimeDesc;

    private RoomItemGiftRecordListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivGiftPic, @NonNull ImageView ivGiftRecordSend,
                                          @NonNull RoundImageView ivRecordAvatar,
                                          @NonNull ImageView ivRecordUserOnline,
                                          @NonNull CustomTextView tvRecordGiftNum,
                                          @NonNull LoopSyncStrokeDirectionGradientTextView tvRecordName,
                                          @NonNull CustomTextView tvTimeDesc) {
        this.rootView = rootView;
        this.ivGiftPic = ivGiftPic;
        this.ivGiftRecordSend = ivGiftRecordSend;
        this.ivRecordAvatar = ivRecordAvatar;
        this.ivRecordUserOnline = ivRecordUserOnline;
        this.tvRecordGiftNum = tvRecordGiftNum;
        this.tvRecordName = tvRecordName;
        this.tvTimeDesc = tvTimeDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemGiftRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemGiftRecordListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true triggers the addView below,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.room_item_gift_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemGiftRecordListBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id just before its search, so breaking out leaves id pointing at
        // the failed lookup. For example, if the first five views are found and tvRecordName is
        // not, the message names R.id.tvRecordName and tvTimeDesc is never searched.
        missingId:
        {
            id = R.id.ivGiftPic;
            // findChildViewById looks below the root and returns null when no child has the ID.
            ImageView ivGiftPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.ivGiftRecordSend;
            ImageView ivGiftRecordSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiftRecordSend == null) {
                break missingId;
            }

            id = R.id.ivRecordAvatar;
            RoundImageView ivRecordAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecordAvatar == null) {
                break missingId;
            }

            id = R.id.ivRecordUserOnline;
            ImageView ivRecordUserOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecordUserOnline == null) {
                break missingId;
            }

            id = R.id.tvRecordGiftNum;
            CustomTextView tvRecordGiftNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecordGiftNum == null) {
                break missingId;
            }

            id = R.id.tvRecordName;
            // A view with this ID but of another class throws ClassCastException here rather than
            // the missing-view error.
            LoopSyncStrokeDirectionGradientTextView tvRecordName =
                    (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecordName == null) {
                break missingId;
            }

            id = R.id.tvTimeDesc;
            CustomTextView tvTimeDesc = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDesc == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so every field is non-null. The root
            // cast requires a ConstraintLayout root.
            return new RoomItemGiftRecordListBinding((ConstraintLayout) rootView, ivGiftPic,
                    ivGiftRecordSend, ivRecordAvatar, ivRecordUserOnline, tvRecordGiftNum, tvRecordName,
                    tvTimeDesc);
        }
        // getResourceName gives the ID's package:type/name form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
