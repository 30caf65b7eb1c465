/*
 * Binds a layout whose ConstraintLayout root is also exposed as clH5ActivityPush. The layout must
 * contain four children: a RoundImageView, a DimensionRatioRelativeLayout, a StrokeTextView and a
 * CustomTextView. inflate builds the view tree and hands it to bind, which casts the root, looks
 * each child up in turn and throws on the first that is absent.
 */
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

public final class RoomItemChatActivityPushBinding implements ViewBinding {
    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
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

    /**
     * Only bind calls this, after all four child lookups have succeeded.
     */
    private RoomItemChatActivityPushBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clH5ActivityPush, @NonNull RoundImageView ivRoomActivityPush, @NonNull DimensionRatioRelativeLayout rlImage, @NonNull StrokeTextView tvGo, @NonNull CustomTextView tvTitlePush) {
        this.rootView = rootView;
        this.clH5ActivityPush = clH5ActivityPush;
        this.ivRoomActivityPush = ivRoomActivityPush;
        this.rlImage = rlImage;
        this.tvGo = tvGo;
        this.tvTitlePush = tvTitlePush;
    }

    @NonNull
    public static RoomItemChatActivityPushBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child ID is checked.
        ConstraintLayout clH5ActivityPush = (ConstraintLayout) rootView;
        // Children are looked up in the order ivRoomActivityPush, rlImage, tvGo, tvTitlePush, and
        // id names the first one absent. For example, if tvGo and tvTitlePush are both missing,
        // only tvGo is reported.
        int id = R.id.ivRoomActivityPush;
        RoundImageView ivRoomActivityPush = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.ivRoomActivityPush);
        if (ivRoomActivityPush != null) {
            id = R.id.rlImage;
            DimensionRatioRelativeLayout rlImage = (DimensionRatioRelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlImage);
            if (rlImage != null) {
                id = R.id.tvGo;
                StrokeTextView tvGo = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvGo);
                if (tvGo != null) {
                    id = R.id.tvTitlePush;
                    CustomTextView tvTitlePush = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitlePush);
                    if (tvTitlePush != null) {
                        // The root is passed twice, as the binding root and as clH5ActivityPush.
                        return new RoomItemChatActivityPushBinding(clH5ActivityPush, clH5ActivityPush, ivRoomActivityPush, rlImage, tvGo, tvTitlePush);
                    }
                }
            }
        }
        // getResourceName expands the tracked ID into its package:id/entry form for the message.
        // The ID never refers to a view that was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemChatActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the inflater applies no root
        // layout params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Declared after the methods, which Java allows. It is assigned once in the constructor and
     * returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static RoomItemChatActivityPushBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached manually only when attachToParent is true. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.room_item_chat_activity_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
