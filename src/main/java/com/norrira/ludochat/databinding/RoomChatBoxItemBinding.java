/*
 * Binds the ten named views of the room_chat_box_item layout into final fields; the layout's
 * top-level view must be a RelativeLayout. Callers either inflate the layout through one of the
 * two inflate methods, optionally attaching it to a parent, or hand an existing view to bind. bind
 * checks each required ID in turn and throws a NullPointerException naming the first one not
 * found. On success, getRoot exposes the root typed as a RelativeLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChatBoxItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flName;
    @NonNull
    public final HeadView ivHeadView;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final PrivilegeFlagView ivNorriraFlag;
    @NonNull
    public final EmojiTextView tvLastMsg;
    @NonNull
    public final LevelFlagView tvLevel;
    @NonNull
    public final StrokeTextView tvMsgNum;
    @NonNull
    public final StrokeTextView tvName;
    @NonNull
    public final StrokeTextView tvTime;
    @NonNull
    public final View viewDivider;
    /**
     * Typed as RelativeLayout so getRoot can return it without a cast; bind performs the cast
     * once.
     */
    @NonNull
    private final RelativeLayout rootView;

    private RoomChatBoxItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flName, @NonNull HeadView ivHeadView, @NonNull ImageView ivStatus, @NonNull PrivilegeFlagView ivNorriraFlag, @NonNull EmojiTextView tvLastMsg, @NonNull LevelFlagView tvLevel, @NonNull StrokeTextView tvMsgNum, @NonNull StrokeTextView tvName, @NonNull StrokeTextView tvTime, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.flName = flName;
        this.ivHeadView = ivHeadView;
        this.ivStatus = ivStatus;
        this.ivNorriraFlag = ivNorriraFlag;
        this.tvLastMsg = tvLastMsg;
        this.tvLevel = tvLevel;
        this.tvMsgNum = tvMsgNum;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    @NonNull
    public static RoomChatBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomChatBoxItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asks for it. The parent
        // is still passed so the inflater can build layout params from it, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.room_chat_box_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. With a null parent and the flag false, the view simply stays
        // detached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomChatBoxItemBinding bind(@NonNull View rootView) {
        int id;
        // This block has no break at its end. Running off its last statement leaves it just as a
        // break would, so a failed lookup still reaches the error path below.
        missingId: {
            id = R.id.fl_name;
            // Each lookup runs only after the previous one succeeded. id is updated before each
            // lookup so that it names whichever view turns out to be missing.
            FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
            if (flName != null) {
                id = R.id.iv_head_view;
                HeadView ivHeadView = ViewBindings.findChildViewById(rootView, id);
                if (ivHeadView != null) {
                    id = R.id.iv_status;
                    ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
                    if (ivStatus != null) {
                        id = R.id.iv_norrira_flag;
                        PrivilegeFlagView ivNorriraFlag = ViewBindings.findChildViewById(rootView, id);
                        if (ivNorriraFlag != null) {
                            id = R.id.tv_last_msg;
                            EmojiTextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
                            if (tvLastMsg != null) {
                                id = R.id.tv_level;
                                LevelFlagView tvLevel = ViewBindings.findChildViewById(rootView, id);
                                if (tvLevel != null) {
                                    id = R.id.tv_msg_num;
                                    StrokeTextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMsgNum != null) {
                                        id = R.id.tv_name;
                                        StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
                                        if (tvName != null) {
                                            id = R.id.tv_time;
                                            StrokeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                                            if (tvTime != null) {
                                                id = R.id.view_divider;
                                                View viewDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (viewDivider != null) {
                                                    // The cast assumes the layout's top-level view is a
                                                    // RelativeLayout. Any other root type throws
                                                    // ClassCastException here, after all ten lookups
                                                    // have already succeeded.
                                                    return new RoomChatBoxItemBinding((RelativeLayout) rootView, flName, ivHeadView, ivStatus, ivNorriraFlag, tvLastMsg, tvLevel, tvMsgNum, tvName, tvTime, viewDivider);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that lookup's ID. For
        // example, if every view up to tv_name was found, id is R.id.tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
