package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.DimensionRatioRelativeLayout;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the activity push card. clH5ActivityPush is the root ConstraintLayout itself, the
 * same object getRoot() returns.
 */
public final class RoomItemChatActivityPushBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clH5ActivityPush;
    @NonNull
    public final RoundImageView ivRoomActivityPush;
    @NonNull
    public final DimensionRatioRelativeLayout rlImage;
    @NonNull
    public final StrokeTextView tvGo;
    @NonNull
    public final CustomTextView tvTitlePush;

    private RoomItemChatActivityPushBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RoundImageView roundImageView, @NonNull DimensionRatioRelativeLayout dimensionRatioRelativeLayout, @NonNull StrokeTextView strokeTextView, @NonNull CustomTextView customTextView) {
        this.rootView = constraintLayout;
        this.clH5ActivityPush = constraintLayout2;
        this.ivRoomActivityPush = roundImageView;
        this.rlImage = dimensionRatioRelativeLayout;
        this.tvGo = strokeTextView;
        this.tvTitlePush = customTextView;
    }

    @NonNull
    public static RoomItemChatActivityPushBinding bind(@NonNull View view) {
        // The cast runs before the lookups, so a root of the wrong type fails with
        // ClassCastException ahead of any missing-child message.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Children are looked up in the order ivRoomActivityPush, rlImage, tvGo, tvTitlePush, and
        // i names the first one absent. For example, if tvGo and tvTitlePush are both missing,
        // only tvGo is reported.
        int i = R.id.ivRoomActivityPush;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.ivRoomActivityPush);
        if (roundImageView != null) {
            i = R.id.rlImage;
            DimensionRatioRelativeLayout dimensionRatioRelativeLayout = (DimensionRatioRelativeLayout) ViewBindings.findChildViewById(view, R.id.rlImage);
            if (dimensionRatioRelativeLayout != null) {
                i = R.id.tvGo;
                StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tvGo);
                if (strokeTextView != null) {
                    i = R.id.tvTitlePush;
                    CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvTitlePush);
                    if (customTextView != null) {
                        return new RoomItemChatActivityPushBinding(constraintLayout, constraintLayout, roundImageView, dimensionRatioRelativeLayout, strokeTextView, customTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomItemChatActivityPushBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Declared after getRoot(). Field position has no effect in Java, and the constructor assigns
     * it first.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static RoomItemChatActivityPushBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is attached manually only when z is true. With z true, viewGroup must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.room_item_chat_activity_push, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
