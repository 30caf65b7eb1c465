/*
 * Binds the six views of the room_chat_item_lottery layout, whose top-level view must be a
 * ConstraintLayout. Callers can inflate it detached, inflate it with a parent and optionally
 * attach it, or pass an existing view to bind; both inflate paths end in bind. bind resolves
 * ivTitle, lotterySVGAView, message_bg, tvParticipants, tvRange and tvWinners in that order. It
 * either returns a binding holding all six or throws a NullPointerException naming the first one
 * absent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.LotteryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChatItemLotteryBinding implements ViewBinding {
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LotteryView lotterySVGAView;
    @NonNull
    public final View messageBg;
    @NonNull
    public final CustomTextView tvParticipants;
    @NonNull
    public final CustomTextView tvRange;
    @NonNull
    public final CustomTextView tvWinners;
    /**
     * Kept as ConstraintLayout so getRoot hands back the concrete type; bind casts to it only
     * after all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private RoomChatItemLotteryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle, @NonNull LotteryView lotterySVGAView, @NonNull View messageBg, @NonNull CustomTextView tvParticipants, @NonNull CustomTextView tvRange, @NonNull CustomTextView tvWinners) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.lotterySVGAView = lotterySVGAView;
        this.messageBg = messageBg;
        this.tvParticipants = tvParticipants;
        this.tvRange = tvRange;
        this.tvWinners = tvWinners;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomChatItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so nothing is attached and no parent
        // layout params are built.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomChatItemLotteryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. Passing parent only lets the inflater derive layout params,
        // and the optional attach happens in the next step.
        View root = inflater.inflate(R.layout.room_chat_item_lottery, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomChatItemLotteryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle != null) {
                id = R.id.lotterySVGAView;
                LotteryView lotterySVGAView = ViewBindings.findChildViewById(rootView, id);
                if (lotterySVGAView != null) {
                    id = R.id.message_bg;
                    // message_bg is held as a plain View, so any view type carrying that ID
                    // satisfies the lookup.
                    View messageBg = ViewBindings.findChildViewById(rootView, id);
                    if (messageBg != null) {
                        id = R.id.tvParticipants;
                        CustomTextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
                        if (tvParticipants != null) {
                            id = R.id.tvRange;
                            CustomTextView tvRange = ViewBindings.findChildViewById(rootView, id);
                            if (tvRange != null) {
                                id = R.id.tvWinners;
                                CustomTextView tvWinners = ViewBindings.findChildViewById(rootView, id);
                                if (tvWinners != null) {
                                    // The cast throws ClassCastException if the root is not a
                                    // ConstraintLayout, even though all six views were found.
                                    return new RoomChatItemLotteryBinding((ConstraintLayout) rootView, ivTitle, lotterySVGAView, messageBg, tvParticipants, tvRange, tvWinners);
                                }
                            }
                        }
                    }
                }
            }
            // Exiting here keeps id at the failed lookup. For example, with ivTitle and
            // lotterySVGAView present but message_bg absent, the message names message_bg.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
